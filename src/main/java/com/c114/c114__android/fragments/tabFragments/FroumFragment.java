/*
 * Shows the forum tab as a list of forum posts that supports pull-to-refresh and load-more. The
 * first time the tab is shown, it loads page 1 with getFroumData and installs a
 * RecyclerView_Pull_Load whose loadMore and resh callbacks move the shared page field.
 * getFroumData sets a new adapter over the returned list, while getMoreData appends to that same
 * list and notifies the adapter, so load-more needs a first page to have loaded. Both requests use
 * the sort order stored in ShareStorage, and failures offer a retry dialog.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.FroumListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class FroumFragment extends BaseFragment {

    /**
     * Set by ButterKnife in initViewsAndEvents and cleared through the unbinder in onDestroyView.
     */
    @BindView(R.id.recy_list_froum)
    PullLoadMoreRecyclerView recyListFroum;
    Unbinder unbinder;

    private FroumListAdapter adapter;
    private List<FroumBean.ListBean> list_froum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_froum;
    }

    @Override
    protected void initViewsAndEvents(View v) {
        // Binding happens here, before onFirstUserVisible uses recyListFroum.
        unbinder = ButterKnife.bind(this, v);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Replaces list_froum with the reply's list and sets a fresh adapter; the request uses the
     * given page, but a retry always asks for page 1.
     */
    private void getFroumData(final int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                        .getFroumFrist(ShareStorage.getOrderby(), page),
                new BaseSubscriber1<Response<FroumBean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The pull/load indicator is finished on failure as well as success, so
                        // the list can be pulled again.
                        recyListFroum.setPullLoadMoreCompleted();
                        ToastTools.toast("请求失败");
                        new DialogTishi(4, getActivity()) {
                            @Override
                            public void sure() {
                                showDialog();
                                getFroumData(1);
                            }
                        };
                    }

                    @Override
                    public void onNext(Response<FroumBean> response) {
                        dismissProgressDialog();
                        recyListFroum.setPullLoadMoreCompleted();
                        if (response != null) {
                            list_froum = response.body().getList();
                            adapter = new FroumListAdapter(getActivity(), list_froum, 1);
                            recyListFroum.setAdapter(adapter);
                        }
                    }
                });
    }

    /**
     * 加载更多时加载的数据
     * @param page
     */
    private void getMoreData(final int page) {
        // Appends the next page to list_froum. list_froum and adapter must already exist from a
        // successful getFroumData, and a retry requests the same page again.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                        .getFroumFrist(ShareStorage.getOrderby(), page),
                new BaseSubscriber1<Response<FroumBean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        recyListFroum.setPullLoadMoreCompleted();
                        ToastTools.toast("加载失败");
                        new DialogTishi(4, getActivity()) {
                            @Override
                            public void sure() {
                                showDialog();
                                getMoreData(page);

                            }
                        };
                    }

                    @Override
                    public void onNext(Response<FroumBean> response) {
                        recyListFroum.setPullLoadMoreCompleted();
                        dismissProgressDialog();
                        if (response != null) {

                            list_froum.addAll(response.body().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Current page: reset to 1 on first show and on refresh, and incremented by loadaMoreData
     * before each request.
     */
    private int page;

    @Override
    protected void onFirstUserVisible() {
        page=1;
        // Shows the refresh spinner while page 1 loads.
        recyListFroum.setRefreshing(true);
        getFroumData(page);
        new RecyclerView_Pull_Load(getActivity(),recyListFroum) {
            @Override
            public void loadMore() {
                loadaMoreData();
            }

            @Override
            public void resh() {
                page = 1;
                // Refresh empties the shown list in place and notifies; getFroumData then swaps in
                // a new list and adapter when its reply arrives.
                if (list_froum != null) list_froum.clear();
                getFroumData(page);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        };
        inlister1(recyListFroum,"froum");

    }

    private void loadaMoreData() {
        // page is advanced before the request, so a retry after failure asks for this same
        // advanced page.
        page++;
        getMoreData(page);


    }


}
