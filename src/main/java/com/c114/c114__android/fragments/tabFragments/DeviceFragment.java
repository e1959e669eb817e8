/*
 * Shows a paged forum post list from the BBS service, ordered by ShareStorage.getOrderby(), in a
 * pull-to-refresh RecyclerView. The first page is loaded, and the pull listener registered, only
 * when the fragment first becomes visible. getlistData sets list and adapter from page 1, and
 * getMoreData appends a later page to that list. getRefresh appends page 1 to the existing list
 * after a refresh has cleared it, then attaches a new adapter. Each failed request ends the pull
 * state, dismisses the progress dialog and opens a DialogTishi whose sure() shows the dialog again
 * and repeats the same request.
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

import java.util.List;

import retrofit2.Response;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.device_post_list)
    PullLoadMoreRecyclerView devicePostList;
    Unbinder unbinder;
    private List<FrounmListBean.ListBean> list;
    private BusFroumListAdapter adapter;
    /**
     * Last requested page. It is set to 1 on first show and on refresh, and incremented by each
     * load-more.
     */
    private int page;


    private void getlistData() {
        // Always asks for page 1, whatever the page field holds.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).
                getDevicePost(ShareStorage.getOrderby(), 1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                devicePostList.setPullLoadMoreCompleted();
                DeviceFragment.this.dismissProgressDialog();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        DeviceFragment.this.showDialog();
                        getlistData();
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> responses) {
                if (responses != null) {
                    devicePostList.setPullLoadMoreCompleted();
                    DeviceFragment.this.dismissProgressDialog();
                    if (responses.body() == null) {
                        return;
                    }
                    // Replaces both list and adapter, so earlier pages are dropped.
                    list = responses.body().getList();
                    adapter = new BusFroumListAdapter(getActivity(), list);
                    devicePostList.setAdapter(adapter);
                }
            }
        });
    }

    private void getMoreData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).
                getDevicePost(ShareStorage.getOrderby(), page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                devicePostList.setPullLoadMoreCompleted();
                DeviceFragment.this.dismissProgressDialog();
                new DialogTishi(4,getActivity()) {
                    @Override
                    public void sure() {
                        DeviceFragment.this.showDialog();
                        // The retry reuses this call's page argument, and the page field stays
                        // incremented, so a failed page 3 is retried as page 3.
                        getMoreData(page);
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> responses) {
                if (responses != null) {
                    DeviceFragment.this.dismissProgressDialog();

                    devicePostList.setPullLoadMoreCompleted();
                    // Relies on list and adapter from an earlier getlistData; the adapter shares
                    // this list, so notifying it is enough.
                    list.addAll(responses.body().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void getRefresh() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).
                getDevicePost(ShareStorage.getOrderby(), 1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                DeviceFragment.this.dismissProgressDialog();
                devicePostList.setPullLoadMoreCompleted();
                new DialogTishi(4,getActivity()) {
                    @Override
                    public void sure() {
                        DeviceFragment.this.showDialog();
                        getRefresh();
                    }
                };

            }

            @Override
            public void onNext(Response<FrounmListBean> responses) {
                // Only runs after a refresh has cleared an existing list; the new page 1 rows are
                // appended to that same list.
                if (responses != null&&list!=null) {
                    DeviceFragment.this.dismissProgressDialog();

                    devicePostList.setPullLoadMoreCompleted();
                    list.addAll(responses.body().getList());
                    // A new adapter is created over the refilled list instead of notifying the old
                    // one.
                    adapter = new BusFroumListAdapter(getActivity(), list);
                    devicePostList.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.div_fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);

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

    @Override
    protected void onFirstUserVisible() {
        devicePostList.setRefreshing(true);
        getlistData();

        // page is set after the first request has started, but getlistData uses page 1 itself, so
        // this order does not affect that request.
        page=1;
        new RecyclerView_Pull_Load(getActivity(),devicePostList) {
            @Override
            public void loadMore() {
                // Incremented before the request, so 1 becomes 2 on the first load-more.
                page++;
                getMoreData(page);

            }

            @Override
            public void resh() {
                page=1;
                // Without a loaded list there is nothing to clear or append to, so a full
                // first-page load is done instead.
                if (list == null) {
                    getlistData();
                    return;
                }
                list.clear();
                getRefresh();
                // Notifies right after clearing, so the old rows disappear while getRefresh is
                // still pending.
                adapter.notifyDataSetChanged();

            }
        };
        inlister1(devicePostList, "froum");

    }

}
