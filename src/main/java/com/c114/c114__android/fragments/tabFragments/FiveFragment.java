/*
 * Shows a paged list of 5G news items in a pull-to-refresh, load-more list. On first visibility it
 * requests the first page, attaches a RecyclerView_Pull_Load for refresh and load-more, and calls
 * inlister1 on the list. get5GData installs a new list and adapter. getMoreData appends later
 * pages into that same list, using the page counter that loadMore advances. Only a failed
 * first-page or refresh load offers a DialogTishi retry.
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

import java.util.List;

import retrofit2.Response;

public class FiveFragment extends BaseFragment {


    @BindView(R.id.re_5g_list)
    PullLoadMoreRecyclerView re5gList;
    Unbinder unbinder;

    private List<NfvBean.ListBean> listdata;
    private Nfv_ListAdapter adapter;

    private int page;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_5g;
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
        re5gList.setRefreshing(true);
        page =1;
        // get5GData always sends the literal page 1, so the page field only affects getMoreData.
        get5GData();
        new RecyclerView_Pull_Load(getActivity(), re5gList) {
            @Override
            public void loadMore() {
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
                // listdata and adapter are still null if the first page never arrived, since they
                // are only set in get5GData's onNext.
                if (listdata != null) {
                    listdata.clear();
                }
                page=1;
                get5GData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        };
        inlister1(re5gList, "new");
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    private void get5GData() {
        // The token is read from ParamsUntil on every call, so a retry from the dialog uses
        // whatever token is current at that moment.
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).get5GNews(ParamsUntil.getToken(), 1), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                re5gList.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        get5GData();
                    }
                };
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response != null) {
                    re5gList.setPullLoadMoreCompleted();
                    // Replacing the list and adapter is what lets resh drop the old rows after
                    // clearing.
                    listdata = response.body().getList();
                    adapter = new Nfv_ListAdapter(getActivity(), listdata);
                    re5gList.setAdapter(adapter);
                }
            }
        });
    }

    private void getMoreData(int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).get5GNews(ParamsUntil.getToken(), page), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                // A failed load-more only stops the indicator. page has already been raised, so
                // the next pull requests the page after the one that failed.
                re5gList.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<NfvBean> response) {
                if (response != null) {
                    re5gList.setPullLoadMoreCompleted();
                    // An empty page is taken as the end of the data and only raises a toast.
                    // Otherwise the rows go into the list the adapter already holds, which exists
                    // only after get5GData has succeeded.
                    if (response.body().getList().size() > 0) {
                        listdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastTools.toast("已经加载全部数据");
                    }
                }
            }
        });
    }

}
