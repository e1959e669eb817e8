/*
 * Builds and shows a modal consent dialog on construction, with the title and body text supplied
 * by the caller; touching outside it does not close it. The body text is passed to
 * Text_Color_Click along with three bracketed phrases. Its spannable callback puts the styled text
 * into the content view, and its textclick callback forwards an index to clickText. The two
 * buttons are relabelled "同意" and "暂不使用", and each calls sure() or cancel() before dismissing.
 */
package com.c114.common.weight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.c114.common.R;
import com.c114.c114__android.untils.textClick.Text_Color_Click;

/**
 * 隐私政策弹框（其中三个标题可以点击）
 */
public abstract class FirstDialog {
    private Dialog dialog_tishi;
    private TextView tv_dialog_title,tv_dialog_content,tv_size,tv_name,tv_home_have,tv_honemoney;
    private Button btn_sure,btn_cancel;
    private ImageView img_cancel;

    public FirstDialog(String content, String titleContext, Context context, Boolean cancle) {
        dialog_tishi=new Dialog(context,R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi_yinsi);
        initDialog(window,content,titleContext,cancle,context);
        dialog_tishi.setCanceledOnTouchOutside(false);//点击外部不会消失
        dialog_tishi.show();
    }

    /**
     * Called from the constructor after setContentView, so every findViewById here resolves
     * against the dialog_tishi_yinsi layout.
     */
    public void initDialog(Window window,String content,String title,Boolean cancle,Context context1) {
        tv_dialog_title = window.findViewById(R.id.title_yinsi);
        tv_dialog_title.setText(title);
        tv_dialog_content = window.findViewById(R.id.content_yinsi);//,隐私政策
        btn_sure = window.findViewById(R.id.btn_confirm_yinsi);
        img_cancel=window.findViewById(R.id.img_dele_remind_yinsi);
        // The close icon is hidden, so the buttons are the only way to leave the dialog, plus the
        // back key if the style allows it.
        img_cancel.setVisibility(View.GONE);
        btn_cancel = window.findViewById(R.id.btn_cancel_yinsi);
        btn_cancel.setText("暂不使用");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //告诉调用者
                cancel();
                // Unlike Dialog_UserPic, the caller's callback runs first and the dialog is
                // dismissed afterwards.
                dialog_tishi.dismiss();
            }
        });
        btn_sure.setText("同意");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
                dialog_tishi.dismiss();
            }
        });
        // The Text_Color_Click instance is not stored. The content view's text is set only from
        // inside its spannable callback, never directly in this method.
        Text_Color_Click clickablespan = new Text_Color_Click(ContextCompat.getColor(context1, R.color.colorPrimary),content, new String[]{"《用户协议》","《隐私政策》","《C114APP申请使用权限列表》"
        }) {
            @Override
            public void textclick(int index) {
                //在此次添加点击监听
                clickText(index);
            }

            @Override
            public void spannable(SpannableString spannablestring) {
//在此进行使用
                tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_dialog_content.setText(spannablestring);
            }
        };
    }
    /**
     * Does nothing by default; a subclass overrides it to react to the index reported for a tapped
     * phrase.
     */
    public void clickText(int index1){}
    public abstract void cancel();//取消
    public abstract void sure();

}
