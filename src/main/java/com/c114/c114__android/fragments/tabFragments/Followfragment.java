/*
 * Shows, page by page, the users another user follows, in a pull-to-refresh, load-more list. The
 * uid is taken from Share_Other when the fragment object is created, and every request below uses
 * it. getData installs the first page with a new OtherFanAdapter. getmoredata appends later pages.
 * getresh appends a refreshed page 1 into the list that resh has just cleared. Each callback
 * touches the view only while the fragment is attached to an activity.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.OtherFanAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.FanBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class Followfragment extends BaseFragment {


    @BindView(R.id.other_follow_list)
    PullLoadMoreRecyclerView otherFollowList;
    Unbinder unbinder;
    /**
     * This is read once, at construction, so later changes in Share_Other do not reach an existing
     * fragment.
     */
    String uid = Share_Other.getotherUid();
    private List<FanBean.ListBean> listdata;
    private OtherFanAdapter adapter;
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_follow;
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
        // This completes the indicator rather than starting it, so no refresh spinner shows during
        // the first load.
        otherFollowList.setPullLoadMoreCompleted();
        page = 1;
        getData(1);
        new RecyclerView_Pull_Load(getActivity(), otherFollowList) {
            @Override
            public void loadMore() {
                page++;
                getmoredata(page);
            }

            @Override
            public void resh() {
                // listdata is only set in getData's onNext, so if the first page never arrived
                // the refresh loads it through getData instead.
                page = 1;
                if (listdata == null) {
                    getData(page);
                    return;
                }
                listdata.clear();
                getresh(page);
                // Notifying right after the clear removes the old rows. getresh's onNext then
                // appends page 1 into this same list and adapter.
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    private void getData(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).otherfollow(uid,page), new BaseSubscriber1<Response<FanBean>>(getActivity(), false) {


            @Override
            public void onError(Throwable e) {
                // A response that arrives after the fragment has detached leaves the view alone.
                if (getActivity() != null) {
                    otherFollowList.setPullLoadMoreCompleted();
                }

            }

            @Override
            public void onNext(Response<FanBean> response) {
                if (response != null) {
                    if (getActivity() != null) {
                        otherFollowList.setPullLoadMoreCompleted();
                        listdata = response.body().getList();
                        // The adapter gets the same list object that getmoredata and getresh later
                        // append to.
                        adapter = new OtherFanAdapter(listdata, getActivity(), "1");
                        otherFollowList.setAdapter(adapter);
                    }
                }
            }
        });
    }


    private void getmoredata(int page1) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).otherfollow(uid,page1), new BaseSubscriber1<Response<FanBean>>(getActivity(), false) {


            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    otherFollowList.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<FanBean> response) {
                if (response != null) {
                    if (getActivity() != null) {
                        otherFollowList.setPullLoadMoreCompleted();
                        // An empty page means every followed user has been loaded. page stays
                        // raised, so another pull asks for the page after it.
                        if (response.body().getList().size() > 0) {
                            listdata.addAll(response.body().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastTools.toast("已经加载用户全部关注");
                        }
                    }
                }
            }
        });
    }

    private void getresh(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).otherfollow(uid,page), new BaseSubscriber1<Response<FanBean>>(getActivity(), false) {


            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    otherFollowList.setPullLoadMoreCompleted();

                }

            }

            @Override
            public void onNext(Response<FanBean> response) {
                if (response != null) {
                    if (getActivity() != null) {
                        otherFollowList.setPullLoadMoreCompleted();
                        // Unlike getmoredata, this has no empty check and no toast. It just
                        // appends whatever page 1 returns to the cleared list.
                        listdata.addAll(response.body().getList());
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }
}
