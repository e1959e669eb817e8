/*
 * Shows the reply list for one news item, using the id, title, author, time, reply count and page
 * URL passed as intent extras. When the count is above zero, initData fetches page 1 through
 * getReplyData and installs a NewsReplyAdapter. Scrolling to the end calls loadMore and more,
 * which append later pages to the same list. Pull-to-refresh waits 3 s, resets page to 1 and
 * refetches. Posting a reply requires login and a bound phone, and the new reply is inserted at
 * the top. The fields list, adapter and page are shared by all these paths, so each path reuses or
 * replaces what the others left.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.adapters.NewsReplyAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.EndlessRecyclerViewScrollListener;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.DialogButton;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

//评论列表
public class News_RepliesActicity extends Activity {
    private ImageView img_back;
    private TextView tv_title, tv_author, tv_time;
    private RecyclerView relist_view;
    private TextView tv_reply_mysay;
    private String newsId, reply_number, defurl;
    private DBFunction dbFunction;
    /**
     * The last reply page requested. It starts at 1 and is raised only by loadMore.
     */
    private int page;
    /**
     * Created on the main thread, so the delayed refresh Runnable also runs there and may touch
     * views.
     */
    private Handler news_replyHandle = new Handler();
    private String title;
    private String author;
    private String time;

    private List<NewsShowBean.RepliesListBean> list;
    private NewsReplyAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_reply);
        StatusBarUtil.setStatusBarMode(News_RepliesActicity.this,
                false, R.color.color_start);
        // getExtras() must not be null here. The "number" extra must be a decimal integer string,
        // because initData and getReplyData parse it with Integer.valueOf.
        newsId = getIntent().getExtras().getString("id");//获得评论列表页面新闻的id
        title = getIntent().getExtras().getString("title");//获得评论列表页面新闻的标题
        author = getIntent().getExtras().getString("author");//获得评论列表页面新闻的作者
        time = getIntent().getExtras().getString("time");//获得评论列表页面新闻的时间
        reply_number = getIntent().getExtras().getString("number");//获得评论列表页面新闻的评论数
        defurl = getIntent().getExtras().getString("defurl");//获得评论列表页面新闻的网页
        dbFunction = new DBFunction(this);
        page = 1;
        // Views are bound before the data load starts, because the response callbacks write into
        // relist_view.
        initView();
        initData();
    }

    private void initData() {
        // For example, "0" shows the no-comments toast and sends no request, while "12" requests
        // page 1.
        if (Integer.valueOf(reply_number) > 0) {
            getReplyData(1);//评论列表获取数据
        } else {
            ToastTools.toast("暂时没有评论");
        }
    }

    private void initView() {
        //初始化页面
        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.news_reply_sildfinish);
        // 给滑动监听添加监听
        mSildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

            @Override
            public void onSildingFinish() {
                News_RepliesActicity.this.finish();
            }
        });
        img_back = (ImageView) findViewById(R.id.c114_iv_show_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                News_RepliesActicity.this.finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title_reply);
        tv_author = (TextView) findViewById(R.id.tv_authoe_reply);
        tv_time = (TextView) findViewById(R.id.tv_time_reply);
        tv_title.setText(title);
        tv_author.setText(author);
        tv_time.setText(time);
        tv_reply_mysay = (TextView) findViewById(R.id.c114_reply_mycomit);
        relist_view = (RecyclerView) findViewById(R.id.show__reply_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.news_reply_refresh_layout);
        relist_view.setHasFixedSize(true);
        // Declared final because the endless-scroll listener at the end of initView needs the same
        // manager to detect the last item.
        final LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(OrientationHelper.VERTICAL);
        relist_view.setLayoutManager(manager1);


        //发布评论
        tv_reply_mysay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes: not logged in opens LoginActivity; logged in without a bound
                // phone goes through CheckBindIphone; logged in with a bound phone opens the reply
                // dialog directly.
                if (IsLogin.checkIsLogin()) {//判断是否登录
                    if (IsLogin.checkBindIphone()) {
                        // With a list and adapter already present, the posted reply is added at
                        // index 0 and the existing adapter is refreshed.
                        if (list != null && adapter != null) {
                            new DialogButton(newsId, News_RepliesActicity.this, dbFunction) {
                                @Override
                                public void sure_newsreply(NewsShowBean.RepliesListBean reply_list) {
                                    list.add(0, reply_list);
                                    adapter.notifyDataSetChanged();
                                }
                            };
                        } else {
                            // No replies have been shown yet, so the list is created first for the
                            // callback to add into. The adapter is then built inside the callback.
                            list = new ArrayList<>();
                            new DialogButton(newsId, News_RepliesActicity.this, dbFunction) {
                                @Override
                                public void sure_newsreply(NewsShowBean.RepliesListBean reply_list) {
                                    relist_view.setHasFixedSize(true);
                                    LinearLayoutManager manager = new LinearLayoutManager(News_RepliesActicity.this);
                                    manager.setOrientation(OrientationHelper.VERTICAL);
                                    relist_view.setLayoutManager(manager);
                                    list.add(0, reply_list);
                                    // In getReplyData the third argument carries the reply count.
                                    // Here it is 1, the single reply just posted.
                                    adapter = new NewsReplyAdapter(News_RepliesActicity.this, list, 1, relist_view, newsId, dbFunction, title, defurl, "2");
                                    relist_view.setAdapter(adapter);
                                }
                            };
                        }
                    } else {
                        new CheckBindIphone(News_RepliesActicity.this) {
                            @Override
                            public void bind() {
                                // bind() repeats the same two cases as the bound-phone branch
                                // above: reuse the list and adapter, or build them on the first
                                // reply.
                                if (list != null && adapter != null) {
                                    new DialogButton(newsId, News_RepliesActicity.this, dbFunction) {
                                        @Override
                                        public void sure_newsreply(NewsShowBean.RepliesListBean reply_list) {
                                            list.add(0, reply_list);
                                            adapter.notifyDataSetChanged();
                                        }
                                    };
                                } else {
                                    list = new ArrayList<>();
                                    new DialogButton(newsId, News_RepliesActicity.this, dbFunction) {
                                        @Override
                                        public void sure_newsreply(NewsShowBean.RepliesListBean reply_list) {
                                            relist_view.setHasFixedSize(true);
                                            LinearLayoutManager manager = new LinearLayoutManager(News_RepliesActicity.this);
                                            manager.setOrientation(OrientationHelper.VERTICAL);
                                            relist_view.setLayoutManager(manager);
                                            list.add(0, reply_list);
                                            adapter = new NewsReplyAdapter(News_RepliesActicity.this, list, 1, relist_view, newsId, dbFunction, title, defurl, "2");
                                            relist_view.setAdapter(adapter);
                                        }
                                    };
                                }
                            }
                        };
                    }
                } else {
                    startActivity(new Intent(News_RepliesActicity.this, LoginActivity.class));
                }
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts after a 3000 ms delay.
                news_replyHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page goes back to 1, so later endless-scroll loads continue from page 2.
                        page = 1;
                        if (list != null) {
                            // Clearing before notifyDataSetChanged leaves the old adapter showing
                            // an empty list until getReplyData's response installs a new list and
                            // adapter.
                            list.clear();
                        }
                        getReplyData(page);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The spinner is hidden right away rather than when the request finishes,
                        // because getReplyData only starts the request.
                        refreshLayout.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        //滚动监听
        relist_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager1, News_RepliesActicity.this) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        });
    }

    /**
     * The parameter shadows the page field and does not change it. onNext replaces list with the
     * response's reply list. The adapter is replaced only when that list has at least one reply,
     * and it receives the parsed reply_number as its count.
     */
    private void getReplyData(int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getApplicationContext())).getNewsReply(newsId, page),
                new BaseSubscriber<Response<NewsShowBean>>(this, false) {
                    @Override
                    public void onNext(Response<NewsShowBean> response) {
                        if (response == null || response.body() == null || this == null) {
                            return;
                        }
                        list = response.body().getReplies_list();
                        if (list.size() != 0) {
                            int number = Integer.valueOf(reply_number);
                            adapter = new NewsReplyAdapter(News_RepliesActicity.this, list, number, relist_view, newsId, dbFunction, title, defurl, "2");
                            relist_view.setAdapter(adapter);
                        }
                    }
                }
        );
    }

    /**
     * page is raised before the request whether or not that page exists. For example, after the
     * first load, three scroll-to-end events request pages 2, 3 and 4.
     */
    private void loadMore() {
        page++;
        more(page);
    }

    /**
     * Appends to the list and adapter set up by getReplyData. A page of 1 to 15 replies is added
     * in place, and 0 or more than 15 shows the no-more-comments toast. For example, a page of 15
     * is appended, and an empty page only shows the toast.
     */
    private void more(int page1) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getApplicationContext())).getNewsReply(newsId, page1),
                new BaseSubscriber<Response<NewsShowBean>>(this, false) {
                    @Override
                    public void onNext(Response<NewsShowBean> response) {
                        if (response.body() != null && this != null) {
                            if (response.body().getReplies_list().size() > 0 && response.body().getReplies_list().size() <= 15) {
                                list.addAll(response.body().getReplies_list());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastTools.toast("没有更多评论");
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the DBFunction connection opened in onCreate, which the adapters and reply
        // dialogs were given.
        dbFunction.CloseDb();
    }
}
