/*
 * Shows a bottom dialog where the signed-in user writes either an answer to a question or a reply
 * to an answer, posts it to the forum endpoint, and hands a locally built copy of the new entry to
 * the subclass. Each constructor inflates the same layout, binds the widgets into static fields
 * through initDialogView or initDialogView1, shows the dialog, and then hooks dismissal so the
 * keyboard closes. Pressing send checks the text length, opens a loading dialog held in mDialog,
 * and sends a signed POST. Both network callbacks close that loading dialog and the editor. The
 * subclass sees a result only through anssure, and only when the server message equals the fixed
 * success text.
 */
package com.c114.c114__android.widget;

import com.c114.common.weight.rich.RichEditText;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.Ans_Back_SureBean;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.QuestParamUntils;
import com.c114.c114__android.untils.ShareStorage;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import okhttp3.Call;

/**
 * Abstract only so the caller supplies anssure. Constructing an instance opens the dialog at once,
 * so there is no separate show call.
 */
public abstract class Q_And_AnsDialog {
     /**
      * Widget and dialog references are static, so every instance shares them. Opening a second
      * dialog rebinds them, and the listeners of an earlier dialog then read and dismiss the
      * newest views.
      */
     static Dialog dialog_ans;
     static RichEditText ed_editcomment_ans;
     static CheckBox checkbox_niming_ans;
     static TextView tv_send_ans;
    static TextView niming_text_ans;
    static TextView inner_ddd_ans;
    /**
     * Loading dialog shown while a post is in flight. showDialog1 creates it, and closeDialog1
     * dismisses it from either network callback.
     */
    static Dialog mDialog;

    static ImageView imageicon;

    //提问回答
    public Q_And_AnsDialog(final String qid, final Activity activity) {
        // Builds the editor for answering question qid. The content view is set on the window
        // before initDialogView, so its findViewById calls can find the widgets.
        dialog_ans = new Dialog(activity, R.style.DialogStyleBottom);
        final Window window = dialog_ans.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialogView(window, qid, activity);
        dialog_ans.show();
        DialogButton.dibutanchu(dialog_ans, activity);
        dialog_ans.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                // Runs on every dismissal, whether after sending or after a cancel. It reads the
                // current text and closes the keyboard for the edit field.
                String edittext = ed_editcomment_ans.getText().toString();
                ShareStorage shareStorage = new ShareStorage(edittext);
                TDevice.closeKeyboard(ed_editcomment_ans);
            }
        });

    }

    //回答的回答
    public Q_And_AnsDialog(final String qid,final String aid, final Activity activity) {
        // Same flow as the question constructor, but for a reply to answer aid under question qid,
        // wired through initDialogView1.
        dialog_ans = new Dialog(activity, R.style.DialogStyleBottom);
        final Window window = dialog_ans.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialogView1(window, qid, aid, activity);
        dialog_ans.show();
        DialogButton.dibutanchu(dialog_ans, activity);
        dialog_ans.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                String edittext = ed_editcomment_ans.getText().toString();
                ShareStorage shareStorage = new ShareStorage(edittext);
                TDevice.closeKeyboard(ed_editcomment_ans);
            }
        });

    }

    /**
     * Dismisses the loading dialog created by showDialog1. Both send handlers call showDialog1
     * before posting, so mDialog is set by the time a callback reaches here.
     */
    private void closeDialog1() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * Binds the answer form: it hides the anonymous option, loads the user's avatar, opens the
     * keyboard when the text is tapped, and posts the answer on send.
     */
    private void initDialogView(final Window window, final String qid, final Activity activity) {
        ed_editcomment_ans = (RichEditText) window.findViewById(R.id.sina_main_content);
        checkbox_niming_ans = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_send_ans = (TextView) window.findViewById(R.id.c114_comment_commit);
        niming_text_ans = (TextView) window.findViewById(R.id.niming_text);


        niming_text_ans.setVisibility(View.GONE);
        checkbox_niming_ans.setVisibility(View.GONE);

        imageicon = (ImageView) window.findViewById(R.id.image_icon_ping);
        String usercover = ParamsUntil.getImageurl();
        // If loading the avatar throws, only a network toast shows and the form stays usable.
        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, usercover, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        ed_editcomment_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDevice.showSoftKeyboard(ed_editcomment_ans);
            }
        });
        tv_send_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at press time and kept final, so the callback puts the same
                // string into the local entry.
                final String edit_str = ed_editcomment_ans.getText().toString();
                // Fewer than 5 characters only shows a toast and sends nothing. A 4-character
                // answer is rejected and a 5-character one is posted.
                if (edit_str.length()<5){
                    ToastTools.toast("答案至少5个字");

                }else {
                    showDialog1(activity);

                    String URL = Constant.QUEST_FROUM;
                    // Request code 1011, together with the user name, the ParamsUntil.getPow
                    // value, qid and the text, is passed to QuestParamUntils to build both EData
                    // and SignMsg.
                    OkHttpUtils
                            .post()
                            .url(URL)
                            .addParams("EData", QuestParamUntils.getAnsEData("1011", ParamsUntil.getUserName(), ParamsUntil.getPow(), qid,edit_str))
                            .addParams("SignMsg", QuestParamUntils.getAnsSigMsg("1011", ParamsUntil.getUserName(), ParamsUntil.getPow(), qid,edit_str))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    // On a network failure the editor and the loading dialog both
                                    // close, and a failure toast shows.
                                    dialog_ans.dismiss();
                                    closeDialog1();
                                    ToastTools.toast("回答失败");
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    closeDialog1();
                                    // A null body closes only the loading dialog and leaves the
                                    // editor open.
                                    if (s != null) {
                                        Ans_Back_SureBean ans_back_SureBean = new Gson().fromJson(s, Ans_Back_SureBean.class);
                                        Ans_Back_SureBean.InfoBean info = ans_back_SureBean.getInfo();
                                        // Success is decided only by comparing the server message
                                        // with the fixed success string. Any other message is
                                        // toasted and the editor closes.
                                        if (info.getMsg().equals("添加成功")) {
                                            dialog_ans.dismiss();
                                            ToastTools.toast(info.getMsg());
                                            AnsBean.InfoBean infoBean = new AnsBean.InfoBean();
                                            infoBean.setUsername(ParamsUntil.getUserName());
                                            // Answer time is in whole seconds because integer
                                            // division drops the milliseconds, so 12345678 ms
                                            // becomes "12345".
                                            infoBean.setAnswertime(String.valueOf(new Date().getTime() / 1000));
                                            infoBean.setAnswer(edit_str);
                                            // A new answer starts with a favourite count of "0"
                                            // and an adopt time of "0". Its aid is the identifier
                                            // the server returned.
                                            infoBean.setFavcount("0");
                                            infoBean.setAdopttime("0");
                                            infoBean.setUsercover(ParamsUntil.getImageurl());
                                            infoBean.setAid(info.getAid());
                                            // The subclass gets the entry only after success.
                                            // Apart from aid, the entry is built locally and not
                                            // read back from the server.
                                            anssure(infoBean);
                                        } else {
                                            dialog_ans.dismiss();
                                            ToastTools.toast(info.getMsg());
                                        }
                                    }

                                }
                            });
                }
            }

        });
    }

    /**
     * Creates and shows a loading dialog with the loading string and stores it in the shared
     * mDialog, so closeDialog1 can dismiss it from a network callback.
     */
    public static void showDialog1(Context context) {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(context, R.string.loading);
        mDialog.show();
    }
    /**
     * Receives the entry built after a successful post. Answers fill the answer, answertime,
     * favcount and adopttime fields, while replies fill time and content.
     */
    public abstract void anssure(AnsBean.InfoBean infoBean);



    /**
     * Binds the reply form the same way as initDialogView. On send it posts request code 1015 with
     * qid, aid and the text, but without the user name or the getPow value.
     */
    public void initDialogView1(final Window window, final String qid, final String aid, final Activity activity) {

        ed_editcomment_ans = (RichEditText) window.findViewById(R.id.sina_main_content);
        checkbox_niming_ans = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_send_ans = (TextView) window.findViewById(R.id.c114_comment_commit);

        niming_text_ans = (TextView) window.findViewById(R.id.niming_text);

        imageicon = (ImageView) window.findViewById(R.id.image_icon_ping);
        String usercover = ParamsUntil.getImageurl();
        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, usercover, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        niming_text_ans.setVisibility(View.GONE);
        checkbox_niming_ans.setVisibility(View.GONE);
        ed_editcomment_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDevice.showSoftKeyboard(ed_editcomment_ans);
            }
        });
        tv_send_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final String edit_str = ed_editcomment_ans.getText().toString();
                if (edit_str.length()<5){
                    ToastTools.toast("答案至少5个字");

                }else {
                    showDialog1(activity);
                    String URL = Constant.QUEST_FROUM;
                    OkHttpUtils
                            .post()
                            .url(URL)
                            .addParams("EData", QuestParamUntils.getHuiyingsendEData("1015",qid,aid,edit_str))
                            .addParams("SignMsg", QuestParamUntils.getHuiyingsendSigMsg("1015",qid,aid,edit_str))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    // Here the loading dialog closes before the editor, the
                                    // reverse of the answer path, with the same end state.
                                    closeDialog1();
                                    dialog_ans.dismiss();
                                    ToastTools.toast("评论失败");

                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    closeDialog1();
                                    if (s != null) {
                                        Ans_Back_SureBean ans_back_SureBean = new Gson().fromJson(s, Ans_Back_SureBean.class);
                                        Ans_Back_SureBean.InfoBean info = ans_back_SureBean.getInfo();
                                        if (info.getMsg().equals("添加成功")) {
                                            dialog_ans.dismiss();
                                            ToastTools.toast(info.getMsg());
                                           AnsBean.InfoBean infoBean = new AnsBean.InfoBean();
                                            infoBean.setUsername(ParamsUntil.getUserName());
                                            // Replies set time and content instead of answertime
                                            // and answer. Time is again whole seconds, so 12345678
                                            // ms gives "12345".
                                            infoBean.setTime(String.valueOf(new Date().getTime()/1000));
                                            infoBean.setContent(edit_str);
                                            infoBean.setUsercover(ParamsUntil.getImageurl());
                                            infoBean.setAid(info.getAid());
                                            anssure(infoBean);
                                        } else {
                                            dialog_ans.dismiss();
                                            ToastTools.toast(info.getMsg());
                                        }
                                    }
                                }
                            });




                }
            }

        });
    }

}
