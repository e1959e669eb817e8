/*
 * Shows a bottom-anchored, full-width dialog for picking a text size and day or night mode,
 * storing each choice through CacheUtil and then calling the matching abstract hook on the
 * subclass. The constructor builds and shows the dialog at once. The size radios and the night
 * toggle are first set from the stored values, and only then can a user action trigger a hook, so
 * opening the dialog runs none of them.
 */
package com.c114.common.weight.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.c114.common.R;
import com.c114.common.util.CacheUtil;

public abstract class SettingDialog {

    private Dialog dialog;
    private ToggleButton c114_switch_night;
    private RadioGroup group;
    private RadioButton c114_web_set_small;
    private RadioButton c114_web_set_nomal;
    private RadioButton c114_web_set_big;
    private RadioButton c114_web_set_bigset;
    private Context context;
    private String name;
    private Button inner_ok;

    /**
     * The dialog is already on screen when the constructor returns, so the context must be an
     * Activity (see shows).
     */
    public SettingDialog(Context context, String name) {
        this.name = name;
        this.context=context;
        shows(context);
    }

    /**
     * Gravity and width are applied after show(), and the width is copied from the default display
     * so the sheet spans the screen; a context that is not an Activity makes the cast throw
     * ClassCastException.
     */
    private void shows(Context context) {
        dialog = new Dialog(context, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_dialog_aa);
        initView(window);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width=d.getWidth();    //宽度
        dialog.getWindow().setAttributes(p);     //设置生效


    }

    /**
     * Each size button first stores its point size (14, 16, 18 or 20) and then calls its hook, so
     * the hook can already read the new value back from CacheUtil.
     */
    private void initView(Window window) {
        c114_web_set_small = (RadioButton) window.findViewById(R.id.c114_web_set_small);
        c114_web_set_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.INSTANCE.putFontSize(14);
                smallsize();
            }
        });

        c114_web_set_nomal = (RadioButton) window.findViewById(R.id.c114_web_set_nomal);
        c114_web_set_nomal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.INSTANCE.putFontSize(16);
                normalsize();
            }
        });

        c114_web_set_big = (RadioButton) window.findViewById(R.id.c114_web_set_big);
        c114_web_set_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.INSTANCE.putFontSize(18);
                bigsize();
            }
        });

        c114_web_set_bigset = (RadioButton) window.findViewById(R.id.c114_web_set_bigset);
        c114_web_set_bigset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.INSTANCE.putFontSize(20);
                bigset();
            }
        });
        group = (RadioGroup) window.findViewById(R.id.c114_web_set_aa);
        inner_ok = (Button) window.findViewById(R.id.inner_ok);
        // This must run after all four radio buttons are looked up, because it checks one of them.
        puanduanmoren();

        c114_switch_night = (ToggleButton) window.findViewById(R.id.c114_switch_night);
        // The toggle is set before its listener is attached below, so restoring a stored night
        // mode calls neither night() nor putMoshiNight.
        if (CacheUtil.INSTANCE.getMoshiNight()) {
            c114_switch_night.setChecked(true);
        } else {
            c114_switch_night.setChecked(false);
        }

        // Each change writes the flag first and then calls night() or day(), so the hook sees the
        // stored mode.
        c114_switch_night.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CacheUtil.INSTANCE.putMoshiNight(true);
                    night();
                } else {
                    CacheUtil.INSTANCE.putMoshiNight(false);
                    day();
                }

            }
        });
        inner_ok = (Button) window.findViewById(R.id.inner_ok);
        // OK only closes the dialog, because every choice was already saved when it was made.
        inner_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
        });
    }

    /**
     * Checks the radio that matches the stored font size: 0 selects normal just like 16, a stored
     * 18 checks the big button, and any other value leaves none checked. setChecked does not fire
     * the OnClickListeners, so no hook runs here.
     */
    private void puanduanmoren() {
        switch (CacheUtil.INSTANCE.getFontSize()){
            case 0:
                c114_web_set_nomal.setChecked(true);
                break;
            case 14:
              c114_web_set_small.setChecked(true);
                break;
            case 16:
                c114_web_set_nomal.setChecked(true);
                break;
            case 18:
                c114_web_set_big.setChecked(true);
                break;
            case 20:
                c114_web_set_bigset.setChecked(true);
                break;
            default:break;
        }
    }


    /**
     * Small size
     */
    public abstract void smallsize();

    /**
     * Normal size
     */
    public abstract void normalsize();


    /**
     * Big size
     */
    public abstract void bigsize();

    /**
     * Biggest size
     */
    public abstract void bigset();

    /**
     * Day mode
     */
    public abstract void day();

    /**
     * Night mode
     */
    public abstract void night();


}
