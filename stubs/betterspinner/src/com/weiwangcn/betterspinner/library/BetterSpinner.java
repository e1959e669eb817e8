// Stand-in for BetterSpinner (a drop-down chooser built on AutoCompleteTextView): only the members this app calls.
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

/**
 * No typing: a tap shows every item of the adapter, and picking one puts its text in the field
 * and tells the OnItemSelectedListener.
 */
public class BetterSpinner extends AutoCompleteTextView {

    public BetterSpinner(Context context) {
        this(context, null);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyListener(null);
        setCursorVisible(false);
        setThreshold(0);
        super.setOnItemClickListener((parent, view, position, id) -> {
            AdapterView.OnItemSelectedListener listener = getOnItemSelectedListener();
            if (listener != null) listener.onItemSelected(parent, view, position, id);
        });
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && getAdapter() != null) {
            if (isPopupShowing()) {
                dismissDropDown();
            } else {
                requestFocus();
                // An empty filter lets every item through.
                performFiltering("", 0);
                showDropDown();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
