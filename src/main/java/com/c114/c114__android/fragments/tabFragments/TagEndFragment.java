/*
 * Shows a paged tag list in a pull-to-refresh, load-more RecyclerView fed by the getTagend
 * endpoint. gettagData replaces the list and adapter; it serves the first load and each refresh.
 * getMoreData appends a later page. The shared page counter is reset to 1 on refresh and raised by
 * one on each load-more. Both reply paths end the pull or load state before touching the list.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Tag_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.TagEndBean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

/**
 * 末端fragment
 **/
public class TagEndFragment extends BaseFragment {

    @BindView(R.id.tag_news_list)
    PullLoadMoreRecyclerView tagNewsList;
    Unbinder unbinder;
    private Tag_ListAdapter tagAdapter;
    private List<TagEndBean.DataBean> list_tag;
    /**
     * The page number, reset to 1 on the first load and on refresh, and advanced by loadTagMore.
     */
    private int page;
    private Handler tagReHandle = new Handler();
/**加载更多**/
    private void getMoreData(int page) {
        // Appends the next page to list_tag, or sets up list_tag and tagAdapter if the
        // initial load has not done so.
        HttpUtils.execute(RestClient.getApiServiceTagend(Constant.BASE_YUFENG
        ).getTagend(page), new BaseSubscriber1<Response<TagEndBean>>(getActivity(), false) {

            @Override
            public void onNext(Response<TagEndBean> response) {
                // A null response is skipped entirely, so the pull state is not ended on that
                // path.
                if (response != null) {
                    tagNewsList.setPullLoadMoreCompleted();
                    if (list_tag == null) {
                        list_tag = response.body().getData();
                        tagAdapter = new Tag_ListAdapter(getActivity(), list_tag, 1);
                        tagNewsList.setAdapter(tagAdapter);
                    } else {
                        list_tag.addAll(response.body().getData());
                        tagAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                tagNewsList.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * 请求加载值
     **/
    private void gettagData(int page) {
        HttpUtils.execute(RestClient.getApiServiceTagend(Constant.BASE_YUFENG
        ).getTagend(page), new BaseSubscriber1<Response<TagEndBean>>(getActivity(), false) {

            @Override
            public void onNext(Response<TagEndBean> response) {
                if (response != null) {
                    tagNewsList.setPullLoadMoreCompleted();
                    // The list is replaced with the fetched page and a fresh adapter is attached,
                    // so earlier pages are dropped.
                    list_tag = response.body().getData();
                    tagAdapter = new Tag_ListAdapter(getActivity(), list_tag, 1);
                    tagNewsList.setAdapter(tagAdapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                tagNewsList.setPullLoadMoreCompleted();
            }
        });
    }


    /**
     * Shows loading text in the footer, then moves to the next page before fetching it. For
     * example, page 1 becomes 2.
     */
    private void loadTagMore() {
        tagNewsList.setFooterViewText("正在加载");
        page++;
        getMoreData(page);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tag_end;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);

        /** 下拉刷新**/
        new RecyclerView_Pull_Load(getActivity(), tagNewsList) {
            // The anonymous pull-load subclass routes load-more to loadTagMore and refresh to the
            // reset logic in resh.
            @Override
            public void loadMore() {
                loadTagMore();
            }

            @Override
            public void resh() {
                // A refresh resets to page 1 and clears the rows currently held. The adapter is
                // told to redraw, and gettagData's reply then attaches a fresh list and adapter.
                page = 1;
                if (list_tag != null) {
                    list_tag.clear();
                }
                gettagData(page);
                if (tagAdapter != null) {
                    tagAdapter.notifyDataSetChanged();
                }
            }


        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        // The refresh spinner shows until the first page's reply or error completes the pull
        // state.
        tagNewsList.setRefreshing(true);
        gettagData(page);
        inlister1(tagNewsList, "new");
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

}
