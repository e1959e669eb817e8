/*
 * Shows a paged list of tag items fetched from the DVBN service in a pull-to-refresh RecyclerView.
 * The first page is requested when the fragment is first shown. gettagData replaces list_tag and
 * tagAdapter with a fresh page, while getMoreData appends a later page to the same list and only
 * notifies the adapter. The page field, list_tag and tagAdapter are shared by these loaders and by
 * the pull listener set up in initViewsAndEvents, so a first-page load must have succeeded before
 * appending can work. Network callbacks check tagNewsList for null because unbinding the view
 * clears that field.
 */
package com.c114.c114__android.fragments.tabFragments;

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

public class DVBNFragment extends BaseFragment {


    Unbinder unbinder;

    private List<TagEndBean.DataBean> list_tag;
    private Tag_ListAdapter tagAdapter;
    /**
     * Page number of the last request: 1 after a first-page load or a refresh, and raised by one
     * for each load-more.
     */
    private int page;
    @BindView(R.id.tag_news_list)
    PullLoadMoreRecyclerView tagNewsList;


    private void gettagData(int page) {
        HttpUtils.execute(RestClient.getApiServiceDVBN(Constant.BASE_DVBN).
                getTagend(page), new BaseSubscriber1<Response<TagEndBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {

                // The view may already be unbound when the response arrives, which leaves this
                // field null.
                if (tagNewsList == null) {
                    return;
                }
                tagNewsList.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(Response<TagEndBean> responses) {
                if (responses != null) {

                    if (tagNewsList == null) {
                        return;
                    }
                    tagNewsList.setPullLoadMoreCompleted();
                    if (responses.body() == null) {
                        return;
                    }
                    // The whole list and the adapter are replaced, so a refresh drops any pages
                    // that were appended before.
                    list_tag = responses.body().getData();

                    tagAdapter = new Tag_ListAdapter(getActivity(), list_tag,2);
                    tagNewsList.setAdapter(tagAdapter);

                }
            }
        });
    }

    private void getMoreData(int page) {
        HttpUtils.execute(RestClient.getApiServiceDVBN(Constant.BASE_DVBN).
                getTagend(page), new BaseSubscriber1<Response<TagEndBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {

                if (tagNewsList == null) {
                    return;
                }
                tagNewsList.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(Response<TagEndBean> responses) {
                if (responses != null) {

                    if (tagNewsList == null) {
                        return;
                    }
                    tagNewsList.setPullLoadMoreCompleted();
                    // Appends to the list built by gettagData, which the adapter already holds, so
                    // notifying the adapter is enough.
                    list_tag.addAll(responses.body().getData());
                    tagAdapter.notifyDataSetChanged();

                }
            }
        });
    }


    private void loadTagMore() {
        tagNewsList.setFooterViewText("正在加载");
        // If no first page has loaded yet, load-more falls back to a full first-page load, for
        // example after the initial request failed.
        if (list_tag == null) {
            page = 1;
            gettagData(page);
            return;
        }
        // Otherwise the next page is fetched, so page 1 becomes 2.
        page++;
        getMoreData(page);

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tag_end;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binding must come first, since the pull listener below is given tagNewsList.
        unbinder = ButterKnife.bind(this, rootView);

        new RecyclerView_Pull_Load(getActivity(),tagNewsList) {
            @Override
            public void loadMore() {

                loadTagMore();

            }

            @Override
            public void resh() {
                // This may run before any load has finished, so list_tag and tagAdapter may still
                // be unset.
                page=1;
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
        // Shows the refresh indicator until a callback calls setPullLoadMoreCompleted.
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
