/*
 * Shows a bottom input dialog as soon as it is constructed, either for answering a question (qid)
 * or for replying to an answer (qid and aid). The dialog and its views are held in static fields,
 * so each new instance replaces the references of any earlier one, and the listeners read those
 * statics when they fire. Sending needs at least 5 characters. On success the dialog is dismissed
 * and then ansSure or ansYsure is called; both are empty hooks for a subclass to override. Every
 * dismissal stores the current text in the disk cache under "edit_ans_reply" and hides the
 * keyboard.
 */
package com.c114.common.weight.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.c114.common.R;
import com.c114.common.util.CacheUtil;
import com.c114.common.util.GlideUtils;
import com.c114.common.weight.customview.TipDialog;
import com.c114.common.weight.rich.RichEditText;

public abstract class Q_And_AnsDialog {
    /**
     * Static and shared by all instances, so only the most recently built dialog is reachable
     * through these fields.
     */
    static Dialog dialog_ans;
    static RichEditText ed_editcomment_ans;
    static CheckBox checkbox_niming_ans;
    static TextView tv_send_ans,niming_text_ans,inner_ddd_ans;
    static ImageView imageicon;
    // 问答
    public Q_And_AnsDialog(String qid, Activity activity) {
        dialog_ans = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog_ans.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialogView(window, qid ,activity);
        dialog_ans.show();
        TipDialog.dibutanchu(dialog_ans,activity);
        // Both constructors install this same listener, so answer and reply drafts share one cache
        // key, and a draft is also written after a successful send.
        dialog_ans.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //保存在本地
                CacheDiskStaticUtils.put("edit_ans_reply", ed_editcomment_ans.getText().toString());
                KeyboardUtils.hideSoftInput(ed_editcomment_ans);
            }
        });
    }

    private void initDialogView(Window window, final String qid, final Activity activity) {
        ed_editcomment_ans = window.findViewById(R.id.sina_main_content);
        checkbox_niming_ans = window.findViewById(R.id.checkbox_niming);
        tv_send_ans = window.findViewById(R.id.c114_comment_commit);
        niming_text_ans = window.findViewById(R.id.niming_text);
        //回答
        niming_text_ans.setVisibility(View.GONE);
        checkbox_niming_ans.setVisibility(View.GONE);
        //这是取出的头像地址
        imageicon = window.findViewById(R.id.image_icon_ping);
        // The avatar URL comes from the cached user and is loaded as a circular image beside the
        // input field.
        String img = CacheUtil.INSTANCE.getUser().getImg();
        GlideUtils.Companion.loadCircleImage(activity, img, imageicon);
        ed_editcomment_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_send_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check counts UTF-16 chars of the raw text, spaces included. "好的谢谢" (4) shows
                // the toast, while five spaces (5) passes.
                if (ed_editcomment_ans.getText().toString().length() < 5) {
                    ToastUtils.showShort("答案至少5个字");
                } else {
                    // Dismissing first makes onDismiss save the submitted text and hide the
                    // keyboard before the hook receives the content.
                    dialog_ans.dismiss();
                    ansSure(qid,ed_editcomment_ans.getText().toString());
                }
            }
        });
    }

    /**
     * Empty by default; the class declares no abstract methods, so a subclass must override this
     * for a send to have any effect.
     */
    public void ansSure(String qid, String content){

    }
    //针对某条回答输入评论的dialog
    public Q_And_AnsDialog(String qid, String aid, Activity activity) {
        dialog_ans = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog_ans.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialogView1(window, qid, aid,activity);
        dialog_ans.show();
        TipDialog.dibutanchu(dialog_ans,activity);
        dialog_ans.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //保存在本地
                CacheDiskStaticUtils.put("edit_ans_reply", ed_editcomment_ans.getText().toString());
                KeyboardUtils.hideSoftInput(ed_editcomment_ans);
            }
        });
    }


    /**
     * Sets up the same views as initDialogView. The differences are that tapping the input field
     * hides the soft keyboard and that sending calls ansYsure.
     */
    public void initDialogView1(Window window, final String qid, final String aid, final Activity activity) {
        ed_editcomment_ans = window.findViewById(R.id.sina_main_content);
        checkbox_niming_ans = window.findViewById(R.id.checkbox_niming);
        tv_send_ans = window.findViewById(R.id.c114_comment_commit);
        niming_text_ans = window.findViewById(R.id.niming_text);
        //这是取出的头像地址
        imageicon = window.findViewById(R.id.image_icon_ping);
        String img = CacheUtil.INSTANCE.getUser().getImg();
        GlideUtils.Companion.loadCircleImage(activity, img, imageicon);
        niming_text_ans.setVisibility(View.GONE);
        checkbox_niming_ans.setVisibility(View.GONE);
        ed_editcomment_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(ed_editcomment_ans);
            }
        });
        tv_send_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ed_editcomment_ans.getText().toString().length() < 5) {
                    ToastUtils.showShort("答案至少5个字");
                } else {
                    dialog_ans.dismiss();
                    ansYsure(qid,aid,ed_editcomment_ans.getText().toString());
                }
            }
        });
    }
    /**
     * Empty by default; receives the question id, the answer id and the text that passed the
     * 5-character check.
     */
    public void ansYsure(String qid, String aid, String content){

    }
}
