/*
 * Shows a paged list of forum posts for the tag end section, requested with the ordering stored in
 * ShareStorage. On first visibility it loads page 1 and registers refresh and load-more callbacks.
 * getData replaces the list and adapter, while getMoreData appends to that list and notifies the
 * same adapter. A failed first load shows a dialog whose confirm button retries the same page with
 * a progress dialog.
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

public class TagendFroumFragment extends BaseFragment {


    @BindView(R.id.tagend_list_froum)
    PullLoadMoreRecyclerView tagendListFroum;
    /**
     * Rows shown by the adapter. getData replaces this list and getMoreData appends to it.
     */
    private List<FrounmListBean.ListBean> listdata;
    private BusFroumListAdapter adapter;
    Unbinder unbinder;
    /**
     * Page last requested. It starts at 1 and load-more increments it before each request.
     */
    private int page;


    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Fetches one page and replaces the displayed list with a new adapter built over it.
     */
    private void getData(final int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                .getTagendPost(ShareStorage.getOrderby(), page)
                , new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed before the retry dialog appears, and sure
                        // shows it again when the user retries.
                        TagendFroumFragment.this.dismissProgressDialog();
                        tagendListFroum.setPullLoadMoreCompleted();
                        new DialogTishi(4,getActivity()) {
                            @Override
                            public void sure() {
                                TagendFroumFragment.this.showDialog();
                                // Retries with the page passed to this call, which shadows the
                                // field of the same name.
                                getData(page);
                            }
                        };
                    }

                    @Override
                    public void onNext(Response<FrounmListBean> frounmListBeanResponse) {
                        if (frounmListBeanResponse != null) {
                            TagendFroumFragment.this.dismissProgressDialog();
                            tagendListFroum.setPullLoadMoreCompleted();
                            // When the reply has no body the old adapter stays in place, while the
                            // loading indicator is still stopped above.
                            if (frounmListBeanResponse.body() != null) {
                                listdata = frounmListBeanResponse.body().getList();
                                adapter = new BusFroumListAdapter(getActivity(), listdata);
                                tagendListFroum.setAdapter(adapter);
                            }
                        }

                    }
                });
    }

    /**
     * Fetches one more page and appends it to listdata, so it relies on an earlier successful
     * getData.
     */
    private void getMoreData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                .getTagendPost(ShareStorage.getOrderby(), page)
                , new BaseSubscriber1<Response<FrounmListBean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        tagendListFroum.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(Response<FrounmListBean> frounmListBeanResponse) {
                        if (frounmListBeanResponse != null) {
                            tagendListFroum.setPullLoadMoreCompleted();
                            // An empty page means everything is loaded. For example, if page 3
                            // returns no posts, the toast shows and page stays at 3 until the next
                            // load-more moves it to 4.
                            if (frounmListBeanResponse.body().getList().size() > 0) {
                                listdata.addAll(frounmListBeanResponse.body().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastTools.toast("已经加载全部数据");
                            }
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_froum_tagend;
    }

    /**
     * Releases the ButterKnife bindings made in initViewsAndEvents.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        // The first screen is page 1, and the refresh indicator is shown until getData's reply
        // stops it.
        page = 1;
        tagendListFroum.setRefreshing(true);
        getData(page);
        new RecyclerView_Pull_Load(getActivity(), tagendListFroum) {
            @Override
            public void loadMore() {
                page += 1;
                getMoreData(page);
            }

            @Override
            public void resh() {
                // listdata may still be null if the first load never succeeded, because it is only
                // set in onNext of getData.
                if (listdata != null) {
                    listdata.clear();
                }
                // Refresh starts paging over, so the next load-more after it requests page 2.
                page = 1;
                getData(page);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        inlister1(tagendListFroum, "froum");
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
