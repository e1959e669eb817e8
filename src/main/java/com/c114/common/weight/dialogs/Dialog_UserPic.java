/*
 * Builds and shows an avatar-source dialog as soon as it is constructed, sized to 60% of the
 * screen width and closable by touching outside it. Each of its two rows first dismisses the
 * dialog and then calls one of the two abstract callbacks, pic or caream, which a subclass
 * supplies.
 */
package com.c114.common.weight.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.common.R;

public abstract class Dialog_UserPic {
    private Dialog dialog_touxiang;
    private TextView tv_dialog_title;
    private LinearLayout ll_dialog_picture;//******相册
    private LinearLayout ll_dialog_camera;//***照相


    public Dialog_UserPic(Activity activity) {
        dialog_touxiang=new Dialog(activity,R.style.DialogStyletouxiang);
        Window window = dialog_touxiang.getWindow();
        window.setContentView(R.layout.dialog_touxiang);

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_touxiang.getWindow().getAttributes();
        // Only the width is set, and it is truncated to an int, so a 1080 px wide display gives
        // 648 px; the height is left to the layout and style.
        lp.width = ((int)( display.getWidth() * 0.6 )); // 宽度
        dialog_touxiang.getWindow().setAttributes(lp);

        // This must come after setContentView, because Window.findViewById looks only in the
        // content view installed above.
        initDialog(window);
        dialog_touxiang.setCanceledOnTouchOutside(true);//按返回键，点击取消按钮，点击外部，都会消失

        dialog_touxiang.show();
    }

    private void initDialog(Window window) {
        tv_dialog_title=window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("设置头像");

        ll_dialog_picture=window.findViewById(R.id.ll_dialog_picture);
        ll_dialog_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs, so the callback can open another
                // screen or dialog without this one still on top.
                dialog_touxiang.dismiss();
                pic();
            }
        });
        ll_dialog_camera=window.findViewById(R.id.ll_dialog_camera);
        ll_dialog_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_touxiang.dismiss();
                caream();
            }
        });
    }
    public abstract void pic();
    public abstract void caream();
}
