/*
 * Lets a signed-in user post feedback text, optionally with pictures, as a reply to one fixed
 * forum thread. Text-only feedback goes through the Retrofit-based HttpUtils and ends when a
 * PostReply arrives. With pictures, up_feed shows a loading dialog and stores the text in
 * content_str, then initluban compresses each picture with Luban. When every picture has been
 * compressed, adddata fills three parallel lists with each image's Base64 data, size and file
 * name. The Handler then posts everything with AsyncHttpClient and decodes the GBK reply. The
 * dialog is dismissed in that post's success and failure callbacks.
 */
package com.c114.c114__android;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.NewsCommentBackBean;
import com.c114.c114__android.beans.PostReply;
import com.c114.common.ui.Activity.bean.UserEntity;
import com.c114.common.util.CollectionUtil;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.c114_send_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_send_title)
    TextView c114TopTitle;
    @BindView(R.id.bt_send_post)
    TextView sendFeed;
    @BindView(R.id.c114_sendinfo_fankui)
    EditText c114SendinfoFankui;
    @BindView(R.id.pic_select_feed)
    TweetPicturesPreviewer tweet_select;
    @BindView(R.id.iv_pictur_feed)
    ImageButton img_feed;
    private UserEntity userEntity;
    /**
     * Base64 data of each compressed image; entry i matches entry i of upimg_w_h and upimg_name,
     * and the handler sends all three under the same index.
     */
    public ArrayList<String> upimg_array = new ArrayList<String>();
    public ArrayList<String> upimg_w_h = new ArrayList<String>();
    public ArrayList<String> upimg_name = new ArrayList<String>();
    /**
     * Absolute paths of compressed files, gathered one per Luban onSuccess call; when its size
     * equals the selection size, the upload starts.
     */
    public ArrayList<String> image_luban = new ArrayList<String>();
    public ArrayList<String> imageselect_arr;
    /**
     * Feedback text saved by up_feed before compression starts, because the handler reads it later
     * rather than the EditText.
     */
    private String content_str;
    /**
     * Built once in initData; only the picture path shows it, and the AsyncHttpClient callbacks
     * dismiss it.
     */
    private Dialog mDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    /**
     * The only message handled is 0, which initluban sends after all pictures are compressed; the
     * handler is created on the activity's thread, so the upload and its views are handled there.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The query string selects the reply action with replysubmit=yes; the thread
                    // id goes in the form body as tid.
                    String url_up = Constant.BASE_FROUMURL1(FeedbackActivity.this) + "api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes";
                    RequestParams params = new RequestParams();
                    params.put("tid", "764331");
                    params.put("message", content_str);
                    params.put("username", ParamsUntil.getUserName());
                    params.put("password", ParamsUntil.getPow());
                    // With two images the form carries base64_string[0], base64_width[0],
                    // base64_name[0] and the same keys with [1]; with no images only tid, message,
                    // username and password are sent.
                    if (upimg_array.size() > 0) {
                        for (int i = 0; i < upimg_array.size(); i++) {
                            params.put("base64_string[" + i + "]", upimg_array.get(i));
                            params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                            params.put("base64_name[" + i + "]", upimg_name.get(i));
                        }
                    }
                    AsyncHttpClient client_up = new AsyncHttpClient();
                    client_up.post(url_up, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            if (this != null) {
                                String content = null;
                                try {
                                    // The server's reply is decoded as GBK before Gson parses it,
                                    // and only the message of the first replies_info entry is
                                    // shown.
                                    content = new String(bytes, 0, bytes.length, "gbk");
                                    PostReply reply = new Gson().fromJson(content, PostReply.class);
                                    ToastTools.toast(reply.getReplies_info().get(0).getMessage());
                                    c114SendinfoFankui.setText("");
                                    // The loading dialog shown in up_feed is dismissed here and
                                    // in onFailure.
                                    mDialog.dismiss();
                                    finish();
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            // On failure the activity stays open and the text is kept, so the user
                            // can press send again.
                            mDialog.dismiss();
                            ToastTools.toast("反馈发送失败");
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        c114TopTitle.setText("意见反馈");
        sendFeed.setVisibility(View.VISIBLE);
        mDialog = DialogUtil.createLoadingDialog(FeedbackActivity.this, R.string.loading);
        sendFeed.setText("发送");

    }

    /**
     * One handler for the input box, the picture button, the back area and the send button, told
     * apart by view id.
     */
    @OnClick({R.id.c114_sendinfo_fankui, R.id.bt_send_post, R.id.iv_pictur_feed, R.id.c114_send_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_sendinfo_fankui:
                TDevice.showSoftKeyboard(c114SendinfoFankui);
                break;
            case R.id.iv_pictur_feed:
                TDevice.closeKeyboard(c114SendinfoFankui);
                // The keyboard is closed before the picture previewer opens its selection.
                tweet_select.onLoadMoreClick();
                break;
            case R.id.c114_send_left:
                finish();
                break;
            case R.id.bt_send_post:
                // An empty stored date sends right away. Otherwise the gap between the stored date
                // and now is compared with 120 * 1000, which matches the two-minute message: a gap
                // of 90,000 is refused and 150,000 is sent.
                if (ParamsUntil.getShareDate().equals("")) {
                    up_feed();
                } else {
                    if (GetDate.timeBetween(ParamsUntil.getShareDate(), GetDate.getData()) > 120 * 1000) {
                        up_feed();
                    } else {
                        ToastTools.toast("提交建议至少间隔2分钟");
                    }
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty text only shows a toast. With pictures it takes the Luban and Handler path, and
     * without pictures it makes one Retrofit call.
     */
    private void up_feed() {
        String content = c114SendinfoFankui.getText().toString();
        // Reads the paths currently held by the picture previewer; a null or empty result sends
        // text only.
        imageselect_arr = CollectionUtil.toArrayList(tweet_select.getPaths());
        if (content.length() == 0) {
            ToastTools.toast("请输入内容");
        } else {
            if (imageselect_arr != null && imageselect_arr.size() > 0) {
                mDialog.show();
                content_str = content;
                initluban(imageselect_arr);
            } else {
                // Posts to the same thread id as the handler path, but with no image fields; the
                // loading dialog is not shown here.
                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getpostReplyBack("764331", content, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                        new BaseSubscriber<Response<PostReply>>(FeedbackActivity.this, true) {
                            @Override
                            public void onNext(Response<PostReply> postReplyResponse) {
                                // Nothing happens unless the response and its body are non-null,
                                // so the activity then stays open with the text kept.
                                if (postReplyResponse != null && this != null && postReplyResponse.body() != null) {
                                    PostReply reply = postReplyResponse.body();
                                    ToastTools.toast(reply.getReplies_info().get(0).getMessage());
                                    c114SendinfoFankui.setText("");
                                    finish();
                                }
                            }

                        });
            }
        }
    }

    /**
     * Starts asynchronous compression of the selected files; the results come back in the
     * listener, not as a return value.
     */
    private void initluban(ArrayList<String> imageselect_arr) {
        image_luban.clear();
        // With an empty selection the three upload lists are cleared, so no earlier image data is
        // sent.
        if (imageselect_arr.size() == 0) {
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        }

        Luban.with(this)
                // 传人要压缩的图片列表
                .load(imageselect_arr)
                // 设置压缩回调
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        image_luban.add(file.getAbsolutePath());
                        // Every compressed file adds one path, and only the call that brings the
                        // count up to the selection count starts the upload. With three pictures,
                        // the third onSuccess runs adddata and sends message 0.
                        if (image_luban.size() == imageselect_arr.size()) {
                            adddata(image_luban);
                            mhandler.sendEmptyMessage(0);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }

    /**
     * For each compressed path it loads a bitmap, encodes it as Base64 and records the image size
     * and file name, appending to the lists in the same order as image_luban.
     */
    private void adddata(ArrayList<String> image_luban) {
        if (image_luban.size() != 0) {
            for (String image : image_luban) {
                upimg_array.add(FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(image)));
                upimg_w_h.add(ImageUntil.getImageW_H(image));
                LogUtil.d(ImageUntil.getImageW_H(image));
                upimg_name.add(ImageUntil.getPicNameFromPath(image));
                LogUtil.d(ImageUntil.getPicNameFromPath(image));
            }
        } else {

            // An empty input clears all three lists, keeping their lengths equal.
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        }
    }

    private void send_feed_idea() {
        String content = c114SendinfoFankui.getText().toString();
        if (content.length() == 0) {
            ToastTools.toast("请输入内容");
        } else {

            String name = ParamsUntil.getUserName();
            String password = ParamsUntil.getPow();

            try {
                name = URLEncoder.encode(name, "gb2312");
                password = URLEncoder.encode(password, "gb2312");
                content = URLEncoder.encode(content, "gb2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String token = ParamsUntil.getToken();
            HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(this)).postCommentNews("754698", name, password, "0", "1", content, token, ParamsUntil.getUid()),
                    new BaseSubscriber1<Response<NewsCommentBackBean>>(FeedbackActivity.this, false) {
                        @Override
                        public void onError(Throwable e) {
                            ToastTools.toast("连接服务器失败");
                        }

                        @Override
                        public void onNext(Response<NewsCommentBackBean> newsCommentBackBeanResponse) {
                            if (newsCommentBackBeanResponse != null) {
                                NewsCommentBackBean.NewsContentBean newContentBean = newsCommentBackBeanResponse.body().getNews_content().get(0);
                                if (newContentBean.getInfo().equals("true")) {
                                    GetDate.putShare(GetDate.getData());
                                    ToastTools.toast("谢谢您宝贵的意见");
                                } else {
                                    c114SendinfoFankui.setText("");
                                    ToastTools.toast(newContentBean.getMessage());
                                }
                            }
                        }
                    });
        }
    }

    private void send_feed_idea1() {
        String content = c114SendinfoFankui.getText().toString();
        if (content.length() == 0) {
            ToastTools.toast("请输入内容");
        } else {

            String name = ParamsUntil.getUserName();
            String password = ParamsUntil.getPow();

            HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(this)).getManger(name, password, "send", "yes", "李华", content),
                    new BaseSubscriber1<ResponseBody>(FeedbackActivity.this, true) {
                        @Override
                        public void onError(Throwable e) {
                            ToastTools.toast("反馈发送失败");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                byte[] bytes = responseBody.bytes();
                                String results = new String(bytes, 0, bytes.length, "gbk");
                                userEntity = XmlUserUntil.xmlUserUtilStringToList(results);
                                if (userEntity != null) {
                                    ToastTools.toast(userEntity.getMessage());
                                    c114SendinfoFankui.setText("");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    private void showDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(FeedbackActivity.this, R.string.loading);
        mDialog.show();
    }
}
