// Stand-in for expandtab's ExpandPopTabView (a row of tabs, each opening its list in a pop-up): only the members this app calls.
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Each tab is a text button; a tap shows its view in a PopupWindow below the row. */
public class ExpandPopTabView extends LinearLayout {
    private TextView selectedTab;
    private PopupWindow popupWindow;

    public ExpandPopTabView(Context context) {
        this(context, null);
    }

    public ExpandPopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItemToExpandTab(String text, final ViewGroup popView) {
        final TextView tab = new TextView(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setText(text);
        tab.setOnClickListener(v -> {
            boolean wasOpen = popupWindow != null && popupWindow.isShowing() && selectedTab == tab;
            closePopup();
            if (!wasOpen) openPopup(tab, popView);
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Sets the text of the tab last opened (the first tab if none was). */
    public void setToggleButtonText(String text) {
        TextView tab = selectedTab != null ? selectedTab : (getChildCount() > 0 ? (TextView) getChildAt(0) : null);
        if (tab != null) tab.setText(text);
    }

    /** Called by the pop-up's list when an entry is picked: shows its text on the tab and closes. */
    void onItemPicked(String showText) {
        setToggleButtonText(showText);
        closePopup();
    }

    private void openPopup(TextView tab, ViewGroup popView) {
        selectedTab = tab;
        if (popView.getParent() instanceof ViewGroup) ((ViewGroup) popView.getParent()).removeView(popView);
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    private void closePopup() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        popupWindow = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        closePopup();
        super.onDetachedFromWindow();
    }

}
