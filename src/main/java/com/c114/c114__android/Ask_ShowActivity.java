/*
 * Shows one answer to a question: the answer itself in a WebView header and its replies below it
 * in a paged RecyclerView list, with actions to reply, collect and share. onCreate binds the views
 * and calls initData, which reads the answer from Intent extras, checks the local database for a
 * saved copy and starts the first reply request. That request's callback builds the header and
 * adapter in headView. The adapter is attached to the list only after the header page has loaded
 * and received the answer through JavaScript. Later pages come from onLoadMoreRequested, and
 * listdata, page and isKeep are shared between these callbacks and the click handler.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.adapters.Ans_Show_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.DescriptionSub;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.QuestParamUntils;
import com.c114.c114__android.untils.RecylviewShuxing;
import com.c114.c114__android.widget.MyShareDialog;
import com.c114.c114__android.widget.Q_And_AnsDialog;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.animation.AnimationType;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * 问答详情
 */

public class Ask_ShowActivity extends Activity implements RequestLoadMoreListener {

    @BindView(R.id.c114_web_iv_colect)
    ImageView c114WebIvColect;
    @BindView(R.id.sild_askshow)
    SildingFinishLayout sildAskshow;
    @BindView(R.id.c114_reader_setting)
    ImageView c114ReaderSetting;
    @BindView(R.id.c114_nav_title)
    TextView c114NavTitle;
    @BindView(R.id.iv_show_back)
    ImageView ivShowBack;
    @BindView(R.id.line_reply)
    LinearLayout linereply;
    @BindView(R.id.c114_nav_bt_cllock)
    LinearLayout c114collect_line;
    @BindView(R.id.ask_show_list)
    RecyclerView askShowList;
    @BindView(R.id.c114_nav_bt_commont_txt)
    TextView tv_ansNUmber;
    @BindView(R.id.c114_comment_comit)
    EditText c114CommentComit;
    @BindView(R.id.img_share)
    ImageView imgShare;


    /**
     * The last reply page requested. It is set to 1 in onCreate and raised by one before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int page;
    private BaseRecyclerAdapter<AnsBean.InfoBean> adapter;
    private String url = Constant.QUEST_FROUM;
    /**
     * The replies shown in the list. The first response's list replaces it, it is handed to the
     * adapter in headView, and a newly posted answer is appended to it.
     */
    private List<AnsBean.InfoBean> listdata = new ArrayList<>();
    /**
     * Answer data copied from Intent extras in initData. title, username, time, content and
     * img_icon are pushed into the header page, uid and img_icon identify the poster for
     * OtherUser, and qid keys the local collection.
     */
    public String title, aid, username, time, content, uid, img_icon, qid, pingnumber;
    /**
     * Set from the database in initData, so it is non-null before any click can reach the collect
     * case.
     */
    private Boolean isKeep;//收藏 ；
    private View headerView;
    private WebView web_show_post;
    TextView textNocontent;
    LinearLayout lineEmpty;
    private DBFunction dbFunction;//数据库方法；
    private Unbinder unbinder;
    private Dialog dialogShare;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the UMShareAPI instance that is also handed to
        // MyShareDialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_askshow);
        unbinder = ButterKnife.bind(this);
        // Sliding the layout away closes the activity, the same as the back button.
        sildAskshow.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

            @Override
            public void onSildingFinish() {
                Ask_ShowActivity.this.finish();
            }
        });
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        c114NavTitle.setText("回答详情");
        // page must be 1 before initData starts the first request, because load-more counts up
        // from it.
        page = 1;
        initData();
    }

    private void getlistData() {//初始进入获取数据；
        // Requests reply page 1 for this answer id; the data and signature parameters are both
        // built from the same action code, aid and page.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getAnsData(QuestParamUntils.getHuiyingEData("1016", aid, 1), QuestParamUntils.getHuiyingSigMsg("1016", aid, 1)), new BaseSubscriber1<Response<AnsBean>>(this, false) {
            @Override
            public void onNext(Response<AnsBean> answerBeanResponse) {
                // A null response does nothing. Otherwise listdata is replaced, and a non-null
                // list makes headView build the header and adapter with it.
                if (answerBeanResponse != null) {
                    listdata = answerBeanResponse.body().getInfo();
                    if (listdata != null) {
                        headView();
                    }
                }
            }

            // Errors on the first load leave the list empty; the header and adapter are still
            // built so that answers posted later can be shown.
            @Override
            public void onError(Throwable e) {
                if (adapter == null) {
                    headView();
                }
            }
        });
    }


    @JavascriptInterface
    private void headView() {
        // Inflates a new header and loads Ans.html from assets with JavaScript on. It also exposes
        // this activity to the page as c114ans, which is how the page reaches OtherUser.
        headerView = getLayoutInflater().inflate(R.layout.head_post_content, null);
        web_show_post = (WebView) headerView.findViewById(R.id.web_show_post);
        textNocontent = (TextView) headerView.findViewById(R.id.text_nocontent);
        textNocontent.setText("暂时没有楼层");
        lineEmpty = (LinearLayout) headerView.findViewById(R.id.line_empty);
        lineEmpty.setVisibility(View.GONE);
        web_show_post.getSettings().setJavaScriptEnabled(true);
        web_show_post.setWebViewClient(new WebViewClientDemo());
        web_show_post.loadUrl("file:///android_asset/Ans.html");
        web_show_post.addJavascriptInterface(this, "c114ans");
        // The adapter is created here but not attached; WebViewClientDemo.onPageFinished sets it
        // on the list, so the replies appear only after the header page has loaded.
        adapter = Ans_Show_ListAdapter.Adapter_Anspinglun(this, listdata, R.layout.item_answer, "");
        //添加动画
        adapter.openLoadAnimation(AnimationType.ALPHA);//滑动动画
        // MATCH_PARENT width with WRAP_CONTENT height lets the header span the list and take the
        // height of its content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        adapter.addHeaderView(headerView);
        // Load-more is switched on with this activity as listener, so the adapter calls
        // onLoadMoreRequested for further pages.
        adapter.openLoadingMore(true);
        adapter.setOnLoadMoreListener(this);//加载更多的方法
        adapter.setLoadMoreType(LoadType.CUSTOM);
    }

    /**
     * Fills the header page once it has loaded and then attaches the reply adapter, so the list is
     * never shown before the answer text is in place.
     */
    private class WebViewClientDemo extends WebViewClient {//WebView与js交互代码
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The formatted time is stored back into the field, so the collect action later saves
            // it in this form.
            time = StringUtils.timedate(time);
            String content1 = StringUtils.StringToString(content);
            String polload = img_icon;
            LogUtil.d(content1);
            // Strips width and height markers from the HTML, then rewrites each <img tag to full
            // width with an id and an onclick handler. The removals run before the rewrite, so the
            // width="100%" it inserts is not stripped again.
            content1=content1.replace("width=","").replace("height","").replace("\\\"HEIGHT","").replace("WIDTH","").replace("<img","<img width=\"100%\"  id=\"showImg\" onclick=\"window.c114quest.startFunction(this.src)\"");
            // Each value passes through jsString so it can sit inside the single-quoted arguments
            // of bbbans; the fifth argument is a fixed end-of-post marker.
            String script = "javascript:bbbans('" + jsString(title) + "','" + jsString(username) + "','" + jsString(time) + "','" + jsString(content1) + "','楼主内容至此结束','" + jsString(polload) + "')";

            // Night styling is requested before the content is injected.
            if (CommonUtils.isNightMode(Ask_ShowActivity.this)) {
                StringUtils.webLoad(web_show_post, "javascript:nightstyle_ans()");
            }
            StringUtils.webLoad(web_show_post, script);

            // Attaching the adapter here, after the scripts, is what makes the reply list appear
            // at all.
            askShowList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        private String jsString(String value) {
            String s = String.valueOf(value);
            StringBuilder sb = new StringBuilder(s.length() + 16);
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%' || c == '&'
                        || c < 0x20 || c == 0x2028 || c == 0x2029) {
                    // Four hex digits cover every char, since a char is at most 0xFFFF.
                    sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        @Override
        //这里有用，shouldOverwrite如果不加这个的话是系统的方法，会调用浏览器直接打开该网络页面；
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent();
            intent.setClass(Ask_ShowActivity.this, Web_ShowActivity.class);
            intent.putExtra("weburl", url);
            startActivity(intent);
            return true;
        }

    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound list and text views.
     */
    private void initData() {
        RecylviewShuxing.RecycleStyle1(this, askShowList);
        title = getIntent().getStringExtra("title");
        aid = getIntent().getStringExtra("aid");
        username = getIntent().getStringExtra("name");
        img_icon = getIntent().getStringExtra("img_icon");
        time = getIntent().getStringExtra("time");
        content = getIntent().getStringExtra("content");
        uid = getIntent().getStringExtra("uid");
        qid = getIntent().getStringExtra("qid");
        pingnumber = getIntent().getStringExtra("pingnumber");
        // The reply count shown here is later parsed with Integer.parseInt in anssure, so
        // pingnumber is expected to be a decimal number string.
        tv_ansNUmber.setText(pingnumber);
        dbFunction = new DBFunction(this);
        c114collect_line.setVisibility(View.GONE);
        // A getQuest result above zero means this question id is already saved, which shows the
        // pressed icon and sets isKeep to true.
        if (dbFunction.getQuest(qid) > 0) {
            c114WebIvColect.setImageDrawable(getResources().getDrawable(
                    R.drawable.ic_reader_collect_press));
            isKeep = true;
        } else {
            isKeep = false;
        }
        // The reply request starts only after all the extras are read, because its callbacks and
        // the header use aid, title and content.
        getlistData();
    }

    /*加载更多的数据**/
    private void loadMoreDta(int page) {
        // Same request as getlistData, but for the given page. A null response or null body leaves
        // the adapter's loading state untouched.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getAnsData(QuestParamUntils.getHuiyingEData("1016", aid, page), QuestParamUntils.getHuiyingSigMsg("1016", aid, page)), new BaseSubscriber1<Response<AnsBean>>(this, false) {
            @Override
            public void onNext(Response<AnsBean> anspinglunData) {
                if (anspinglunData != null && anspinglunData.body() != null) {
                    List<AnsBean.InfoBean> info = anspinglunData.body().getInfo();
                    // A null getInfo() is treated as no more data.
                    if (info != null && info.size() > 0) {
                        // A non-empty page is appended and load-more stays on.
                        adapter.notifyDataChangeAfterLoadMore(info, true);
                    } else {
                        adapter.notifyDataChangeAfterLoadMore(false);
                        //使用脚布局放在RecyclerView最下面；
                        adapter.addNoMoreView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the loading state, like an empty page does, but adds no
                // no-more footer.
                adapter.notifyDataChangeAfterLoadMore(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request and is kept even if the request fails.
        page++;
        loadMoreDta(page);
    }

    /**
     * Called from the header page's JavaScript through the c114ans name. It saves the poster's
     * icon, uid and name in Share_Other before opening their home page with uid in the bundle.
     */
    @JavascriptInterface
    public void OtherUser() {//进入别人的个人页；
        Share_Other.setOther(img_icon, uid, username);
        Intent intent = new Intent();
        intent.setClass(this, OtherUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.iv_show_back, R.id.c114_reader_setting, R.id.line_reply, R.id.c114_web_iv_colect, R.id.c114_comment_comit, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show_back:
                Ask_ShowActivity.this.finish();
                break;
            case R.id.line_reply://回答
            case R.id.c114_comment_comit:
                // When not logged in, LoginActivity opens. When logged in with a bound phone, the
                // answer dialog opens at once. Otherwise CheckBindIphone runs first, and its bind
                // callback opens the same dialog.
                if (IsLogin.checkIsLogin()) {//检查是否登录
                    if (IsLogin.checkBindIphone()) {
                        new Q_And_AnsDialog(qid, aid, this) {
                            @Override
                            public void anssure(AnsBean.InfoBean bean) {
                                listdata.add(bean);
                                //smoothscroll滑动到底层；
                                askShowList.smoothScrollToPosition(adapter.getItemCount());
                                adapter.notifyDataSetChanged();
                                adapter.notifyDataChangeAfterLoadMore(false);
                                adapter.addNoMoreView();
                                tv_ansNUmber.setText(String.valueOf(Integer.parseInt(pingnumber) + 1));
                                lineEmpty.setVisibility(View.GONE);
                            }
                        };
                    } else {
                        final String qid1 = qid;
                        final String aid1 = aid;
                        new CheckBindIphone(this) {
                            @Override
                            public void bind() {
                                // Ask_ShowActivity.this is passed because this here refers to the
                                // CheckBindIphone instance.
                                new Q_And_AnsDialog(qid1, aid1, Ask_ShowActivity.this) {
                                    @Override
                                    public void anssure(AnsBean.InfoBean bean) {
                                        listdata.add(bean);
                                        //smoothscroll滑动到底层
                                        askShowList.smoothScrollToPosition(adapter.getItemCount());
                                        adapter.notifyDataSetChanged();
                                        adapter.notifyDataChangeAfterLoadMore(false);
                                        adapter.addNoMoreView();
                                        tv_ansNUmber.setText(String.valueOf(Integer.parseInt(pingnumber) + 1));
                                        lineEmpty.setVisibility(View.GONE);
                                    }
                                };
                            }
                        };
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.c114_web_iv_colect://收藏问题
                // Without a title from the Intent, collect and share do nothing.
                if (title != null) {
                    //点击收藏先检测数据库，若已经有content,采取删除收藏操作
                    if (isKeep) {
                        // isKeep and the icon change only when the database call succeeds, so a
                        // failed delete or insert leaves both as they were.
                        boolean delete = dbFunction.DeletenQuest(qid);
                        if (delete) {
                            c114WebIvColect.setImageDrawable(getResources().getDrawable(
                                    R.drawable.ic_reader_collect_nomal));
                            ToastTools.toast("取消问答收藏成功");
                            isKeep = false;
                        } else {
                            ToastTools.toast("取消问答收藏失败");
                        }
                    } else {
                        // The saved entry holds the title, the formatted time and the question id
                        // that getQuest and DeletenQuest are called with.
                        EntityForum entityForum = new EntityForum();
                        entityForum.setTitle(title);
                        entityForum.setDate(time);
                        entityForum.setId(qid);
                        if (dbFunction.InsertQuest(entityForum)) {
                            c114WebIvColect.setImageDrawable(getResources().getDrawable(
                                    R.drawable.ic_reader_collect_press));
                            isKeep = true;
                            ToastTools.toast("收藏问答成功");
                        } else {
                            ToastTools.toast("收藏问答失败");
                        }
                    }
                }
                break;
            case R.id.img_share://分享；
                if (title != null) {
                    // Shares a summary of the answer content, and falls back to the title when the
                    // summary is null or empty.
                    String contentDesci = DescriptionSub.GetContentSummary(content, 15, true);
                    if (contentDesci == null || contentDesci.isEmpty())
                        contentDesci = title;
                    new MyShareDialog(dialogShare, this, title, contentDesci, qid, UMShareAPI.get(this), "", "3");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in initData, then clears the bound views; unbind throws if it
        // is called a second time.
        super.onDestroy();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
        unbinder.unbind();
    }


}
