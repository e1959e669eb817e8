/*
 * Shows the user's saved favorites of one type_collect as a paged, pull-to-refresh list from the
 * forum API. onFirstUserVisible fetches page 1 through getData, which makes a fresh adapter on the
 * rows, and wires load-more, through getmoredata, which appends the next page, and refresh, which
 * starts over at page 1. A tapped row's position reaches item_click_posit through mhandler, and a
 * DeleCollect event of type "c114dvbn" then removes that row by its "c114did" key. The delete
 * button confirms, sends cancelColl with the row's favid and drops the row on status "1".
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

public class DVBNCollectFragment extends BaseFragment {
    /**
     * Bound in initViewsAndEvents and released in onDestroyView, which clears hotListFroum.
     */
    Unbinder unbinder1;
    /**
     * Current rows: each getData reply replaces it, and getmoredata appends to it before notifying
     * the adapter made from it.
     */
    List<List_collectBean.ListBean> list;
    Froum_collect_net_adapter adapter;
    @BindView(R.id.collect_list)
    PullLoadMoreRecyclerView hotListFroum;

    private String type_collect;

    /**
     * Page sent to colllist; reset to 1 on first show and on refresh and raised by one before each
     * load-more request, so load-more starts at page 2.
     */
    private int page;

    private Subscription rxsub_dele;

    /**
     * Row position last reported by the adapter's select callback; the DeleCollect handler removes
     * the row at it.
     */
    private int item_click_posit;
    /**
     * With no Looper given, messages run on the thread that built the fragment, so
     * item_click_posit updates after select returns.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            item_click_posit = msg.what;
        }
    };


    /**
     * The system's recreation path; type_collect is then restored from the arguments.
     */
    public DVBNCollectFragment() {
    }

    /**
     * The fragment system recreates fragments through the no-argument constructor, so type_collect
     * is kept in the arguments, which such a recreation gives back.
     */
    @SuppressLint("ValidFragment")
    public DVBNCollectFragment(String type_collect) {
        this.type_collect = type_collect;
        Bundle args = new Bundle();
        args.putString("type_collect", type_collect);
        setArguments(args);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_net_collect;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder1 = ButterKnife.bind(this, rootView);
        // Restores type_collect from the arguments, which survive recreation through the
        // no-argument constructor.
        type_collect = getArguments().getString("type_collect");

    }

    @Override
    protected void onFirstUserVisible() {
        //在第一次可见时执行的操作
        page = 1;
        // Indicator shown before the first request; setPullLoadMoreCompleted in either callback
        // hides it.
        hotListFroum.setRefreshing(true);
        getData();

        new RecyclerView_Pull_Load(getActivity(), hotListFroum, "no") {
            @Override
            public void loadMore() {
                page++;
                getmoredata(page);
            }

            @Override
            public void resh() {
                // The rows are emptied and the adapter notified at once, so the list shows empty
                // until getData's reply installs a new list and adapter.
                page = 1;
                // list and adapter are set only by a first reply with rows, so either may still be
                // null here.
                if (list != null) {
                    list.clear();
                }
                getData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // Stored for onDestroyView. Only an event with dele true and type "c114dvbn" acts,
        // removing the row at item_click_posit by "c114did"; every other event is ignored.
        rxsub_dele = RxBus.getInstance().toObserverable(DeleCollect.class).subscribe(new Action1<DeleCollect>() {
            @Override
            public void call(DeleCollect deleCollect) {
                if (deleCollect.getDele() && deleCollect.getType().equals("c114dvbn")) {
                    adapter.removeData(item_click_posit, "c114did");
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


    private void getData() {
        // Asks for page `page` of type_collect favorites with the user name and pow; both
        // callbacks stop the pull indicator first.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, page, ParamsUntil.getUserName(),ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                // A reply may come after the fragment is detached, so views are touched only while
                // getActivity is non-null.
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> response) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }

                if (response != null) {

                    if (getActivity() != null) {
                        list = response.body().getList();
                        if (list != null) {

                            // An empty list or a first row without status becomes a new adapter; a
                            // first row carrying a status only toasts. An empty reply gets an
                            // empty adapter and the toast below.
                            if (list.isEmpty() || list.get(0).getStatus() == null) {
                                adapter = new Froum_collect_net_adapter(list, getActivity());
                                adapter.setSelectItem(new Froum_collect_net_adapter.SelectItem() {
                                    @Override
                                    public void select(int position) {
                                        // Sends the position as the message's what; mhandler
                                        // copies it into item_click_posit.
                                        mhandler.sendEmptyMessage(position);
                                    }
                                });
                                adapter.setmDeleitem(new Froum_collect_net_adapter.DeleItem() {
                                    @Override
                                    public void delect(View view, final int position) {
                                        new DialogTishi("确定取消收藏？", getActivity()) {
                                            @Override
                                            public void sure() {
                                                // The position was captured at the delete tap, and
                                                // favid is looked up in list only when the user
                                                // confirms.
                                                String favid = list.get(position).getFavid();
                                                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).cancelColl(favid,ParamsUntil.getUserName(),ParamsUntil.getPow()), new BaseSubscriber1<Response<CancelCollect>>(getActivity(), true) {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        ToastTools.toast("取消收藏失败");
                                                    }

                                                    @Override
                                                    public void onNext(Response<CancelCollect> cancelCollectResponse) {
                                                        if (cancelCollectResponse != null) {
                                                            // The result is taken from the first entry of the
                                                            // reply's list only.
                                                            CancelCollect.ListBean listBean = cancelCollectResponse.body().getList().get(0);
                                                            if (listBean != null && listBean.getStatus() != null) {

                                                                // On status "1" the row leaves the adapter and a
                                                                // toast confirms; otherwise the server's message is
                                                                // toasted.
                                                                if (listBean.getStatus().equals("1")) {
                                                                    adapter.removeData(position);
                                                                    ToastTools.toast("取消收藏成功");
                                                                } else {
                                                                    ToastTools.toast(listBean.getMessage());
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


    private void getmoredata(int pageindex) {
        // Same request as getData for pageindex, but the rows are added to list rather than
        // replacing it.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, pageindex,ParamsUntil.getUserName(),ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> response) {
                if (getActivity() != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }

                if (response != null) {
                    if (getActivity() != null) {
                        List<List_collectBean.ListBean> listss = response.body().getList();
                        if (listss != null) {
                            // If the first row has a type, its message is toasted; if it has a
                            // status, or the page is empty, a toast shows; else the rows are
                            // appended. Example: a page of 8 plain rows makes list 8 longer and
                            // refreshes the adapter.
                            if (listss.isEmpty() || listss.get(0).getType() == null) {
                                if (listss.isEmpty() || listss.get(0).getStatus() == null) {
                                    if (listss.size() > 0) {
                                        list.addAll(listss);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastTools.toast("没有更多收藏");
                                    }
                                } else {
                                    ToastTools.toast("没有更多收藏");
                                }
                            } else {
                                ToastTools.toast(listss.get(0).getMessage());
                            }


                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases hotListFroum through the binding.
        unbinder1.unbind();
        // Unsubscribing keeps later DeleCollect events from reaching the adapter once the view is
        // gone.
        if (rxsub_dele != null && !rxsub_dele.isUnsubscribed()) {
            rxsub_dele.unsubscribe();
        }

    }
}
