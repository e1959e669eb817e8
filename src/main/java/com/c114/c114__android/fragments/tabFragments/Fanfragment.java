/*
 * Shows a paged list of fans for another user in a pull-to-refresh RecyclerView, fetched from the
 * BBS service with the uid from Share_Other. When the fragment first becomes visible, getdata
 * loads page 1 and sets listdata and adapter. A pull listener is then registered whose load-more
 * and refresh both go through getreshdata, which appends one page to listdata in place. Callbacks
 * skip their work once getActivity() returns null.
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
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class Fanfragment extends BaseFragment {
    @BindView(R.id.other_fan_list)
    PullLoadMoreRecyclerView otherFanList;
    Unbinder unbinder;
    /**
     * Read once when the fragment object is created, so every request of this instance uses the
     * same uid.
     */
    String uid = Share_Other.getotherUid();
    private OtherFanAdapter adapter;
    private List<FanBean.ListBean> listdata;
    /**
     * Page of the last request; load-more raises it before fetching, for example from 1 to 2.
     */
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_fan;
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
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Ends any pull indicator before the first request starts.
        otherFanList.setPullLoadMoreCompleted();
        page = 1;
        getdata(page);
        new RecyclerView_Pull_Load(getActivity(),otherFanList) {
            @Override
            public void loadMore() {
                // page is raised before the request and is not lowered if the request fails.
                page++;
                getreshdata(page);
            }

            // The list is cleared, if it exists, and page 1 is appended again. getreshdata() sets
            // listdata and adapter when getdata() has not.
            @Override
            public void resh() {
                page=1;
                if (listdata != null) {
                    listdata.clear();
                }
                getreshdata(page);
            }
        };
    }


    private void getdata(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).
                otherfan(uid, page), new BaseSubscriber1<Response<FanBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                // getActivity() is null once the fragment is detached, and in that case the list
                // view is not touched.
                if (getActivity() != null) {
                    otherFanList.setPullLoadMoreCompleted();

                }

            }

            @Override
            public void onNext(Response<FanBean> responses) {
                if (responses != null && getActivity() != null) {
                    otherFanList.setPullLoadMoreCompleted();
                    // A missing body or an empty page gives an empty ArrayList, so listdata and
                    // adapter are always set afterwards and getreshdata can append to them.
                    if (responses.body() != null && responses.body().getList().size() > 0) {
                        listdata = responses.body().getList();
                    } else {
                        listdata = new ArrayList<>();
                    }

                    // Replaces any earlier list and adapter with page 1.
                    adapter = new OtherFanAdapter(listdata, getActivity(), "2");
                    otherFanList.setAdapter(adapter);

                }
            }
        });
    }

    /**
     * Appends one page to listdata in place and notifies the adapter, creating both if not set yet.
     */
    private void getreshdata(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).
                otherfan(uid, page), new BaseSubscriber1<Response<FanBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    otherFanList.setPullLoadMoreCompleted();

                }

            }

            @Override
            public void onNext(Response<FanBean> responses) {
                if (responses != null && getActivity() != null) {

                    otherFanList.setPullLoadMoreCompleted();
                    otherFanList.setPullLoadMoreCompleted();
                    // Covers a refresh or load-more that arrives before getdata has set listdata
                    // and adapter, for example after its request failed.
                    if (listdata == null || adapter == null) {
                        listdata = new ArrayList<>();
                        adapter = new OtherFanAdapter(listdata, getActivity(), "2");
                        otherFanList.setAdapter(adapter);
                    }
                    // Appended in place; the adapter holds this same list, so notifyDataSetChanged
                    // shows the new rows.
                    listdata.addAll(responses.body().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
