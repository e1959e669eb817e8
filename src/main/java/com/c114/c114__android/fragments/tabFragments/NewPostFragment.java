/*
 * Fetches pages of newest forum posts from the BBS API and shows them in a pull-to-refresh list.
 * When the tab is first shown, page is set to 1 and getNewData loads page 1, creating a fresh
 * adapter over the returned list. Each pull-up increments page, and getMoreData appends that page
 * into the same list and adapter, so a load-more needs a successful first load before it. A failed
 * request opens a DialogTishi whose confirm button repeats the same request. The list view is
 * bound in initViewsAndEvents and released in onDestroyView.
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

public class NewPostFragment extends BaseFragment {

    @BindView(R.id.new_list_froum)
    PullLoadMoreRecyclerView newListFroum;
    private BusFroumListAdapter adapter;
    private List<FrounmListBean.ListBean> listnewdata;
    /**
     * Number of the last page requested. It is 1 after the first load or a refresh, and
     * loadMoredata raises it by one before each load-more request.
     */
    private int page;
    Unbinder unbinder;

    /**
     * Requests one page and appends its posts to listnewdata. For example, after page 1 has
     * loaded, the first pull-up calls this with 2 and adds page 2's posts below the existing ones.
     */
    private void getMoreData(final int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getNewPost(page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                NewPostFragment.this.dismissProgressDialog();
                // The reply can arrive after unbind has set newListFroum to null or after the
                // fragment has left its activity. Touching the view or building a dialog would
                // fail then, so the callback stops here.
                if (newListFroum == null || getActivity() == null) return;
                newListFroum.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        NewPostFragment.this.showDialog();
                        // page is the captured final parameter, so a retry asks for the same page
                        // that failed, not the current field value.
                        getMoreData(page);
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response != null) {
                    NewPostFragment.this.dismissProgressDialog();
                    if (newListFroum == null || getActivity() == null) return;
                    newListFroum.setPullLoadMoreCompleted();
                    // The pull state is cleared before this check, so a reply with no body still
                    // stops the loading indicator.
                    if (response.body() == null) return;
                    // An empty page means no further posts. The list is left as it is and a toast
                    // reports that there is no more data to load.
                    if (response.body().getList().size() > 0) {
                        listnewdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    } else ToastTools.toast("没有更多数据加载");
                }
            }
        });
    }

    /**
     * Always asks for page 1, then replaces both the list reference and the adapter, so whatever
     * was shown before is discarded.
     */
    private void getNewData() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getNewPost(1), new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                NewPostFragment.this.dismissProgressDialog();
                if (newListFroum == null || getActivity() == null) return;
                newListFroum.setPullLoadMoreCompleted();
                new DialogTishi(4, getActivity()) {
                    @Override
                    public void sure() {
                        NewPostFragment.this.showDialog();
                        getNewData();
                    }
                };
            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (response != null) {
                    NewPostFragment.this.dismissProgressDialog();
                    if (newListFroum == null || getActivity() == null) return;
                    newListFroum.setPullLoadMoreCompleted();
                    if (response.body() == null) return;
                    // From here on, listnewdata refers to the response's own list, and later
                    // load-more replies append into it.
                    listnewdata = response.body().getList();
                    adapter = new BusFroumListAdapter(getActivity(), listnewdata);
                    newListFroum.setAdapter(adapter);
                }
            }
        });
    }

    private void loadMoredata() {
        page++;
        getMoreData(page);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.new_post_fragment;
    }

    @Override
    protected void onFirstUserVisible() {
        // page is reset and the refresh indicator is shown before the request starts, so the
        // spinner covers the first load.
        page = 1;
        newListFroum.setRefreshing(true);
        getNewData();
        new RecyclerView_Pull_Load(getActivity(), newListFroum) {
            @Override
            public void loadMore() {
                loadMoredata();
            }

            @Override
            public void resh() {
                page = 1;
                if (listnewdata != null) {
                    listnewdata.clear();
                }
                getNewData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        inlister1(newListFroum, "froum");
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Assigns newListFroum from the inflated view. The returned Unbinder is kept so
        // onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets newListFroum to null, which is why the network callbacks check it before use.
        unbinder.unbind();
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}
