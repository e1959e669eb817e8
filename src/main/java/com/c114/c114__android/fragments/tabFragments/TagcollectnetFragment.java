/*
 * Shows a paged list of the user's collected forum items from the BBS service, and lets the user
 * cancel a single collection. The first time the fragment becomes visible, it loads page 1,
 * attaches refresh and load-more callbacks, and subscribes to DeleCollect events on the RxBus.
 * getData replaces the shared list and builds a new adapter, and getmoredata appends to that same
 * list; both use the page counter. Row positions the adapter reports arrive through mhandler and
 * are kept in item_click_posit, and a matching DeleCollect event later removes that row.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Froum_collect_net_adapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.DeleCollect;
import com.c114.c114__android.beans.List_collectBean;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class TagcollectnetFragment extends BaseFragment {


    @BindView(R.id.collect_list)
    PullLoadMoreRecyclerView hotListFroum;
    /**
     * Collection type sent with every list request. initViewsAndEvents reloads it from the
     * arguments bundle.
     */
    private String type_collect;
    /**
     * Page last requested. It is reset to 1 on first show and on refresh, and incremented before
     * each load-more.
     */
    private int page;
    Froum_collect_net_adapter adapter;
    /**
     * Row data shared by every callback: getData replaces it, getmoredata appends to it, and the
     * delete dialog reads it by position.
     */
    List<List_collectBean.ListBean> list;
    /**
     * Position of the last row the adapter reported through mhandler. The DeleCollect subscription
     * reads it to know which row to remove.
     */
    private int item_click_posit;
    /**
     * RxBus subscription for DeleCollect events, created on first visibility and disposed in
     * onDestroyView.
     */
    private Subscription rxsub_dele;

    public TagcollectnetFragment() {
    }

    /**
     * Keeps the type in the arguments bundle as well as in the field, because initViewsAndEvents
     * reads it from the bundle.
     */
    @SuppressLint("ValidFragment")
    public TagcollectnetFragment(String type_collect) {
        this.type_collect = type_collect;
        Bundle args = new Bundle();
        args.putString("type_collect", type_collect);
        setArguments(args);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder1 = ButterKnife.bind(this, view);
        type_collect = getArguments().getString("type_collect");
    }

    /**
     * Loads the current page and replaces the displayed list. On success it builds a fresh adapter
     * over the returned list and wires the adapter's select and delete callbacks to this fragment.
     */
    private void getData() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                .colllist(type_collect, page, ParamsUntil.getUserName(),
                        ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                // The request can finish after the fragment has left its activity, so the view is
                // only touched while an activity is attached.
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> listResponse) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                    if (listResponse != null) {
                        list = listResponse.body().getList();
                        if (list != null) {
                            // A list whose first entry carries a status is treated as a service
                            // reply with no rows and only shows the toast. An empty list still
                            // gets an adapter, then the toast below.
                            if (list.isEmpty() || list.get(0).getStatus() == null) {
                                adapter = new Froum_collect_net_adapter(list, getActivity());
                                adapter.setSelectItem(new Froum_collect_net_adapter.SelectItem() {
                                    @Override
                                    public void select(int position) {
                                        // The position travels as the message's what field, and
                                        // handleMessage stores it in item_click_posit.
                                        mhandler.sendEmptyMessage(position);
                                    }
                                });
                                adapter.setmDeleitem(new Froum_collect_net_adapter.DeleItem() {
                                    @Override
                                    public void delect(View view, final int position) {
                                        // sure runs only when the user confirms. It then asks the
                                        // server to cancel the collection identified by the favid
                                        // of the row at this position.
                                        new DialogTishi("确定取消收藏？", getActivity()) {
                                            @Override
                                            public void sure() { //确定删除
                                                String favid = list.get(position).getFavid();
                                                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                                                        .cancelColl(favid, ParamsUntil.getUserName(),
                                                                ParamsUntil.getPow()), new BaseSubscriber1<Response<CancelCollect>>(getActivity(), true) {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        ToastTools.toast("取消收藏失败");
                                                    }

                                                    @Override
                                                    public void onNext(Response<CancelCollect> cancelCollectResponse) {
                                                        if (cancelCollectResponse != null) {
                                                            // Only the first entry of the reply is read. Status
                                                            // "1" removes the row locally; any other status
                                                            // shows the server's message instead.
                                                            CancelCollect.ListBean bean = cancelCollectResponse.body().getList().get(0);
                                                            if (bean != null && bean.getStatus() != null) {
                                                                if (bean.getStatus().equals("1")) {
                                                                    adapter.removeData(position);
                                                                    ToastTools.toast("取消收藏成功");
                                                                } else {
                                                                    ToastTools.toast(bean.getMessage());
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        };
                                    }
                                });
                                hotListFroum.setAdapter(adapter);
                                if (list.size() == 0) {
                                    ToastTools.toast("没有收藏");
                                }
                            } else {
                                ToastTools.toast("没有收藏");
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Requests page current and appends its rows to the list that getData created, keeping the
     * existing adapter.
     */
    private void getmoredata(int current) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                .colllist(type_collect, current, ParamsUntil.getUserName(),
                        ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> listResponse) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                    if (listResponse != null) {
                        List<List_collectBean.ListBean> templist = listResponse.body().getList();
                        if (templist != null) {
                            // There are three outcomes. Rows with neither type nor status are
                            // appended; an empty page or a first row with a status shows the
                            // no-more toast; a first row with a type shows that row's message. For
                            // example, a page of 10 plain rows grows list by 10.
                            if (templist.isEmpty() || templist.get(0).getType() == null) {
                                if (templist.isEmpty() || templist.get(0).getStatus() == null) {
                                    if (templist.size() > 0) {
                                        // With no adapter from an earlier successful getData,
                                        // nothing is shown, so the page is dropped.
                                        if (adapter != null) {
                                            list.addAll(templist);
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        ToastTools.toast("没有更多收藏");
                                    }
                                } else {
                                    ToastTools.toast("没有更多收藏");
                                }
                            } else {
                                ToastTools.toast(templist.get(0).getMessage());
                            }

                        }
                    }
                }
            }
        });
    }


    /**
     * Releases the view bindings and stops the DeleCollect subscription so that it no longer acts
     * on this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        if (rxsub_dele != null && !rxsub_dele.isUnsubscribed()) {
            rxsub_dele.unsubscribe();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Paging starts at 1. loadMore increments before it requests, so the first load-more asks
        // for page 2, then page 3.
        page = 1;
        hotListFroum.setRefreshing(true);
        getData();
        // The helper is kept only through its callbacks on hotListFroum: loadMore fetches the next
        // page and resh reloads from page 1.
        new RecyclerView_Pull_Load(getActivity(), hotListFroum, "no") {
            @Override
            public void loadMore() {
                page += 1;
                getmoredata(page);
            }

            @Override
            public void resh() {
                // The list is cleared and notified at once, and getData later replaces both list
                // and adapter when its reply arrives.
                page = 1;
                // list and adapter are set only in onNext, so either may still be null here.
                if (list != null) {
                    list.clear();
                }
                getData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        rxsub_dele = RxBus.getInstance().toObserverable(DeleCollect.class)
                .subscribe(new Action1<DeleCollect>() {
                    @Override
                    public void call(DeleCollect dele) {
                        // Only deletion events of type tagend remove a row, at the position last
                        // reported through mhandler.
                        if (dele.getDele() && (dele.getType()).equals("tagend")) {
                            adapter.removeData(item_click_posit, "c114yid");
                        }
                    }
                });
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_net_collect;
    }

    /**
     * Receives row positions from the adapter's select callback as message what values.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            item_click_posit = msg.what;
        }
    };
    /**
     * Set by ButterKnife.bind in initViewsAndEvents and released in onDestroyView.
     */
    Unbinder unbinder1;
}
