/*
 * Shows a bottom-anchored input dialog that posts either a new comment on an article or a reply to
 * an existing comment. Each constructor sets the layout on the dialog window, wires the views
 * through the matching initDialog overload, shows the dialog and then stretches it to the display
 * width. On send, the text must be at least 5 characters long and enough time must have passed
 * since the last post. Meanwhile mDialog shows a loading indicator, and the user name, pow and
 * text are URL-encoded as GB2312 before the API call. When the server's first result reports
 * "true", a RepliesListBean is built from that result plus the local text and passed to the
 * abstract sure_newsreply.
 */
package com.c114.c114__android.widget;

import com.c114.common.weight.rich.RichEditText;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.NewsCommentBackBean;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.RuxEventShowNewsReply_number;
import com.c114.c114__android.beans.TEcomBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ShareStorage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import retrofit2.Response;

public abstract class DialogButton {
    CheckBox checkbox_niming;
    RichEditText ed_editcomment;
    TextView tv_send;
    TextView tv_name;
    ImageView image_icon;
    /**
     * The comment input dialog itself; the send callbacks dismiss it after a successful post,
     * which also fires the draft-saving dismiss listener.
     */
    Dialog dialog;
    /**
     * Loading indicator for a request in flight. showDialog creates it and closeDialog dismisses
     * it, so each send must call showDialog before any callback can reach closeDialog.
     */
    Dialog mDialog;


    /**
     * Article-comment variant: ID goes to postCommentNews as the target id, and dbfunction
     * receives the new reply id on success. The content view is set before initDialog so that
     * findViewById can find the fields it wires.
     */
    public DialogButton(String ID, final Activity activity, final DBFunction dbfunction) {
        dialog = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialog(window, ID, activity, dbfunction);
        dialog.show();
        dibutanchu(dialog, activity);
        // On every dismissal, the current edit text is handed to ShareStorage and the keyboard is
        // hidden. initDialog reads the draft back through havestorage/getstorage when the dialog
        // is next opened.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                new ShareStorage(ed_editcomment.getText().toString());
                TDevice.closeKeyboard(ed_editcomment);
            }
        });
    }
    //评论文章
    private void initDialog(Window window, final String ID, final Activity activity, final DBFunction dbfunction) {
        ed_editcomment = (RichEditText) window.findViewById(R.id.sina_main_content);
        tv_send = (TextView) window.findViewById(R.id.c114_comment_commit);
        checkbox_niming = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_name = (TextView) window.findViewById(R.id.inner_ddd);
        image_icon = (ImageView) window.findViewById(R.id.image_icon_ping);
        ed_editcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDevice.showSoftKeyboard(ed_editcomment);
            }
        });
        // Captured as final so the anonymous toggle can put the real name back when it is
        // unchecked.
        final String name = ParamsUntil.getUserName();
        tv_name.setText(name);
        String imageurl = ParamsUntil.getImageurl();
        // Any exception from the avatar load only produces a network toast, and the icon keeps its
        // layout default.
        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, imageurl, image_icon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        if (ShareStorage.havestorage()) {
            ed_editcomment.setText(ShareStorage.getstorage());
        }
        // Only the displayed name and icon change here. The anonymous flag that is actually sent
        // is read again from isChecked when Send is tapped.
        checkbox_niming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox_niming.isChecked()) {
                    image_icon.setVisibility(View.GONE);
                    tv_name.setText("C114网友");
                } else {
                    image_icon.setVisibility(View.VISIBLE);
                    tv_name.setText(name);
                }
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editstring = ed_editcomment.getText().toString();
                // Length is counted in Java chars before encoding, so a 5-character Chinese
                // sentence passes even though it encodes to many more bytes.
                if (editstring.length() < 5) {
                    ToastTools.toast("评论至少5个字");
                } else {

                    // An empty stored date means no earlier post, so sending is allowed. Otherwise
                    // timeBetween(stored date, now) must exceed 20000, which the fallback toast
                    // calls 20 seconds.
                    if (ParamsUntil.getShareDate().equals("") || GetDate.timeBetween(ParamsUntil.getShareDate(), GetDate.getData()) > 20000) {
                        // The loading dialog goes up before the request starts; every callback
                        // path that handles the result closes it through closeDialog.
                        showDialog(activity);
                        String anonymous;
                        if (checkbox_niming.isChecked()) {
                            anonymous = "1";
                        } else {
                            anonymous = "0";
                        }
                        String userName = ParamsUntil.getUserName();
                        String pow = ParamsUntil.getPow();
                        // GB2312 URL encoding: a space becomes "+", and each Chinese character
                        // becomes two %XX byte escapes. If the charset were rejected, the first
                        // encode would throw and all three values would be sent as they are.
                        try {
                            userName = URLEncoder.encode(userName, "gb2312");
                            pow = URLEncoder.encode(pow, "gb2312");
                            editstring = URLEncoder.encode(editstring, "gb2312");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String token = ParamsUntil.getToken();
                        // Final copy so the async callback can record the anonymous flag on the
                        // locally built reply.
                        final String anonymous1 = anonymous;
                        // postCommentNews receives the article ID, the encoded name and pow, a
                        // fixed "0", the anonymous flag, the encoded text, the token and the uid,
                        // in that order.
                        HttpUtils.execute(RestClient.getApiService(Constant.
                                        BASE_NEWSURL1(activity)).postCommentNews(ID,
                                userName, pow, "0", anonymous, editstring, token, ParamsUntil.getUid())
                                , new BaseSubscriber1<Response<NewsCommentBackBean>>(activity, false) {
                                    @Override
                                    public void onError(Throwable e) {
                                        closeDialog();
                                        ToastTools.toast("提交失败");
                                        if (e != null) {
                                            LogUtil.e("nosunch",e.toString());
                                            ToastTools.toast(e.toString());
                                        }
                                    }
                                    @Override
                                    public void onNext(Response<NewsCommentBackBean> newsCommentresponse) {
                                        // The response is ignored when it is null or when the
                                        // activity is finishing.
                                        if (newsCommentresponse != null && !activity.isFinishing()) {
                                            closeDialog();
                                            NewsCommentBackBean commentBody = newsCommentresponse.body();
                                            List<NewsCommentBackBean.NewsContentBean> comment_list =
                                                    commentBody == null ? null : commentBody.getNews_content();
                                            // A missing body or an empty news_content list is
                                            // treated as a failed submit.
                                            if (comment_list == null || comment_list.isEmpty()) {
                                                ToastTools.toast("提交失败");
                                                return;
                                            }
                                            // Only element 0 of the returned list is read.
                                            if (comment_list.get(0).getInfo().
                                                    equals("true")) {
                                                // Success path: record the post time, store the new
                                                // reply id through dbfunction, and store the time
                                                // again with GetDate.putShare.
                                                ShareStorage.commont_up(GetDate.getData());
                                                ToastTools.toast("您的评论提交成功");
                                                EntityNew en =new EntityNew();
                                                en.setId(comment_list.get(0).getReplies_id());
                                                dbfunction.insertartReplyId(en);
                                                GetDate.putShare(GetDate.getData());
                                                NewsCommentBackBean.
                                                        NewsContentBean postedComment = comment_list.get(0);
                                                // Tells RxBus subscribers that one reply was added,
                                                // so reply counters elsewhere can update.
                                                RxBus.getInstance().post(new RuxEventShowNewsReply_number("1"));
                                                // Builds the reply locally instead of reloading the
                                                // list: date, user name, user id and reply id come
                                                // from the server result. The IP is a fixed masked
                                                // string, verified is "True", the thumb count is "0"
                                                // and the quote is empty.
                                                NewsShowBean.RepliesListBean
                                                        newReply = new NewsShowBean.RepliesListBean();
                                                newReply.setDate(postedComment.getDate());
                                                newReply.setIp("192.168.*.*");
                                                newReply.setUser_name(postedComment.getUser_name());
                                                newReply.setAnonymous(anonymous1);
                                                newReply.setUser_id(postedComment.getUser_id());
                                                newReply.setVerified("True");
                                                newReply.setThumb_count("0");
                                                // Re-reads the edit box, because editstring now
                                                // holds the GB2312-encoded form, not the readable
                                                // text.
                                                String string = ed_editcomment.getText().toString();
                                                newReply.setReplies_content(string);
                                                newReply.setReplies_id(postedComment.getReplies_id());
                                                newReply.setQuote_content("");
                                                // The subclass receives the new reply before the box
                                                // is cleared.
                                                sure_newsreply(newReply);
                                                // The box is cleared before dismiss, so the dismiss
                                                // listener stores an empty draft and a posted
                                                // comment is not restored next time.
                                                ed_editcomment.setText("");
                                                dialog.dismiss();
                                            } else {
                                                // On rejection, the server's info string itself is
                                                // shown as the message.
                                                ToastTools.toast(comment_list.get(0).getInfo());
                                            }

                                        }
                                    }
                                });
                    
                    } else {
                        ToastTools.toast("评论至少间隔20秒");
                    }
                }
            }
        });

    }

    /**
     * Anchors the dialog at the bottom and makes it as wide as the default display; the height
     * stays whatever the window already has.
     */
    public static void dibutanchu(Dialog mDialog2, Activity activity) {
        mDialog2.getWindow().setGravity(Gravity.BOTTOM);

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog2.getWindow().getAttributes();

        lp.width = display.getWidth();
        mDialog2.getWindow().setAttributes(lp);
    }

    /**
     * Like dibutanchu, but it also sets the height to the display height minus the status bar,
     * e.g. 1920 − 72 = 1848. If the status_bar_height resource is not found, the value stays −1
     * and the height becomes the display height + 1.
     */
    public static void dibutanchu1(Dialog mDialog2, Activity activity) {
        mDialog2.getWindow().setGravity(Gravity.BOTTOM);

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog2.getWindow().getAttributes();

        lp.width = display.getWidth();
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        lp.height = display.getHeight() - statusBarHeight;
        mDialog2.getWindow().setAttributes(lp);
    }

    /**
     * Reply variant: pid is forwarded to teComm alongside the target ID; no database id is stored
     * on success.
     */
    public DialogButton(String ID, Activity activity, String pid) {
        dialog = new Dialog(activity, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialog(window, ID, activity, pid);
        dialog.show();
        dibutanchu(dialog, activity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                new ShareStorage(ed_editcomment.getText().toString());
                TDevice.closeKeyboard(ed_editcomment);
            }
        });
    }

    /**
     * Called with the locally built reply after a successful post, from inside the network
     * callback, so the subclass can insert it into its list without reloading.
     */
    public abstract void sure_newsreply(NewsShowBean.RepliesListBean newscontentbean);


    /**
     * 回复评论
     */
    protected void initDialog(Window window, final String ID, final Activity activity, final String pid) {
        ed_editcomment = (RichEditText) window.findViewById(R.id.sina_main_content);
        tv_send = (TextView) window.findViewById(R.id.c114_comment_commit);
        checkbox_niming = (CheckBox) window.findViewById(R.id.checkbox_niming);
        tv_name = (TextView) window.findViewById(R.id.inner_ddd);
        image_icon = (ImageView) window.findViewById(R.id.image_icon_ping);
        ed_editcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDevice.showSoftKeyboard(ed_editcomment);
            }
        });
        final String name = ParamsUntil.getUserName();
        tv_name.setText(name);
        String imageurl = ParamsUntil.getImageurl();

        try {
            ImageLoader_picasso_Until.loadImagetouxiang(activity, imageurl, image_icon);

        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        if (ShareStorage.havestorage()) {
            ed_editcomment.setText(ShareStorage.getstorage());
        }
        checkbox_niming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox_niming.isChecked()) {
                    image_icon.setVisibility(View.GONE);
                    tv_name.setText("C114网友");
                } else {
                    image_icon.setVisibility(View.VISIBLE);
                    tv_name.setText(name);
                }
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editstring = ed_editcomment.getText().toString();
                if (editstring.length() < 5) {
                    ToastTools.toast("评论至少5个字");
                } else {
                    if (ParamsUntil.getShareDate().equals("") || GetDate.timeBetween(ParamsUntil.getShareDate(), GetDate.getData()) > 20000) {
                        showDialog(activity);
                        String anonymous;
                        if (checkbox_niming.isChecked()) {
                            anonymous = "1";
                        } else {
                            anonymous = "0";
                        }
                        String userName = ParamsUntil.getUserName();

                        String pow = ParamsUntil.getPow();
                        String uid = ParamsUntil.getUid();
                        try {
                            userName = URLEncoder.encode(userName, "gb2312");
                            pow = URLEncoder.encode(pow, "gb2312");
                            editstring = URLEncoder.encode(editstring, "gb2312");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        final String anonymous1 = anonymous;
                        // teComm receives the target ID, the encoded name and pow, the uid, the
                        // encoded text, pid, the anonymous flag and the token, in that order.
                        HttpUtils.execute(RestClient.getApiService(Constant.
                                BASE_NEWSURL1(activity)).teComm(ID,
                                userName, pow, uid, editstring, pid, anonymous, ParamsUntil.getToken())
                                , new BaseSubscriber1<Response<TEcomBean>>(activity, false) {
                                    @Override
                                    public void onError(Throwable e) {
                                        // Errors close the loading indicator silently, and only
                                        // while the activity is still alive.
                                        if (!activity.isFinishing()) {
                                            closeDialog();
                                        }
                                    }

                                    @Override
                                    public void onNext(Response<TEcomBean> teComBeanResponse) {
                                        // Everything, including closing the loading dialog, is
                                        // skipped when the activity is finishing.
                                        if (!activity.isFinishing()) {
                                            closeDialog();
                                            if (teComBeanResponse != null) {
                                                TEcomBean replyBody = teComBeanResponse.body();
                                                List<TEcomBean.NewsContentBean> replyList =
                                                        replyBody == null ? null : replyBody.getNews_content();
                                                // A missing body or an empty result list ends
                                                // silently, with no toast.
                                                if (replyList == null || replyList.isEmpty()) {
                                                    return;
                                                }
                                                TEcomBean.NewsContentBean
                                                        newss = replyList.get(0);
                                                if (newss.getInfo().equals("true")) {
                                                    // dismiss runs here and again after the fields are
                                                    // copied. The sent text is kept and the box is
                                                    // cleared first, so the dismiss listener saves an
                                                    // empty draft.
                                                    String sentText = ed_editcomment.getText().toString();
                                                    ed_editcomment.setText("");
                                                    dialog.dismiss();
                                                    // On success, the server's replies_content field is
                                                    // what the user sees as the message.
                                                    ToastTools.toast(newss.getReplies_content());
                                                    GetDate.putShare(GetDate.getData());
                                                    NewsShowBean.RepliesListBean newReply = new
                                                            NewsShowBean.RepliesListBean();
                                                    newReply.setDate(newss.getDate());
                                                    newReply.setIp("192.168.*.*");
                                                    newReply.setUser_name(newss.getUser_name());
                                                    newReply.setAnonymous(anonymous1);
                                                    newReply.setUser_id(newss.getUser_id());
                                                    newReply.setVerified("True");
                                                    newReply.setThumb_count("0");
                                                    // The unencoded text was taken from the edit box
                                                    // before it was cleared.
                                                    newReply.setReplies_content(sentText);
                                                    newReply.setReplies_id(newss.getReplies_id());
                                                    newReply.setQuote_content("");
                                                    sure_newsreply(newReply);
                                                    ed_editcomment.setText("");
                                                    dialog.dismiss();
                                                } else {
                                                    // On rejection, the message field is shown, not info
                                                    // as in the article path.
                                                    ToastTools.toast(newss.getMessage());
                                                }
                                            }
                                        }
                                    }
                                });

                    } else {
                        ToastTools.toast("评论至少间隔20秒");
                    }
                }
            }
        });

    }

    /**
     * Relies on showDialog having run for the current send; mDialog is only created there.
     */
    private void closeDialog() {
        assert (mDialog != null);
        mDialog.dismiss();

    }

    /**
     * Each send creates a fresh loading dialog with the loading string and keeps only the newest
     * one in mDialog.
     */
    private void showDialog(Activity activity) {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(activity, R.string.loading);
        mDialog.show();
    }

}
