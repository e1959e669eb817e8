/*
 * Shows a paged list of forum posts in a pull-to-refresh, load-more list. The first time the
 * fragment becomes visible it loads page 1 and attaches a RecyclerView_Pull_Load whose two
 * callbacks drive refresh and load-more. getData replaces listdata and builds a new adapter around
 * it. getMoreData appends into that same list and notifies the adapter, so load-more only has an
 * effect after a first page has succeeded. Both share the page field, and any failure offers a
 * DialogTishi whose confirmation requests the same page again.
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
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

///BBS 论坛 5 4
public class FiveAndFourFragment extends BaseFragment {

    @BindView(R.id.recy_list_froum_five)
    PullLoadMoreRecyclerView recyListFroumFive;
    /**
     * This is the same list object the adapter holds, so getMoreData's appends and resh's clear
     * show up through notifyDataSetChanged. It stays null until a first page succeeds.
     */
    private List<FrounmListBean.ListBean> listdata;
    private BusFroumListAdapter adapter;

    Unbinder unbinder;
    /**
     * Set to 1 by the first load and by refresh, and raised before each load-more. A failed
     * load-more never lowers it, so after page 3 fails the next pull asks for page 4.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fiveandfrou;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        page=1;
        // Starts the indicator before the first request; each callback that reaches the view ends
        // it with setPullLoadMoreCompleted.
        recyListFroumFive.setRefreshing(true);
        getData(page);
        new RecyclerView_Pull_Load(getActivity(), recyListFroumFive) {
            @Override
            public void loadMore() {
                page++;
                getMoreData(page);

            }

            @Override
            public void resh() {
                page = 1;
                // Clearing first empties the list on screen at once. getData's onNext then
                // installs a fresh list and adapter rather than refilling this one.
                if (listdata != null) {
                    listdata.clear();
                }
                getData(page);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        };
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void getData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getFiveFroumPost(page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // The response can arrive after onDestroyView has unbound the view or after the
                // fragment has detached, so the view is used only while both still exist.
                if (recyListFroumFive == null || getActivity() == null) {
                    return;
                }
                recyListFroumFive.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        // Retries with the page passed to this call, not the current value of the
                        // field.
                        showDialog();
                        getData(page);
                    }
                };

            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response != null) {
                    dismissProgressDialog();
                    recyListFroumFive.setPullLoadMoreCompleted();
                    if (response.body() == null) {
                        return;
                    }
                    // Swapping in a new list and adapter means a refresh result never merges with
                    // older rows.
                    listdata = response.body().getList();
                    adapter = new BusFroumListAdapter(getActivity(), listdata);
                    recyListFroumFive.setAdapter(adapter);
                }
            }

        });

    }

    private void getMoreData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getFiveFroumPost(page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                if (recyListFroumFive == null || getActivity() == null) {
                    return;
                }
                recyListFroumFive.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getMoreData(page);
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response != null) {
                    dismissProgressDialog();
                    recyListFroumFive.setPullLoadMoreCompleted();
                    // Extra pages are appended to the list built by getData. Without a first page
                    // there is nothing to append to, so the result is dropped.
                    if (response.body() == null || listdata == null || adapter == null) {
                        return;
                    }
                    // An empty page is read as the end of the data and only raises a toast.
                    if (response.body().getList().size() > 0) {
                        listdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastTools.toast("没有更多数据加载");
                    }
                }
            }

        });
    }
}
