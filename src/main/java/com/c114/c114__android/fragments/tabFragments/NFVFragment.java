/*
 * Shows a paged list of NFV news items in a pull-to-refresh, load-more list built with
 * Nfv_ListAdapter. nfv_list is looked up with findViewById, and the pull callbacks are registered
 * in initViewsAndEvents. The first request waits for onFirstUserVisible, which builds a token from
 * ParamsUntil.getToken with a year-month-day format and stores it. Every later request, refresh or
 * load-more, reuses that stored token. getNfvData replaces the list and adapter, and getMoreData
 * appends to them only when both already exist.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.os.Handler;
import android.view.View;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Nfv_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Response;

public class NFVFragment extends BaseFragment {
    private PullLoadMoreRecyclerView nfv_list;
    private Handler nfvRHandler=new Handler();
    /**
     * Set in onFirstUserVisible and passed unchanged to every later request.
     */
    private String token;
    /**
     * Starts at 1; loadMore1 increments it before each request, and refresh sets it back to 1.
     */
    private int page=1;
    private List<NfvBean.ListBean> listNfvData;
    private Nfv_ListAdapter nfvAdapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_nfv;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        nfv_list=(PullLoadMoreRecyclerView) rootView.findViewById(R.id.nfv_news_list);
        new RecyclerView_Pull_Load(getActivity(),nfv_list) {
            @Override
            public void loadMore() {
                loadMore1();
            }

            @Override
            public void resh() {
                // Resets paging, clears the shown rows and notifies the adapter while page 1 is
                // fetched again with the stored token.
                page=1;
                if (listNfvData!=null) listNfvData.clear();
                getNfvData(page,token);
                if (nfvAdapter!=null) nfvAdapter.notifyDataSetChanged();
            }
        };

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        nfv_list.setRefreshing(true);
        // Formats the date as year-month-day without zero padding and passes the format to
        // getToken; the resulting token is stored once here.
        SimpleDateFormat date=new SimpleDateFormat("y-M-d");
        token=ParamsUntil.getToken(date);
        // The first page is requested as a literal 1, matching the initial value of page.
        getNfvData(1,token);
        LogUtil.d(ParamsUntil.getToken(date));
        inlister1(nfv_list,"new");

    }
    private void getNfvData(final int page, String token) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getNfvListResult(page,token), new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                nfv_list.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(Response<NfvBean> response) {
              if (response!=null){
                  nfv_list.setPullLoadMoreCompleted();
                  // Replaces the list and adapter only when a body is present; without one the
                  // list keeps its current rows.
                  if (response.body()!=null){
                  listNfvData=response.body().getList();
                  nfvAdapter=new Nfv_ListAdapter(getActivity(),listNfvData);
                  nfv_list.setAdapter(nfvAdapter);
                  }
              }
            }
        });



    }

    private void loadMore1() {
        // The pre-increment raises page by one, so the first load-more after display or refresh
        // asks for page 2.
        page=++page;
        getMoreData(page,token);
    }
    private void getMoreData(int page, String token) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getNfvListResult(page,token), new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                // A failed load-more only stops the indicator; page stays incremented, so the next
                // attempt moves on to the following page.
                nfv_list.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response!=null){
                    nfv_list.setPullLoadMoreCompleted();
                    // Appends only after a first page has built the list and adapter; otherwise
                    // this response's rows are dropped.
                    if (response.body()!=null && listNfvData!=null && nfvAdapter!=null){
                    listNfvData.addAll(response.body().getList());
                    nfvAdapter.notifyDataSetChanged();
                    }
                }
            }
        });



    }

    @Override
    protected void onUserInvisible() {

    }
}
