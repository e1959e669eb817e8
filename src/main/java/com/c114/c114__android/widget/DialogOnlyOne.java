/*
 * Shows a modal notice dialog with a fixed title and the caller's message, and calls the abstract
 * sure when the user confirms. Tapping outside never closes it. A cancel button is shown only when
 * iscance is true, and the close icon acts as cancel in that case but as confirm otherwise.
 */
package com.c114.c114__android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.R;

public abstract class DialogOnlyOne {

    private Button btn_cancel, btn_sure;
    private Dialog dialog_tishi;
    private TextView tv_dialog_title, tv_dialog_content;
    private ImageView img_cancel;
    /**
     * Same as passing iscance = false: no cancel button, and the close icon confirms.
     */
    public DialogOnlyOne(Context context, String str) {
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi);
        initDialog(window, str, false);
        dialog_tishi.setCanceledOnTouchOutside(false);
        dialog_tishi.show();
    }

    public DialogOnlyOne(Context context, String str, boolean iscance) {
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi);
        initDialog(window, str, iscance);
        dialog_tishi.setCanceledOnTouchOutside(false);
        dialog_tishi.show();
    }

    public void initDialog(Window window, String str, final boolean iscance) {
        tv_dialog_title = (TextView) window.findViewById(R.id.title);
        tv_dialog_title.setText("提示");

        tv_dialog_content = (TextView) window.findViewById(R.id.content);
        tv_dialog_content.setText(str);


        btn_sure = (Button) window.findViewById(R.id.btn_confirm);
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel);


        // GONE removes the cancel button from the layout, so the confirm button is the only
        // choice.
        if (iscance) {
            btn_cancel.setVisibility(View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tishi.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure runs before dismiss, so subclass code runs while the dialog is still
                // showing.
                sure();
                dialog_tishi.dismiss();
            }
        });
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // without a cancel button, closing counts as confirming
                if (iscance) {
                    dialog_tishi.dismiss();
                } else {
                    sure();
                    dialog_tishi.dismiss();
                }

            }
        });

    }

    /**
     * Subclass action for confirming; it runs on the confirm button, and also on the close icon
     * when no cancel button is shown.
     */
    public abstract void sure();

}
