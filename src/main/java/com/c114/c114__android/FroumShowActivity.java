/*
 * Shows one forum thread. The opening post is drawn by a local HTML page inside a WebView, which
 * sits as the header of a RecyclerView that lists the replies and loads more of them page by page.
 * Start-up reads the thread id from the launching Intent or from a VIEW link. It then fetches the
 * post content and the first reply page together, plus favorite status when the user is logged in.
 * When the asset page finishes loading, onPageFinished pushes the post, poll and like data into it
 * through JavaScript and attaches the adapters. listData holds the rows on screen, while listData1
 * keeps every loaded reply so the author-only filter can be switched both ways. The page calls
 * back into the activity through the c114post bridge for images, likes, votes and the author
 * profile, and shouldOverrideUrlLoading routes the links it opens to players, the browser,
 * downloads or in-app pages.
 */
package com.c114.c114__android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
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
import com.c114.c114__android.Helpers.MyLinearLayoutManager;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.adapters.Froum_reply_show_listAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.common.weight.customview.DialogHelper;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.Content_post_bean;
import com.c114.c114__android.beans.DeleCollect;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.PostQuote_commentsBean;
import com.c114.c114__android.beans.PostShowZipBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.beans.VoteBackBean;
import com.c114.common.util.FileUtil_cach;
import com.c114.common.base.AppStatusManager;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.DescriptionSub;
import com.c114.common.util.Downldres;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.videoui.VideoActivity;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.FroumDialog;
import com.c114.c114__android.widget.MyShareDialog;
import com.c114.c114__android.widget.xrichtext.EditActivity;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.google.gson.Gson;
import com.tencent.stat.StatService;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 通信人家园贴子标题
 */
public class FroumShowActivity extends BaseActivity implements RequestLoadMoreListener {
    @BindView(R.id.c114_line_left)
    LinearLayout c11lineleft;
    @BindView(R.id.c114_top_title)
    TextView c114topTitle;
    /**
     * Edit action in the top bar; onPageFinished makes it visible only when the logged-in uid
     * equals the post author's id.
     */
    @BindView(R.id.c114_line_right)
    LinearLayout show_edit; //编辑
    @BindView(R.id.show_posit_list)
    RecyclerView showPositList;
    @BindView(R.id.c114_nav_bt_cllock)
    LinearLayout c114NavBtCllock;
    @BindView(R.id.web_shuxian_btn)
    TextView webShuxianBtn;
    @BindView(R.id.line_reply)
    LinearLayout lineReply;
    @BindView(R.id.c114_comment_comit)
    EditText c114CommentComit;
    @BindView(R.id.img_comit)
    ImageView imgComit;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.line_web_bottom)
    LinearLayout linnerBottom;
    @BindView(R.id.line_web_field)
    LinearLayout lineWebField; //webview错误信息
    @BindView(R.id.line_web_field_post)
    LinearLayout line_web_field_post;//获取贴子数据失败
    /**
     * Button on the failed-post panel; initWidget wires it to close the activity.
     */
    @BindView(R.id.web_post_btn_tishi)
    TextView web_post_btn_tishi;

    /**
     * textNocontent and lineEmpty belong to the header view and are assigned only in headView, so
     * code that touches them runs after the first successful load.
     */
    TextView textNocontent;
    LinearLayout lineEmpty;
    /**
     * Local database helper created in initWidget; it records which threads this device has liked
     * (getZPostZan to read, InserFZZZan to write) and is closed in onDestroy.
     */
    private DBFunction dbFunction;

    /**
     * Main reply adapter; it is assigned through the adapter(...) callback of
     * Froum_reply_show_listAdapter inside headView, so it is null until the first load succeeds.
     */
    private BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter;

    private Dialog dialogShare, mDialog;
    private IsSuccuss.ListBean checkbean; //是否成功
    /**
     * listData is the list given to the reply adapter, so it is what is shown. listData1 collects
     * every reply loaded so far across all pages and is the source when the author-only filter is
     * toggled. listgood holds the digest replies shown in their own section of the header.
     */
    private List<Reply_post_bean.RepliesListBean> listData, listData1, listgood; //回复列表数据,
    /**
     * Poll options of the post, kept so that the indexes sent by a vote callback can be mapped to
     * option ids, and so the options can be sent back to the page as JSON.
     */
    private List<Content_post_bean.ForumsContentBean.PolllistBean.PolloptionsBean> listvote;//投票
    /**
     * Stays null when the post request returns no content; the comment, share and favorite
     * handlers check for that null before doing anything.
     */
    private List<Content_post_bean.ForumsContentBean> listcontent; //贴子数据
    /**
     * First element of listcontent, set only in onPageFinished; the bridge methods and click
     * handlers read it, so they assume the page has already been filled.
     */
    private Content_post_bean.ForumsContentBean content_post;
    private List<Content_post_bean.ForumsContentBean.MemberstrBean> list_support; //点赞

    /**
     * Request code used for EditActivity; onActivityResult reopens the thread only when this code
     * comes back with result code 2.
     */
    private static final int REQUESTCODE = 1;
    /**
     * type_suo is "0" when no type extra was passed and "" for VIEW links. "1" hides the bottom
     * bar in initData, and "coll_adapter" makes onDestroy post a favorite-removal event.
     */
    private String Img, type_suo, ID; //分享信息
    /**
     * Reply page number; it is 1 for the first combined request and is incremented before each
     * load-more request.
     */
    private int page;
    private Unbinder munbinder;

    /**
     * isZan is read from the local like table at start-up; scrollToTop records which way the
     * comment button will jump next.
     */
    private boolean isZan, scrollToTop;
    /**
     * Like count as the string the server returned; it is parsed with Integer.valueOf wherever a
     * new total is shown, so "5" displays 6 after a successful like.
     */
    private String support;

    /**
     * isKeep is a boxed Boolean filled from favorite-status responses. isReadA is true while the
     * author-only checkbox is checked, and loadMoreData reads it to filter each new page.
     */
    private Boolean isKeep, isReadA; //是否收藏 //正在看楼主
    /**
     * Server id of the user's favorite record; cancelColl needs it, so it is stored whenever a
     * favorite is created or reported.
     */
    private String favid;

    @BindView(R.id.c114_nav_bt_zan_txt)
    TextView zan_text;

    @BindView(R.id.c114_nav_bt_zan)
    RelativeLayout rea_zan;
    @BindView(R.id.iv_zan)
    ImageView img_zan;

    @BindView(R.id.c114_nav_bt_commont_txt)
    TextView reply_number;
    @BindView(R.id.c114_nav_bt_commont)
    RelativeLayout c114_nav_bt_commont;
    @BindView(R.id.c114_web_iv_colect)
    ImageView c114WebIvColect;

    /**
     * Subscription to quoted-comment events from RxBus, kept so onDestroy can unsubscribe it.
     */
    private Subscription rxSubscriptionQ;
    /**
     * Header built by headView: the post WebView, author-only checkbox, edit link, empty-state
     * panel and digest replies. It is added as the reply adapter's header, which is why reply
     * positions are offset by one.
     */
    View headerView;
    private WebView web_show_post;

    /**
     * Digest-reply adapter; it stays null when the thread has no digest replies, and
     * onPageFinished attaches it only when it exists.
     */
    private BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter_good;

    private LinearLayout line_good;
    private RecyclerView recy_good;
    private TextView tv_edit_post;  //编辑
    private TextView tv_only_read; //只看作者
    private CheckBox check_read;

    /**
     * Set only when the activity was opened from a VIEW link; finish uses it to bring up
     * MainActivity behind the thread.
     */
    boolean webfrom = false; //判断是web跳转过来的

    /**
     * When the screen came from a VIEW link, closing it also leads to MainActivity. If
     * isLaunchedActivity reports one, the code navigates up to the parent intent, rebuilding the
     * task stack when NavUtils says the task must be recreated. Otherwise it starts MainActivity
     * fresh. The flag is cleared first so a second finish call does not repeat the navigation.
     */
    @Override
    public void finish() {
        if (webfrom) {
            webfrom = false;
            if (isLaunchedActivity(this, MainActivity.class)) {
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    // This activity is NOT part of this app's task, so create a new task
                    // when navigating up, with a synthesized back stack.
                    TaskStackBuilder.create(this)
                            // Add all of this activity's parents to the back stack
                            .addNextIntentWithParentStack(upIntent)
                            // Navigate up to the closest parent
                            .startActivities();
                } else {
                    // This activity is part of this app's task, so simply
                    // navigate up to the logical parent activity.
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NavUtils.navigateUpTo(this, upIntent);
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
        // Runs in every case, after any navigation above, so this activity always closes.
        super.finish();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_froum_show;
    }

    /**
     * Sets up the reply list and starts the first fetch. It depends on initWidget having already
     * bound the views and read ID and type_suo from the Intent.
     */
    @Override
    protected void initData() {
        if (type_suo != null) {
            if (type_suo.equals("1")) {
                linnerBottom.setVisibility(View.GONE); //关闭底部指定查看
            }
        }

        showPositList.setHasFixedSize(true);
        showPositList.setLayoutManager(new MyLinearLayoutManager(this));
        showPositList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());


        // Both branches fetch the post and the first reply page as one result; the logged-in
        // branch also asks whether the user has favorited the thread.
        if (IsLogin.checkIsLogin()) {
            getContentcheckData();
        } else {
            getContentData();
        }
        LayoutInflater.from(this).inflate(R.layout.item_group, null);
    }

    /**
     * Reload button on the error panel; it repeats the start-up fetch chosen by the current login
     * state.
     */
    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        if (IsLogin.checkIsLogin()) {
            getContentcheckData();
        } else {
            getContentData();
        }
    }

    /**
     * LoadMore
     *
     * @param page
     */
    private void loadMoreData(final int page) {
        // Fetches one reply page and appends it through the adapter. On failure, load-more is
        // reset and a DialogTishi offers a retry with the same page number, because
        // onLoadMoreRequested has already incremented page.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this)).getReplyPost(ID, page),
                new BaseSubscriber1<Response<Reply_post_bean>>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        if (this != null) {
                            adapter.notifyDataChangeAfterLoadMore(false);
                            new DialogTishi(4, FroumShowActivity.this) {
                                @Override
                                public void sure() {
                                    loadMoreData(page);
                                }
                            };

                        }

                    }

                    @Override
                    public void onNext(Response<Reply_post_bean> replyPostBeanResponse) {
                        if (replyPostBeanResponse != null && this != null) {
                            // A non-empty page is appended. An empty page marks the end, so
                            // load-more is stopped and the no-more footer is added.
                            if (replyPostBeanResponse.body().getReplies_list().size() > 0) {

                                // Removes rows carrying an isadd marker from the visible list
                                // before the new rows are appended.
                                for (int i = 0; i < listData.size(); i++) {
                                    if (listData.get(i).getIsadd() != null) {
                                        listData.remove(i);
                                    }
                                }


                                // Every page goes into listData1 whatever the filter, so turning
                                // the filter off later still has all loaded replies; only the
                                // adapter gets the filtered rows. For example, a page of 10
                                // replies with 3 by the post author adds 10 rows to listData1 and
                                // 3 to the screen.
                                if (isReadA) {  //只看楼主
                                    listData1.addAll(replyPostBeanResponse.body().getReplies_list());
                                    List<Reply_post_bean.RepliesListBean> listread = replyPostBeanResponse.body().getReplies_list();
                                    List<Reply_post_bean.RepliesListBean> readData = new ArrayList<>();
                                    for (int i = 0; i < listread.size(); i++) {
                                        if (listread.get(i).getAuthorid().equals(content_post.getAuthorid())) {
                                            readData.add(listread.get(i));
                                        }
                                    }
                                    adapter.notifyDataChangeAfterLoadMore(readData, true);
                                } else {
                                    listData1.addAll(replyPostBeanResponse.body().getReplies_list());
                                    adapter.notifyDataChangeAfterLoadMore(replyPostBeanResponse.body().getReplies_list(), true);
                                }

                            } else {
                                adapter.notifyDataChangeAfterLoadMore(false);
                                adapter.addNoMoreView();
                            }

                        }

                    }
                });

    }

    @Override
    protected void initWidget() {
        // Must come first: every @BindView field is null until ButterKnife binds it, and the
        // listener on the next line uses one of them.
        munbinder = ButterKnife.bind(this);
        web_post_btn_tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        c114topTitle.setText("通信人家园");
        // The loading dialog stays up until onPageFinished or an error path calls closeDialog.
        showDialog();

        // Resets the paging, filter and scroll state; listData1 starts empty and is filled from
        // the first reply page.
        page = 1;
        isReadA = false;
        scrollToTop = false;
        listData1 = new ArrayList<>();
        // There are two ways in: a VIEW Intent whose link carries an id query parameter, or an
        // in-app launch with id, img and type extras. Any exception while reading them is only
        // logged, which leaves ID null.
        try {
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    // The link path has no image or type, so both are emptied; webfrom makes
                    // finish route to MainActivity.
                    webfrom = true;
                    ID = uri.getQueryParameter("id");
                    Img = "";
                    type_suo = "";
                    AppStatusManager.getInstance().setAppStatus(1);
                }
            } else {
                ID = getIntent().getExtras().getString("id");
                Img = getIntent().getExtras().getString("img");
                type_suo = getIntent().getExtras().getString("type");  //判断处理
                if (type_suo == null) {
                    type_suo = "0";
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The like icon comes from the local database, not the server. A count above zero for this
        // ID means this device liked the thread before, and isZan later tells the page to draw the
        // liked state.
        dbFunction = new DBFunction(this);
        //判断是否点赞过
        if (dbFunction.getZPostZan(ID) > 0) {
            img_zan.setImageResource(R.mipmap.zan_done);
            isZan = true;
        } else {
            img_zan.setImageResource(R.mipmap.zan_normal);
            isZan = false;
        }

        // Records a custom statistics event keyed by the thread id; it is skipped when no id could
        // be read.
        if (ID != null) {
            Properties properties = new Properties();
            properties.setProperty("froumId", ID);
            // 自定义事件统计
            StatService.trackCustomKVEvent(this, "froum", properties);
        }

        // Quoted replies posted elsewhere arrive here and are inserted at the top, the same way as
        // the reply dialog's result. The handler uses listData, content_post, adapter and
        // lineEmpty, which exist only after the first load. The shown count is the server's reply
        // total plus one, so "12" becomes 13.
        rxSubscriptionQ = RxBus.getInstance().toObserverable(PostQuote_commentsBean.class).subscribe(new Action1<PostQuote_commentsBean>() {
            @Override
            public void call(PostQuote_commentsBean postQuote_commentsBean) {
                if (postQuote_commentsBean != null) {
                    listData.add(0, postQuote_commentsBean.bean);  //新评论放在最前
                    reply_number.setVisibility(View.VISIBLE);
                    int replies = Integer.valueOf(content_post.getReplies());
                    reply_number.setText(String.valueOf(replies + 1)); //更新评论数

                    adapter.notifyDataSetChanged();
                    lineEmpty.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * 查询链接数据
     */
    private void getContentData() {

        // execute4 merges the post-content request and the first reply-page request into one
        // PostShowZipBean. Null forum content is treated as a locked post: the list and bottom bar
        // are hidden and the failed-post panel is shown.
        HttpUtils.execute4(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                        .getContentPost(ID, "", ""),

                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this)).getReplyPost(ID, page),
                new BaseSubscriber1<PostShowZipBean>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                    }

                    @Override
                    public void onNext(PostShowZipBean postShowZipBean) {
                        if (postShowZipBean != null && this != null) {
                            if (postShowZipBean.getPost_contentBean().body().getForums_content() != null) {

                                // Only the data is stored here; the WebView is filled later in
                                // onPageFinished, after headView has loaded the asset page.
                                // listData1 starts as a copy of the first page.
                                listcontent = postShowZipBean.getPost_contentBean().body().getForums_content();
                                listData = postShowZipBean.getReply_postBean().body().getReplies_list();
                                listData1.addAll(listData);
                                headView(listData);
                            } else {
                                closeDialog();  //锁定贴子
                                linnerBottom.setVisibility(View.GONE);
                                showPositList.setVisibility(View.GONE);
                                line_web_field_post.setVisibility(View.VISIBLE);
                                ToastTools.toast(postShowZipBean.getPost_contentBean().body().getForums_content().get(0).getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 有收藏的请求
     */
    private void getContentcheckData() {

        // Same as getContentData, with a third request for favorite status; here the content
        // request also carries the user name and credential from ParamsUntil.
        HttpUtils.execute4_check(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                        .getContentPost(ID, ParamsUntil.getUserName(), ParamsUntil.getPow()),

                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this)).getReplyPost(ID, page),

                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                        .isColl("thread", ID, ParamsUntil.getUserName(), ParamsUntil.getPow()),

                new BaseSubscriber1<PostShowZipBean>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PostShowZipBean postShowZipBean) {
                        if (postShowZipBean != null && this != null) {
                            if (postShowZipBean.getPost_contentBean().body().getForums_content() != null) {
                                listcontent = postShowZipBean.getPost_contentBean().body().getForums_content();
                                listData = postShowZipBean.getReply_postBean().body().getReplies_list();
                                // Favorite status comes from the first entry of the isColl list. A
                                // favid of "0" means not favorited; any other value means
                                // favorited and is kept for cancelling; a null favid shows the
                                // server's message instead.
                                checkbean = postShowZipBean.getIscollect().body().getList().get(0);
                                listData1.addAll(listData);

                                headView(listData);  //显示数据

                                if (checkbean.getFavid() != null) {
                                    if (checkbean.getFavid().equals("0")) {
                                        isKeep = false;
                                    } else {
                                        isKeep = true;
                                        favid = checkbean.getFavid();
                                        c114WebIvColect.setImageResource(R.mipmap.collect_done);
                                    }
                                } else {
                                    isKeep = false;
                                    ToastTools.toast(checkbean.getMessage());
                                }
                            } else {
                                closeDialog();  //锁定贴子
                                linnerBottom.setVisibility(View.GONE);
                                showPositList.setVisibility(View.GONE);
                                line_web_field_post.setVisibility(View.VISIBLE);
                                ToastTools.toast(postShowZipBean.getPost_contentBean().body().getForums_content().get(0).getMessage());
                            }


                        } else {
                            closeDialog();
                        }
                    }
                });
    }

    private void jaizai() {
    }


    /**
     * ScrollView  head
     *
     * @param list
     */
    @android.webkit.JavascriptInterface
    private void headView(List<Reply_post_bean.RepliesListBean> list) {
        // Builds the header that sits above the replies and creates both adapters. The adapters
        // are attached to their RecyclerViews only in onPageFinished, once the page has been
        // filled.
        headerView = getLayoutInflater().inflate(R.layout.head_post_content, null);
        web_show_post = (WebView) headerView.findViewById(R.id.web_show_post);
        tv_only_read = (TextView) headerView.findViewById(R.id.only_read_auther); //只看作者
        tv_only_read.setVisibility(View.VISIBLE);

        check_read = (CheckBox) headerView.findViewById(R.id.checkbox_only_read); //只看作者
        check_read.setVisibility(View.VISIBLE);

        tv_edit_post = (TextView) headerView.findViewById(R.id.tv_edit_post); //编辑
        textNocontent = (TextView) headerView.findViewById(R.id.text_nocontent);

        textNocontent.setText("暂时没有楼层");
        lineEmpty = (LinearLayout) headerView.findViewById(R.id.line_empty);
        lineEmpty.setVisibility(View.GONE);
        line_good = (LinearLayout) headerView.findViewById(R.id.line_good);
        line_good.setVisibility(View.GONE);
        recy_good = (RecyclerView) headerView.findViewById(R.id.recycle_good);

        recy_good.setHasFixedSize(true);
        recy_good.setLayoutManager(new MyLinearLayoutManager(this));
        recy_good.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());
        // The header's edit link opens EditActivity through its show helper with the post's title,
        // content, tid, date and pid; unlike the top-bar edit action, no request code is involved
        // here.
        tv_edit_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditActivity.show(FroumShowActivity.this, content_post.getTitle(),
                        content_post.getContent(), content_post.getTid(), 0, content_post.getDate(), content_post.getPid());
            }
        });
        check_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOnly();
            }
        });

        rea_zan.setVisibility(View.VISIBLE);

        // JavaScript must be on, because onPageFinished drives the asset page through its bbbpost
        // and vote functions.
        web_show_post.getSettings().setJavaScriptEnabled(true);
        web_show_post.getSettings().setDomStorageEnabled(true);

        web_show_post.getSettings().setDefaultTextEncodingName("utf-8");

        // The client is set before loadUrl so that its onPageFinished, which injects the post
        // data, is in place when the asset page finishes.
        web_show_post.setWebViewClient(new FroumShowActivity.WebViewClientDemo());

        web_show_post.loadUrl("file:///android_asset/PostContent.html");

        // Registers this activity under the name c114post; the image onclick added to post content
        // and the page's like, vote and profile actions call the @JavascriptInterface methods
        // below.
        web_show_post.addJavascriptInterface(this, "c114post"); //js传值

        web_show_post.setWebChromeClient(new WebChromeClient() {

            // Supplies a new 1x1 ARGB bitmap, which is transparent, as the video poster, and falls
            // back to the default poster if creating it throws.
            public Bitmap getDefaultVideoPoster() {
                Bitmap bitmap = null;
                try {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    return super.getDefaultVideoPoster();
                }
                return bitmap;
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            web_show_post.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }  //跨域获取网页内容问题


        // 精彩回复
        listgood = listcontent.get(0).getDigestposts();

        // Digest replies come from the first content entry, and their section stays hidden unless
        // there is at least one. adapter_good is used right after construction, which relies on
        // the adapter(...) callback having run inside the constructor.
        if (listgood != null) {
            if (listgood.size() > 0) {
                line_good.setVisibility(View.VISIBLE);
                new Froum_reply_show_listAdapter(this,
                        listgood, R.layout.item_post_show_list, dbFunction, 0) {
                    @Override
                    public void adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapteroup) {
                        adapter_good = adapteroup;
                        adapter_good.openLoadAnimation(false);
                        adapter_good.setLoadMoreType(LoadType.CUSTOM);
                    }

                };
                // Footer that closes the digest section with a fixed end-of-section text,
                // stretched to full width.
                View foot_view = getLayoutInflater().inflate(R.layout.foot_view_good, null);
                TextView textView = (TextView) foot_view.findViewById(R.id.tv_footer);
                textView.setText("精彩回复至此结束");
                foot_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                adapter_good.addFooterView(foot_view);
            }
        }

        // Main reply adapter over listData; the same constructor with 0 builds the digest adapter
        // above. As with the digest one, the adapter field is read right after this block, so the
        // callback has already stored it.
        new Froum_reply_show_listAdapter(this,
                listData, R.layout.item_post_show_list, dbFunction, 1) {
            @Override
            public void adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapteroup) {
                FroumShowActivity.this.adapter = adapteroup;

            }

            @Override
            public void dele(int i) {
                // Deletion arrives as an adapter position where position 0 is the header, so
                // position 3 removes listData.get(2). The refresh is posted to the RecyclerView so
                // it runs after the current callback returns.
                super.dele(i);

                FroumShowActivity.this.listData.remove(i - 1); //删除评论index从1开始，（所以需要-1）
                showPositList.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新
                        FroumShowActivity.this.adapter.notifySetListDataChanged();
                    }
                });

            }
        };  //评论数据


        //空数据

        if (list != null) {
            // An empty first page shows the no-floor notice inside the header; the list is still
            // set up so that later replies can appear.
            if (list.size() == 0) {
                lineEmpty.setVisibility(View.VISIBLE);
            }
        }


        // Header and load-more are set only on the main adapter; this activity is the load-more
        // listener, so reaching the end calls onLoadMoreRequested.
        adapter.openLoadAnimation(false);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(headerView);

        adapter.openLoadingMore(true);
        adapter.setOnLoadMoreListener(this);
        adapter.setLoadMoreType(LoadType.CUSTOM);

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //显示编辑
        if (resultCode == 2) {
            // Result code 2 from EditActivity reopens the thread under the tid it returns, with
            // the same img and type, and finishes this instance so the old copy does not stay in
            // the back stack.
            if (requestCode == REQUESTCODE) {
                String tid_edit = data.getStringExtra("tid_edit"); //获取编辑后的ID
                Intent intent = new Intent();
                intent.setClass(FroumShowActivity.this, FroumShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", tid_edit);
                bundle.putString("img", Img);
                bundle.putString("type", type_suo);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        } else if (resultCode == 3) {
            // Result code 3 only shows a notice; the empty sure() means confirming does nothing
            // more.
            new DialogTishi("抱歉，您的帖子从发表到现在已超过 43200 分钟，不能再进行编辑", this) {
                @Override
                public void sure() {

                }
            };
        } else if (resultCode == 101) { //收藏去登录

            // Only the result code is checked here, not the request code. Favorite status is
            // fetched again because the first load skips it when the user was logged out.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                    .isColl("thread", ID, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber<Response<IsSuccuss>>(this, true) {
                @Override
                public void onNext(Response<IsSuccuss> isSuccussResponse) {
                    if (isSuccussResponse != null) {
                        IsSuccuss.ListBean bean = isSuccussResponse.body().getList().get(0);
                        if (bean != null) {

                            if (bean.getFavid() != null) {
                                if (bean.getFavid().equals("0")) {
                                    isKeep = false;
                                } else {
                                    isKeep = true;
                                    favid = bean.getFavid();
                                    c114WebIvColect.setImageResource(R.mipmap.collect_done);
                                }
                            } else {
                                ToastTools.toast(bean.getMessage());

                            }
                        }
                    }

                }
            });

        } else {
            // Every other result goes to UMShareAPI so the share dialog's callbacks can complete.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 切换只看楼主
     */
    private void clickOnly() {
        // When checked, listData is rebuilt from listData1, keeping rows whose author id equals
        // the post's, and mhandler pushes it to the adapter once the loop reaches the last item.
        // If nothing is shown yet, checking has no effect and isReadA stays false. When unchecked,
        // every loaded reply is restored from listData1.
        if (check_read.isChecked()) {
            if (listData != null && listData.size() > 0) {
                isReadA = true; //判断读作者

                //用户只看楼主数据
                listData.clear();
                for (int i = 0; i < listData1.size(); i++) {
                    if (listData1.get(i).getAuthorid() != null && listData1.get(i).getAuthorid().equals(content_post.getAuthorid())) {
                        listData.add(listData1.get(i));
                    }
                    if (i == (listData1.size()) - 1) {
                        mhandler.sendEmptyMessage(0);
                    }
                }

            }
        } else {
            isReadA = false;
            if (listData1 != null) {
                if (listData != null) {
                    listData.clear();  //所有数据
                    listData.addAll(listData1);
                    adapter.setData(listData);
                }
            }
        }
    }


    /**
     * Created with the activity on the main thread. Message 0 sets listData on the reply adapter,
     * so the refresh runs on a later pass of the main loop rather than inside the checkbox click.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter.setData(listData);
                    break;

            }
        }
    };

    /**
     * 开启对话框
     */
    private void showDialog() {
        // Creates and shows a new loading dialog on each call, replacing the reference to any
        // earlier one.
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        // Dismisses the dialog from showDialog; the first-load paths call this on success and on
        // the failures they handle.
        assert (mDialog != null);
        mDialog.dismiss();
    }


    @SuppressLint("InlinedApi")
    private void checkPermission() {
        // Starts Downldres for the downurl and res_name saved by the link handler. If storage
        // permission is missing, it asks for it first, and the answer comes back in
        // onRequestPermissionsResult under RC_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, RC_EXTERNAL_STORAGE);
        } else {
            new Downldres(this, downurl, res_name);


        }

    }

    private static final int RC_EXTERNAL_STORAGE = 4;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's storage request is handled. An empty grant array, which happens when
        // the request is interrupted, counts as denied.
        if (requestCode == RC_EXTERNAL_STORAGE) {
            // Check if the storage permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Downldres(this, downurl, res_name);
            } else {
                // On denial, offers to open the system application settings screen; the cancel
                // button does nothing.
                DialogHelper.getConfirmDialog(this, "温馨提示", "需要开启C114对您手机的存储权限才能下载，是否现在开启", "去开启", "取消", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        FroumShowActivity.this.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * Drives the post WebView: fills the asset page once it has loaded, and routes every link the
     * page tries to open.
     */
    private class WebViewClientDemo extends WebViewClient {

        public WebViewClientDemo() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both the content and the reply lists must have arrived. Otherwise the load is
            // reported as failed and the WebView error panel is shown.
            if (listcontent != null && listData != null) {
                closeDialog();
                content_post = listcontent.get(0); //贴子内容

                String reply = content_post.getReplies();
                // A reply count of "0" hides the counter; any positive count is shown as the
                // server sent it.
                if (Integer.valueOf(reply) > 0) {
                    reply_number.setVisibility(View.VISIBLE);
                    reply_number.setText(content_post.getReplies());
                } else {
                    reply_number.setVisibility(View.GONE); //无回复贴
                }

                support = content_post.getSupport();

                String memberstr = null;
                int jzan = 0;
                // jsizan passes the like count to the page. memberstr (the liked-by members as
                // JSON) and jzan (1 when this device already liked) are filled only when the count
                // is above zero and the member list is non-empty; otherwise memberstr stays null.
                int jsizan = Integer.valueOf(support);
                if (Integer.valueOf(support) > 0) {
                    zan_text.setText(support);
                    list_support = content_post.getMemberstr();  //点赞集合
                    if (list_support != null) {
                        if (list_support.size() > 0) {
                            Gson gson_zan = new Gson();
                            if (isZan) {
                                jzan = 1;
                            } else {
                                jzan = 0;
                            }
                            memberstr = gson_zan.toJson(list_support);

                        }
                    }
                }

                // Single quotes are escaped because the title is placed inside a single-quoted
                // JavaScript string, so "It's" becomes "It\'s".
                String title = content_post.getTitle().replace("'", "\\'");
                String author = content_post.getAutohr();
                String time = content_post.getDate();
                String contentString = StringUtils.replaceBlank(content_post.getContent());

                // The avatar path is made absolute by prefixing the forum base URL.
                String img = Constant.BASE_FROUMURL1(FroumShowActivity.this) + content_post.getAuthor_avatar();

                // The content gets the same quote escaping, then pairs of backslashes are removed
                // and slashes are escaped. Each img tag gains an id, centering style and an
                // onclick that calls window.c114post.startFunction with the image source, which
                // opens the gallery. replaceemail and replaceUrl are then applied to the result.
                String message = StringUtils.replaceUrl(StringUtils.replaceemail(contentString.replace("'", "\\'")
                        .replace("\\\\", "")
                        .replace("/", "\\/")
                        .replace("<img", "<img  id=\"showImg\" onclick=\"window.c114post.startFunction(this.src)\" style=\"display:block;margin:0 auto;\"")));
                LogUtil.e(message);

                Gson gson_vote = new Gson();
                Content_post_bean.ForumsContentBean.PolllistBean poll = null;
                try {
                    // The poll is parsed from the string form of getPolllist; if parsing throws,
                    // poll stays null and the page gets no vote section.
                    poll = gson_vote.fromJson(content_post.getPolllist().toString(), Content_post_bean.ForumsContentBean.PolllistBean.class);
                } catch (Exception e) {
                }


                String votelist = null;

                int maxchoices = 0;
                String visableType = "";
                Boolean allowvote = false;
                String groups = "";
                boolean canreply = false;
                boolean voteauth = false;
                String ispoll = "0";

                // These defaults are sent when there is no poll or no options: ispoll stays "0",
                // votelist stays null, and the numbers and flags stay zero or false.
                if (poll != null) {
                    if (poll.getPolloptions() != null) {
                        listvote = poll.getPolloptions(); //投票列表
                        if (listvote.size() > 0) {
                            Gson gson_votelist = new Gson();
                            votelist = gson_votelist.toJson(listvote);
                        }
                        // visableType is "0" when getVisiblepoll is 0 and "1" for any other value;
                        // runAndroidMethod receives the same kind of string back from the page.
                        maxchoices = Integer.valueOf(poll.getMaxchoices());  //最大选择的投票数
                        visableType = poll.getVisiblepoll() == 0 ? "0" : "1";
                        allowvote = poll.isAllowvote();
                        groups = poll.getAllwvoteusergroup();
                        canreply = poll.isAllowvotepolled(); //允许回复后查看投票信息
                        voteauth = poll.isAllowvotethread();  //投票保存校验表示
                        ispoll = "1";
                    }

                }

                // Arguments are joined by hand. Text values go in single quotes, while votelist
                // and memberstr are inserted raw as JSON, or as the literal null when absent. The
                // width argument is ScreenWH.with minus 40, so a value of 1080 is sent as '1040'.
                String script = "javascript:bbbpost('" + title.replace("\\\\", "") + "','" + author + "','" + time + "','" + message + "','" + "楼主内容至此结束" + "'" + ",'" + img + "','" + (ScreenWH.with(FroumShowActivity.this) - 40) + "'," + votelist + ",'" + visableType + "'," + allowvote + ",'" + ispoll + "'," + maxchoices + ",'" + groups + "'," + canreply + "," + voteauth + "," + jsizan + "," + memberstr + "," + jzan + ")";

                // nightstyle_froum is sent before bbbpost and night_vote after it;
                // runAndroidMethod sends night_vote again after each vote update.
                if (CommonUtils.isNightMode(FroumShowActivity.this)) {
                    StringUtils.webLoad(web_show_post, "javascript:nightstyle_froum()");
                }
                StringUtils.webLoad(web_show_post, script);

                if (CommonUtils.isNightMode(FroumShowActivity.this)) {
                    StringUtils.webLoad(web_show_post, "javascript:night_vote()");
                }

                // The adapters are attached only now, so the replies and digest section appear
                // together with the filled post.
                if (adapter_good != null) {
                    recy_good.setAdapter(adapter_good);
                }

                showPositList.setAdapter(adapter);
                // The edit action is offered only to the logged-in author of the post.
                if (IsLogin.checkIsLogin()) {
                    if (ParamsUntil.getUid().equals(content_post.getAuthorid())) {
                        show_edit.setVisibility(View.VISIBLE); //用户编辑
                    }
                }

            } else {
                closeDialog();
                ToastTools.toast("加载失败");
                lineWebField.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is handled in the app and the WebView never navigates itself. Full URLs
            // go to the live player, the video screen, the external browser or Web_ShowActivity
            // depending on markers in the URL. tel and mail links go to the system, attachment
            // links start a download, and anything else is treated as a forum-relative path.
            if (StringUtils.isUrl(url)) {
                if (url.contains("type=live")) {
                    ALPlayerActivity.show(FroumShowActivity.this, ID, url, "app", content_post.getTitle());
                } else if (url.contains("open=videoactivity")) {
                    VideoActivity.show(FroumShowActivity.this, ID, url, "app", content_post.getTitle());

                } else if (url.contains("open=browser")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Web_ShowActivity.show(FroumShowActivity.this, content_post.getTitle(), Img, url); //普通点击链接
                }
                return true;
            } else if (url.startsWith("tel:") || StringUtils.isEmail(url) || url.startsWith("mailto:")) { //拨打电话
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.contains("downurl=") && url.contains("homemoney=")) {
                if (IsLogin.checkIsLogin()) {
                    Map<String, String> stringStringMap = StringUtils.getStringToMap(url);
                    String homeNeed = stringStringMap.get("homemoney");//贡献币数量
                    String size = FileUtil_cach.formatFileSize(Integer.valueOf(stringStringMap.get("size").replace("k", "")));
                    String attachment = stringStringMap.get("name");
                    String decodeFile = attachment;
                    // The file name is URL-decoded for display and for saving, so "a%20b.zip"
                    // becomes "a b.zip"; if decoding throws, the raw name is kept.
                    try {
                        decodeFile = URLDecoder.decode(attachment, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String code = stringStringMap.get("aidencode");
                    String tid = stringStringMap.get("tid");
                    if (url.contains("file:///android_asset/")) {
                        downurl = stringStringMap.get( "file:///android_asset/downurl");
                    }else {
                        downurl = stringStringMap.get("downurl");
                    }
                    // Download target and name are stored in fields because the download starts
                    // later, from the confirm dialog or from the permission callback.
                    res_name = decodeFile;
                    // After the user confirms the cost dialog, a second confirmation is shown when
                    // Wi-Fi is off; both paths end in checkPermission.
                    new DialogTishi(decodeFile, size, homeNeed, code, downurl, FroumShowActivity.this) {
                        @Override
                        public void sure() {
                            if (!TDevice.isWifiOpen()) {
                                new DialogTishi(10, "当前非wifi环境，是否下载?", FroumShowActivity.this) {
                                    @Override
                                    public void sure() {
                                        checkPermission();
                                    }
                                };
                            } else {
                                checkPermission();
                            }
                        }
                    };
                } else {
                    // Downloads need a login; LoginActivity is started with request code 10, the
                    // same as in the favorite and comment flows.
                    Intent intent = new Intent(FroumShowActivity.this, LoginActivity.class);
                    intent.putExtra("come", "iscollect"); //作为收藏的类型处理返回
                    startActivityForResult(intent, 10);
                }
                return true;
            } else {
                String web_url = Constant.BASE_FROUMURL1(FroumShowActivity.this) + url; //深入空间页面

                if (web_url.contains("file:///android_asset/")) {
                    web_url = web_url.replace("file:///android_asset/", "");
                }
                if (web_url.contains("open=browser")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(web_url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Web_ShowActivity.show(FroumShowActivity.this, content_post.getTitle(), Img, web_url); //普通点击链接
                }
                return true;
            }
        }
    }

    /**
     * Download URL and file name, shared between shouldOverrideUrlLoading, checkPermission and
     * onRequestPermissionsResult.
     */
    public String downurl, res_name;

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Page is incremented before the request, so a failed page is retried by loadMoreData with
        // the same number rather than by calling this again.
        page++;
        loadMoreData(page);
    }

    /**
     * Single click handler for the bound bottom and top bar views, dispatched on the view id.
     */
    @OnClick({R.id.c114_line_left, R.id.c114_iv_show_edit, R.id.img_share, R.id.c114_nav_bt_zan, R.id.c114_nav_bt_commont, R.id.img_comit, R.id.c114_comment_comit, R.id.c114_web_iv_colect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_comment_comit: //评论控件
            case R.id.img_comit: //评论
                // Commenting needs loaded content (a locked post leaves listcontent null), a login
                // and a bound phone. Without a bound phone, CheckBindIphone runs first and its
                // bind() opens the same reply dialog.
                if (listcontent != null) {// 用户登录判断
                    if (IsLogin.checkIsLogin()) {
                        if (IsLogin.checkBindIphone()) {
                            new FroumDialog(ID, FroumShowActivity.this) {
                                @Override
                                public void sure(Reply_post_bean.RepliesListBean repliesListBean) {
                                    // A sent reply is inserted at the top and the counter shows
                                    // the server total plus one; lineEmpty is hidden in case the
                                    // thread had no replies.
                                    listData.add(0, repliesListBean);
                                    reply_number.setVisibility(View.VISIBLE);
                                    int replies = Integer.valueOf(content_post.getReplies());
                                    reply_number.setText(String.valueOf(replies + 1)); //更新评论数

                                    adapter.notifyDataSetChanged();
                                    lineEmpty.setVisibility(View.GONE);
                                }
                            };
                        } else {
                            new CheckBindIphone(this) {
                                @Override
                                public void bind() {
                                    new FroumDialog(ID, FroumShowActivity.this) {
                                        @Override
                                        public void sure(Reply_post_bean.RepliesListBean repliesListBean) {
                                            listData.add(0, repliesListBean);
                                            reply_number.setVisibility(View.VISIBLE);
                                            int replies = Integer.valueOf(content_post.getReplies());
                                            reply_number.setText(String.valueOf(replies + 1)); //更新评论数

                                            adapter.notifyDataSetChanged();
                                            lineEmpty.setVisibility(View.GONE);
                                        }
                                    };
                                }
                            };
                        }
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("come", "iscollect"); //作为收藏的类型处理返回
                        startActivityForResult(intent, 10);
                    }
                } else {
                    ToastTools.toast("锁定帖子不能评论");
                }

                break;
            case R.id.c114_nav_bt_zan:
                //点赞
                if (content_post != null) {
                    // Likes need a login and are refused on the user's own post. On success, the
                    // like is saved locally, and the icon changes only if that insert succeeds,
                    // while the count always shows support plus one.
                    if (IsLogin.checkIsLogin()) {
                        String uid = ParamsUntil.getUid();
                        if (!content_post.getAuthorid().equals(uid)) {
                            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                                    .isZan(content_post.getTid(), content_post.getPid(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<IsSuccuss>>(this, false) {
                                @Override
                                public void onError(Throwable e) {
                                    ToastTools.toast("点赞失败");
                                }

                                @Override
                                public void onNext(Response<IsSuccuss> isSuccussResponse) {
                                    if (isSuccussResponse != null) {
                                        IsSuccuss.ListBean result = isSuccussResponse.body().getList().get(0);
                                        EntityForum entityForum = new EntityForum();
                                        entityForum.setId(ID);
                                        if (result.getStatus().equals("1")) {
                                            if (dbFunction.InserFZZZan(entityForum)) {
                                                img_zan.setImageResource(R.mipmap.zan_done);
                                            }
                                            int i = Integer.valueOf(support) + 1;
                                            zan_text.setText("" + i);
                                        } else {
                                            ToastTools.toast(result.getMessage());
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastTools.toast("不能点赞自己");
                        }

                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // Toggles between jumping to position 1, the first reply below the header, and back to
            // the top. The flag flips even when there are no replies, in which case that press
            // does not scroll.
            case R.id.c114_nav_bt_commont:
                //回复
                if (!scrollToTop) {
                    scrollToTop = true;
                    if (listData != null && listData.size() > 0) {
                        ((LinearLayoutManager) showPositList.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                    }
                } else { //回顶部
                    scrollToTop = false;
                    showPositList.scrollToPosition(0); //回到顶部
                }
                break;
            case R.id.img_share:
                // The share text is a content summary from GetContentSummary with argument 15, or
                // the title when that summary is empty. A relative image such as "data/a.jpg" is
                // prefixed with the forum base URL; an empty Img is left as is.
                if (listcontent != null) {
                    String share_discripe = DescriptionSub.GetContentSummary(content_post.getContent(), 15, true);
                    if (share_discripe == null || share_discripe.isEmpty()) {
                        share_discripe = content_post.getTitle();
                    }

                    if (Img != null) {  //分享图片
                        if (Img.length() > 0) {
                            if (!Img.contains("http")) {
                                Img = Constant.BASE_FROUMURL1(FroumShowActivity.this) + Img;
                            }
                        }
                    }

                    new MyShareDialog(dialogShare, this, content_post.getTitle(), share_discripe, content_post.getTid(), UMShareAPI.get(this), Img, "2");
                }

                break;
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.c114_iv_show_edit:
                // Only posts with fromapp above zero can be edited. EditActivity is started with
                // REQUESTCODE so that its result code 2 reopens the edited thread.
                if (Integer.valueOf(content_post.getFromapp()) > 0) {
                    //编辑的发布
                    Intent intent = new Intent(this, EditActivity.class);
                    intent.putExtra("title", content_post.getTitle());
                    intent.putExtra("content", content_post.getContent());
                    intent.putExtra("tid", content_post.getTid());
                    intent.putExtra("flag", 0);
                    intent.putExtra("time", content_post.getDate());
                    intent.putExtra("pid", content_post.getPid());
                    startActivityForResult(intent, REQUESTCODE);
                } else { //旧贴子不能编辑
                    new DialogTishi("抱歉目前只支持由APP端编辑的主题帖。", this) {
                        @Override
                        public void sure() {

                        }
                    };
                }

                break;

            case R.id.c114_web_iv_colect: //收藏
                //判断是否收藏与取消收藏
                if (listcontent != null) {
                    if (IsLogin.checkIsLogin()) {
                        // A favorited thread is unfavorited with the stored favid; otherwise a new
                        // favorite is created and its returned favid is kept, so the next tap can
                        // cancel it.
                        if (isKeep) { //取消收藏
                            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                                    .cancelColl(favid, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber<Response<CancelCollect>>(this, true) {
                                @Override
                                public void onNext(Response<CancelCollect> cancelCollectResponse) {
                                    if (cancelCollectResponse != null && this != null) {
                                        CancelCollect.ListBean listBean = cancelCollectResponse.body().getList().get(0);
                                        if (listBean != null) {
                                            if (listBean.getStatus() != null) {
                                                if (listBean.getStatus().equals("1")) {
                                                    c114WebIvColect.setImageResource(R.mipmap.ic_reader_collect_nomal);
                                                    ToastTools.toast("取消收藏成功");
                                                    isKeep = false;  //改变收藏
                                                } else {
                                                    ToastTools.toast(listBean.getMessage());
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                        } else {
                            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.
                                    BASE_FROUMURL1(this)).collFroum("thread", ID, "0",
                                    ParamsUntil.getUserName(), ParamsUntil.getPow(), ""),
                                    new BaseSubscriber1<Response<IsSuccuss>>(this, true) {
                                        @Override
                                        public void onError(Throwable e) {
                                            ToastTools.toast("收藏失败");
                                        }

                                        @Override
                                        public void onNext(Response<IsSuccuss> isSuccussResponse) {
                                            if (isSuccussResponse != null) {
                                                if (this != null) {
                                                    IsSuccuss.ListBean listBean = isSuccussResponse.body().getList().get(0);
                                                    if (listBean != null) {
                                                        // A non-null type in the response is handled as a
                                                        // refusal (per the note), and only its message is
                                                        // shown; status "1" counts as success.
                                                        if (listBean.getType() != null) { //无权限判断
                                                            ToastTools.toast(listBean.getMessage());
                                                        } else {
                                                            if (listBean.getStatus() != null) {
                                                                if (listBean.getStatus().equals("1")) {
                                                                    c114WebIvColect.setImageResource(R.mipmap.collect_done);
                                                                    isKeep = true;
                                                                    favid = listBean.getData().getFavid();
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
                    } else {    //未登录
                        // Logging in from here returns through onActivityResult, which re-queries
                        // favorite status on result code 101.
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("come", "iscollect"); //作为收藏的类型处理返回
                        startActivityForResult(intent, 10);
                    }
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bindings, the database, the RxBus subscription and the share API.
        super.onDestroy();
        if (munbinder != null) {
            munbinder.unbind();
        }
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
        if (rxSubscriptionQ != null) {
            if (!rxSubscriptionQ.isUnsubscribed()) {
                rxSubscriptionQ.unsubscribe();
            }
        }

        if (UMShareAPI.get(this) != null) {
            UMShareAPI.get(this).release();
        }
        // When the thread was opened from the favorites list and is no longer favorited, a
        // DeleCollect event for "froum" is posted so that list can update.
        if (type_suo != null) { //从收藏进入
            if (type_suo.equals("coll_adapter")) {  //之前未收藏的
                if (!isKeep) {
                    RxBus.getInstance().post(new DeleCollect(true, "froum"));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation with a slide to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }


    /**
     * Called from the page when an image is tapped. Bridge calls arrive off the main thread, so
     * opening the gallery is moved to the UI thread.
     */
    @JavascriptInterface
    public void startFunction(final String html) {
        runOnUiThread(new Runnable() { //切换到主线程
            public void run() {
                ImageGalleryActivity.show(FroumShowActivity.this, html);
            }
        });
    }

    /**
     * Called from the page to open the author's profile. The author's avatar URL, id and name are
     * stored in Share_Other before the uid is passed in the Intent.
     */
    @JavascriptInterface
    public void OtherUser() {
        Share_Other.setOther(Constant.BASE_FROUMURL1(FroumShowActivity.this) + content_post.getAuthor_avatar(), content_post.getAuthorid(),
                content_post.getAutohr());

        Intent intent = new Intent();
        intent.setClass(FroumShowActivity.this, OtherUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", content_post.getAuthorid());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 显示点赞详情
     */
    @JavascriptInterface
    public void zanListShow() {
        // Opens the like list for this thread's first post, passing the current count string.
        SpportListActivity.show(this, ID, content_post.getPid(), support);
    }


    /**
     * Page-side like button, with the same rules as the bottom-bar like. When the local insert
     * succeeds, zanImageDone is also called with the new count so the page redraws;
     * evaluateJavascript needs API 19, so older devices only get the native counter update.
     */
    @android.webkit.JavascriptInterface
    public void webZan() {
        if (IsLogin.checkIsLogin()) {
            String uid = ParamsUntil.getUid();
            if (!content_post.getAuthorid().equals(uid)) {
                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                        .isZan(content_post.getTid(), content_post.getPid(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<IsSuccuss>>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        ToastTools.toast("点赞失败");
                    }

                    @Override
                    public void onNext(Response<IsSuccuss> isSuccussResponse) {
                        if (isSuccussResponse != null) {
                            IsSuccuss.ListBean result = isSuccussResponse.body().getList().get(0);
                            EntityForum entityForum = new EntityForum();
                            entityForum.setId(ID);
                            if (result.getStatus().equals("1")) {
                                if (dbFunction.InserFZZZan(entityForum)) {
                                    img_zan.setImageResource(R.mipmap.zan_done);
                                    int i = Integer.valueOf(support) + 1;
                                    String script = "javascript:zanImageDone(" + i + ")";  //图片改变
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        web_show_post.evaluateJavascript(script, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        }); //无回调
                                    }
                                }
                                int i = Integer.valueOf(support) + 1;
                                zan_text.setText("" + i);

                            } else {
                                ToastTools.toast(result.getMessage());
                            }
                        }
                    }
                });
            } else {
                ToastTools.toast("不能点赞自己");
            }

        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }


    }

    /**
     * 选中投票结果
     */
    @android.webkit.JavascriptInterface
    public void runAndroidMethod(int[] list, final String visibletype) {

        // Receives the indexes of the chosen options from the page and posts them as
        // pollanswers[n] entries. An empty selection sends nothing.
        if (list.length > 0) {  //回调
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < list.length; i++) {
                // Indexes are positions in listvote, so a selection of [2, 0] sends pollanswers[0]
                // as the id of option 2 and pollanswers[1] as the id of option 0.
                params.put("pollanswers[" + i + "]", listvote.get(list[i]).getPolloptionid());
            }
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(FroumShowActivity.this))
                    .listVoteUp(params, Integer.valueOf(ID), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<VoteBackBean>>(this, true) {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Response<VoteBackBean> response) {
                    if (response != null) {
                        VoteBackBean.ListBean result = response.body().getList().get(0);
                        if (result.getStatus() != null) {
                            if (result.getStatus().equals("1")) {
                                // After a successful vote, type "1" calls hidvote on the page. Any
                                // other type calls showvoteresult with listvote as JSON. Both
                                // calls run only on API 19 and above, and night_vote is reapplied
                                // in night mode.
                                if (visibletype.equals("1")) { //回复后审核判断--隐藏
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        web_show_post.evaluateJavascript("javascript:hidvote()", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {
                                            }
                                        });
                                        if (CommonUtils.isNightMode(FroumShowActivity.this)) {
                                            StringUtils.webLoad(web_show_post, "javascript:night_vote()");
                                        }
                                    }

                                } else { //回复立马显示
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        Gson gson = new Gson();
                                        String s = gson.toJson(listvote);
                                        String s1 = "javascript:showvoteresult(" + s + ")";
                                        web_show_post.evaluateJavascript(s1, new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {
                                            }
                                        });
                                        if (CommonUtils.isNightMode(FroumShowActivity.this)) {
                                            StringUtils.webLoad(web_show_post, "javascript:night_vote()");
                                        }
                                    }

                                }
                            }
                        }
                        // The server message is shown for every response, whether the vote
                        // succeeded or not.
                        ToastTools.toast(result.getMessage());

                    }

                }
            });
        }
    }


}
