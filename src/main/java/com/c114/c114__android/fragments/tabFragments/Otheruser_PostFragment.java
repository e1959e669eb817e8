/*
 * Shows another user's threads in a pull-to-refresh, load-more list. On first display it reads the
 * user id from Share_Other, asks getdata for page 1, and then attaches a RecyclerView_Pull_Load:
 * its loadMore raises the page and calls getMoreData, and its resh resets to page 1 and calls
 * getdata again. Both request methods call getOtherPost(uid, "thread", page) on the forum API and
 * end the list's pull/load state in both onNext and onError. getdata replaces the list and
 * adapter, while getMoreData appends to the same list the adapter holds. Each onNext and onError
 * callback in those two methods returns early once getActivity() is null, which happens after the
 * fragment is detached.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Other_PostListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Other_PostBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class Otheruser_PostFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.bind in initViewsAndEvents and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.other_post_list)
    PullLoadMoreRecyclerView otherPostList;
    /**
     * Set in initViewsAndEvents; onDestroyView calls unbind on it, so initViewsAndEvents must have
     * run first.
     */
    Unbinder unbinder;
    /**
     * Null until the first non-null response body arrives. The adapter holds this same list
     * object, so getMoreData's addAll followed by notifyDataSetChanged shows the new rows.
     */
    private List<Other_PostBean.ListBean> listdata;
    /**
     * One-based page number of the last request: set to 1 on first display and on refresh, and
     * incremented by loadMore before it sends the request.
     */
    private int page;
    private Other_PostListAdapter adapter;
    /**
     * Read once in onFirstUserVisible and passed to every getOtherPost call, so it must be set
     * before the first request.
     */
    private String uid;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other_post;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void onFirstUserVisible() {
        // Shows the refreshing state up front; the onNext and onError callbacks of the requests
        // clear it with setPullLoadMoreCompleted.
        otherPostList.setRefreshing(true);
        uid = Share_Other.getotherUid();
        page = 1;
        getdata(page);
        // The anonymous RecyclerView_Pull_Load is attached to otherPostList and receives its
        // pull-down and load-more gestures.
        new RecyclerView_Pull_Load(getActivity(), otherPostList) {
            @Override
            public void loadMore() {
                // After the first load page is 1, so the first pull-up requests page 2.
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
                // listdata and adapter are assigned only by getdata's first response, so refresh
                // skips them until that first load has succeeded.
                if (listdata != null)
                    listdata.clear();
                page = 1;
                getdata(page);
                // This runs right after the request is sent and before its reply, so the list
                // shows empty until getdata installs a new adapter.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        };
    }

    //上拉加载
    private void getMoreData(int page1) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherPost(uid, "thread", page1), new BaseSubscriber1<Response<Other_PostBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<Other_PostBean> other_postBeanResponse) {
                if (other_postBeanResponse == null || getActivity() == null) {
                    return;
                }
                // The load state ends before the body check, so a reply with a null body still
                // stops the indicator.
                otherPostList.setPullLoadMoreCompleted();
                if (other_postBeanResponse.body() == null) {
                    return;
                }
                // An empty page is taken as the end of the user's threads and only shows a toast.
                if (other_postBeanResponse.body().getList().size() > 0) {
                    // If no first load ever produced a list, the first non-empty extra page
                    // creates the list and the adapter.
                    if (listdata == null) {
                        listdata = other_postBeanResponse.body().getList();
                        adapter = new Other_PostListAdapter(getActivity(), listdata);
                        otherPostList.setAdapter(adapter);
                    } else {
                        listdata.addAll(other_postBeanResponse.body().getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastTools.toast("已经加载全部主题贴");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() == null)
                    return;
                // Ends the load state on failure so that a later pull can start again.
                otherPostList.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * The page parameter shadows the field. Every successful reply replaces listdata and builds a
     * new adapter, so this serves both the first load and refresh.
     */
    private void getdata(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherPost(uid, "thread", page), new BaseSubscriber1<Response<Other_PostBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<Other_PostBean> other_postBeanResponse) {
                if (other_postBeanResponse == null || getActivity() == null) {
                    return;
                }
                otherPostList.setPullLoadMoreCompleted();
                if (other_postBeanResponse.body() == null) {
                    return;
                }
                // The size of the list is not checked here, so an empty page gives an empty
                // adapter with no toast.
                listdata = other_postBeanResponse.body().getList();
                adapter = new Other_PostListAdapter(getActivity(), listdata);
                otherPostList.setAdapter(adapter);
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() == null)
                    return;
                otherPostList.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    //下拉刷新
    private void getreshData() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherPost(uid, "thread", page), new BaseSubscriber1<Response<Other_PostBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<Other_PostBean> other_postBeanResponse) {
                if (other_postBeanResponse == null) {
                    return;
                }
                otherPostList.setPullLoadMoreCompleted();
                listdata = other_postBeanResponse.body().getList();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                otherPostList.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears otherPostList through the binding.
        unbinder.unbind();
    }
}
