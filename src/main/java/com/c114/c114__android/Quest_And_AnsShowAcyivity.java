/*
 * Shows one question and its paged answers. onCreate binds the views and then takes one of two
 * paths. A logged-in user goes through checkCollect, which fetches the question, the first answer
 * page and the favourite state together; anyone else goes through getContdata, which fetches only
 * the question and answers. Both paths fill contentdata and listdata and then call headView.
 * headView builds a list header holding a WebView that loads a local HTML page. When that page
 * finishes loading, WebViewClientDemo injects the question through JavaScript and only then
 * attaches the adapter. The bottom bar posts replies, toggles the favourite using isKeep and
 * favid, shares, or jumps to the answers.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.adapters.Ans_Show_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.DeleCollect;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.QuestContentBean;
import com.c114.c114__android.beans.QuestContentZipBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.DescriptionSub;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.MyShareDialog;
import com.c114.c114__android.widget.Q_And_AnsDialog;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.animation.AnimationType;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 问答内容展示
 */
public class Quest_And_AnsShowAcyivity extends Activity implements RequestLoadMoreListener {
    @BindView(R.id.re_questshow)
    RelativeLayout reQuestshow;
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.show_quest_list)
    RecyclerView showQuestList;
    @BindView(R.id.c114_comment_comit)
    EditText c114CommentComit;
    @BindView(R.id.c114_web_iv_colect)
    ImageView c114WebIvColect;
    @BindView(R.id.c114_nav_bt_commont)
    RelativeLayout c114navbtcommont;
    @BindView(R.id.line_reply)
    LinearLayout linereoly;
    @BindView(R.id.sild_quest)
    SildingFinishLayout sildQuest;
    @BindView(R.id.c114_nav_bt_zan)
    RelativeLayout zan_rea;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.c114_nav_bt_commont_txt)
    TextView tv_ansNUmber;
    /**
     * Question id read from the "qid" extra and sent with every request on this screen.
     */
    private String qid;
    /**
     * Answer page number. It starts at 1 and is incremented before each load-more request, and
     * nothing resets it, so a later checkCollect asks for whatever page is current.
     */
    private int page;
    private Unbinder unbinder;
    private String page_str;
    /**
     * Null until a favourite-state response arrives. Readers use Boolean.TRUE.equals and
     * Boolean.FALSE.equals, so null counts as not kept when toggling and posts nothing in
     * onDestroy.
     */
    private Boolean isKeep;
    /**
     * Holds the "comefrom" extra; the value "collect" enables the RxBus notice in onDestroy.
     */
    private String comeFrom;
    /**
     * Favourite id returned by the server; cancelColl needs it, so it must be set before isKeep
     * becomes true.
     */
    private String favid;
    private DBFunction dbFunction;
    private String url = Constant.QUEST_FROUM;
    private Dialog mDialog;
    /**
     * Both are found inside the header in headView and stay null until the first response has
     * built it.
     */
    LinearLayout lineEmpty;
    TextView textNocontent;
    private Dialog dialogShare;
    /**
     * Replaced by each initial response. The adapter is built on this same list, so answers added
     * later appear once the adapter is notified.
     */
    private List<AnsBean.InfoBean> listdata = new ArrayList<>();
    private BaseRecyclerAdapter<AnsBean.InfoBean> adapter;
    /**
     * Question data. It stays null until a content response arrives, and while it is null,
     * sharing, favouriting and page injection do nothing.
     */
    private QuestContentBean.InfoBean contentdata;
    private WebView web_show_post;
    /**
     * Answer count text taken from contentdata when the page finishes; the reply callbacks display
     * this value plus one.
     */
    public String ansNumber;

    View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_ans);
        // Status bar styling happens after setContentView so that it applies to the inflated
        // layout.
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        unbinder = ButterKnife.bind(this);
        // The like button is always hidden on this screen.
        zan_rea.setVisibility(View.GONE);
        // A swipe gesture on the root layout closes the activity just like the back button.
        sildQuest.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });

        c114TopTitle.setText("问答");
        qid = getIntent().getStringExtra("qid");
        comeFrom = getIntent().getStringExtra("comefrom");
        LogUtil.d(qid);
        page = 1;


        dbFunction = new DBFunction(this);
        showQuestList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        showQuestList.setLayoutManager(manager);
        showQuestList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());
        // Only the logged-in path asks for favourite state, because that request sends the user
        // name and pow. getContdata shows its own loading dialog.
        if (IsLogin.checkIsLogin()) {     //如果有登录信息的话
            checkCollect();
        } else {
            getContdata();
        }


    }

    /**
     * 检测是否已经收藏过
     */
    private void checkCollect() {
        // Three calls are passed together: question content, the answer page for the current page
        // value, and the isColl check. Their three responses arrive as one QuestContentZipBean in
        // onNext, so nothing renders until all three are available.
        HttpUtils.executQuestContnetCollect(
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getContentQuest(StringUtils.getEData("1005", qid, "", 0), StringUtils.getSignMsg("1005", qid, "", 0)),
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getAnsData(StringUtils.getEData("1010", qid, "", page),
                        StringUtils.getSignMsg("1010", qid, "", page)),
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).isColl("c114tech", qid, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                new BaseSubscriber1<QuestContentZipBean>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final QuestContentZipBean questContentZipBean) {
                        if (questContentZipBean != null) {                      //判断是否有收藏
                            QuestContentBean bean = questContentZipBean.getQuestContentBean().body();
                            if (bean != null) {
                                contentdata = bean.getInfo();
                            }
                            // Only the first list entry is read. The favid "0" means not kept. Any
                            // other value, for example "57", sets isKeep to true, stores "57" for
                            // a later cancel and shows the filled icon.
                            IsSuccuss.ListBean isSuccuss = questContentZipBean.getAnscolleck().body().getList().get(0);
                            if (isSuccuss != null) {
                                if (isSuccuss.getFavid() != null) {
                                    if (isSuccuss.getFavid().equals("0")) {
                                        isKeep = false;
                                    } else {
                                        isKeep = true;
                                        favid = isSuccuss.getFavid();
                                        c114WebIvColect.setImageResource(R.mipmap.collect_done);
                                    }
                                } else {
                                    // A null favid leaves isKeep unchanged and shows the server's
                                    // message.
                                    ToastTools.toast(isSuccuss.getMessage());
                                }
                            }
                            AnsBean anslist = questContentZipBean.getAnsBean().body();
                            listdata = anslist.getInfo();
                            if (listdata != null) {
                                // The header and adapter are built only when an answer list came
                                // back; the adapter is still not attached to the RecyclerView
                                // here.
                                headView(contentdata);
                                // This must follow headView, which creates lineEmpty and hides it;
                                // an empty answer list then reveals the placeholder inside the new
                                // header.
                                if (listdata.size() == 0) {                    //空白回答处理
                                    lineEmpty.setVisibility(View.VISIBLE);
                                    ToastTools.toast("暂时没有回答");
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Dismisses the dialog created by showDialog; only getContdata creates one.
     */
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    /**
     * 获取内容数据
     */
    private void getContdata() {
        // The loading dialog is created before the request so that both callbacks can dismiss it.
        showDialog();
        HttpUtils.executeQuestContent(
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getContentQuest(StringUtils.getEData("1005", qid, "", 0), StringUtils.getSignMsg("1005", qid, "", 0)),
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getAnsData(StringUtils.getEData("1010", qid, "", page),
                        StringUtils.getSignMsg("1010", qid, "", page)),
                new BaseSubscriber1<QuestContentZipBean>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on failure too, so the spinner does not stay over
                        // the screen.
                        if (this != null) {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onNext(final QuestContentZipBean questContentZipBean) {
                        if (this != null) {
                            // The dialog is dismissed before any parsing, so a response with a
                            // null body still removes the spinner.
                            closeDialog();
                            if (questContentZipBean != null) {
                                QuestContentBean bean = questContentZipBean.getQuestContentBean().body();
                                if (bean != null) {
                                    contentdata = bean.getInfo();
                                }
                                // This path sets no favourite state, so isKeep stays null and the
                                // first tap on the favourite icon tries to add a favourite.
                                AnsBean anslist = questContentZipBean.getAnsBean().body();
                                listdata = anslist.getInfo();
                                if (listdata != null) {

                                    headView(contentdata);
                                    // Same empty-list handling as checkCollect: the placeholder
                                    // made in headView is shown and a toast is raised.
                                    if (listdata.size() == 0) {                    //空白回答处理
                                        ToastTools.toast("暂时没有回答");
                                        lineEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Each call inflates a new header and creates a new adapter. A second response, such as the
     * re-check after login, replaces both, and the new adapter is attached when its page finishes.
     * The bean's title is passed to the adapter, so bean must be non-null here.
     */
    @JavascriptInterface
    private void headView(QuestContentBean.InfoBean bean) {
        headerView = getLayoutInflater().inflate(R.layout.head_post_content, null);
        web_show_post = (WebView) headerView.findViewById(R.id.web_show_post);
        textNocontent = (TextView) headerView.findViewById(R.id.text_nocontent);
        textNocontent.setText("暂时没有楼层");
        lineEmpty = (LinearLayout) headerView.findViewById(R.id.line_empty);
        lineEmpty.setVisibility(View.GONE);
        // JavaScript must be on, because the content is delivered by calling bbbans and
        // nightstyle_ans inside the loaded page.
        web_show_post.getSettings().setJavaScriptEnabled(true);
        web_show_post.setWebViewClient(new WebViewClientDemo());
        // Loading the local page leads to onPageFinished, which is where the question is injected
        // and the adapter is attached.
        web_show_post.loadUrl("file:///android_asset/Quest_andAns.html");
        // Exposes this activity to the page as window.c114quest; the rewritten img tags call
        // startFunction through it.
        web_show_post.addJavascriptInterface(this, "c114quest");
        //设置适配器
        adapter = Ans_Show_ListAdapter.Adapter_Ans(this, listdata,
                R.layout.item_answer, bean.getTitle(), dbFunction);
        adapter.openLoadAnimation(AnimationType.ALPHA);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header sits at adapter position 0, which is why the comment button scrolls to
        // position 1.
        adapter.addHeaderView(headerView);
        // Reaching the end of the list calls onLoadMoreRequested on this activity.
        adapter.openLoadingMore(true);
        adapter.setOnLoadMoreListener(this);
        adapter.setLoadMoreType(LoadType.CUSTOM);
    }

    //返回时播放右滑退出动画
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    //转义反斜杠和单引号，避免破坏javascript字符串
    private static String escapeJs(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Runs after the local HTML page loads. It fills the page with the question and makes the list
     * visible, and it sends any link the page follows to a separate screen.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When contentdata is null the adapter is never attached, so the screen shows only the
            // "加载失败" toast.
            if (contentdata != null) {
                String title = contentdata.getTitle();
                String nickname = contentdata.getUsername();
                String passtime = StringUtils.timedate(contentdata.getAsktime());
                String content_post = StringUtils.StringToString(contentdata.getContent());
                // The count is kept in the field because the reply callbacks build their displayed
                // number from it.
                ansNumber = contentdata.getAnswercount();
                String usercover = contentdata.getUsercover();
                LogUtil.d(content_post);
                /*
                * content_post将图片的宽度确定
                * */
                String script = "javascript:bbbans('" + escapeJs(title) + "','" + escapeJs(nickname) + "','" + passtime + "','" + escapeJs(content_post.replace("width=", "").replace("height", "").replace("\\\"HEIGHT", "").replace("WIDTH", "").replace("<img", "<img width=\"100%\"  id=\"showImg\" onclick=\"window.c114quest.startFunction(this.src)\"")) + "','楼主内容至此结束','" + escapeJs(usercover) + "')";
                // The night style script runs before the content script.
                if (CommonUtils.isNightMode(Quest_And_AnsShowAcyivity.this)) {
                    StringUtils.webLoad(web_show_post, "javascript:nightstyle_ans()");
                }
                StringUtils.webLoad(web_show_post, script);
                // The adapter is attached only at this point, so the answers and the header appear
                // after the question has been injected.
                showQuestList.setAdapter(adapter);
                tv_ansNUmber.setText(ansNumber);
                // The count must be numeric text: "0" hides the label and "3" shows it.
                if(Integer.valueOf(ansNumber)>0){
                    tv_ansNUmber.setVisibility(View.VISIBLE);
                }else {
                    tv_ansNUmber.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

            } else {
                ToastTools.toast("加载失败");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every navigation the page attempts opens Web_ShowActivity with the URL in "weburl".
            // Returning true keeps the WebView on the local page.
            Intent intent = new Intent();
            intent.setClass(Quest_And_AnsShowAcyivity.this, Web_ShowActivity.class);
            intent.putExtra("weburl", url);
            Quest_And_AnsShowAcyivity.this.startActivity(intent);
            return true;

        }


    }

    /**
     * Invoked from page JavaScript when an image is tapped, with the image src. WebView calls
     * interface methods off the main thread, so the activity is started through runOnUiThread.
     */
    @JavascriptInterface
    public void startFunction(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(Quest_And_AnsShowAcyivity.this, Web_PicShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("img_url", text);
                intent.putExtras(bundle);
                Quest_And_AnsShowAcyivity.this.startActivity(intent);
            }
        });

    }

    /**
     * 点击事件：回复、跳到回答、收藏、分享、返回
     */
    @OnClick({R.id.line_reply, R.id.c114_comment_comit, R.id.c114_nav_bt_commont, R.id.c114_web_iv_colect, R.id.img_share, R.id.c114_iv_show_back})
    public void onViewClicked(View view) {
        // Both the reply bar and the input box open the same reply dialog. The user must be logged
        // in and must have a bound phone first.
        switch (view.getId()) {
            case R.id.line_reply:
            case R.id.c114_comment_comit:
                if (IsLogin.checkIsLogin()) {              //判断是否登录
                    if (IsLogin.checkBindIphone()) {        //绑定手机
                        // The anonymous dialog subclass receives the posted answer in anssure and
                        // updates the list in place.
                        new Q_And_AnsDialog(qid, this) {
                            @Override
                            public void anssure(AnsBean.InfoBean bean) {
                                // The answer is appended to the list the adapter holds, and the
                                // view scrolls toward the last position.
                                listdata.add(bean);
                                showQuestList.smoothScrollToPosition(adapter.getItemCount());
                                adapter.notifyDataSetChanged();
                                tv_ansNUmber.setVisibility(View.VISIBLE);
                                // The label shows ansNumber plus one; ansNumber itself is not
                                // changed here.
                                tv_ansNUmber.setText(
                                        String.valueOf(
                                                Integer.parseInt(ansNumber)+1
                                        )
                                );
                                // Hides the "no answers" placeholder created in headView once at
                                // least one answer exists.
                                lineEmpty.setVisibility(View.GONE);
                            }

                        };
                    } else {
                        // A local copy lets the nested anonymous classes capture the id.
                        String qid1 = qid;
                        // When the phone is not bound, CheckBindIphone runs its binding flow and
                        // calls bind to open the same reply dialog.
                        new CheckBindIphone(this) {
                            @Override
                            public void bind() {
                                new Q_And_AnsDialog(qid1, Quest_And_AnsShowAcyivity.this) {
                                    @Override
                                    public void anssure(AnsBean.InfoBean bean) {
                                        listdata.add(bean);
                                        showQuestList.smoothScrollToPosition(adapter.getItemCount());
                                        adapter.notifyDataSetChanged();
                                        tv_ansNUmber.setVisibility(View.VISIBLE);
                                        tv_ansNUmber.setText(
                                                String.valueOf(
                                                        Integer.parseInt(ansNumber)+1
                                                )
                                        );
                                        lineEmpty.setVisibility(View.GONE);
                                    }

                                };
                            }
                        };
                    }

                } else {                                   //没有登录
                    // Request code 10 with the "iscollect" marker. When the result code is 101,
                    // onActivityResult re-runs checkCollect, which rebuilds the header and
                    // favourite state.
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("come", "iscollect");
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.c114_nav_bt_commont:
                // Position 0 is the header, so position 1 is the first answer.
                showQuestList.scrollToPosition(1);
                break;
            case R.id.c114_web_iv_colect:                           //收藏
                // Taps do nothing until the question has loaded, because adding a favourite needs
                // its title.
                if (contentdata != null) {
                    if (IsLogin.checkIsLogin()) {
                        // A kept question is removed with the stored favid; otherwise, including
                        // when isKeep is still null, a new favourite is created.
                        if (Boolean.TRUE.equals(isKeep)) {
                            HttpUtils.execute(
                                    RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).cancelColl(favid, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                                    new BaseSubscriber<Response<CancelCollect>>(this, true) {
                                        @Override
                                        public void onNext(Response<CancelCollect> response) {
                                            if (response != null) {
                                                if (this != null) {
                                                    // Only the first list entry is read; status "1"
                                                    // means the favourite was removed and the icon is
                                                    // reset.
                                                    CancelCollect.ListBean bean = response.body().getList().get(0);
                                                    if (bean != null) {
                                                        if (bean.getStatus() != null) {
                                                            if (bean.getStatus().equals("1")) {
                                                                c114WebIvColect.setImageResource(R.mipmap.ic_reader_collect_nomal);
                                                                ToastTools.toast("取消收藏成功");
                                                                isKeep = false;
                                                            } else {
                                                                ToastTools.toast(bean.getMessage());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else {
                            // The question title is sent along with the qid, the user name and the
                            // pow.
                            HttpUtils.execute(
                                    RestClient.getApiServiceBBS(Constant.BASE_NEWSURL1(this)).
                                            collFroum("c114tech", qid, "0", ParamsUntil.getUserName(), ParamsUntil.getPow(), contentdata.getTitle()),
                                    new BaseSubscriber<Response<IsSuccuss>>(this, true) {
                                        @Override
                                        public void onNext(Response<IsSuccuss> response) {
                                            if (response != null) {
                                                if (this != null) {
                                                    IsSuccuss.ListBean bean = response.body().getList().get(0);
                                                    if (bean != null) {
                                                        // A non-null type means the server rejected the
                                                        // request, so only its message is shown and the
                                                        // state stays unchanged.
                                                        if (bean.getType() != null) {
                                                            ToastTools.toast(bean.getMessage());
                                                        } else {
                                                            if (bean.getStatus() != null) {
                                                                if (bean.getStatus().equals("1")) {
                                                                    c114WebIvColect.setImageResource(R.mipmap.collect_done);
                                                                    isKeep = true;
                                                                    // The new favid is kept so that the next tap can
                                                                    // cancel this favourite.
                                                                    favid = bean.getData().getFavid();
                                                                    ToastTools.toast("收藏成功");
                                                                }
                                                            }
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    });
                        }
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("come", "iscollect");
                        startActivityForResult(intent, 10);
                    }
                }

                break;

            case R.id.img_share:                    //文章分享
                if (contentdata != null) {
                    // The summary is built from the content with the arguments 15 and true. When
                    // it is empty or null, the title is used instead.
                    String description = DescriptionSub.GetContentSummary(contentdata.getContent(), 15, true);
                    if (description == null || description.isEmpty()) {
                        description = contentdata.getTitle();
                    }
                    new MyShareDialog(dialogShare, this, contentdata.getTitle(), description, qid, UMShareAPI.get(this), "", "3");
                }
                break;

            case R.id.c114_iv_show_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadmore(page);
    }

    //加载更多
    private void loadmore(int page) {
        HttpUtils.execute(
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getAnsData(StringUtils.getEData("1010", qid, "", page),
                        StringUtils.getSignMsg("1010", qid, "", page)),
                new BaseSubscriber1<Response<AnsBean>>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        if (this != null) {
                            // Passing false ends the adapter's loading state after a failure.
                            adapter.notifyDataChangeAfterLoadMore(false);
                            ToastTools.toast("加载失败");
                        }

                    }

                    @Override
                    public void onNext(Response<AnsBean> ansBeanResponse) {

                        if (ansBeanResponse != null) {
                            // Skips all view work when the activity is already closing.
                            if (!isFinishing()) {
                                AnsBean bean = ansBeanResponse.body();
                                // This local list hides the field of the same name. New answers
                                // reach the adapter through notifyDataChangeAfterLoadMore, not
                                // through the listdata field.
                                List<AnsBean.InfoBean> listdata = bean.getInfo();
                                if (listdata.size() > 0) {
                                    adapter.notifyDataChangeAfterLoadMore(listdata, true);
                                } else {
                                    // An empty page ends paging: loading stops and a footer
                                    // showing that there are no more answers is added.
                                    ToastTools.toast("已经加载全部楼层");
                                    adapter.notifyDataChangeAfterLoadMore(false);
                                    adapter.addNoMoreView();
                                }
                            }
                        }
                    }
                });
    }

    //登录返回后重新检查收藏状态，否则交给分享回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 101 from the login screen re-runs the combined load. Any other result is
        // given to UMShareAPI so that share callbacks finish.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            checkCollect();
        } else
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView exists only after headView has run, hence the null check.
        if (web_show_post != null) {
            web_show_post.clearCache(true);
            web_show_post.clearHistory();
        }
        if (dbFunction != null) {
            // Closes the database that was handed to the adapter.
            dbFunction.CloseDb();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // When the screen was opened from the favourites list and the item ended unfavourited,
        // DeleCollect(true, "tech") is posted on RxBus. A null isKeep posts nothing.
        if (comeFrom != null && comeFrom.equals("collect")) {      //收藏界面
            if (Boolean.FALSE.equals(isKeep)) {
                RxBus.getInstance().post(new DeleCollect(true, "tech"));
            }
        }

    }


    /**
     * Called from page JavaScript when the asker is tapped. It saves the asker's cover, uid and
     * name in Share_Other and opens their home screen with "uid". It relies on contentdata, which
     * is already set once the page has content.
     */
    @JavascriptInterface
    public void OtherUser() {
        Share_Other.setOther(contentdata.getUsercover(), contentdata.getUid(), contentdata.getUsername());
        Intent intent = new Intent();
        intent.setClass(this, OtherUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", contentdata.getUid());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Creates a new loading dialog on every call and replaces the old reference; closeDialog
     * dismisses only the latest one.
     */
    private void showDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
    }
}
