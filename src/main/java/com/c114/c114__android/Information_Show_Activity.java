/*
 * Shows one message conversation from the forum API and, for private threads, lets the user reply.
 * onCreate reads the peer id and view type from the launching intent, then takes either the
 * private path (a two-sided chat list, an input bar and pull-to-refresh) or the public path (a
 * single-layout list with the input bar hidden). Each load posts a request through HttpUtils,
 * decodes the body as GBK, parses it with XmlUntil into the shared list field and builds a new
 * adapter over it. sendMessage depends on a prior load, because it takes the conversation id from
 * the first entry of that list, and it appends a successful reply locally instead of reloading. A
 * loading dialog is shown before each request and dismissed in the callbacks.
 */
package com.c114.c114__android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUntil;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.ui.FindUrlTouchListener;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.RecylviewShuxing;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 该页面为 私人消息和公共消息 发送消息的主页面
 */
public class Information_Show_Activity extends Activity {
    @BindView(R.id.id_chat_msg)
    EditText idChatMsg;
    @BindView(R.id.ly_chat_bottom)
    RelativeLayout lyChatBottom;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.id_chat_listView)
    RecyclerView idChatListView;
    @BindView(R.id.id_chat_send)
    Button idChatSend;
    @BindView(R.id.swipe_refresh_layout_infor)
    SwipeRefreshLayout swip_resh;
    private Unbinder mUnbinder;
    /**
     * Two-layout adapter for the private path; sendMessage appends new replies to it, so it must
     * exist before a send can succeed.
     */
    private BaseMultiItemAdapter<XmlMessageBean> adapter;
    /**
     * Single-layout adapter used only on the public path.
     */
    private BaseRecyclerAdapter<XmlMessageBean> adapterRecy;

    /**
     * Messages from the latest load, replaced wholesale on every load; sendMessage reads the
     * conversation id from its first element.
     */
    private List<XmlMessageBean> list;

    private String info;// 对方id
    private String infoName;// 对方名字
    private String viewType;// 用来区分是 公共消息还是 私人消息界面
    private String url;

    /**
     * Loading dialog created by showDialog and dismissed by closeDialog; only one reference is
     * held at a time.
     */
    private Dialog mDialog;

    /**
     * Precondition: showDialog has run at least once, because mDialog is null until then.
     */
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * 得到数据
     */
    private void loadPrivateMessages() {
        // Requests the conversation named by info using the stored user name and pow value, with
        // viewType and info as the last two arguments.
        HttpUtils.execute(
                FroumHttpUntils.getApi(
                        Constant.BASE_FROUMURL1(Information_Show_Activity.this))
                        .getMessageShow(
                                ParamsUntil.getUserName(),
                                ParamsUntil.getPow(),
                                viewType,
                                info),
                new BaseSubscriber1<ResponseBody>(this, false) {

                    @Override
                    public void onError(Throwable e) {
                        // idChatListView is set to null by the binding's unbind in onDestroy, so a
                        // null here means the screen is gone and the UI is left alone.
                        if (idChatListView != null) {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody t) {
                        if (idChatListView != null) {
                            closeDialog();
							/*
							 * 解析返回的xml，得到List<XmlMessageBean> 集合显示到列表
							 */
                            if (t != null) {

                                try {
                                    byte[] bytes = t.bytes();
                                    // The body is read in full and decoded as GBK text before it
                                    // is handed to the XML parser.
                                    String xml1 = new String(bytes, 0, bytes.length, "gbk");
                                    list = XmlUntil.xmlPaseStringToInformation(xml1);
                                    if (list != null) {
                                        //使用自带的MultiItemTypes 添加两个布局文件
                                        for (int i = 0; i < list.size(); i++) {
                                            // Messages whose author equals the logged-in user
                                            // name, ignoring case, get type 1 and all others get
                                            // type 2; for example, an author of "Alice" with user
                                            // name "alice" becomes type 1.
                                            if (list.get(i).getAuthor().equalsIgnoreCase(ParamsUntil.getUserName())) {
                                                list.get(i).itemType = 1;//因为是两个布局文件 一个是自己发的消息  一个是对方发的消息,就是两个类型的消息体
                                                //同时改变list里的图片地址
                                                list.get(i).setAuthor_avatar(Constant.BASE_FROUMURL1(getApplicationContext()) + list.get(i).getAuthor_avatar());
                                            } else {
                                                list.get(i).itemType = 2;
                                                // Prefixing the forum base URL to the relative
                                                // avatar path gives the full image URL that convert
                                                // later passes to the image loader.
                                                list.get(i).setAuthor_avatar(Constant.BASE_FROUMURL1(getApplicationContext()) + list.get(i).getAuthor_avatar());
                                            }
                                        }
                                        // A new adapter is built on every load, so a
                                        // pull-to-refresh replaces the previous adapter rather
                                        // than updating it.
                                        adapter = new BaseMultiItemAdapter<XmlMessageBean>(Information_Show_Activity.this, list) {
                                            @Override
                                            protected void addItemLayout() {
                                                addItemType(1, R.layout.main_chat_send_msg);//自己发的信息
                                                addItemType(2, R.layout.main_chat_from_msg);//对方发的信息
                                            }

                                            @Override
                                            protected void convert(BaseViewHolder holder, final XmlMessageBean xmlMessageBean) {

                                                // The view type is the itemType set above, and
                                                // addItemLayout maps 1 to the sent layout and 2 to
                                                // the received layout; each case fills the date,
                                                // content and icon views of its own layout.
                                                switch (holder.getItemViewType()) {
                                                    case 1:
                                                        // friendly_time4 reformats the dateline for display,
                                                        // whereas the public path shows the raw dateline.
                                                        holder.setText(R.id.chat_send_createDate, StringUtils.friendly_time4(xmlMessageBean.getDateline()));
                                                        TextView textView = holder.getView(R.id.chat_send_content);
                                                        // Underlines are removed from the text the view
                                                        // holds at this moment, and a FindUrlTouchListener
                                                        // is attached before the message text is set.
                                                        removeHyperLinkUnderline(textView);
                                                        textView.setOnTouchListener(new FindUrlTouchListener(Information_Show_Activity.this));
                                                        holder.setText(R.id.chat_send_content, xmlMessageBean.getMessage());
                                                        ImageView imageView = holder.getView(R.id.chat_send_icon);
                                                        String url = xmlMessageBean.getAuthor_avatar();
                                                        ImageLoader_picasso_Until.loadImagetouxiang(Information_Show_Activity.this, url, imageView);
                                                        break;
                                                    case 2:
                                                        holder.setText(R.id.chat_from_createDate, StringUtils.friendly_time4(xmlMessageBean.getDateline()));
                                                        TextView textView1 = holder.getView(R.id.chat_from_content);
                                                        removeHyperLinkUnderline(textView1);
                                                        textView1.setOnTouchListener(new FindUrlTouchListener(Information_Show_Activity.this));
                                                        holder.setText(R.id.chat_from_content, xmlMessageBean.getMessage());
                                                        ImageView imageView1 = holder.getView(R.id.chat_from_icon);
                                                        String url1 = xmlMessageBean.getAuthor_avatar();
                                                        ImageLoader_picasso_Until.loadImagetouxiang(Information_Show_Activity.this, url1, imageView1);
                                                        break;
                                                }
                                            }
                                        };
                                        adapter.openLoadAnimation(true);
                                        idChatListView.setAdapter(adapter);
                                        // 将列表的位置指向最后一行
                                        idChatListView.scrollToPosition(list.size() - 1);
                                    }
                                } catch (IOException e) {
                                    // A failed body read dismisses the dialog and leaves the
                                    // previous list and adapter in place, because list is assigned
                                    // only after a successful read.
                                    closeDialog();
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 得到 公共消息的数据
     */
    private void loadPublicMessages() {

        // The public path shows its own dialog here. The private path shows it in onCreate before
        // loadPrivateMessages().
        showDialog();
        // Same request shape as the private load, but sent through getPublicMessageShow.
        HttpUtils.execute(
                FroumHttpUntils
                        .getApi(Constant.BASE_FROUMURL1(Information_Show_Activity.this))
                        .getPublicMessageShow(
                                ParamsUntil.getUserName(),
                                ParamsUntil.getPow(),
                                viewType,
                                info
                        ),
                new BaseSubscriber1<ResponseBody>(this, false) {

                    @Override
                    public void onError(Throwable e) {
                        if (idChatListView != null) {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody t) {
                        // Returns early once the views have been unbound in onDestroy.
                        if (idChatListView == null) {
                            return;
                        }
                        closeDialog();
                        /*
                         * 解析xml,得到list集合，并显示到列表
                         */
                        if (t != null) {

                            try {
                                byte[] bytes = t.bytes();
                                String xml3 = new String(bytes, 0, bytes.length, "gbk");
                                list = XmlUntil
                                        .xmlPaseStringToInformation(xml3);
                                if (list != null) {
                                    // All public messages share one layout with no own/other
                                    // split, so itemType is never set on this path.
                                    adapterRecy = new BaseRecyclerAdapter<XmlMessageBean>(Information_Show_Activity.this, list, R.layout.item_public_info_show) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, final XmlMessageBean xmlMessageBean) {
                                            // The dateline is shown exactly as received.
                                            holder.setText(R.id.chat_from_createDate_g, xmlMessageBean.getDateline());
                                            TextView textView = holder.getView(R.id.chat_from_content_g);
                                            removeHyperLinkUnderline(textView);
                                            textView.setOnTouchListener(new FindUrlTouchListener(Information_Show_Activity.this));
                                            // The message is parsed as HTML, so markup in public
                                            // messages renders as styled text; the private path
                                            // sets the raw string instead.
                                            holder.setText(R.id.chat_from_content_g, Html.fromHtml(xmlMessageBean.getMessage()));
                                        }
                                    };
                                    idChatListView.setAdapter(adapterRecy);

                                }
                            } catch (IOException e) {
                                // A failed read leaves the previous list and adapter untouched.
                                closeDialog();
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Covers the whole current text with NoUnderlineSpan; text that is not Spannable, such as a
     * plain String, is left as it is.
     */
    private void removeHyperLinkUnderline(TextView tv) {
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) tv.getText();
            //Spanned.SPAN_INCLUSIVE_EXCLUSIVE(这种就是在开头输入文字的话会延伸,在最后一个只不会延伸)
            sp.setSpan(new NoUnderlineSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * UnderlineSpan is Parcelable, and the lint warning about the missing CREATOR field is
     * suppressed.
     */
    @SuppressLint("ParcelCreator")
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Clears the underline flag on the paint whenever text under this span is drawn.
            ds.setUnderlineText(false);
        }
    }

    /**
     * 用来发送消息
     *
     * @param body
     */
    private void sendMessage(final String body) {

        // The conversation id comes from the first loaded message, so with no loaded messages a
        // failure toast is shown and no request is made.
        if (list == null || list.isEmpty()) {
            ToastTools.toast("发送失败");
            return;
        }
        showDialog();
        // Posts the body with the fixed action "send" and flag "yes", together with the pmid of
        // the first loaded message.
        HttpUtils.execute(
                FroumHttpUntils
                        .getApi(
                                Constant.BASE_FROUMURL1(getApplicationContext()))
                        .postMessage(
                                ParamsUntil.getUserName(),
                                ParamsUntil.getPow(),
                                "send",
                                list.get(0).getPmid(),
                                "yes",
                                body),
                new BaseSubscriber1<ResponseBody>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        if (idChatListView != null) {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody t) {
                        if (idChatListView != null) {
                            closeDialog();
                        }
                        if (t != null && idChatListView != null) {
                            closeDialog();
                            try {
                                byte[] bytes = t.bytes();
                                String xml2 = new String(bytes, 0, bytes.length, "gbk");
                                List<XmlMessageBean> list_s = XmlUntil
                                        .xmlPaseStringToInformation(xml2);

                                if (list_s != null) {
                                    // Success is read from the info field of the first parsed
                                    // entry: the exact string "true" appends the reply locally,
                                    // and any other value shows that entry's message as a toast.
                                    if (list_s.get(0).getInfo().equals("true")) {
                                        // The local bubble uses the user's stored avatar and the
                                        // current time formatted as y-M-d HH:mm, so the month and
                                        // day have no leading zeros.
                                        XmlMessageBean xmlMessageBean = new XmlMessageBean();
                                        //标识自己发送的发到那一侧
                                        xmlMessageBean.itemType = 1;
                                        xmlMessageBean.setMessage(body);
                                        xmlMessageBean.setAuthor_avatar(ParamsUntil.getImageurl());
                                        xmlMessageBean.setDateline(new SimpleDateFormat("y-M-d HH:mm").format(new Date()));
                                        // The reply is added to the private adapter without a
                                        // reload and stays there until the next refresh builds a
                                        // new adapter from server data.
                                        adapter.add(xmlMessageBean);
                                        idChatListView.smoothScrollToPosition(adapter.getItemCount());
                                        adapter.notifyDataSetChanged();
                                        // Clearing the input fires the TextWatcher, which makes
                                        // the send button unclickable again.
                                        idChatMsg.setText("");
                                    } else {
                                        ToastTools.toast(list_s.get(0).getMessage());
                                    }
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Creates and shows a fresh loading dialog, replacing the reference in mDialog, so closeDialog
     * always acts on the newest dialog.
     */
    private void showDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(Information_Show_Activity.this,
                R.string.loading);
        mDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_show);
        // ButterKnife.bind fills the @BindView fields and click handlers, and every view used
        // below depends on it running first.
        mUnbinder = ButterKnife.bind(this);

        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) this
                .findViewById(R.id.sild_information_show);

        // Swiping the sliding layout closes the screen, just as the back area does.
        mSildingFinishLayout
                .setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

                    @Override
                    public void onSildingFinish() {
                        Information_Show_Activity.this.finish();
                    }
                });
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        RecylviewShuxing.RecycleStylemessage(Information_Show_Activity.this, idChatListView);
        // 接受从各个界面传来的info,为对方的fromuid
        info = getIntent().getExtras().getString("info");
        // 接受从各个界面传来的类型，用来联网和解析时候判断
        viewType = getIntent().getExtras().getString("view");
        // 接受从各个界面传来的user_name
        infoName = getIntent().getExtras().getString("name");

        LogUtil.d("touid=" + info + viewType);
        // The send button starts unclickable, and only the TextWatcher makes it clickable once the
        // field has text.
        idChatSend.setClickable(false);
        idChatMsg.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                idChatSend.setClickable(true);
                idChatSend
                        .setBackgroundResource(R.drawable.message_button_selected);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (idChatMsg.getText().length() == 0) {
                    idChatSend.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged decides the final state after each edit: an empty field
                // disables the button and restores the plain background, while any text enables it
                // with the selected background.
                if (idChatMsg.getText().length() == 0) {
                    idChatSend.setClickable(false);
                    idChatSend
                            .setBackgroundResource(R.drawable.round_corner_bg);
                } else {
                    idChatSend.setClickable(true);
                    idChatSend
                            .setBackgroundResource(R.drawable.message_button_selected);
                }
            }
        });

        // viewType selects the screen: "view" is a private thread with an input bar and
        // pull-to-refresh, "viewg" is a read-only public thread, and any other value loads
        // nothing. The intent must carry extras, because getExtras() is used without a null check.
        if (viewType.equals("view")) {
            url = Constant.BASE_FROUMURL1(Information_Show_Activity.this)
                    + "api_mobile2/home_space_pm.php";
            c114TopTitle.setText("私人消息");

            lyChatBottom.setVisibility(View.VISIBLE);

            // 得到数据
            showDialog();
            loadPrivateMessages();
            // Pull-to-refresh reloads the private thread; loadMore is empty, so no paging takes
            // place.
            new RecyclerView_Pull_Load(this, swip_resh, idChatListView, 1) {

                @Override
                public void resh() {
                    loadPrivateMessages();
                }

                @Override
                public void loadMore() {
                }
            };
        } else if (viewType.equals("viewg")) {
            // Decrements the stored public counter by one but never below zero, so 3 becomes 2 and
            // 0 stays 0.
            if (ShareUntil.getPublicnumber() > 0) {
                ShareUntil.setPublicnmber(ShareUntil.getPublicnumber() - 1);
            }

            url = Constant.BASE_FROUMURL1(Information_Show_Activity.this)
                    + "api_mobile2/home_space_pm.php";
            c114TopTitle.setText("公共消息");
            lyChatBottom.setVisibility(View.GONE);
            // 得到数据
            loadPublicMessages();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets the bound views to null, and the network callbacks check for that before
        // touching the UI.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.c114_line_left, R.id.id_chat_send})
    public void onViewClicked(View view) {
        String content = null;
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.id_chat_send:
                content = idChatMsg.getText().toString();
                // Empty text is rejected with a toast instead of being sent.
                if (content.length() > 0) {
                    sendMessage(content);
                } else {
                    ToastTools.toast("不能发送空消息");
                }
                break;
            default:
                break;
        }
    }
}
