/*
 * Shows a paged list of IoT news items in a pull-to-refresh, load-more list, and fetches nothing
 * until the fragment first becomes visible. onFirstUserVisible loads page 1 through getData. It
 * then registers a RecyclerView_Pull_Load whose callbacks drive the shared page counter: load-more
 * increments it and calls getmoreData, and refresh resets it to 1 and calls getData again. getData
 * replaces the list and adapter outright, while getmoreData appends to listdata and notifies the
 * existing adapter. ButterKnife binds reIolList in initViewsAndEvents and clears it in
 * onDestroyView.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Nfv_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class IoTFragment extends BaseFragment {


    @BindView(R.id.re_iol_list)
    PullLoadMoreRecyclerView reIolList;
    private List<NfvBean.ListBean> listdata;
    private Nfv_ListAdapter adapter;
    /**
     * Last page requested. It is set to 1 on first display and on refresh, and incremented before
     * each load-more request, so after two load-mores pages 2 and 3 have been asked for and page
     * holds 3.
     */
    private int page;
    Unbinder unbinder;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_iol;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
         // Keeps the Unbinder so onDestroyView can release the bound list view; reIolList is set
         // by this call and cleared again by unbind.
         unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onUserVisible() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
         unbinder.unbind();
    }
    @Override
    protected void onFirstUserVisible() {
        // Shows the refresh indicator before the first request; every response handler calls
        // setPullLoadMoreCompleted to end it.
        reIolList.setRefreshing(true);
        page=1;
        getData(page);
        new RecyclerView_Pull_Load(getActivity(),reIolList) {
            @Override
            public void loadMore() {
                page++;
                getmoreData(page);
            }

            @Override
            public void resh() {
                page=1;
                // Clears the current rows and notifies the adapter so the list empties while page
                // 1 is fetched again; the null checks cover a refresh that happens before any
                // response has built the list or adapter.
                if (listdata != null) {
                    listdata.clear();
                }
                getData(page);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        };
        inlister1(reIolList,"new");


    }
    private void getData( final int page) {

        // The page parameter shadows the field, so the retry below repeats the exact page this
        // call asked for.
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getIoTNews(ParamsUntil.getToken(),page), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                reIolList.setPullLoadMoreCompleted();
                // On failure, constructs a DialogTishi whose sure() callback repeats the same
                // request.
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        getData(page);
                    }
                };
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response!=null){
                    reIolList.setPullLoadMoreCompleted();
                    // Replaces both the list and the adapter instead of appending, so a first load
                    // or a refresh shows exactly the rows of this response.
                    listdata=response.body().getList();
                    adapter=new Nfv_ListAdapter(getActivity(), listdata);
                    reIolList.setAdapter(adapter);
                }

            }
        });



    }

    private void getmoreData(final int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getIoTNews(ParamsUntil.getToken(),page), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                reIolList.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response!=null){
                    reIolList.setPullLoadMoreCompleted();
                    // An empty page counts as the end of the feed and shows a toast that all data
                    // is loaded. The page field has already been incremented, so the next
                    // load-more asks for the page after it.
                    if (response.body().getList().size()>0) {
                        // If nothing has been loaded yet, builds an empty list and an adapter over
                        // it first, so the appended rows have somewhere to go.
                        if (listdata == null) {
                            listdata = new ArrayList<>();
                            adapter = new Nfv_ListAdapter(getActivity(), listdata);
                            reIolList.setAdapter(adapter);
                        }
                        listdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    }else {
                        ToastTools.toast("已经加载全部数据");
                    }
                }
            }
        });

    }

    @Override
    protected void onUserInvisible() {

    }
}
