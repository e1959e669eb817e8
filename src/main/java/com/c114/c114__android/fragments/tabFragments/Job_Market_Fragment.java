/*
 * Shows a paged list of job-market forum posts with pull-to-refresh and load-more, and loads only
 * once the fragment first becomes visible. onFirstUserVisible fetches the first page through
 * getJobData. It then wires a RecyclerView_Pull_Load whose load-more callback increments the
 * shared page counter and calls getMoreData, while refresh resets the counter to 1 and calls
 * getJobData. Every request passes the value from ShareStorage.getOrderby() as its first argument.
 * getJobData replaces the list and adapter and getMoreData appends to them; on failure, both
 * construct a retry dialog that calls showDialog before requesting again.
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

public class Job_Market_Fragment extends BaseFragment {


    @BindView(R.id.re_job_list)
    PullLoadMoreRecyclerView reJobList;
    Unbinder unbinder;
    private List<FrounmListBean.ListBean> listdata;
    private BusFroumListAdapter adapter;
    /**
     * Page most recently requested by load-more. getJobData ignores it and always asks for page 1,
     * so resetting it to 1 on refresh keeps the next load-more at page 2.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_job_froum;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Keeps the Unbinder so onDestroyView can release reJobList.
        unbinder = ButterKnife.bind(this, rootView);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    protected void onFirstUserVisible() {
        reJobList.setRefreshing(true);
        page=1;
        getJobData();
        new RecyclerView_Pull_Load(getActivity(),reJobList) {
            @Override
            public void loadMore() {
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
                page=1;
                // Empties the shown rows at once and notifies the adapter while page 1 is fetched
                // again; the null checks cover a refresh before any response has arrived.
                if (listdata != null) {
                    listdata.clear();
                }
                getJobData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        inlister1(reJobList,"froum");
    }
    private void getJobData() {
        // Requests page 1 as a literal, not the page field.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getJobPost(ShareStorage.getOrderby(),1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                // Both handlers call dismissProgressDialog and stop the pull indicator, which
                // pairs with the showDialog call made before a retry.
                dismissProgressDialog();
                reJobList.setPullLoadMoreCompleted();
                // Constructs a DialogTishi whose sure() callback calls showDialog and repeats the
                // page-1 request.
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        showDialog();
                        getJobData();
                    }
                };

            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response!=null){
                    dismissProgressDialog();
                    reJobList.setPullLoadMoreCompleted();
                    // Keeps the response's own list as listdata, so later appends in getMoreData
                    // go into the same list the new adapter holds.
                    listdata=response.body().getList();
                    adapter=new BusFroumListAdapter(getActivity(),listdata);
                    reJobList.setAdapter(adapter);


                }
            }
        });


    }
    private void getMoreData(final int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getJobPost(ShareStorage.getOrderby(),page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                reJobList.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        // The retry reuses the captured page, so a failed page 3 is asked for
                        // again as page 3.
                        showDialog();
                        getMoreData(page);
                    }
                };

            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response!=null){
                    dismissProgressDialog();
                    reJobList.setPullLoadMoreCompleted();

                    // Three cases: an empty page shows a toast that there is no more data; with no
                    // list yet, this page becomes the list and gets a new adapter; otherwise its
                    // rows are appended and the adapter is notified.
                    if (response.body().getList().size()==0){
                        ToastTools.toast("没有更多数据");
                    } else if (listdata == null) {
                        listdata = response.body().getList();
                        adapter = new BusFroumListAdapter(getActivity(), listdata);
                        reJobList.setAdapter(adapter);
                    } else {
                        listdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });

    }


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
