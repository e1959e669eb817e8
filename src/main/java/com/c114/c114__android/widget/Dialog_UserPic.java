/*
 * Shows an avatar-source dialog sized to 60% of the screen width, with one row for choosing a
 * picture and one for taking a photo. Tapping a row closes the dialog and then calls the abstract
 * pic() or caream() that the subclass implements.
 */
package com.c114.c114__android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.R;

/*
 * 用户设置头像的
 */
public abstract class Dialog_UserPic {

    private TextView tv_dialog_title;
    private LinearLayout ll_dialog_picture;
    private LinearLayout ll_dialog_camera;

    private Dialog dialog_touxiang;

    public Dialog_UserPic(Activity context) {
        super();
        dialog_touxiang = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_touxiang.getWindow();
        window.setContentView(R.layout.dialog_touxiang);

        Display display = context.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = dialog_touxiang.getWindow().getAttributes();
        // Width comes from the default display, so a 1080-pixel-wide screen gives a 648-pixel
        // dialog.
        lp.width = (int) (display.getWidth() * 0.6); //设置宽度
        dialog_touxiang.getWindow().setAttributes(lp);
        initDialog(window);
        dialog_touxiang.setCanceledOnTouchOutside(true);// 外部是否可取消
        dialog_touxiang.show();
    }

    private void initDialog(Window window) {
        tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("设置头像");


        ll_dialog_picture = (LinearLayout) window.findViewById(R.id.ll_dialog_picture);
        ll_dialog_picture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The dialog closes before the callback, so anything pic() opens is not covered by
                // it.
                dialog_touxiang.dismiss();
                pic();//图片
            }
        });

        ll_dialog_camera = (LinearLayout) window.findViewById(R.id.ll_dialog_camera);
        ll_dialog_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_touxiang.dismiss();
                caream();//照相
            }
        });
    }

    /**
     * Called after a tap on the picture row; caream() is the matching hook for the camera row.
     */
    public abstract void pic();//选图片

    public abstract void caream();//照相
}
