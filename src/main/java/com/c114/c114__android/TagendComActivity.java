/*
 * Shows the replies for one item, whose id, title, author and time arrive as intent extras, in a
 * pull-to-refresh list with paging. The page field is shared state: the first load and refreshes
 * request page 1, while each load-more request increments it and appends the results. The list
 * field is created by whichever page-1 response arrives first, and later refreshes clear and
 * refill it in place. Logged-in users can add a reply through a dialog, and it is appended
 * locally; other users are sent to the login screen. The database helper lives as long as the
 * activity and is closed in onDestroy.
 */
package com.c114.c114__android;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.TagReplyAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.DialogButton;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class TagendComActivity extends BaseActivity {
    @BindView(R.id.tv_authoe_reply_tag)
    TextView tv_author;
    @BindView(R.id.c114_reply_mycomit_tag)
    TextView c114ReplyMycomitTag;
    @BindView(R.id.tv_title_reply_tag)
    TextView tv_title;
    @BindView(R.id.tag_comt_list)
    PullLoadMoreRecyclerView tagComtList;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.tv_time_reply_tag)
    TextView tv_time;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    private String ID;
    private String title;
    private String author;
    private int page;
    private List<NewsShowBean.RepliesListBean> list;
    private String time;
    private TagReplyAdapter adapter;
    private DBFunction dbFunction;
    private String reply_number;

    @Override
    protected int getContentView() {
        return R.layout.activity_tgendcomm;
    }

    @Override
    protected void initData() {
        super.initData();
        // Page numbering starts at 1, so the first load-more requests page 2.
        page = 1;
        dbFunction = new DBFunction(this);
        // All four extras are read from getExtras(), so the intent must carry a bundle; with no
        // extras at all this call throws.
        ID = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        author = getIntent().getExtras().getString("author");
        time = getIntent().getExtras().getString("time");
        c114TopTitle.setText("评论");
        tv_title.setText(title);
        tv_author.setText(author);
        tv_time.setText(time);
        tagComtList.setLinearLayout();

        // This first load creates the adapter; a refresh that ends first creates it too. load
        // needs list and adapter already set, and it only runs once the filled list is scrolled.
        getreplydata();
        new RecyclerView_Pull_Load(TagendComActivity.this, tagComtList) {
            @Override
            public void loadMore() {
                // Increments before the request. load rolls the value back on failure, so a failed
                // page 3 leaves page at 2 and the next scroll asks for page 3 again.
                page++;
                load();
            }

            @Override
            public void resh() {
                // Resetting to 1 makes the next load-more after a refresh continue from page 2.
                page = 1;
                listresh();

            }
        };
    }

    private void getreplydata() {
        // Passes true to BaseSubscriber, unlike the refresh and paging calls, which pass false.
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(this)).gettagcommlist(ID, page), new BaseSubscriber<Response<NewsShowBean>>(TagendComActivity.this, true) {

            @Override
            public void onNext(Response<NewsShowBean> response) {
                if (response != null && response.body() != null) {
                    list = response.body().getReplies_list();
                    adapter = new TagReplyAdapter(TagendComActivity.this, list, list.size(),
                            tagComtList, dbFunction, ID);
                    tagComtList.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Pull-to-refresh handler. It stops the refresh indicator on success or failure, then replaces
     * the list contents with page 1.
     */
    private void listresh() {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(this)).gettagcommlist(ID, page), new BaseSubscriber<Response<NewsShowBean>>(TagendComActivity.this, false) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                tagComtList.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<NewsShowBean> response) {
                // Stopped before the body check, so an empty response still ends the pull
                // animation.
                tagComtList.setPullLoadMoreCompleted();
                if (response != null && response.body() != null) {
                    if (list == null) {
                        list = response.body().getReplies_list();
                        adapter = new TagReplyAdapter(TagendComActivity.this, list, list.size(),
                                tagComtList, dbFunction, ID);
                        tagComtList.setAdapter(adapter);
                        return;
                    }
                    // Clearing and refilling keeps the field on the same list object that was
                    // handed to the adapter, so notifyDataSetChanged reflects the new data.
                    list.clear();
                    list.addAll(response.body().getReplies_list());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void load() {
        // Uses BaseSubscriber1 with its own onError, which shows the failure toast and restores
        // the page number.
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(this)).gettagcommlist(ID, page), new BaseSubscriber1<Response<NewsShowBean>>(TagendComActivity.this, false) {

            @Override
            public void onError(Throwable e) {
                tagComtList.setPullLoadMoreCompleted();
                page--;
                ToastTools.toast("加载失败");
            }

            @Override
            public void onNext(Response<NewsShowBean> response) {
                tagComtList.setPullLoadMoreCompleted();
                if (response != null && response.body() != null) {
                    // New replies are appended after the existing ones, in server order for that
                    // page.
                    list.addAll(response.body().getReplies_list());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.c114_reply_mycomit_tag, R.id.c114_line_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_reply_mycomit_tag:
                if (IsLogin.checkIsLogin()) {
                    // Opens the reply dialog for this item id. The dialog reports the posted reply
                    // back through sure_newsreply.
                    new DialogButton(ID, TagendComActivity.this, "0") {
                        @Override
                        public void sure_newsreply(NewsShowBean.RepliesListBean j_t) {
                            // The new reply is appended locally without a refetch, so it appears
                            // at the end of the list. Before the first load ends there is no list
                            // yet; the reply then shows after a refresh.
                            if (list == null) {
                                return;
                            }
                            list.add(j_t);
                            adapter.notifyDataSetChanged();
                        }
                    };
                } else {
                    // Not logged in: the reply dialog is not shown, and the user is sent to the
                    // login screen instead.
                    startActivity(new Intent(TagendComActivity.this, LoginActivity.class));
                }
                break;
            case R.id.c114_line_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbFunction != null) {
            // Guards against onDestroy running before initData created the helper.
            dbFunction.CloseDb();
        }
    }
}
