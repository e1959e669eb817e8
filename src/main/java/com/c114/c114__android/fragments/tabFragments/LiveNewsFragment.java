/*
 * Shows a paged list of live-news items rendered with VideoAdapter in a pull-to-refresh, load-more
 * list that first loads when the fragment becomes visible. getVideoData fetches page 1 and
 * replaces the list and adapter; getMoreData fetches the page given by the shared counter and
 * appends. The RecyclerView_Pull_Load callbacks set up in onFirstUserVisible increment the counter
 * for load-more and reset it to 1 for refresh. Each network callback checks re5gList for null
 * first, because unbind in onDestroyView sets it to null and a response can arrive after that.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.VideoAdapter;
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

import java.util.List;

import retrofit2.Response;

public class LiveNewsFragment extends BaseFragment {


    @BindView(R.id.re_5g_list)
    PullLoadMoreRecyclerView re5gList;
    Unbinder unbinder;

    private List<NfvBean.ListBean> listdata;
    /**
     * Page most recently requested by load-more. It starts at 1 on first display and on refresh,
     * so the first load-more asks for page 2.
     */
    private int page;
    private VideoAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_5g;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
       // Keeps the Unbinder so onDestroyView can clear re5gList, which the callbacks below test
       // for null.
       unbinder=ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        re5gList.setRefreshing(true);
        page=1;
        getVideoData();
        new RecyclerView_Pull_Load(getActivity(),re5gList) {
            @Override
            public void loadMore() {
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
                // Clears the rows and notifies the adapter so the list empties while page 1
                // reloads; both checks cover a refresh before the first response.
                if (listdata != null) listdata.clear();
                page=1;
                getVideoData();
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        };
        inlister1(re5gList,"live");
    }
    private void getVideoData() {
        // Always requests page 1; the page field is only used by getMoreData.
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getLiveNews(ParamsUntil.getToken(),1), new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                // re5gList is null once the view has been destroyed and unbound, so a late error
                // is dropped instead of touching the view.
                if (re5gList == null) return;
                re5gList.setPullLoadMoreCompleted();
                // Constructs a DialogTishi whose sure() callback repeats the page-1 request.
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        getVideoData();
                    }
                };
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response!=null){
                    if (re5gList == null) return;
                    re5gList.setPullLoadMoreCompleted();
                    // With no body, the indicator has already been stopped and the current list is
                    // left as it is.
                    if (response.body() == null) return;
                    listdata=response.body().getList();
                    adapter=new VideoAdapter(getActivity(),listdata);
                    re5gList.setAdapter(adapter);
                }
            }
        });
    }
    private void getMoreData(final int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getLiveNews(ParamsUntil.getToken(),page), new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                if (re5gList == null) return;
                // A failed load-more only stops the indicator and offers no retry. The page
                // counter stays incremented, so the next load-more asks for the page after the
                // failed one.
                re5gList.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response!=null){
                    if (re5gList == null) return;
                    re5gList.setPullLoadMoreCompleted();
                    if (response.body() == null) return;
                    // An empty page shows a toast that all data is loaded. Otherwise, with no list
                    // yet this page becomes the list behind a new adapter, and with an existing
                    // list the rows are appended and the adapter notified.
                    if (response.body().getList().size()>0){
                        if (listdata == null) {
                            listdata = response.body().getList();
                            adapter = new VideoAdapter(getActivity(), listdata);
                            re5gList.setAdapter(adapter);
                        } else {
                            listdata.addAll(response.body().getList());
                            adapter.notifyDataSetChanged();
                        }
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
