/*
 * Lists the replies posted by another user, whose uid is read from Share_Other when the fragment
 * first becomes visible. initData fetches a page and replaces list_back and the adapter outright,
 * while load-more goes through loadMore1, which appends to list_back. Refresh resets page to 1,
 * clears list_back and calls initData, so a finished refresh always leaves a new adapter attached
 * rather than an updated one. Callbacks check getActivity() and otherBackList because unbind nulls
 * the view field in onDestroyView.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Other_backListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Other_backBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

/**
 * 他人主页的回帖内容
 */

public class Other_backFragemnt extends BaseFragment {
    @BindView(R.id.other_back_list)
    PullLoadMoreRecyclerView otherBackList;
    /**
     * Read once on first visibility; every later refresh and load-more request uses the same uid.
     */
    private String uid;
    private int page;
    private Other_backListAdapter adapter;
    private List<Other_backBean.ListBean> list_back;
    Unbinder unbinder;

    private void initData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherBack(uid, page), new BaseSubscriber1<Response<Other_backBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && otherBackList != null) {
                    otherBackList.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<Other_backBean> response) {
                if (getActivity() != null && otherBackList != null) {
                    otherBackList.setPullLoadMoreCompleted();

                }
                if (response != null && response.body() != null) {
                    if (getActivity() != null && otherBackList != null) {
                        // Replacing the list and adapter on each initData success means the list
                        // cleared by refresh is discarded once the new page arrives.
                        list_back = response.body().getList();
                        adapter = new Other_backListAdapter(getActivity(), list_back);
                        otherBackList.setAdapter(adapter);
                    }
                }
            }
        });


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other_back;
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
    protected void onFirstUserVisible() {
        uid = Share_Other.getotherUid();

        // The indicator stays on until a callback calls setPullLoadMoreCompleted.
        otherBackList.setRefreshing(true);
        page = 1;
        initData(page);
        new RecyclerView_Pull_Load(getActivity(), otherBackList) {
            @Override
            public void loadMore() {
                page++;
                loadMore1(page);

            }

            @Override
            public void resh() {
                page = 1;
                if (list_back != null) {
                    list_back.clear();
                }
                initData(page);
                // Notifying right after clear redraws the emptied list at once, before initData's
                // response swaps in a new adapter.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    private void loadMore1(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherBack(uid, page), new BaseSubscriber1<Response<Other_backBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && otherBackList != null) {
                    otherBackList.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<Other_backBean> response) {
                if (getActivity() != null && otherBackList != null) {
                    otherBackList.setPullLoadMoreCompleted();

                }
                if (response != null && response.body() != null) {
                    if (getActivity() != null) {
                        List<Other_backBean.ListBean> list = response.body().getList();
                        // An empty page shows a toast and keeps the incremented page, so the next
                        // load-more asks for the page after it.
                        if(list.size()==0){
                            ToastTools.toast("已经加载全部回帖");
                        }else if (list_back != null && adapter != null){
                            list_back.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
