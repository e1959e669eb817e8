package com.c114.c114__android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.adapters.AboutNewsListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.About_NewsBean;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NewsShowZipBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.DialogButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * A news article (extras "id", "img" and "comefrom"): the text, the related articles, and below
 * the comment box, the comment count (to the comments) and the favourite.
 */
public class NewsShowActivity extends BaseActivity {
    private TextView c114TopTitle;
    private WebView newsShowWeb;
    private RecyclerView newsShowAbout;
    private TextView newsShowNumber;
    private ImageView newsShowCollect;

    private String id;
    private String img;
    private NewsShowBean.NewsContentBean content;
    private final List<About_NewsBean.ListBean> aboutList = new ArrayList<>();
    private AboutNewsListAdapter aboutAdapter;
    private String favid;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_show;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        id = bundle == null ? null : bundle.getString("id");
        img = bundle == null ? "" : bundle.getString("img", "");
        return id != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle = findViewById(R.id.c114_top_title);
        newsShowWeb = findViewById(R.id.news_show_web);
        newsShowAbout = findViewById(R.id.news_show_about);
        newsShowNumber = findViewById(R.id.news_show_number);
        newsShowCollect = findViewById(R.id.news_show_collect);
        findViewById(R.id.c114_line_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.news_show_comment).setOnClickListener(this::onViewClicked);
        findViewById(R.id.news_show_number).setOnClickListener(this::onViewClicked);
        findViewById(R.id.news_show_collect).setOnClickListener(this::onViewClicked);
        newsShowWeb.getSettings().setJavaScriptEnabled(true);
        newsShowAbout.setLayoutManager(new LinearLayoutManager(this));
        aboutAdapter = new AboutNewsListAdapter(this, aboutList);
        newsShowAbout.setAdapter(aboutAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        showWaitDialog("加载中...");
        Observable<Response<NewsShowBean>> news = RestClient.getApiService(Constant.BASE_NEWSURL1(this))
                .getNewsShowResult(id, ShareStorage.getCommountTime());
        Observable<Response<About_NewsBean>> about = RestClient.getApiService(Constant.BASE_NEWSURL1(this))
                .getAboutNews(id, ParamsUntil.getToken());
        Observable<NewsShowZipBean> zip;
        if (IsLogin.checkIsLogin()) {
            zip = Observable.zip(news, about, RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this))
                            .isColl("c114", id, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                    new Func3<Response<NewsShowBean>, Response<About_NewsBean>, Response<IsSuccuss>, NewsShowZipBean>() {
                        @Override
                        public NewsShowZipBean call(Response<NewsShowBean> a, Response<About_NewsBean> b, Response<IsSuccuss> c) {
                            return new NewsShowZipBean(a, b, c);
                        }
                    });
        } else {
            zip = Observable.zip(news, about, new Func2<Response<NewsShowBean>, Response<About_NewsBean>, NewsShowZipBean>() {
                @Override
                public NewsShowZipBean call(Response<NewsShowBean> a, Response<About_NewsBean> b) {
                    return new NewsShowZipBean(a, b);
                }
            });
        }
        HttpUtils.execute(zip, new BaseSubscriber1<NewsShowZipBean>(this, false) {
            @Override
            public void onError(Throwable e) {
                hideWaitDialog();
                ToastTools.toast("请检查网络");
            }

            @Override
            public void onNext(NewsShowZipBean zipBean) {
                hideWaitDialog();
                NewsShowBean bean = zipBean.getNewsShowBean().body();
                if (bean == null || bean.getNews_content() == null || bean.getNews_content().isEmpty()) {
                    ToastTools.toast("文章不存在");
                    return;
                }
                showContent(bean.getNews_content().get(0));
                About_NewsBean aboutBean = zipBean.getAbout_newsBean().body();
                if (aboutBean != null && aboutBean.getList() != null) {
                    aboutList.addAll(aboutBean.getList());
                    aboutAdapter.notifyDataSetChanged();
                }
                if (zipBean.getIscollect() != null && zipBean.getIscollect().body() != null
                        && zipBean.getIscollect().body().getList() != null && !zipBean.getIscollect().body().getList().isEmpty()) {
                    String fav = zipBean.getIscollect().body().getList().get(0).getFavid();
                    if (fav != null && !fav.equals("0")) setCollected(fav);
                }
            }
        });
    }

    private void showContent(NewsShowBean.NewsContentBean news) {
        content = news;
        newsShowNumber.setText(news.getReplies() == null ? "0" : news.getReplies());
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + "<h3>" + news.getTitle() + "</h3><p style=\"color:#888\">" + news.getAuthor() + " " + news.getDate() + "</p>"
                + news.getContent() + "</body></html>";
        newsShowWeb.loadDataWithBaseURL(Constant.BASE_NEWSURL1(this), html, "text/html", "utf-8", null);
        // the browsing history keeps each article once
        DBFunction db = new DBFunction(this);
        if (db.getitemList(id) == 0) {
            EntityNew entity = new EntityNew();
            entity.setId(id);
            entity.setTitle(news.getTitle());
            entity.setDate(news.getDate());
            entity.setUrl(img);
            db.Inserclick(entity);
        }
    }

    private void setCollected(String fav) {
        favid = fav;
        newsShowCollect.setImageResource(fav == null ? R.mipmap.icon_collect : R.mipmap.collect_done);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.news_show_comment:
                new DialogButton(id, this, new DBFunction(this)) {
                    @Override
                    public void sure_newsreply(NewsShowBean.RepliesListBean reply) {
                        int number = Integer.parseInt(newsShowNumber.getText().toString()) + 1;
                        newsShowNumber.setText(String.valueOf(number));
                    }
                };
                break;
            case R.id.news_show_number:
                if (content == null) return;
                Intent intent = new Intent(this, News_RepliesActicity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", content.getTitle());
                intent.putExtra("author", content.getAuthor());
                intent.putExtra("time", content.getDate());
                intent.putExtra("number", newsShowNumber.getText().toString());
                intent.putExtra("defurl", content.getDefult_url());
                startActivity(intent);
                break;
            case R.id.news_show_collect:
                collect();
                break;
        }
    }

    /** Adds the article to the user's favourites, or takes it out. */
    private void collect() {
        if (!IsLogin.checkIsLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (content == null) return;
        if (favid == null) {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this))
                            .collFroum("c114", id, "0", ParamsUntil.getUserName(), ParamsUntil.getPow(), content.getTitle()),
                    new BaseSubscriber1<Response<IsSuccuss>>(this, true) {
                        @Override
                        public void onNext(Response<IsSuccuss> response) {
                            IsSuccuss.ListBean bean = response.body().getList().get(0);
                            if (bean.getType() != null) {
                                ToastTools.toast(bean.getMessage());
                            } else if ("1".equals(bean.getStatus())) {
                                setCollected(bean.getData().getFavid());
                                ToastTools.toast("收藏成功");
                            }
                        }
                    });
        } else {
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this))
                            .cancelColl(favid, ParamsUntil.getUserName(), ParamsUntil.getPow()),
                    new BaseSubscriber1<Response<CancelCollect>>(this, true) {
                        @Override
                        public void onNext(Response<CancelCollect> response) {
                            CancelCollect.ListBean bean = response.body().getList().get(0);
                            if ("1".equals(bean.getStatus())) {
                                setCollected(null);
                                ToastTools.toast("已取消收藏");
                            } else {
                                ToastTools.toast(bean.getMessage());
                            }
                        }
                    });
        }
    }
}
