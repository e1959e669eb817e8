/*
 * Shows a Dialog for writing a forum reply in one of three modes chosen by the constructor: a
 * reply to a thread, a quoting reply to a forum floor, or a quoting reply to a reminder entry.
 * Text-only replies go through a Retrofit call via HttpUtils and RestClient. Replies with pictures
 * are compressed by Luban, Base64-encoded by adddata, and posted as a form by a Handler message
 * whose number selects the mode. On success a local reply bean, built from the sent text and the
 * returned id, goes to sure or sureRemind, which a subclass can override.
 */
package com.c114.c114__android.widget;

import com.c114.common.weight.rich.RichEditText;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.PostReply;
import com.c114.c114__android.beans.Readmind_ReplyBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.emoji.EmojiView;
import com.c114.c114__android.face.FacePanelView;
import com.c114.common.util.CollectionUtil;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ShareStorage;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class FroumDialog {
    /**
     * Quoted reply from the reminder list; set only by the third constructor and read by
     * initDialogView2's success callback and by Handler case 2, which only that mode reaches.
     */
    private Readmind_ReplyBean.RepliesListBean remind_bean_reply;
    /**
     * Quoted forum floor; set only by the second constructor and read when building the request,
     * the quote and the local copy in mode 1.
     */
    private Reply_post_bean.RepliesListBean bean_reply;
    /**
     * These view references and the Activity are static, so all instances share them and each
     * constructor overwrites them with the views of the dialog it builds.
     */
    static RichEditText ed_editcomment_froum;
    static Dialog dialog_froum;
    static TextView tv_name;
    static ImageView imageicon;
    static TextView niming_text_froum;
    static ImageButton img_enail;
    static CheckBox checkbox_niming_froum;
    /**
     * Static like the views above; the Handler's URL building, the Luban call and the success
     * checks all read this shared reference.
     */
    static Activity activity;
    LinearLayout linefaceclick;
    static TextView tv_send_froum;
    static TextView inner_ddd_froum;
    /**
     * Created on the first emoji-button tap and then reused, so the panel is added to mframelayout
     * at most once per instance.
     */
    EmojiView mEmojiView;
    FrameLayout mframelayout;
    // 是否为回复评论（引用回复）
    private boolean isQuote;
    static FacePanelView mFacePanel;
    /**
     * Loading dialog shown while pictures are compressed and uploaded; the compression error path
     * or the form post's success or failure callback closes it. Text-only sends never show it.
     */
    private Dialog mDialog;
    /**
     * Thread id used by the thread-reply mode and by Handler case 0; the quoting constructors
     * never set it, so those modes send the tid taken from the quoted bean instead.
     */
    private String tid;
    /**
     * The three upload lists are filled by adddata: Base64 image data, a width/height string and a
     * file name for each compressed picture, kept at matching indexes.
     */
    public ArrayList<String> upimg_array = new ArrayList<>();
    public ArrayList<String> upimg_w_h = new ArrayList<>();
    public ArrayList<String> upimg_name = new ArrayList<>();
    /**
     * Paths of compressed files, one appended per Luban success callback; when its size reaches
     * the input size, every picture is done.
     */
    public ArrayList<String> image_luban = new ArrayList<>();
    ImageButton img_but_pic;
    /**
     * Paths picked in the previewer, reread on each send tap; the success callbacks use these
     * picked paths, not the compressed ones, for the local img tags.
     */
    public ArrayList<String> imageselect_arr;
    /**
     * Picture picker inside the dialog; the picture button calls onLoadMoreClick on it and the
     * send button reads getPaths from it.
     */
    private TweetPicturesPreviewer tweet_select;


    // 回复主题
    public FroumDialog(String tid, Activity activity) {
        // Thread-reply mode: isQuote stays false, so picture replies always go through Handler
        // case 0. The loading dialog is created before initDialogView wires the send listener that
        // shows it, and the dialog is shown only after its views are wired.
        this.activity = activity;
        this.tid = tid;
        isQuote = false;
        dialog_froum = new Dialog(activity, R.style.DialogStyleBottom);
        mDialog = mDialog = DialogUtil.createLoadingDialog(activity, R.string.loading);
        Window window = dialog_froum.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialogView(window, tid, activity);
        dialog_froum.show();
        DialogButton.dibutanchu(dialog_froum, activity);
        dialog_froum.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On every dismiss the editor text is passed to ShareStorage, the keyboard is
                // closed and the emoji panel hidden. After a successful send the editor is cleared
                // before dismiss, so an empty string is passed here. After a cancel the typed text
                // is passed.
                new ShareStorage(ed_editcomment_froum.getText().toString());
                TDevice.closeKeyboard(ed_editcomment_froum);
                mframelayout.setVisibility(View.GONE);
            }
        });

    }

    // 论坛帖子回复评论
    public FroumDialog(Reply_post_bean.RepliesListBean bean_reply, Activity activity) {
        // Floor-quoting mode: isQuote is true, so the Handler receives mode 1 from
        // initDialogView1. Here the dialog is shown before the loading dialog is created and
        // before the views are wired. The send listener is attached last, so mDialog is already
        // set when a send tap arrives.
        this.activity = activity;
        this.bean_reply = bean_reply;
        isQuote = true;
        dialog_froum = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog_froum.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        dialog_froum.show();
        mDialog = mDialog = DialogUtil.createLoadingDialog(activity, R.string.loading);
        initDialogView1(window, bean_reply, activity);
        DialogButton.dibutanchu(dialog_froum, activity);
        dialog_froum.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                new ShareStorage(ed_editcomment_froum.getText().toString());
                TDevice.closeKeyboard(ed_editcomment_froum);
                mframelayout.setVisibility(View.GONE);
            }
        });
    }


    // 消息提醒回复评论
    public FroumDialog(Readmind_ReplyBean.RepliesListBean remind_bean_reply, Activity activity) {
        // Reminder-quoting mode, the same sequence as the floor mode but with a
        // Readmind_ReplyBean, mode 2 and sureRemind as the result hook.
        this.activity = activity;
        this.remind_bean_reply = remind_bean_reply;
        isQuote = true;
        dialog_froum = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog_froum.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        dialog_froum.show();
        mDialog = mDialog = DialogUtil.createLoadingDialog(activity, R.string.loading);
        initDialogView2(window, remind_bean_reply, activity);
        DialogButton.dibutanchu(dialog_froum, activity);
        dialog_froum.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                new ShareStorage(ed_editcomment_froum.getText().toString());
                TDevice.closeKeyboard(ed_editcomment_froum);
                mframelayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Wires the thread-reply layout: shows the face and picture controls, hides niming_text_froum
     * and checkbox_niming_froum, fills in the user name and avatar, restores stored text and
     * installs the send listener. The send path posts tid, message, user name and the getPow
     * value, either through RestClient or, with pictures, through initluban in mode 0.
     */
    @SuppressLint("WrongViewCast")
    private void initDialogView(Window window, String tid, Activity activity) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content);
        checkbox_niming_froum = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_send_froum = (TextView) window.findViewById(R.id.c114_comment_commit);
        niming_text_froum = window.findViewById(R.id.niming_text);
        imageicon = window.findViewById(R.id.image_icon_ping);
        tv_name = window.findViewById(R.id.inner_ddd);
        img_enail = (ImageButton) window.findViewById(R.id.ib_face_ping);
        mframelayout = (FrameLayout) window.findViewById(R.id.fl_face_ping);
        linefaceclick = window.findViewById(R.id.line_face_click);
        img_but_pic = (ImageButton) window.findViewById(R.id.iv_picture_ping);
        img_but_pic.setVisibility(View.VISIBLE);
        tweet_select = (TweetPicturesPreviewer) window.findViewById(R.id.pic_select_dialog);
        linefaceclick.setVisibility(View.VISIBLE);
        img_but_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TDevice.closeKeyboard(ed_editcomment_froum);
                tweet_select.onLoadMoreClick();
            }
        });
        img_enail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The EmojiView is built once, bound to the editor and added to the frame; later
                // taps only make the frame visible, reopen the panel and close the keyboard.
                if (mEmojiView == null) {
                    mEmojiView = new EmojiView(activity, ed_editcomment_froum);
                    mframelayout.addView(mEmojiView);
                }
                mframelayout.setVisibility(View.VISIBLE);
                mEmojiView.openPanel();
                TDevice.closeKeyboard(ed_editcomment_froum);

            }
        });
        // Tapping the editor switches from the emoji panel back to the soft keyboard by hiding the
        // frame.
        ed_editcomment_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mframelayout.setVisibility(View.GONE);
                TDevice.showSoftKeyboard(ed_editcomment_froum);
            }
        });
        // The thread-reply layout shows the current user's name in the inner_ddd view; the quoting
        // layouts put the quoted author there instead.
        String userName = ParamsUntil.getUserName();
        String imageurl = ParamsUntil.getImageurl();
        tv_name.setText(userName);
        // Any exception from the avatar load becomes a network toast, so a failed load does not
        // stop the dialog from being wired.
        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, imageurl, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }

        // Whatever ShareStorage reports as stored is put back into the editor; all three modes do
        // this when they open.
        if (ShareStorage.havestorage()) {
            ed_editcomment_froum.setText(ShareStorage.getstorage());
        }
        niming_text_froum.setVisibility(View.GONE);
        checkbox_niming_froum.setVisibility(View.GONE);
        tv_send_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The five-character minimum is checked on the text after
                // StringUtils.replace_eamail, not on the raw editor text; for example, a result of
                // four characters only shows the toast and sends nothing. This mode reads the
                // picture paths before the check.
                String edit_str = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString());
                imageselect_arr = CollectionUtil.toArrayList(tweet_select.getPaths());
                if (edit_str.length() < 5) {
                    ToastTools.toast("回帖至少5个字");
                } else {
                    // With at least one picture, the text is kept in content_str and the upload
                    // continues asynchronously through initluban and the Handler; with none, the
                    // reply is sent directly below.
                    if (imageselect_arr != null && imageselect_arr.size() > 0) {
                        mDialog.show();
                        content_str = edit_str;
                        initluban(imageselect_arr, 0);
                    } else {
                        // Text-only thread reply, sent with tid, the processed text, the user name
                        // and the getPow value; the result arrives in onNext.
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(activity)).getpostReplyBack(tid, edit_str, ParamsUntil.getUserName(), ParamsUntil.getPow())
                                , new BaseSubscriber<Response<PostReply>>(activity, true) {
                                    @Override
                                    public void onNext(Response<PostReply> response) {
                                        // Results are ignored when the response or its body is
                                        // null or the Activity is finishing. Only the first
                                        // replies_info entry is read: its message is toasted and
                                        // its id becomes both pid and id of the local bean.
                                        if (response != null && response.body() != null && !activity.isFinishing()) {
                                            PostReply.RepliesInfoBean replies_info_bean = response.body().getReplies_info().get(0);
                                            ToastTools.toast(replies_info_bean.getMessage());

                                            // Builds the bean handed to sure: a closing p tag is
                                            // appended to the content, noticetrimstr is empty
                                            // because nothing is quoted, and the author fields
                                            // come from ParamsUntil.
                                            Reply_post_bean.RepliesListBean replies_listBean = new Reply_post_bean.RepliesListBean();
                                            replies_listBean.setContent(edit_str + "</p>");
                                            replies_listBean.setNoticetrimstr("");
                                            // With this pattern the year prints in full, month and
                                            // day are unpadded, and hours, minutes and seconds use
                                            // two digits; for example month 3, day 5 at 9:07:03
                                            // prints as year-3-5 09:07:03.
                                            replies_listBean.setDate(new SimpleDateFormat("y-M-d HH:mm:ss")
                                                    .format(new Date()));
                                            replies_listBean.setAutohr(ParamsUntil.getUserName());
                                            replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                            replies_listBean.setShowCoor("1");
                                            replies_listBean.setAuthorid(ParamsUntil.getUid());
                                            replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                            replies_listBean.setIsadd("100");
                                            replies_listBean.setSupport("0");

                                            replies_listBean.setPid(replies_info_bean.getId());
                                            replies_listBean.setId(replies_info_bean.getId());
                                            replies_listBean.setTid(tid);
                                            // The editor is cleared before dismiss, so the dismiss
                                            // listener hands an empty string to ShareStorage, and
                                            // sure runs only after the dialog is gone.
                                            ed_editcomment_froum.setText("");
                                            dialog_froum.dismiss();
                                            sure(replies_listBean);
                                        }
                                    }
                                });
                    }
                }
            }
        });

    }


    /**
     * Result hook for the thread and floor modes; it is empty here, so a subclass overrides it to
     * receive the locally built reply after a successful send.
     */
    public void sure(Reply_post_bean.RepliesListBean replies_listBean) {

    }

    /**
     * Same hook for the reminder mode, receiving a Readmind_ReplyBean item instead.
     */
    public void sureRemind(Readmind_ReplyBean.RepliesListBean replies_listBean) {

    }

    /**
     * Quote string built by ParamsUntil.getNoticetrimstr on a quoting send; it is kept in a field
     * because Handler cases 1 and 2 send it only after compression finishes.
     */
    private String noticetrimstr_img;

    /**
     * Wires the floor-quoting layout with the same face, picture and editor controls as the thread
     * mode. The inner_ddd view shows the quoted author, and the send path adds a quote string and
     * the quoted floor's pid and tid.
     */
    private void initDialogView1(Window window, Reply_post_bean.RepliesListBean replies_listBean, Activity activity) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content);
        checkbox_niming_froum = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_send_froum = (TextView) window.findViewById(R.id.c114_comment_commit);
        niming_text_froum = window.findViewById(R.id.niming_text);
        inner_ddd_froum = window.findViewById(R.id.inner_ddd);
        imageicon = window.findViewById(R.id.image_icon_ping);
        img_enail = (ImageButton) window.findViewById(R.id.ib_face_ping);
        mframelayout = (FrameLayout) window.findViewById(R.id.fl_face_ping);
        linefaceclick = window.findViewById(R.id.line_face_click);
        linefaceclick.setVisibility(View.VISIBLE);
        img_but_pic = (ImageButton) window.findViewById(R.id.iv_picture_ping);
        img_but_pic.setVisibility(View.VISIBLE);
        tweet_select = (TweetPicturesPreviewer) window.findViewById(R.id.pic_select_dialog);


        img_enail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mEmojiView == null) {
                    mEmojiView = new EmojiView(activity, ed_editcomment_froum);
                    mframelayout.addView(mEmojiView);
                }
                mframelayout.setVisibility(View.VISIBLE);
                mEmojiView.openPanel();
                TDevice.closeKeyboard(ed_editcomment_froum);
            }
        });
        img_but_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                TDevice.closeKeyboard(ed_editcomment_froum);
                tweet_select.onLoadMoreClick();

            }
        });
        ed_editcomment_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mframelayout.setVisibility(View.GONE);
                TDevice.showSoftKeyboard(ed_editcomment_froum);
            }
        });
        String imageurl = ParamsUntil.getImageurl();


        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, imageurl, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        if (ShareStorage.havestorage()) {
            ed_editcomment_froum.setText(ShareStorage.getstorage());
        }
        // The text is the prefix "回复:" followed by the quoted author; tv_name is not set in this
        // mode.
        inner_ddd_froum.setText("回复:" + replies_listBean.getAutohr());
        niming_text_froum.setVisibility(View.GONE);
        checkbox_niming_froum.setVisibility(View.GONE);
        tv_send_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String edit_str = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString());
                // Same five-character minimum on the processed text as the thread mode; picture
                // paths are read only after it passes.
                if (edit_str.length() < 5) {
                    ToastTools.toast("回帖至少5个字");
                } else {
                    imageselect_arr = CollectionUtil.toArrayList(tweet_select.getPaths());
                    String time = replies_listBean.getDate();
                    // The quote uses the floor's message and falls back to its content when the
                    // message is empty.
                    String content = replies_listBean.getMessage();
                    if (content.length() == 0) {
                        content = replies_listBean.getContent();
                    }
                    // Paragraph tags are removed and the quote is capped at 50 characters plus an
                    // ellipsis. For example, a 60-character text becomes its first 50 characters
                    // followed by "...", 53 in all, while a text of exactly 50 characters is kept
                    // as it is.
                    content = content.replace("<p>", "");
                    content = content.replace("</p>", "");
                    if (content.length() > 50) {
                        content = content.substring(0, 50) + "...";
                    }
                    // Stored for Handler case 1, which rebuilds the local quote line after the
                    // upload.
                    huifu1 = content;
                    String pid = replies_listBean.getPid();
                    // This local tid shadows the field, so the request and the quote use the
                    // quoted floor's thread id; the field is null in this mode.
                    String tid = replies_listBean.getTid();
                    String noticetrimstr = ParamsUntil.getNoticetrimstr(replies_listBean.getAutohr(), time, pid, tid, content);
                    // Saved because the picture path sends the same quote string later from the
                    // Handler.
                    noticetrimstr_img = noticetrimstr;
                    if (imageselect_arr != null && imageselect_arr.size() > 0) {
                        mDialog.show();
                        content_str = edit_str;
                        initluban(imageselect_arr, 1);
                    } else {
                        // content is reassigned above, so the anonymous subscriber cannot capture
                        // it; the callback reads this effectively final copy instead.
                        String content_huifu = content;
                        // Text-only quoting reply: pid, tid, processed text, user name, getPow
                        // value and the quote string.
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(activity)).getPost_reply_replyBack(pid, tid, edit_str, ParamsUntil.getUserName(), ParamsUntil.getPow(), noticetrimstr)
                                , new BaseSubscriber<Response<PostReply>>(activity, true) {
                                    @Override
                                    public void onNext(Response<PostReply> response) {
                                        if (response != null && response.body() != null && !activity.isFinishing()) {
                                            PostReply.RepliesInfoBean replies_info_bean = response.body().getReplies_info().get(0);
                                            ToastTools.toast(replies_info_bean.getMessage());
                                            Reply_post_bean.RepliesListBean replies_listBean = new Reply_post_bean.RepliesListBean();
                                            replies_listBean.setContent(ed_editcomment_froum.getText().toString()
                                                    + "</p>");
                                            // The local quote line is the quoted author, the fixed
                                            // phrase " 发表于 ", a GetDate value and the truncated
                                            // quote, in that order.
                                            replies_listBean.setNoticetrimstr(bean_reply.getAutohr() + " 发表于 " + GetDate.getData2() + " " + content_huifu);
                                            replies_listBean.setDate(GetDate.getData3());
                                            replies_listBean.setAutohr(ParamsUntil.getUserName());
                                            replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                            replies_listBean.setShowCoor("1");
                                            replies_listBean.setAuthorid(ParamsUntil.getUid());
                                            replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                            replies_listBean.setIsadd("100");
                                            replies_listBean.setSupport("0");
                                            replies_listBean.setPid(replies_info_bean.getId());
                                            replies_listBean.setId(replies_info_bean.getId());
                                            // The thread id comes from the bean_reply field, which
                                            // holds the same object as the parameter in this mode.
                                            replies_listBean.setTid(bean_reply.getTid());
                                            ed_editcomment_froum.setText("");
                                            dialog_froum.dismiss();
                                            sure(replies_listBean);
                                        }
                                    }
                                });
                    }

                }
            }

        });
    }


    /**
     * Wires the reminder-quoting layout like initDialogView1, with three differences: it takes the
     * quote only from getContent, sends mode 2 for pictures, and returns a Readmind_ReplyBean
     * through sureRemind.
     */
    private void initDialogView2(Window window, Readmind_ReplyBean.RepliesListBean replies_listBean, Activity activity) {
        ed_editcomment_froum = window.findViewById(R.id.sina_main_content);
        checkbox_niming_froum = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_send_froum = (TextView) window.findViewById(R.id.c114_comment_commit);
        niming_text_froum = window.findViewById(R.id.niming_text);
        inner_ddd_froum = window.findViewById(R.id.inner_ddd);
        imageicon = window.findViewById(R.id.image_icon_ping);
        img_enail = (ImageButton) window.findViewById(R.id.ib_face_ping);
        mframelayout = (FrameLayout) window.findViewById(R.id.fl_face_ping);
        linefaceclick = window.findViewById(R.id.line_face_click);
        linefaceclick.setVisibility(View.VISIBLE);
        img_but_pic = (ImageButton) window.findViewById(R.id.iv_picture_ping);
        img_but_pic.setVisibility(View.VISIBLE);
        tweet_select = (TweetPicturesPreviewer) window.findViewById(R.id.pic_select_dialog);
        img_enail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mEmojiView == null) {
                    mEmojiView = new EmojiView(activity, ed_editcomment_froum);
                    mframelayout.addView(mEmojiView);
                }
                mframelayout.setVisibility(View.VISIBLE);
                mEmojiView.openPanel();
                TDevice.closeKeyboard(ed_editcomment_froum);
            }
        });
        img_but_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                TDevice.closeKeyboard(ed_editcomment_froum);
                tweet_select.onLoadMoreClick();

            }
        });
        ed_editcomment_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mframelayout.setVisibility(View.GONE);
                TDevice.showSoftKeyboard(ed_editcomment_froum);
            }
        });
        String imageurl = ParamsUntil.getImageurl();


        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, imageurl, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        if (ShareStorage.havestorage()) {
            ed_editcomment_froum.setText(ShareStorage.getstorage());
        }
        inner_ddd_froum.setText("回复:" + replies_listBean.getAutohr());
        niming_text_froum.setVisibility(View.GONE);
        checkbox_niming_froum.setVisibility(View.GONE);
        tv_send_froum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String edit_str = StringUtils.replace_eamail(ed_editcomment_froum.getText().toString());
                if (edit_str.length() < 5) {
                    ToastTools.toast("回帖至少5个字");
                } else {
                    imageselect_arr = CollectionUtil.toArrayList(tweet_select.getPaths());
                    String time = replies_listBean.getDate();
                    // Unlike the floor mode there is no getMessage fallback; the same tag
                    // stripping and 50-character cap follow.
                    String content = replies_listBean.getContent();
                    content = content.replace("<p>", "");
                    content = content.replace("</p>", "");
                    if (content.length() > 50) {
                        content = content.substring(0, 50) + "...";
                    }
                    huifu1 = content;
                    String pid = replies_listBean.getPid();
                    String tid = replies_listBean.getTid();
                    String noticetrimstr = ParamsUntil.getNoticetrimstr(replies_listBean.getAutohr(), time, pid, tid, content);
                    noticetrimstr_img = noticetrimstr;
                    if (imageselect_arr != null && imageselect_arr.size() > 0) {
                        mDialog.show();
                        content_str = edit_str;
                        initluban(imageselect_arr, 2);
                    } else {
                        String content_huifu = content;
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(activity)).getPost_reply_replyBack(pid, tid, edit_str, ParamsUntil.getUserName(), ParamsUntil.getPow(), noticetrimstr)
                                , new BaseSubscriber<Response<PostReply>>(activity, true) {
                                    @Override
                                    public void onNext(Response<PostReply> response) {
                                        if (response != null && response.body() != null && !activity.isFinishing()) {
                                            PostReply.RepliesInfoBean replies_info_bean = response.body().getReplies_info().get(0);
                                            ToastTools.toast(replies_info_bean.getMessage());
                                            // Reminder items get itemType 2 and no showCoor or
                                            // isadd values, unlike the Reply_post_bean items built
                                            // by the other modes.
                                            Readmind_ReplyBean.RepliesListBean replies_listBean = new Readmind_ReplyBean.RepliesListBean();
                                            replies_listBean.setContent(ed_editcomment_froum.getText().toString()
                                                    + "</p>");
                                            replies_listBean.setNoticetrimstr(remind_bean_reply.getAutohr() + " 发表于 " + GetDate.getData2() + " " + content_huifu);
                                            replies_listBean.setDate(GetDate.getData3());
                                            replies_listBean.setAutohr(ParamsUntil.getUserName());
                                            replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                            replies_listBean.setAuthorid(ParamsUntil.getUid());
                                            replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                            replies_listBean.itemType = 2;
                                            replies_listBean.setSupport("0");
                                            replies_listBean.setPid(replies_info_bean.getId());
                                            replies_listBean.setId(replies_info_bean.getId());
                                            replies_listBean.setTid(remind_bean_reply.getTid());
                                            ed_editcomment_froum.setText("");
                                            dialog_froum.dismiss();
                                            sureRemind(replies_listBean);
                                        }
                                    }
                                });
                    }

                }
            }

        });
    }

    /**
     * Truncated quote from the last quoting send, read by Handler cases 1 and 2 when they rebuild
     * the quote line.
     */
    private String huifu1;
    /**
     * Processed reply text kept by the send listener for the picture path; the success callbacks
     * append img tags to it before building the local bean.
     */
    private String content_str;

    /**
     * Turns the compressed file paths into the three upload lists, one entry per path. An empty
     * input only clears the lists, so the form then carries no base64 fields.
     */
    private void adddata(ArrayList<String> imagePaths) {
        // The three parallel upload lists are cleared and then refilled from this list, so
        // index i in upimg_array, upimg_w_h and upimg_name always describes the same image.
        if (imagePaths.size() == 0){
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        return;
        }
        upimg_array.clear();
        upimg_w_h.clear();
        upimg_name.clear();
        for (String str : imagePaths) {
            // Each file is decoded to a bitmap and Base64-encoded whole in memory, so memory use
            // grows with the number and size of the pictures.
            String image_base64 = FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(str));
            upimg_array.add(image_base64);// 将照片转换成为base 64 编码
            // The width/height string and file name are taken from the compressed file, not the
            // one first picked.
            String image_w_h = ImageUntil.getImageW_H(str);
            upimg_w_h.add(image_w_h);
            LogUtil.d(ImageUntil.getImageW_H(str));
            String pictureName = ImageUntil.getPicNameFromPath(str);
            upimg_name.add(pictureName);
            LogUtil.d(ImageUntil.getPicNameFromPath(str));
        }
    }

    /**
     * Does the form upload once compression is done; the message's what value selects the mode: 0
     * thread reply, 1 floor quote, 2 reminder quote. It is built with the no-argument constructor,
     * so it runs on the Looper of the thread that constructed this object.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // All three cases post to the same reply URL; they differ in the quote fields sent and
            // in which bean and hook receive the local copy.
            switch (msg.what) {
                case 0:

                    // 后台服务器路径
                    String arealurl = Constant.BASE_FROUMURL1(activity) + "api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes";

                    // 设置参数
                    RequestParams params = new RequestParams();
                    // Thread mode sends no fid and no noticetrimstr, only tid, the text and the
                    // user name and getPow value.
                    params.put("tid", tid);
                    params.put("message", content_str);
                    params.put("username", ParamsUntil.getUserName());
                    params.put("password", ParamsUntil.getPow());
                    // 添加图片上传字符串


                    if (upimg_array.size() > 0) {
                        // Image fields are indexed from zero in the order of the upload lists;
                        // with two images, the form has base64_string[0], base64_width[0] and
                        // base64_name[0], then the same three keys with index 1.
                        int i = 0;
                        for (i = 0; i < upimg_array.size(); i++) {
                            params.put("base64_string[" + i + "]", upimg_array.get(i));
                            params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                            params.put("base64_name[" + i + "]", upimg_name.get(i));
                        }
                    }

                    // A new AsyncHttpClient posts the form. On failure it closes the loading
                    // dialog and shows a network toast, and the reply dialog stays open with its
                    // text.
                    new AsyncHttpClient().post(arealurl, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable error) {
                            mDialog.dismiss();
                            ToastTools.toast("请检查网络");
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            // 防止出现编码引起的乱码问题
                            try {
                                // The body is decoded as GBK before Gson parses it into a
                                // PostReply, and only the first replies_info entry is used, as in
                                // the text path.
                                String strData = new String(responseBody, 0, responseBody.length, "gbk");
                                PostReply post_reply = new Gson().fromJson(strData, PostReply.class);
                                PostReply.RepliesInfoBean replies_info_bean = post_reply.getReplies_info().get(0);
                                ToastTools.toast(replies_info_bean.getMessage());
                                // The loop runs once per uploaded image and reads imageselect_arr
                                // at the same index, so two pictures add two img tags in
                                // imageselect_arr order.
                                for (int i = 0; i < upimg_array.size(); i++) {
                                    (content_str) = content_str + ("<img src=" + imageselect_arr.get(i) + "/>");//显示本地图片
                                }
                                Reply_post_bean.RepliesListBean replies_listBean = new Reply_post_bean.RepliesListBean();
                                // The closing p tag goes after the appended img tags.
                                replies_listBean.setContent((content_str) + "</p>");
                                replies_listBean.setNoticetrimstr("");
                                replies_listBean.setDate(new SimpleDateFormat("y-M-d HH:mm:ss").format(new Date()));
                                replies_listBean.setAutohr(ParamsUntil.getUserName());
                                replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                replies_listBean.setShowCoor("1");
                                replies_listBean.setAuthorid(ParamsUntil.getUid());
                                replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                replies_listBean.setIsadd("100");
                                replies_listBean.setSupport("0");
                                replies_listBean.setPid(replies_info_bean.getId());
                                replies_listBean.setId(replies_info_bean.getId());
                                replies_listBean.setTid(tid);
                                ed_editcomment_froum.setText("");
                                dialog_froum.dismiss();
                                // The loading dialog opened before compression is closed here on
                                // success and in onFailure otherwise.
                                mDialog.dismiss();
                                sure(replies_listBean);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;

                case 1: // 论坛回复内容请求数据
                    // 后台服务器路径
                    String arealurl2 = Constant.BASE_FROUMURL1(activity) + "api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes";
                    // 设置参数
                    RequestParams params2 = new RequestParams();
                    // The quoted floor's pid is sent under the fid key, and tid comes from the
                    // floor rather than from the tid field.
                    params2.put("fid", bean_reply.getPid());
                    params2.put("tid", bean_reply.getTid());
                    params2.put("message", content_str);
                    params2.put("username", ParamsUntil.getUserName());
                    params2.put("password", ParamsUntil.getPow());
                    params2.put("noticetrimstr", noticetrimstr_img);
                    // 添加图片上传字符串
                    if (upimg_array.size() > 0) {
                        int i = 0;
                        for (i = 0; i < upimg_array.size(); i++) {
                            params2.put("base64_string[" + i + "]", upimg_array.get(i));
                            params2.put("base64_width[" + i + "]", upimg_w_h.get(i));
                            params2.put("base64_name[" + i + "]", upimg_name.get(i));
                        }
                    }
                    // 发起网络请求
                    new AsyncHttpClient().post(arealurl2, params2, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable error) {
                            mDialog.dismiss();
                            ToastTools.toast("请检查网络");
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            // 防止出现编码引起的乱码问题
                            try {
                                // Same GBK decoding and first-entry handling as case 0.
                                String strData = new String(responseBody, 0, responseBody.length, "gbk");
                                PostReply replyBase = new Gson().fromJson(strData, PostReply.class);
                                PostReply.RepliesInfoBean replies_info_bean = replyBase.getReplies_info().get(0);
                                ToastTools.toast(replies_info_bean.getMessage());
                                for (int i = 0; i < upimg_array.size(); i++) {
                                    (content_str) = content_str + ("<img src=" + imageselect_arr.get(i) + "/>");//显示本地图片
                                }
                                Reply_post_bean.RepliesListBean replies_listBean = new Reply_post_bean.RepliesListBean();
                                replies_listBean.setContent((content_str) + "</p>");
                                // The quote line reuses huifu1, the truncated quote saved at send
                                // time, in the same layout as the text-only floor reply.
                                replies_listBean.setNoticetrimstr(bean_reply.getAutohr() + " 发表于 " + GetDate.getData2() + " " + huifu1);
                                replies_listBean.setDate(GetDate.getData3());
                                replies_listBean.setAutohr(ParamsUntil.getUserName());
                                replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                replies_listBean.setShowCoor("1");
                                replies_listBean.setAuthorid(ParamsUntil.getUid());
                                replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                replies_listBean.setIsadd("100");
                                replies_listBean.setSupport("0");
                                replies_listBean.setPid(replies_info_bean.getId());
                                replies_listBean.setId(replies_info_bean.getId());
                                replies_listBean.setTid(bean_reply.getTid());
                                ed_editcomment_froum.setText("");
                                dialog_froum.dismiss();
                                // Here sure runs before the loading dialog is closed, the reverse
                                // of case 0; both happen in the same callback.
                                sure(replies_listBean);
                                mDialog.dismiss();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                // Reminder-quote upload, like case 1 but with remind_bean_reply as the source of
                // pid, tid and author.
                case 2:
                    // 后台服务器路径
                    String arealurl3 = Constant.BASE_FROUMURL1(activity) + "api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes";
                    // 设置参数
                    RequestParams params3 = new RequestParams();
                    params3.put("fid", remind_bean_reply.getPid());
                    params3.put("tid", remind_bean_reply.getTid());
                    params3.put("message", content_str);
                    params3.put("username", ParamsUntil.getUserName());
                    params3.put("password", ParamsUntil.getPow());
                    params3.put("noticetrimstr", noticetrimstr_img);
                    // 添加图片上传字符串
                    if (upimg_array.size() > 0) {
                        int i = 0;
                        for (i = 0; i < upimg_array.size(); i++) {
                            params3.put("base64_string[" + i + "]", upimg_array.get(i));
                            params3.put("base64_width[" + i + "]", upimg_w_h.get(i));
                            params3.put("base64_name[" + i + "]", upimg_name.get(i));
                        }
                    }
                    // 发起网络请求
                    new AsyncHttpClient().post(arealurl3, params3, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable error) {
                            mDialog.dismiss();
                            ToastTools.toast("请检查网络");
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            // 防止出现编码引起的乱码问题
                            try {
                                String strData = new String(responseBody, 0, responseBody.length, "gbk");
                                PostReply replyBase = new Gson().fromJson(strData, PostReply.class);
                                PostReply.RepliesInfoBean replies_info_bean = replyBase.getReplies_info().get(0);
                                ToastTools.toast(replies_info_bean.getMessage());
                                for (int i = 0; i < upimg_array.size(); i++) {
                                    (content_str) = content_str + ("<img src=" + imageselect_arr.get(i) + "/>");//显示本地图片
                                }
                                Readmind_ReplyBean.RepliesListBean replies_listBean = new Readmind_ReplyBean.RepliesListBean();
                                replies_listBean.setContent((content_str) + "</p>");
                                replies_listBean.setNoticetrimstr(remind_bean_reply.getAutohr() + " 发表于 " + GetDate.getData2() + " " + huifu1);
                                replies_listBean.setDate(GetDate.getData3());
                                replies_listBean.setAutohr(ParamsUntil.getUserName());
                                replies_listBean.setAuthor_avatar(ParamsUntil.getuserimg());
                                replies_listBean.setAuthorid(ParamsUntil.getUid());
                                replies_listBean.setIcon(ParamsUntil.getIconUrl());
                                // As in the text-only reminder path, the local item carries
                                // itemType 2 and goes to sureRemind.
                                replies_listBean.itemType = 2;
                                replies_listBean.setSupport("0");
                                replies_listBean.setPid(replies_info_bean.getId());
                                replies_listBean.setId(replies_info_bean.getId());
                                replies_listBean.setTid(remind_bean_reply.getTid());
                                ed_editcomment_froum.setText("");
                                dialog_froum.dismiss();
                                sureRemind(replies_listBean);
                                mDialog.dismiss();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;

            }
        }
    };

    /**
     * 调用第三方Luban压缩上传的图片,0是回复主题，1是回复楼层评论，2是回复消息提醒中的评论
     *
     * @param ListExtra
     */
    private void initluban(ArrayList<String> ListExtra, int mode) {
        // Compresses the picked files and, once all have succeeded, hands the compressed paths to
        // adddata and posts the mode's Handler message. image_luban is cleared first so that paths
        // from an earlier send do not count toward this one.
        image_luban.clear();
            // An empty list only clears the upload lists here; the send listeners call this method
            // only with at least one path.
            if(ListExtra.size() == 0){
                upimg_array.clear();
                upimg_w_h.clear();
                upimg_name.clear();
            }
        // Luban calls onSuccess once per compressed file, and onStart does nothing.
        Luban.with(activity)
                .load(ListExtra)                                   //传入要压缩的图片列表
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        image_luban.add(file.getAbsolutePath());
                        // Completion is detected by count: with three picked files, the third
                        // success makes image_luban's size 3, which runs adddata and sends the
                        // Handler message once.
                        if (image_luban.size() == ListExtra.size()) {
                            adddata(image_luban);
                            // A quoting dialog passes its own mode (1 or 2); a thread reply always
                            // uses message 0 whatever mode was given.
                            if (isQuote) {
                                mhandler.sendEmptyMessage(mode);
                            } else {
                                mhandler.sendEmptyMessage(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mDialog.dismiss();
                        // A compression error closes the loading dialog and sends nothing; the
                        // reply dialog stays open with its text.
                        ToastTools.toast("图片压缩失败");
                    }
                }).launch();    //启动压缩
    }
}
