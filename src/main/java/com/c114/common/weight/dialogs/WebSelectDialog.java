/*
 * Shows a bottom-anchored, full-width dialog with three action rows and a cancel row. Each action
 * row calls its abstract hook and then dismisses the dialog, while cancel only dismisses it. The
 * dialog is built and shown from the constructor, and the context is cast to Activity to size the
 * window, so it must be an Activity.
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
import android.widget.TextView;

import com.c114.common.R;

public abstract class WebSelectDialog {
    private Dialog dialog;
    private Context context;
    private TextView text_check;
    private TextView text_save;
    private TextView text_qrCode;
    private TextView text_cancle;

    /**
     * This calls the overridable showSelect before any subclass constructor body or field
     * initializer runs, so a subclass override would still see its own fields unset.
     */
    public WebSelectDialog(Context context) {
        this.context = context;
        showSelect(context);

    }


    /**
     * Gravity and width are set after show(), and the width is taken from the default display so
     * the sheet fills the screen width.
     */
    protected void showSelect(Context context) {
        dialog = new Dialog(context, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.webselectdialog);
        initView(window);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度
        dialog.getWindow().setAttributes(p);     //设置生效

    }

    private void initView(Window window) {
        text_check = (TextView) window.findViewById(R.id.check_pic);
        text_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook runs before dismiss, so it executes while the dialog is still showing;
                // save_pic and check_qrcode follow the same order.
                check();
                dialog.dismiss();
            }
        });
        text_save = (TextView) window.findViewById(R.id.save_pic);
        text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                dialog.dismiss();
            }
        });
        text_qrCode = (TextView) window.findViewById(R.id.check_qrcode);
        text_qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQr();
                dialog.dismiss();
            }
        });
        text_cancle = (TextView) window.findViewById(R.id.web_select_cancle);
        text_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called from the check_pic row, while save() and checkQr() are called from save_pic and
     * check_qrcode.
     */
    public abstract void check();


    public abstract void save();


    public abstract void checkQr();
}
