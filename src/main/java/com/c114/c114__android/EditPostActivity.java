/*
 * Composes and sends a forum post with a title, body text with emoji, a column picked from a fixed
 * list, and optional pictures. The send button first checks the input, then maps the column label
 * to a forum id. A post without pictures is sent at once. With pictures, the files are compressed,
 * converted to base64 in three parallel lists, and sent from handler message 0. Both paths decode
 * a GBK JSON reply with Gson and open FroumShowActivity on success. A draft is handed to
 * ShareStorage on destroy and read back in initData, where share extras override it when comeShare
 * is set.
 */
package com.c114.c114__android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.common.util.DialogUtil;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.SendPostContriBean;
import com.c114.common.weight.customview.emoji.Emojicon;
import com.c114.common.weight.customview.emoji.InputHelper;
import com.c114.c114__android.emoji.TextWatcherAdapter;
import com.c114.c114__android.face.FacePanelView;
import com.c114.c114__android.interfaces.TweetPublishContract;
import com.c114.common.util.CollectionUtil;
import com.c114.common.util.FileUtil;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageUntil;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.common.weight.rich.RichEditText;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发帖界面
 */

public class EditPostActivity extends BaseActivity {
    /**
     * Static, so it keeps the value from the latest show call across instances; initData and
     * sendpostcontent both read it.
     */
    public static boolean comeShare = false;
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    @BindView(R.id.cb_commit_control)
    CheckBox cbCommitControl;
    @BindView(R.id.icon_send)
    Button mIconSend;
    @BindView(R.id.recycler_images)
    TweetPicturesPreviewer mLayImages;
    @BindView(R.id.txt_indicator)
    TextView mIndicator;
    @BindView(R.id.panel_face)
    FacePanelView mFacePanel;
    @BindView(R.id.txt_about_title)
    TextView txtAboutTitle;
    @BindView(R.id.txt_about_content)
    TextView txtAboutContent;
    @BindView(R.id.lay_about)
    NestedScrollView layAbout;
    @BindView(R.id.lay_option)
    LinearLayout layOption;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.layout_appbar)
    AppBarLayout layoutAppbar;
    @BindView(R.id.toolbar)
    FrameLayout toolbar;
    @BindView(R.id.post_title)
    EditText mpost_title;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.iv_mention)
    ImageView ivMention;
    @BindView(R.id.iv_tag)
    TextView ivTag;
    @BindView(R.id.edit_content)
    RichEditText mEditContent;
    /**
     * Built in sendpostcontent before either send path; the handler's message 0 posts to the value
     * stored here.
     */
    String url;
    /**
     * A new instance is created for each send attempt; the handler adds its fields to it, so it
     * must be assigned before message 0 arrives.
     */
    RequestParams params;
    private Handler mHandler = new Handler();
    private Subscription rxSubscription_iamge;//用于图片选择
    /**
     * Example: with 1995 characters the surplus is 5, so the indicator shows 5 in the normal
     * color; with 2003 it shows -3 in the error color and the send button is disabled.
     */
    public static final int MAX_TEXT_LENGTH = 2000;
    public Dialog mDialog;
    private Unbinder munbinder;
    private String fid_post;
    /**
     * Index i of upimg_array, upimg_w_h and upimg_name all describe the same image; the handler
     * sends them together as base64_string[i], base64_width[i] and base64_name[i].
     */
    public ArrayList<String> upimg_array = new ArrayList<String>();//上传图片的 base64 字符串
    public ArrayList<String> upimg_w_h = new ArrayList<String>();
    public ArrayList<String> upimg_name = new ArrayList<String>();
    public final static int REQUEST_CODE_SELECT_FRIENDS = 0x01;
    public final static int REQUEST_CODE_SELECT_TOPIC = 0x02;
    private TweetPublishContract.Operator mOperator;
    private String arturl;
    /**
     * Refilled from the previewer's paths on every tap of send, even when validation then stops
     * the send.
     */
    public static ArrayList<String> imageselect;

    /**
     * Created without a looper argument on the activity's thread, so message 0 is handled there
     * and may touch the views. Only initluban sends it, after every picture has been compressed
     * and added.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:

                    // The column and the text are read again when the message is handled, not when
                    // send was tapped.
                    String fid = puanduanfid();
                    String subject = mpost_title.getText().toString();
                    String messages = mEditContent.getText().toString();
                    String messageReplaced = replaceEmojiCodes(messages);
                    params.put("fid", fid);
                    params.put("subject", subject);
                    params.put("message", messageReplaced);
                    params.put("username", ParamsUntil.getUserName());
                    params.put("password", ParamsUntil.getPow());
                    // Adds three indexed fields per image, so the three lists must have equal
                    // length or get(i) fails.
                    if (upimg_array.size() > 0) {
                        for (int i = 0; i < upimg_array.size(); i++) {
                            params.put("base64_string[" + i + "]", upimg_array.get(i));
                            params.put("base64_width[" + i + "]", upimg_w_h.get(i));
                            params.put("base64_name[" + i + "]", upimg_name.get(i));
                        }
                    }
                    AsyncHttpClient client = new AsyncHttpClient();
                    client.post(url, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            closeDialog();
                            ToastTools.toast("发帖失败，请重新尝试");

                        }

                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            closeDialog();
                            String result;
                            try {
                                // The reply body is decoded as GBK before it is parsed as JSON.
                                result = new String(bytes, 0, bytes.length, "gbk");
                                LogUtil.d(result);
                                SendPostContriBean setpostcontribean = null;
                                SendPostContriBean.PostInfoBean postinfoBean = null;
                                List<SendPostContriBean.PostInfoBean> listInfoBean;
                                setpostcontribean = new Gson().fromJson(result, SendPostContriBean.class);
                                listInfoBean = setpostcontribean.getPost_info();
                                // Only the first post_info entry is used. An empty list throws in
                                // get(0) and lands in the catch below.
                                if (listInfoBean != null) {
                                    ToastTools.toast(listInfoBean.get(0).getMessage());
                                    // The fields are cleared whenever post_info is present, before
                                    // the message is checked. onDestroy hands the current field
                                    // text to ShareStorage, so after finish() the stored draft is
                                    // empty and the tag holds the placeholder.
                                    mEditContent.setText("");
                                    mpost_title.setText("");
                                    ivTag.setText("请选择栏目");
                                    // Success is detected by exact message text; a reply of type
                                    // "0" shows the message again and closes; any other reply
                                    // leaves the screen open with cleared fields.
                                    if (listInfoBean.get(0).getMessage().equals("发帖成功")) {
                                        postinfoBean = listInfoBean.get(0);
                                        Intent intent = new Intent();
                                        intent.setClass(EditPostActivity.this, FroumShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", postinfoBean.getId());
                                        bundle.putString("img", "");
                                        bundle.putString("type", "");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        finish();
                                    } else if (listInfoBean.get(0).getType().equals("0")) {
                                        ToastTools.toast(listInfoBean.get(0).getMessage());
                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Paths of compressed files, in the order compression finishes; initluban clears it at the
     * start of each run.
     */
    public ArrayList<String> image_luban = new ArrayList<String>();


    /**
     * Clears comeShare so share extras from an earlier show(Context, String, String) are not
     * applied.
     */
    public static void show(Context context) {
        comeShare = false;
        context.startActivity(new Intent(context, EditPostActivity.class));
    }

    /**
     * 显示发帖界面
     *
     * @param context
     * @param title
     * @param content
     */
    public static void show(Context context, String title, String content) {
        // comeShare is static and is set here; show(Context) clears it for a plain opening.
        comeShare = true;
        Intent intent = new Intent(context, EditPostActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        context.startActivity(intent);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sendpost;
    }

    @Override
    protected void initData() {
        super.initData();
        initWidget();
        // The restored tag text is what puanduanfid reads later, so a restored label also restores
        // the chosen column.
        if (ShareStorage.getpostContent() != null) {
            mEditContent.setText(ShareStorage.getpostContent());

        }
        if (ShareStorage.getposttitle() != null) {
            mpost_title.setText(ShareStorage.getposttitle());
        }
        if (ShareStorage.getposttype() != null) {
            ivTag.setText(ShareStorage.getposttype());
        }
        // Share extras replace any restored title and content. The content is kept in arturl so
        // sendpostcontent can wrap it later.
        if (comeShare) {
            mpost_title.setText(getIntent().getStringExtra(KEY_TITLE));
            arturl = getIntent().getStringExtra(KEY_CONTENT);
            mEditContent.setText(arturl);

        }
    }

    @Override
    protected void initWidget() {
        mFacePanel.setListener(new FacePanelView.FacePanelListener() {
            @Override
            public void onFaceClick(Emojicon emojicon) {
                InputHelper.input2OSC(mEditContent, emojicon);
            }

            @Override
            public void onDeleteClick() {
                InputHelper.backspace(mEditContent);
            }

            @Override
            public void hideSoftKeyboard() {
                EditPostActivity.this.hideSoftKeyboard();
            }
        });
        // Returning false leaves the touch unconsumed, so the previewer still handles it after the
        // keyboard is hidden.
        mLayImages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideAllKeyBoard();
                return false;
            }
        });
        mEditContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                final int len = s.length();
                final int surplusLen = MAX_TEXT_LENGTH - len;
                // Send is enabled only for 1 to 2000 characters; setSendIconStatus also rejects
                // text that is only whitespace.
                setSendIconStatus(len > 0 && surplusLen >= 0, s.toString());
                // The countdown shows once 10 or fewer characters remain.
                if (surplusLen <= 10) {
                    // The visibility checks stop the fade from restarting on every keystroke.
                    // VISIBLE is set at the start of the fade-in so it can be seen, and INVISIBLE
                    // only at the end of the fade-out.
                    if (mIndicator.getVisibility() != View.VISIBLE) {
                        ViewCompat.animate(mIndicator).alpha(1f).setDuration(200)
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIndicator.setVisibility(View.VISIBLE);
                                    }
                                }).start();
                    }
                    mIndicator.setText(String.valueOf(surplusLen));
                    mIndicator.setTextColor(surplusLen >= 0 ? getResources().getColor(
                            R.color.tweet_indicator_text_color) : getResources().getColor(
                            R.color.tweet_indicator_text_color_error));
                } else {
                    if (mIndicator.getVisibility() != View.INVISIBLE) {
                        ViewCompat.animate(mIndicator).alpha(0f).setDuration(200)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIndicator.setVisibility(View.INVISIBLE);
                                    }
                                }).start();
                    }
                }
            }
        });
        showSoftKeyboard(mEditContent);
    }

    /**
     * Turns the editor's emoji codes [1] to [32] into the {:n:} form. For example "hi[3]" becomes
     * "hi{:3:}", while "[33]" is left unchanged. Each code ends with "]", so replacing "[1]" does
     * not touch "[12]".
     */
    private String replaceEmojiCodes(String messages) {
        String messages_replace = messages;
        for (int i = 1; i < 33; i++) {
            String a = "[" + i + "]";//要替换的表情字段
            String b = "{:" + i + ":}"; //替换后的内容
            messages_replace = messages_replace.replace(a, b);
        }
        return messages_replace;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including after a successful post, when the fields were just
        // cleared.
        new ShareStorage(mpost_title.getText().toString(), mEditContent.getText().toString(), ivTag.getText().toString());
        hideAllKeyBoard();
    }

    /**
     * Checks in this order: a title of at least 3 chars, content of at least 5 chars (counted
     * after any url wrapping), then a known column. Each failure shows a toast and sends nothing.
     */
    private void sendpostcontent() {
        final String fid = puanduanfid();
        final String subject = mpost_title.getText().toString();
        final String message = mEditContent.getText().toString();


        String contentstr = message;
        if (comeShare) {
            // Every occurrence of the shared text is wrapped. For example, content "see A" with
            // arturl "A" becomes "see [url]A[/url]".
            contentstr = contentstr.replace(arturl, "[url]" + arturl + "[/url]");
        }

        imageselect = CollectionUtil.toArrayList(mLayImages.getPaths());

        if (subject.length() < 3) {
            ToastTools.toast("标题至少三个字");
        } else {
            if (contentstr.length() < 5) {
                ToastTools.toast("帖子内容至少5个字");
            } else {
                if (fid == null) {
                    ToastTools.toast("请选择栏目");
                } else {
                    showDialog_send();
                    url = Constant.BASE_FROUMURL1(EditPostActivity.this) + "api_mobile2/post.php?action=newthread&topicsubmit=yes&from=app&app=android";
                    params = new RequestParams();
                    // With pictures, compression runs asynchronously and the request is finished
                    // by the handler. Without pictures, the form is posted here using contentstr,
                    // which includes any url wrapping.
                    if (imageselect != null && imageselect.size() > 0) {
                        initluban(imageselect);

                    } else {
                        String messages = replaceEmojiCodes(contentstr);
                        params.put("fid", fid);
                        params.put("subject", subject);
                        params.put("message", messages);
                        params.put("username", ParamsUntil.getUserName());
                        params.put("password", ParamsUntil.getPow());
                        AsyncHttpClient client = new AsyncHttpClient();
                        client.post(url, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                closeDialog();
                                ToastTools.toast("发帖失败，请重新尝试");

                            }

                            @Override
                            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                closeDialog();
                                // If GBK decoding fails, result stays null, Gson returns null for
                                // it, and the resulting exception is caught below.
                                String result = null;
                                try {
                                    result = new String(bytes, 0, bytes.length, "gbk");
                                    LogUtil.d(result);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // A body that is no post answer, such as an error page, ends the send as in the
                                // handler's image path.
                                try {
                                    SendPostContriBean setpostcontribean = null;
                                    SendPostContriBean.PostInfoBean postinfoBean = null;
                                    List<SendPostContriBean.PostInfoBean> listInfoBean;
                                    setpostcontribean = new Gson().fromJson(result, SendPostContriBean.class);
                                    listInfoBean = setpostcontribean.getPost_info();
                                    // Mirrors the handler's reply handling, except that the fields
                                    // are cleared before the toast here.
                                    if (listInfoBean != null) {
                                        mEditContent.setText("");
                                        mpost_title.setText("");
                                        ivTag.setText("请选择栏目");
                                        ToastTools.toast(listInfoBean.get(0).getMessage());
                                        if (listInfoBean.get(0).getMessage().equals("发帖成功")) {
                                            postinfoBean = listInfoBean.get(0);
                                            Intent intent = new Intent();
                                            intent.setClass(EditPostActivity.this, FroumShowActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", postinfoBean.getId());
                                            bundle.putString("img", "");
                                            bundle.putString("type", "");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        } else if (listInfoBean.get(0).getType().equals("0")) {

                                            ToastTools.toast(listInfoBean.get(0).getMessage());
                                            finish();
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * Maps the column label shown in ivTag to a forum id; for example "终端" gives "440". All nine
     * spinnerItems labels are covered. The placeholder or any other text returns null, which
     * blocks sending.
     */
    private String puanduanfid() {
        String typestr = ivTag.getText().toString();
        LogUtil.d(typestr + "+++++");
        if (typestr.equals("运营")) {
            return "45";
        } else if (typestr.equals("设备")) {
            return "46";
        } else if (typestr.equals("技术综合")) {
            return "11";
        } else if (typestr.equals("职场")) {
            return "14";
        } else if (typestr.equals("麻辣烫")) {
            return "2";
        } else if (typestr.equals("事务管理")) {
            return "7";
        } else if (typestr.equals("终端")) {
            return "440";
        } else if (typestr.equals("4G/5G")) {
            return "445";
        } else if (typestr.equals("无线移动")) {
            return "13";
        } else {
            return null;
        }
    }

    // 图片压缩后启动发帖线程。
    private void initluban(final ArrayList<String> ListExtra) {
        // Results and uploads from an earlier run, such as a failed send, must not count toward
        // this one: the completion check compares sizes, and every upload entry is sent.
        image_luban.clear();
        upimg_array.clear();
        upimg_w_h.clear();
        upimg_name.clear();
        // Luban calls onSuccess once per compressed file, so the completion check below runs after
        // each file.
        Luban.with(EditPostActivity.this)
                .load(ListExtra)                      // 传人要压缩的图片列表
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        /**压缩图片的路径保存到列表中**/
                        image_luban.add(file.getAbsolutePath());
                        // Sending waits until the number of compressed files equals the number
                        // requested. Files may finish in any order, so image_luban follows
                        // completion order rather than selection order. If any file fails, the
                        // count is never reached and message 0 is never sent; onError ends the send.
                        if (image_luban.size() == ListExtra.size()) {
                            /**添加压缩图片的数据*/
                            adddata(image_luban);
                            mhandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        closeDialog();
                        ToastTools.toast("发帖失败，请重新尝试");
                    }
                }).launch();    //启动压缩
    }

    // 把图片资源转成base64 字符串 并添加到上传列表里。
    private void adddata(ArrayList<String> list) {
        // Appends rather than replaces, so callers must clear the lists first, as initluban does.
        // Each path is decoded to a bitmap and base64-encoded, and its size string and file name
        // are added at the same index.
        if (list.size() != 0) {
            for (String img_path : list) {
                upimg_array.add(FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(img_path)));
                upimg_w_h.add(ImageUntil.getImageW_H(img_path));//获取图片的宽度和高度
                LogUtil.d(ImageUntil.getImageW_H(img_path));
                upimg_name.add(ImageUntil.getPicNameFromPath(img_path));//获取图片的名字
                LogUtil.d(ImageUntil.getPicNameFromPath(img_path));
            }
        } else {//如果文件为空
            upimg_array.clear();
            upimg_w_h.clear();
            upimg_name.clear();
        }
    }


    /**
     * 设置发送按钮是否可用
     */
    private void setSendIconStatus(boolean sendAble, String content) {
        // A content of only spaces or newlines trims to empty and keeps the button disabled even
        // when the length is in range.
        if (sendAble) {
            sendAble = !TextUtils.isEmpty(content.trim());
        }
        mIconSend.setEnabled(sendAble);
    }

    /**
     * Toggles between the face panel and the soft keyboard. While the panel is open the icon shows
     * a keyboard, and while it is closed it shows the emoji icon.
     */
    private void handleEmojiClick(View view) {
        if (mFacePanel.isShow()) {
            mFacePanel.hidePanel();
            showSoftKeyboard(mEditContent);
            ivEmoji.setImageResource(R.mipmap.ic_tweet_expression_normal);
        } else {
            mFacePanel.openPanel();
            hideAllKeyBoard();
            ivEmoji.setImageResource(R.mipmap.keyboard);
        }

    }

    private void showSoftKeyboard(EditText view) {
        if (view == null) {
            return;
        }
        // Focus is requested before showSoftInput, which needs the view to hold focus. The click
        // listener set below is replaced on every call, so tapping the editor closes an open face
        // panel.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFacePanel.isShow()) {
                    mFacePanel.hidePanel();
                    ivEmoji.setImageResource(R.mipmap.ic_tweet_expression_normal);
                }
            }
        });
    }


    private void hideSoftKeyboard() {
        mEditContent.clearFocus();
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the editor's window token, so it works even after focus was cleared on the line
        // above.
        imm.hideSoftInputFromWindow(mEditContent.getWindowToken(), 0);
    }


    /**
     * Dismisses the dialog made by the most recent showDialog_send; every failure and reply path
     * of a send calls this.
     */
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * The list dialog shows these labels in this order, and the clicked position indexes this
     * array to set ivTag.
     */
    private static final String[] spinnerItems = {"运营", "设备", "终端", "4G/5G", "无线移动", "技术综合", "职场", "麻辣烫", "事务管理"};

    static int i = 0;

    /**
     * Clicks are routed by view id; a bound view with no case below does nothing.
     */
    @OnClick({2131755490, 2131755491, 2131755496, 2131755497, 2131755501, 2131755502, 2131755503, 2131755504})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.icon_back:
                finish();
                break;
            //发送
            case R.id.icon_send:
                sendpostcontent();
                break;
            //图片
            case R.id.iv_picture:
                hideAllKeyBoard();
                mLayImages.onLoadMoreClick();
                break;
            //栏目
            case R.id.iv_tag:
                //点击标签设置板块
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
                // The adapter, list and dialog are built fresh on each tap of the column tag.
                for (int i = 0; i < spinnerItems.length; i++) {
                    adapter.add(spinnerItems[i]);
                }
                ListView listView = new ListView(this);
                listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                float density = getResources().getDisplayMetrics().density;
                // Converts 8 dp to pixels, rounded to the nearest pixel: density 2.0 gives 16.5,
                // truncated to 16; density 3.0 gives 24.
                int padding = (int) (8.0F * density + 0.5F);
                listView.setPadding(0, padding, 0, padding);
                listView.setDividerHeight(0);
                listView.setAdapter(adapter);
                final MaterialDialog alert = new MaterialDialog(EditPostActivity.this)
                        .setTitle("帖子类型")
                        .setContentView(listView);
                alert.setPositiveButton("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // Choosing an item closes the dialog and sets the tag text, which puanduanfid
                // reads at send time. OK only closes the dialog and leaves the choice unchanged.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        alert.dismiss();
                        ivTag.setText(spinnerItems[position]);
                    }

                });

                alert.show();

                break;
            //表情
            case R.id.iv_emoji:
                handleEmojiClick(view);
                break;
        }
    }

    /**
     * 显示等待对话框
     */
    public Dialog showDialog_send() {
        // Each send creates a new loading dialog and stores it here, so closeDialog acts on the
        // latest one.
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(EditPostActivity.this,
                R.string.loading);

        mDialog.show();
        return mDialog;
    }

    // 隐藏键盘
    private void hideAllKeyBoard() {
        // The only keyboard-hiding step is hideSoftKeyboard; it clears the editor's focus and
        // hides input for its window.
        hideSoftKeyboard();
    }
}
