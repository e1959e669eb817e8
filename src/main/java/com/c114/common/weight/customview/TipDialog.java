/*
 * Shows a bottom-anchored, full-width report dialog that checks the text the user typed and turns
 * it into a report message passed to the subclass through sure_tip. Each constructor creates the
 * Dialog, inflates c114_activity_tip, wires the buttons through the matching initDialogView
 * overload, shows the dialog and then stretches it with dibutanchu. The dialog field must be set
 * before initDialogView runs, because both cancel listeners read it when clicked.
 */
package com.c114.common.weight.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.c114.common.R;
import com.c114.common.data.model.bean.c114.DetailsMulBean;
import com.c114.common.data.model.bean.forum.ForumRepliesListBean;

public  abstract  class TipDialog {
    Button tv_cancel;
    Button tv_sure;
    Dialog dialog;
    EditText ed_edit;
    /**
     * Article-comment report: pid and artid only go into the submit message. The dialog stays open
     * after sure_tip, so closing it is left to the subclass.
     */
    public TipDialog(DetailsMulBean bean, Activity context, int pid, String artid){

        dialog = new Dialog(context, R.style.dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_activity_tip);


        initDialogView(window,bean, pid, artid);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dibutanchu(dialog,context);
    }
    /**
     * Forum-reply report: the message's thread and post ids come from the bean, and the dialog
     * closes itself right after sure_tip returns.
     */
    public TipDialog(ForumRepliesListBean bean, Activity context){

        dialog = new Dialog(context, R.style.dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_activity_tip);


        initDialogView(window,bean);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dibutanchu(dialog,context);
    }
    /**
     * 提交举报内容
     */
    public   abstract void sure_tip(String data);

    /**
     * 自定义dialog弹出
     * @param dialog
     * @param context
     */
    public  static void dibutanchu(Dialog dialog,Activity context){
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        // Only the width is changed; the height and other attributes keep their current values,
        // and the edited params take effect once written back here.
        dialog.getWindow().setAttributes(p);
    }
    protected void initDialogView(Window window, DetailsMulBean bean, int pid, String artid) {

        ed_edit=window.findViewById(R.id.c114_tip_edit);
        tv_sure=window.findViewById(R.id.btn_tip_sure);
        tv_cancel=window.findViewById(R.id.btn_tip_cancel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_edit = ed_edit.getText().toString();
                // Length counts UTF-16 chars, spaces included: "ab" is rejected with the
                // minimum-length toast and "abc" passes. Neither rejection calls sure_tip.
                if (s_edit.length()==0){
                    ToastUtils.showShort("信息不能为空");
                }else if(s_edit.length()<3){
                    ToastUtils.showShort("至少输入三个字");
                }else {
                    // The reason text, artid and pid are joined as they are, e.g. artid "42" and
                    // pid 3 give a link ending in article=42 followed by the floor text for 3.
                    String s="举报原因："+s_edit+"文章评论为："+"https://www.news-portal.example/comment/?article="+artid+" 被举报楼层："+pid+"楼";
                    sure_tip(s);
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    protected void initDialogView(Window window, ForumRepliesListBean bean) {

        ed_edit=window.findViewById(R.id.c114_tip_edit);
        tv_sure=window.findViewById(R.id.btn_tip_sure);
        tv_cancel=window.findViewById(R.id.btn_tip_cancel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_edit = ed_edit.getText().toString();
                if (s_edit.length()==0){
                    ToastUtils.showShort("信息不能为空");
                }else if(s_edit.length()<3){
                    ToastUtils.showShort("至少输入三个字");
                }else {
                    // Both ids come from the bean here, while the other overload never reads its
                    // bean; a null bean throws here on submit.
                    String s="举报原因："+s_edit+"具体楼层为"+ "https://www.forum-site.example/forum.php?mod=redirect&goto=findpost&ptid="+bean.getTid()+"&pid="+bean.getPid();
                    sure_tip(s);
                    dialog.dismiss();
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
