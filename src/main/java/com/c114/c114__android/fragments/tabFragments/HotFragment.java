/*
 * Lists hot forum posts, in the order stored in ShareStorage, inside a pull-to-refresh, load-more
 * RecyclerView. The first time the fragment becomes visible, it loads page 1 and attaches
 * RecyclerView_Pull_Load handlers. Refresh goes back to page 1 and load-more raises the page and
 * appends. getHotData builds a new adapter over listhotdata, and getMoreData adds rows to that
 * same list before notifying the adapter. Failed requests open a DialogTishi whose confirm action
 * repeats the request. The ButterKnife binding made in initViewsAndEvents is released in
 * onDestroyView.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BusFroumListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.FrounmListBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class HotFragment extends BaseFragment {
    @BindView(R.id.hot_list_froum)
    PullLoadMoreRecyclerView hotListFroum;
    Unbinder unbinder;
    private BusFroumListAdapter adapter;
    private List<FrounmListBean.ListBean> listhotdata;
    /**
     * Last page requested: set to 1 on first visibility and refresh, and raised only by
     * loadMoredata.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding so view references are not kept after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        // The refresh indicator stays on until a callback calls setPullLoadMoreCompleted.
        hotListFroum.setRefreshing(true);
        getHotData();
        new RecyclerView_Pull_Load(getActivity(), hotListFroum) {
            @Override
            public void loadMore() {
                loadMoredata();
            }

            @Override
            public void resh() {
                // Refresh restarts at page 1 and empties the list once a completed first load has
                // set listhotdata.
                page = 1;
                if (listhotdata != null) {
                    listhotdata.clear();
                }
                getHotData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        };

        inlister1(hotListFroum, "froum");

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /*
 * 获取热门
 * */
    private void getHotData() {
        // Always requests page 1 regardless of the page field, so the first load, a refresh and a
        // retry all fetch the first page.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getHotPost(ShareStorage.getOrderby(), 1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                hotListFroum.setPullLoadMoreCompleted();
                // Confirming the dialog shows the progress dialog and repeats this same first-page
                // request.
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getHotData();
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> beanResponse) {
                if (beanResponse != null) {
                    dismissProgressDialog();
                    hotListFroum.setPullLoadMoreCompleted();
                    // Replaces the list and adapter; later pages are appended to this list object,
                    // which the adapter reads after notifyDataSetChanged.
                    listhotdata = beanResponse.body().getList();
                    adapter = new BusFroumListAdapter(getActivity(), listhotdata);
                    hotListFroum.setAdapter(adapter);
                }
            }
        });


    }

    //加载
    private void getMoreData(final int page) {
        // The page is a final parameter so the retry dialog re-requests the page that failed, not
        // the field's current value.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getHotPost(ShareStorage.getOrderby(), page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                hotListFroum.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getMoreData(page);
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> beanResponse) {
                if (beanResponse != null) {
                    dismissProgressDialog();
                    hotListFroum.setPullLoadMoreCompleted();
                    // A page with no rows only shows a toast; rows are appended only when the
                    // server returns some.
                    if (beanResponse.body().getList().size() > 0) {
                        listhotdata.addAll(beanResponse.body().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastTools.toast("没有更多数据加载");
                    }
                }


            }
        });
    }

    private void loadMoredata() {
        // Incremented before the request, e.g. after the first load at page 1 the first load-more
        // asks for page 2.
        page++;
        getMoreData(page);
    }
}
