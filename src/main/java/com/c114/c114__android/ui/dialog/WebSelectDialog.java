/*
 * Shows a bottom-anchored dialog, stretched to screen width, as soon as it is constructed. The
 * dialog has three action buttons and a cancel button. Each action button calls its abstract hook
 * (check, save or checkQr) and then dismisses the dialog, so a subclass only supplies the actions.
 * Cancel just dismisses. The context is cast to Activity to read the screen width, so it must be
 * an Activity.
 */
package com.c114.c114__android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.c114.c114__android.R;

public abstract class WebSelectDialog  {
    private Context context;
    private Dialog dialog;

    private TextView text_check;
    private TextView text_save;
    private TextView text_qrCode;
    private TextView text_cancle;

    /**
     * The dialog is built and shown inside the constructor. The hooks run only on later clicks, so
     * by then the subclass instance is fully constructed.
     */
    public WebSelectDialog(Context context) {
        this.context = context;
        showSelect(context);
    }


    private void initView(Window window) {
        text_check=window.findViewById(R.id.check_pic);
        text_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook runs before dismiss, so the dialog is still showing while it executes.
                check();
                dialog.dismiss();
            }
        });

        text_save = window.findViewById(R.id.save_pic);
        text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                dialog.dismiss();
            }
        });

        text_qrCode = window.findViewById(R.id.check_qrcode);
        text_qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkQr();
                dialog.dismiss();
            }
        });


        text_cancle=window.findViewById(R.id.web_select_cancle);
        text_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    public abstract void check();

    public abstract void save();

    public abstract void checkQr();


    protected void showSelect(Context context) {
        // The dialog field is assigned before initView, whose click listeners dismiss through it.
        dialog=new Dialog(context, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.webselectdialog);
        initView(window);
        dialog.show();

        // Gravity and width are applied after show(). The width read from the Activity's default
        // display overwrites the window's current width attribute.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Throws ClassCastException if the context is not an Activity.
        Display display = ((Activity)(context)).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = display.getWidth();   //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);

    }
}
