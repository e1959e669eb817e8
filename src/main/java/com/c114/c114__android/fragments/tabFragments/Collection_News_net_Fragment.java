/*
 * Shows a paged list of the user's collected items of one type, fetched from the forum service
 * through colllist with the current user name and pow value. When the fragment first becomes
 * visible it loads page 1, hooks refresh and load-more through a RecyclerView_Pull_Load, and
 * subscribes to DeleCollect events on RxBus. The shared page field drives both paths: refresh
 * resets it to 1 and getData replaces list and adapter, while load-more increments it and
 * getmoredata appends to the list getData set up. Item clicks pass through mhandler into
 * item_click_posit, which a later "news" DeleCollect event uses to remove that row. onDestroyView
 * releases the view bindings and ends the RxBus subscription.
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

public class Collection_News_net_Fragment extends BaseFragment {


    /**
     * Released in onDestroyView, which nulls hotListFroum; the null checks in the network
     * callbacks rely on that.
     */
    Unbinder unbinder1;
    @BindView(R.id.collect_list)
    PullLoadMoreRecyclerView hotListFroum;
    /**
     * Replaced by each getData response and appended to by getmoredata, which then calls
     * notifyDataSetChanged on the adapter built with it; null until the first response arrives.
     */
    List<List_collectBean.ListBean> list;
    Froum_collect_net_adapter adapter;
    /**
     * One-based page index sent to colllist; for example two load-mores after a refresh request
     * page 3.
     */
    private int page;
    /**
     * Collection type sent to colllist; set by the one-argument constructor and read again from
     * the arguments in initViewsAndEvents.
     */
    private String type_collect;
    private Subscription rxsub_dele;
    /**
     * Adapter position last reported by the adapter's select callback; it stays 0 until a click is
     * reported.
     */
    private int item_click_posit;

    /**
     * Lets the platform recreate the fragment; the type then comes from the arguments.
     */
    public Collection_News_net_Fragment() {
    }

    /**
     * The type is kept in the arguments too, so a fragment recreated through the no-argument
     * constructor gets it back.
     */
    @SuppressLint("ValidFragment")
    public Collection_News_net_Fragment(String type) {
        this.type_collect = type;
        Bundle args = new Bundle();
        args.putString("type_collect", type);
        setArguments(args);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_net_collect;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder1 = ButterKnife.bind(this, view);
        // Reading from the arguments gives a recreated fragment the same type the constructor
        // stored.
        type_collect = getArguments().getString("type_collect");
    }

    @Override
    protected void onFirstUserVisible() {
        // page must be set before getData, which sends it in the request.
        page = 1;
        // Both onNext and onError of the request stop this spinner.
        hotListFroum.setRefreshing(true);
        getData();
        // The instance is not stored; loadMore and resh are the callbacks it overrides.
        new RecyclerView_Pull_Load(getActivity(), hotListFroum, "no") {
            @Override
            public void loadMore() {
                page++;
                getmoredata(page);
            }

            @Override
            public void resh() {
                page = 1;
                // list is still null if no response has arrived yet.
                if (list != null) {
                    list.clear();
                }
                getData();
                // Notifying after the clear empties the old rows at once; the new response then
                // installs a fresh adapter.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // Acts only on events whose dele flag is true and whose type is "news", removing the row
        // at item_click_posit with the key "c114id".
        rxsub_dele = RxBus.getInstance().toObserverable(DeleCollect.class).subscribe(new Action1<DeleCollect>() {
            @Override
            public void call(DeleCollect deleCollect) {
                if (deleCollect.getDele()) {
                    if (deleCollect.getType().equals("news")) {
                        adapter.removeData(item_click_posit, "c114id");

                    }
                }
            }
        });
    }

    @Override
    protected void onUserVisible() {

    }

    /**
     * A response is shown only if its list is empty or its first entry has no status; otherwise it
     * is treated as a notice and only a toast appears. Each accepted response builds a new adapter
     * with fresh click and delete callbacks.
     */
    private void getData() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, page, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<List_collectBean> listResponse) {
                // The spinner is only stopped while the fragment is attached and the view is still
                // bound.
                if (getActivity() != null && hotListFroum != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
                if (listResponse != null) {
                    if (getActivity() != null) {
                        list = listResponse.body().getList();
                        if (list != null) {
                            if (list.isEmpty() || list.get(0).getStatus() == null) {
                                // An empty list still gets an adapter, so the view is cleared
                                // before the toast below.
                                adapter = new Froum_collect_net_adapter(list, getActivity());
                                adapter.setSelectItem(new Froum_collect_net_adapter.SelectItem() {
                                    @Override
                                    public void select(int i) {
                                        // The position travels as the message's what value and is
                                        // stored later in mhandler's handleMessage.
                                        mhandler.sendEmptyMessage(i);
                                    }
                                });
                                adapter.setmDeleitem(new Froum_collect_net_adapter.DeleItem() {
                                    @Override
                                    public void delect(View view, int position) {
                                        // The cancel request runs only from sure(), the dialog's
                                        // confirm callback.
                                        new DialogTishi("\u786e\u5b9a\u53d6\u6d88\u6536\u85cf\uff1f",getActivity()) {
                                            @Override
                                            public void sure() {
                                                // Reads the list field when sure() runs, so rows
                                                // appended by getmoredata can be addressed too.
                                                String favid=list.get(position).getFavid();
                                                HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).cancelColl(favid,ParamsUntil.getUserName(),ParamsUntil.getPow()), new BaseSubscriber1<Response<CancelCollect>>(getActivity(),true) {
                                                    @Override
                                                    public void onNext(Response<CancelCollect> cancelCollectResponse) {
                                                        if(cancelCollectResponse!=null){
                                                            // Only the first entry of the reply is checked.
                                                            CancelCollect.ListBean bean=cancelCollectResponse.body().getList().get(0);
                                                            if(bean!=null){
                                                                if(bean.getStatus()!=null){
                                                                    // Status "1" removes the row and shows a fixed
                                                                    // toast; any other non-null status shows the entry's
                                                                    // own message.
                                                                    if(bean.getStatus().equals("1")){
                                                                        adapter.removeData(position);
                                                                        ToastTools.toast("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                                                                    }else {
                                                                        ToastTools.toast(bean.getMessage());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // A failed request leaves the row in place and shows
                                                        // a fixed toast.
                                                        ToastTools.toast("\u53d6\u6d88\u6536\u85cf\u5931\u8d25");
                                                    }
                                                });
                                            }
                                        };
                                    }
                                });
                                // The response can arrive after onDestroyView has nulled the view.
                                if (hotListFroum != null) {
                                    hotListFroum.setAdapter(adapter);
                                }
                                if (list.size()==0){
                                  ToastTools.toast("\u6ca1\u6709\u6536\u85cf");
                                }
                            }
                            else {
                                // The first entry carries a status, so the reply is shown as a
                                // fixed toast instead of data.
                                ToastTools.toast("\u6ca1\u6709\u6536\u85cf");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only stops the spinner; list and adapter keep their rows.
                if (getActivity() != null && hotListFroum != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }

            }
        });

    }

    /**
     * The page parameter shadows the field; rows are appended to the list and adapter that getData
     * created.
     */
    private void getmoredata(int page) {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist(type_collect, page, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<List_collectBean> listResponse) {
                if (getActivity() != null && hotListFroum != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
                if (listResponse != null) {
                    if (getActivity() != null) {
                        List<List_collectBean.ListBean> list1 = listResponse.body().getList();
                        if (list1 != null) {
                            // A first entry with a type shows its message, one with a status or an
                            // empty reply shows a fixed toast, and anything else is appended; two
                            // rows with neither field, for example, are added and the adapter
                            // notified.
                            if (list1.isEmpty() || list1.get(0).getType() == null) {
                                if (list1.isEmpty() || list1.get(0).getStatus() == null) {
                                    if (list1.size() > 0) {
                                        // Appended in place, then the adapter is told to redraw.
                                        list.addAll(list1);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastTools.toast("\u6ca1\u6709\u66f4\u591a\u6536\u85cf");
                                    }
                                } else {
                                    ToastTools.toast("\u6ca1\u6709\u66f4\u591a\u6536\u85cf");
                                }
                            } else {
                                ToastTools.toast(list1.get(0).getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && hotListFroum != null) {
                    hotListFroum.setPullLoadMoreCompleted();
                }
            }
        });
    }


    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first nulls hotListFroum, so late responses skip the view.
        unbinder1.unbind();
        if (rxsub_dele != null) {
            // Ending the subscription stops DeleCollect events from reaching the adapter after the
            // view is gone.
            if (!rxsub_dele.isUnsubscribed()) {
                rxsub_dele.unsubscribe();
            }
        }
    }
    // remembers the position of the last clicked item
    private Handler mhandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, a select callback with 3 makes the next "news" DeleCollect event remove
            // row 3.
            item_click_posit = msg.what;
        }
    };
}
