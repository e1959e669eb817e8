/*
 * Lets a logged-in user send a report with optional pictures. The send button enforces a
 * two-minute gap since the stored share date, then up_feed reads the text and the selected picture
 * paths and hands them to sendMsg. sendMsg fetches mail server settings from the forum API and
 * mails the report, attaching any pictures. The mail sender's error callback posts 0 or 1 to
 * mhandle. On 0 it resubmits the saved messagehandel text as an in-site message, and on 1 it shows
 * a confirmation dialog that closes the activity.
 */
package com.c114.c114__android;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.TipMailBean;
import com.c114.common.util.CollectionUtil;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.common.util.Base64Encoder;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.util.email_tool.MultiMailsender;
import com.c114.c114__android.widget.DialogOnlyOne;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FeedTipActivity extends BaseActivity {

    @BindView(R.id.c114_send_left)
    LinearLayout c114SendLeft;
    @BindView(R.id.c114_send_title)
    TextView c114TopTitle;
    @BindView(R.id.bt_send_post)
    TextView sendFeed;
    @BindView(R.id.c114_sendinfo_fankui)
    EditText c114SendinfoFankui;
    @BindView(R.id.pic_select_feed)
    TweetPicturesPreviewer tweet_select;
    @BindView(R.id.tv_type_j)
    TextView tvtypej;
    @BindView(R.id.iv_pictur_feed)
    ImageButton ivPicturFeed;


    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        super.initData();
        c114TopTitle.setText("举报");
        sendFeed.setVisibility(View.VISIBLE);
        tvtypej.setText("举报内容");
        sendFeed.setText("发送");
    }

    @OnClick({R.id.c114_send_left, R.id.bt_send_post, R.id.iv_pictur_feed, R.id.c114_sendinfo_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_sendinfo_fankui:
                TDevice.showSoftKeyboard(c114SendinfoFankui);
                break;
            case R.id.iv_pictur_feed:
                TDevice.closeKeyboard(c114SendinfoFankui);
                tweet_select.onLoadMoreClick();
                break;
            case R.id.c114_send_left:
                this.finish();
                break;
            case R.id.bt_send_post:
                // An empty stored share date skips the interval check entirely, so the report is
                // sent at once.
                if (!ParamsUntil.getShareDate().equals("")) {
                    // The limit is 1000 * 60 * 2 = 120000, read as milliseconds; for example, a
                    // gap of 90000 falls short and only shows the two-minute toast, while 130000
                    // proceeds to up_feed.
                    if (GetDate.timeBetween(ParamsUntil.getShareDate(), GetDate.getData()) > 1000 * 60 * 2) {
                        up_feed();
                    } else {
                        ToastTools.toast("举报至少间隔2分钟");
                    }
                } else {
                    up_feed();
                }
                break;
        }
    }

    /**
     * Holds the full report text built in sendMsg; the handler's failure branch posts it to the
     * forum later, so it must be set before mail sending starts.
     */
    private String messagehandel;
    /**
     * Picture paths from the previewer, refreshed on every up_feed call; null or empty means a
     * text-only mail.
     */
    public ArrayList<String> imageselect_arr;

    /**
     * Builds messagehandel first, then requests the "getexmail" settings from the BBS service. If
     * that request fails, onError only logs, so the user gets no dialog and no fallback.
     */
    private void sendMsg(final String message, final ArrayList<String> imageselect_arr) throws Exception {
        messagehandel = "来自网友：" + ParamsUntil.getUserName() + "举报：" + message;
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getMail("getexmail"), new BaseSubscriber2<Response<TipMailBean>>(this, true, R.string.feed_tip_up) {
            @Override
            public void onError(Throwable e) {
                LogUtil.e("tiplock", e.toString());
            }

            @Override
            public void onNext(Response<TipMailBean> response) {
                // Only the first settings entry is used; a missing body, list or first element
                // ends the flow silently without a toast or dialog.
                if (response.body() != null && response.body().getList() != null && !response.body().getList().isEmpty() && response.body().getList().get(0) != null && FeedTipActivity.this != null) {
                    showWaitDialog("正在发送");
                    List<TipMailBean.ListBean> mlist = response.body().getList();
                    TipMailBean.ListBean bean = mlist.get(0);
                    MultiMailsender.MultiMailSenderInfo mailInfo_new = new MultiMailsender.MultiMailSenderInfo();
                    mailInfo_new.setMailServerHost(bean.getHost());
                    mailInfo_new.setMailServerPort(bean.getPort());
                    mailInfo_new.setValidate(true);
                    mailInfo_new.setUserName(bean.getName());
                    // The stored password value passes through Base64Encoder.encode_url before it
                    // is used as the mail login password.
                    mailInfo_new.setPassword(Base64Encoder.encode_url(bean.getPassword_lock()));// 您的邮箱密码
                    mailInfo_new.setFromAddress(bean.getFromaddress());
                    mailInfo_new.setToAddress(bean.getToaddress());
                    mailInfo_new.setSubject("APP举报");
                    // Uses the same wording as messagehandel, so the mail and the in-site fallback
                    // carry identical text.
                    mailInfo_new.setContent("来自网友：" + ParamsUntil.getUserName() + "举报：" + message);
                    // The same array serves as both the receiver list and the carbon-copy list.
                    String[] toss = {"tips@reports.example"};
                    //添加收件人
                    mailInfo_new.setReceivers(toss);
                    //添加抄送
                    mailInfo_new.setCcs(toss);
                    //发送邮件，有图片时作为附件
                    MultiMailsender multiMailSendere = new MultiMailsender() {
                        @Override
                        public void error(String error) {
                            // A non-empty error string counts as failure and triggers the in-site
                            // fallback with 0; an empty string counts as success with 1. Posting
                            // through mhandle moves the result onto the UI thread, where mhandle
                            // was created along with the activity, before any dialog work.
                            if (error.length() > 0) {
                                mhandle.sendEmptyMessage(0);
                            } else {
                                mhandle.sendEmptyMessage(1);
                            }
                        }
                    };
                    // Pictures are sent as attachments only when paths exist; otherwise a plain
                    // text mail goes out.
                    if (imageselect_arr != null && imageselect_arr.size() > 0) {
                        multiMailSendere.sendFileMail(mailInfo_new, imageselect_arr);
                    } else {
                        multiMailSendere.sendTextMail(mailInfo_new);
                    }
                }
            }
        });
    }

    // 0：邮件发送失败，改为站内信提交；1：邮件发送成功
    Handler mhandle = new Handler() {
        // Both branches first hide the "正在发送" wait dialog that onNext opened, before showing the
        // outcome.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    hideWaitDialog();
                    // The fallback posts messagehandel with the current user name and pow to
                    // "demo_moderator" via postSendInfo1; a connection failure only shows a toast.
                    HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(FeedTipActivity.this)).postSendInfo1(ParamsUntil.getUserName(), ParamsUntil.getPow(), "send", "yes", "demo_moderator", messagehandel, 1), new BaseSubscriber2<ResponseBody>(FeedTipActivity.this, true, R.string.app_up_loading) {
                        @Override
                        public void onError(Throwable e) {
                            ToastTools.toast("连接服务器失败");
                        }

                        @Override
                        public void onNext(ResponseBody s) {
                            if (s != null && FeedTipActivity.this != null) {
                                try {
                                    byte[] bytes01 = s.bytes();
                                    // The reply is decoded as GBK. A non-null result from
                                    // XmlUserUntil counts as success and shows the same
                                    // confirmation as the mail path; a null result shows nothing.
                                    String todata = new String(bytes01, 0, bytes01.length, "gbk");
                                    if (XmlUserUntil.xmlUserUtilStringToList(todata) != null) {
                                        new DialogOnlyOne(FeedTipActivity.this, getResources().getString(R.string.app_up_suff)) {
                                            @Override
                                            public void sure() {
                                                FeedTipActivity.this.finish();
                                            }
                                        };
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                case 1:
                    hideWaitDialog();
                    // The dialog is created but not stored; confirming it finishes the activity.
                    new DialogOnlyOne(FeedTipActivity.this, getResources().getString(R.string.app_up_suff)) {
                        @Override
                        public void sure() {
                            FeedTipActivity.this.finish();
                        }
                    };
                    break;
            }
        }
    };

    /**
     * Picture paths are read before the empty-text check, so imageselect_arr is updated even when
     * sending stops with the "请输入内容" toast. Both branches handle errors the same way and differ
     * only in passing null when there are no pictures; exceptions from sendMsg are only printed.
     */
    private void up_feed() {
        String info = c114SendinfoFankui.getText().toString();
        imageselect_arr = CollectionUtil.toArrayList(tweet_select.getPaths());
        if (info.length() == 0) {
            ToastTools.toast("请输入内容");
            return;
        }
        if (imageselect_arr != null && imageselect_arr.size() > 0) {
            try {
                sendMsg(info, imageselect_arr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                sendMsg(info, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
