/*
 * Loads the users matching the stored search key, page by page, into a pull-to-refresh list. page
 * is the shared state: refresh resets it to 1, load-more increments it, and load sends it with the
 * key. A page-1 reply clears the list before appending. The first load runs when the tab first
 * becomes visible, and an empty result shows the empty-state view. Tapping a row stores that user
 * in Share_Other and opens OtherUserHomeActivity with the uid.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.User_Search_Bean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ShareStorage;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** The search's users: the users named like the search word, page by page; a tap opens one's page. */
public class UserSearchFragment extends BaseFragment {
    private PullLoadMoreRecyclerView listView;
    private LinearLayout lineEmpty;
    /**
     * The adapter's backing list is changed in place and never replaced, so the adapter built on
     * it stays in step.
     */
    private final List<User_Search_Bean.ListBean.DataBean> users = new ArrayList<>();
    private BaseRecyclerAdapter<User_Search_Bean.ListBean.DataBean> adapter;
    /**
     * One-based page of the latest request; onRefresh sets it to 1 and onLoadMore increments it
     * before calling load.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_news_search;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        listView = view.findViewById(R.id.news_result_search);
        lineEmpty = view.findViewById(R.id.line_empty);
        listView.setLinearLayout();
        adapter = new BaseRecyclerAdapter<User_Search_Bean.ListBean.DataBean>(getActivity(), users, R.layout.item_search_user) {
            @Override
            protected void convert(BaseViewHolder helper, final User_Search_Bean.ListBean.DataBean item) {
                helper.setText(R.id.tv_search_name, item.getUsername());
                helper.setText(R.id.tv_time_search_user, item.getGrouptitle());
                String avatar = item.getAvatar();
                // An avatar already starting with http is used as is, and a relative one gets the
                // forum base URL prepended, so "img/a.png" becomes base + "img/a.png". A null
                // avatar passes through unchanged.
                if (avatar != null && !avatar.startsWith("http")) avatar = Constant.BASE_FROUMURL1(getActivity()) + avatar;
                ImageLoader_picasso_Until.loadImagetouxiang(getActivity(), avatar, (ImageView) helper.getView(R.id.img_search_user));
                // The badge icon path always gets the base URL prefix, unlike the avatar.
                ImageLoader_picasso_Until.loadImage(getActivity(), Constant.BASE_FROUMURL1(getActivity()) + item.getIcon(),
                        (ImageView) helper.getView(R.id.img_search_junxian));
                helper.getConvertView().setOnClickListener(v -> {
                    // Share_Other receives the raw avatar, not the prefixed one built above.
                    Share_Other.setOther(item.getAvatar(), item.getUid(), item.getUsername());
                    Intent intent = new Intent(getActivity(), OtherUserHomeActivity.class);
                    intent.putExtra("uid", item.getUid());
                    startActivity(intent);
                });
            }
        };
        listView.setAdapter(adapter);
        listView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                load();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so the reply's page check sees the
                // new value.
                page++;
                load();
            }
        });
    }

    private void load() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).listSearchUser(ShareStorage.getsearchkey(), page),
                new BaseSubscriber1<Response<User_Search_Bean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the refresh or load-more spinner on failure too, unless the
                        // fragment is detached.
                        if (getActivity() != null) listView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(Response<User_Search_Bean> response) {
                        // Replies to a detached fragment are ignored, because listView and adapter
                        // belong to a destroyed view.
                        if (getActivity() == null) return;
                        listView.setPullLoadMoreCompleted();
                        // Clearing only on page 1 makes a refresh replace the list and later pages
                        // extend it. The clear also happens when the reply has no data, so an
                        // empty refresh empties the list.
                        if (page == 1) users.clear();
                        User_Search_Bean body = response.body();
                        // Users come from the data of the first list entry; if any level is
                        // missing, nothing is appended.
                        if (body != null && body.getList() != null && !body.getList().isEmpty()
                                && body.getList().get(0).getData() != null) {
                            users.addAll(body.getList().get(0).getData());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty view follows the whole list, not just this page's reply.
                        lineEmpty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected void onFirstUserVisible() {
        // Shows the spinner for the first load, which runs with page still at 1.
        listView.setRefreshing(true);
        load();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
