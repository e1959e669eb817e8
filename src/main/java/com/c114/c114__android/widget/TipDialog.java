/*
 * Opens a bottom-anchored, full-width dialog as soon as it is constructed and wires its confirm
 * and cancel buttons. On confirm it checks the typed reason and posts it, followed by the location
 * text built in the constructor, to the forum API as a private message. Subclasses supply
 * sure_tip, which runs only after the server answers; the dialog then closes itself. On a failure
 * the dialog stays open with the text kept, so the user can send again.
 */
package com.c114.c114__android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;

import okhttp3.ResponseBody;

/**
 * The report dialog at the bottom of the screen: the user writes why a news comment or a forum
 * reply is reported, and the report goes as a private message to the moderator; then sure_tip.
 */
public abstract class TipDialog {
    private final Dialog dialog;
    private final Activity context;

    /** Reports a news comment, floor upnumber of the article artId. */
    public TipDialog(NewsShowBean.RepliesListBean bean, Activity context, int upnumber, String artId) {
        this.context = context;
        // open sets the content layout and shows the dialog, so init can find the edit field and
        // buttons in the dialog's window.
        dialog = open(context);
        init(dialog.getWindow(), "文章评论为：https://www.news-portal.example/comment/?article=" + artId + " 被举报楼层：" + upnumber + "楼");
    }

    /** Reports a forum reply. */
    public TipDialog(Reply_post_bean.RepliesListBean bean, Activity context) {
        this.context = context;
        dialog = open(context);
        init(dialog.getWindow(), "具体楼层为" + Constant.BASE_FROUMURL1(context)
                + "forum.php?mod=redirect&goto=findpost&ptid=" + bean.getTid() + "&pid=" + bean.getPid());
    }

    /** The report was sent. */
    public abstract void sure_tip();

    private static Dialog open(Activity context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().setContentView(R.layout.c114_activity_tip);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        // Uses the full screen pixel width, applied after show, so the sheet spans the screen edge
        // to edge.
        p.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(p);
        return dialog;
    }

    private void init(Window window, final String where) {
        final EditText edit = window.findViewById(R.id.c114_tip_edit);
        Button sure = window.findViewById(R.id.btn_tip_sure);
        Button cancel = window.findViewById(R.id.btn_tip_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = edit.getText().toString();
                // Length counts characters as typed, spaces included. An empty field and a one- or
                // two-character reason each get their own toast, and nothing is sent.
                if (reason.length() == 0) {
                    ToastTools.toast("信息不能为空");
                } else if (reason.length() < 3) {
                    ToastTools.toast("至少输入三个字");
                } else {
                    // The reason goes right after the report label, and the location text follows
                    // it with no separator.
                    send("举报原因：" + reason + where);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void send(String message) {
        // The request is built from the forum base URL for this activity. The user name and getPow
        // value come from ParamsUntil; the recipient and the remaining arguments are fixed.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(context))
                        .postSendInfo1(ParamsUntil.getUserName(), ParamsUntil.getPow(), "send", "yes", "demo_moderator", message, 1),
                new BaseSubscriber2<ResponseBody>(context, true) {
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then a connection failure toast is shown;
                        // the dialog is not dismissed.
                        super.onError(e);
                        ToastTools.toast("连接服务器失败");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Any response body counts as success. Its content is not read before
                        // sure_tip runs and the dialog closes.
                        ToastTools.toast("举报已提交");
                        sure_tip();
                        dialog.dismiss();
                    }
                });
    }
}
