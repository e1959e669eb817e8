/*
 * Shows the user's server-stored forum favourites of one collect type in a pull-to-refresh list,
 * with paging, cancelling through a confirmation dialog, and row removal on a bus event.
 * onFirstUserVisible runs the first load through getData, wires refresh and load-more to getData
 * and getmoredata through the shared page counter, and subscribes to DeleCollect events. getData
 * builds a new adapter over list, and getmoredata appends into that same list. A tapped row's
 * position goes through mhandler into item_click_posit, which the bus handler later uses to pick
 * the row to remove.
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

public class QuestCollectnetFragment extends BaseFragment {
    @BindView(R.id.collect_list)
    PullLoadMoreRecyclerView hotListFroum;
    /**
     * Page sent to colllist: 1 on first load and refresh, raised by one before each load-more, so
     * after two load-mores it is 3.
     */
    private int page;
    /**
     * Rows the adapter shows; each getData reply replaces it, and getmoredata grows it in place
     * before notifying the same adapter.
     */
    List<List_collectBean.ListBean> list;
    /**
     * Collect type sent with every colllist call; set by the constructor and read back from the
     * arguments in initViewsAndEvents.
     */
    private String type_collect;
    private Subscription rxsub_dele;
    Froum_collect_net_adapter adapter;
    Unbinder unbinder1;

    /**
     * The one-argument constructor carries the collect type; a recreated fragment comes back
     * through the no-argument constructor and reads type_collect from the arguments.
     */
    @SuppressLint("ValidFragment")
    public QuestCollectnetFragment(String type) {
        this.type_collect = type;
        Bundle args = new Bundle();
        args.putString("type_collect", type);
        setArguments(args);
    }

    public QuestCollectnetFragment() {
    }

    private void getData() {
        // Requests the current page; both callbacks first check that the fragment still has an
        // activity and a bound list view, since the reply can arrive after the view is gone.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, page, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if(getActivity()!=null && hotListFroum!=null){
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> listResponse) {
                if(getActivity()!=null && hotListFroum!=null){
                    hotListFroum.setPullLoadMoreCompleted();
                    if (listResponse != null) {
                        list = listResponse.body().getList();
                        if (list != null) {
                            // A first row that carries a status is treated as a status reply
                            // rather than a favourite and ends in the no-favourites toast; an
                            // empty list still gets an adapter, so the list on screen becomes
                            // empty before that toast.
                            if (list.isEmpty() || list.get(0).getStatus() == null) {
                                adapter = new Froum_collect_net_adapter(list, getActivity());
                                adapter.setSelectItem(new Froum_collect_net_adapter.SelectItem() {
                                    @Override
                                    public void select(int position) {
                                        // Only records the tapped position; mhandler later writes
                                        // it into item_click_posit on its looper.
                                        mhandler.sendEmptyMessage(position);
                                    }
                                });
                                adapter.setmDeleitem(new Froum_collect_net_adapter.DeleItem() {
                                    @Override
                                    public void delect(View view, final int position) {
                                        new DialogTishi("确定取消收藏？", getActivity()) {
                                            @Override
                                            public void sure() {
                                                // position is the row index captured when the delete
                                                // icon was tapped, read only once the user confirms.
                                                String favid = list.get(position).getFavid();
                                                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).cancelColl(favid, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<CancelCollect>>(getActivity(), true) {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        ToastTools.toast("取消收藏失败");
                                                    }

                                                    @Override
                                                    public void onNext(Response<CancelCollect> cancelCollectResponse) {
                                                        if (cancelCollectResponse != null) {
                                                            CancelCollect.ListBean listBean = cancelCollectResponse.body().getList().get(0);
                                                            if (listBean != null) {
                                                                if (listBean.getStatus() != null) {
                                                                    // Status "1" means the server cancelled the
                                                                    // favourite, so the row leaves the adapter; any
                                                                    // other status shows the server's message, and a
                                                                    // null status shows nothing.
                                                                    if (listBean.getStatus().equals("1")) {
                                                                        adapter.removeData(position);
                                                                        ToastTools.toast("取消收藏成功");
                                                                    } else {
                                                                        ToastTools.toast(listBean.getMessage());
                                                                    }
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

    private void getmoredata(int page) {
        // Same request as getData but for the given page, and the rows are appended instead of
        // replacing the adapter.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, page, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if(getActivity()!=null && hotListFroum!=null){
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<List_collectBean> response) {
                if(getActivity()!=null && hotListFroum!=null){
                    hotListFroum.setPullLoadMoreCompleted();
                    if (response != null ) {
                        List<List_collectBean.ListBean> listdata = response.body().getList();
                        if (listdata != null) {
                            // Rows are appended only when the first row has neither type nor
                            // status; a first row with a type shows its message, and one with a
                            // status or an empty page shows the no-more toast. For example, a page
                            // of 10 plain rows grows a 20-row list to 30 and redraws it.
                            if (listdata.isEmpty() || listdata.get(0).getType() == null) {
                                if (listdata.isEmpty() || listdata.get(0).getStatus() == null) {
                                    if (listdata.size() > 0) {
                                        // Adding to the list the adapter was built over and then
                                        // notifying keeps that adapter instead of creating a new
                                        // one.
                                        list.addAll(listdata);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastTools.toast("没有更多收藏");
                                    }
                                } else {
                                    ToastTools.toast("没有更多收藏");
                                }
                            } else {
                                ToastTools.toast(listdata.get(0).getMessage());
                            }
                        }

                    }
                }
            }

        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_net_collect;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binds hotListFroum, which every load and callback uses; unbinder1 keeps the handle that
        // onDestroyView releases.
        unbinder1 = ButterKnife.bind(this, rootView);
        type_collect = getArguments().getString("type_collect");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        // Stops bus deliveries that would otherwise reach adapter after the view is gone.
        if (rxsub_dele != null && !rxsub_dele.isUnsubscribed()) {
            rxsub_dele.unsubscribe();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        hotListFroum.setRefreshing(true);
        getData();
        // Connects the list's load-more and refresh callbacks to the page counter and the two
        // loaders.
        new RecyclerView_Pull_Load(getActivity(), hotListFroum, "no") {
            @Override
            public void loadMore() {
                // Raised before the request, so the first load-more asks for page 2.
                page += 1;
                getmoredata(page);
            }

            @Override
            public void resh() {
                page = 1;
                // list and adapter are only set once the first load succeeds, so they may still
                // be null here.
                if (list != null) {
                    list.clear();
                }
                // getData replaces list and adapter when its reply arrives; the notify below only
                // clears the old rows at once.
                getData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        rxsub_dele = RxBus.getInstance().toObserverable(DeleCollect.class).subscribe(new Action1<DeleCollect>() {
            @Override
            public void call(DeleCollect deleCollect) {
                // Only events with dele set and type "tech" remove a row, namely the one last
                // tapped as recorded through mhandler, with "c114aid" passed on to the adapter's
                // removeData.
                if (deleCollect.getDele()) {
                    if (deleCollect.getType().equals("tech")) {
                        adapter.removeData(item_click_posit, "c114aid");
                    }

                }
            }
        });

    }

    /**
     * Position of the last tapped row; written only by mhandler and read by the DeleCollect
     * handler.
     */
    private int item_click_posit;
    /**
     * Bound to the looper of the thread that creates the fragment; select posts the position as
     * the message's what, so item_click_posit changes only after the current click handling
     * returns.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            item_click_posit = msg.what;
        }
    };

}
