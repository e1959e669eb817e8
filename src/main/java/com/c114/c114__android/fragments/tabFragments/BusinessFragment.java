/*
 * Shows a paged list of forum posts fetched from a BBS service, using the sort order held in
 * ShareStorage. When the fragment first becomes visible it requests page 1 and wraps the returned
 * list in a BusFroumListAdapter. It also attaches a RecyclerView_Pull_Load helper: its loadMore
 * callback fetches the next page and appends it to the same list, while its resh callback clears
 * the list and reloads page 1. All three request methods share the list, adapter and page fields.
 * On failure, each one shows a DialogTishi whose confirm action re-runs that same request.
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
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BusinessFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.bus_post_list)
    PullLoadMoreRecyclerView busPostList;
    private BusFroumListAdapter adapter;
    /**
     * Number of the most recently requested page: set to 1 on first load and on refresh, and
     * raised before each load-more, so after two load-mores it is 3.
     */
    private int page;
    private RecyclerView_Pull_Load recyclerViewLoadMoreUtil;

    /**
     * Shared by the adapter and all three requests; getDataOne replaces this reference with the
     * response's list, and later appends go into whatever list it then points to.
     */
    private List<FrounmListBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // The refresh indicator shown here is cleared by setPullLoadMoreCompleted in each response
        // and error path.
        busPostList.setRefreshing(true);
        page = 1;
        getDataOne();
        // The helper instance is not kept in a field; paging is driven only through the two
        // callbacks overridden here.
        new RecyclerView_Pull_Load(getActivity(), busPostList) {
            @Override
            public void loadMore() {
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {

                // Emptying the list and notifying right away clears the visible rows while page 1
                // is refetched; getResh then adds into this same emptied list.
                if (list != null) {
                    list.clear();
                }
                page = 1;
                getResh();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        inlister1(busPostList, "froum");
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Binding assigns busPostList; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.bus_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getDataOne() {
        // The first page is always requested as page 1 here, independent of the page field.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getBusinssPost(ShareStorage.getOrderby(), 1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<FrounmListBean> listBeanResponse) {
                if (listBeanResponse != null) {
                    dismissProgressDialog();
                    busPostList.setPullLoadMoreCompleted();
                    // With a null body, the previous list and adapter stay as they were and only
                    // the loading indicator is cleared.
                    if (listBeanResponse.body() == null) {
                        return;
                    }
                    // Takes the response's list object itself, so the adapter built next displays
                    // the very list that getMoreData later appends to.
                    list = listBeanResponse.body().getList();
                    adapter = new BusFroumListAdapter(getActivity(), list);
                    busPostList.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                busPostList.setPullLoadMoreCompleted();
                // Confirming the dialog shows the progress dialog and repeats this request.
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getDataOne();
                    }
                };
            }
        });
    }

    /*
     *   加载更多
     * */
    private void getMoreData(final int page) {
        // The page parameter shadows the field, so a retry from onError resends this same page
        // number rather than the field's current value.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getBusinssPost(ShareStorage.getOrderby(), page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<FrounmListBean> listBeanResponse) {
                if (listBeanResponse != null) {
                    dismissProgressDialog();
                    busPostList.setPullLoadMoreCompleted();
                    // Appends to the list and notifies the adapter created by an earlier load, so
                    // pages accumulate in the order their responses arrive.
                    list.addAll(listBeanResponse.body().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                busPostList.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getMoreData(page);
                    }
                };
            }
        });
    }

    private void getResh() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getBusinssPost(ShareStorage.getOrderby(), 1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<FrounmListBean> listBeanResponse) {
                if (listBeanResponse != null && list != null) {
                    dismissProgressDialog();
                    busPostList.setPullLoadMoreCompleted();
                    // Fills the list emptied by resh with page 1, then builds and attaches a fresh
                    // adapter around it.
                    list.addAll(listBeanResponse.body().getList());
                    adapter = new BusFroumListAdapter(getActivity(), list);
                    busPostList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                busPostList.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getResh();
                    }
                };
            }
        });
    }
}
