/*
 * Shows a paged list of forum posts for one tab. On first visibility it loads page 1 through
 * getData, which replaces the list and builds a new BusFroumListAdapter. It then attaches a
 * RecyclerView_Pull_Load whose load-more and refresh callbacks both go through getPullAndMreData,
 * which appends into that same list and notifies the adapter. The page, list and adapter fields
 * are shared between these callbacks. The view is bound in initViewsAndEvents and nulled by unbind
 * in onDestroyView, so every network callback checks getActivity() and the view field before
 * touching it.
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
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

/*
  论坛其他Tab的Fragment
 */
public class OtherFroumTabFragment extends BaseFragment {
    @BindView(R.id.fragment_recycle_other)
    PullLoadMoreRecyclerView fragmentRecycleOther;
    // 论坛其他Tab的id
    private String froumtabid;
    // 论坛其他Tab的数据集合
    private List<FrounmListBean.ListBean> list;
    /**
     * 1-based page number of the last request: set to 1 on first load and on refresh, and
     * incremented before each load-more request.
     */
    private int page;
    Unbinder unbinder;
    private BusFroumListAdapter adapter;




    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other_tab;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // unbinder must be set here because onDestroyView calls unbind on it without a null check.
        unbinder = ButterKnife.bind(this, rootView);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        // Nothing is loaded and no pull handlers are attached unless getTitle() returns non-null;
        // the list then stays empty.
        if (getTitle() != null) {
            page = 1;
            froumtabid = getNewid();
            // The refreshing indicator stays on until a callback calls setPullLoadMoreCompleted.
            fragmentRecycleOther.setRefreshing(true);

            getData(froumtabid, page);

            new RecyclerView_Pull_Load(getActivity(), fragmentRecycleOther) {
                @Override
                public void loadMore() {
                    // 加载更多
                    page++;
                    getPullAndMreData(froumtabid, page);
                }

                @Override
                public void resh() {
                    // 下拉刷新
                    page=1;
                    // The list is cleared in place rather than replaced, so the adapter still
                    // holds it, and page 1 is then appended into it by getPullAndMreData.
                    if (list != null) {
                        list.clear();
                    }
                    getPullAndMreData(froumtabid, page);

                }
            };

        }

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    private void getData(final String froumtabid, int page) {
        // Requests the tab's posts using the tab id, the sort order stored in ShareStorage, and
        // the page number.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherTabPost(froumtabid, ShareStorage.getOrderby(),page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity() ,false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && fragmentRecycleOther != null) {
                    fragmentRecycleOther.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<FrounmListBean> response) {
                if (getActivity() != null && fragmentRecycleOther != null) {
                    fragmentRecycleOther.setPullLoadMoreCompleted();
                    if (response != null && response.body() != null) {
                        // The new list becomes the adapter's backing list; later appends from
                        // getPullAndMreData go into this same object.
                        list = response.body().getList();
                        adapter = new BusFroumListAdapter(getActivity(),list);
                        fragmentRecycleOther.setAdapter(adapter);
                    }
                }
            }
        });
    }



    private void getPullAndMreData(final String froumtabid, final int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getOtherTabPost(froumtabid, ShareStorage.getOrderby(),page), new BaseSubscriber1<Response<FrounmListBean>>(getActivity() ,false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && fragmentRecycleOther != null) {
                    fragmentRecycleOther.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<FrounmListBean> response) {

                if (getActivity() != null && fragmentRecycleOther != null) {
                    fragmentRecycleOther.setPullLoadMoreCompleted();
                }
                 // Results are appended only when list was already set by getData; if that first
                 // load failed, list stays null and refresh or load-more pages are dropped.
                 if (response.body() != null && response.body().getList() != null) {
                     if (getActivity() != null && fragmentRecycleOther != null) {
                         if (list != null) {
                             list.addAll(response.body().getList());
                             adapter.notifyDataSetChanged();
                         }
                     }
                 }
            }
        });
    }
}
