/*
 * Shows the forum posts of users the signed-in person follows, in a pull-to-refresh list that
 * pages through the careList endpoint. onFirstUserVisible picks between that list and a login
 * prompt, and it subscribes to two RxBus streams: login changes reload or clear the list, and
 * CareDele events drop an unfollowed author's entries. The page counter, the list listcare and its
 * adapter are shared by the first-page load, load-more and both event handlers. Load-more appends
 * to the list that the first-page load created.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.CareAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.CareDele;
import com.c114.c114__android.beans.CareList;
import com.c114.c114__android.beans.Hidemsg;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 关注(froum)
 */
public class CareFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recy_care)
    PullLoadMoreRecyclerView recycare;
    @BindView(R.id.tv_click_login)
    TextView tvClickLogin;
    @BindView(R.id.line_care_nologin)
    LinearLayout lineCareNologin;
    @BindView(R.id.text_nocontent)
    TextView nocontent;
    @BindView(R.id.line_no_care)
    LinearLayout linenocare;
    /**
     * Next page number for load-more; it is set to 1 on first show, on refresh and on login,
     * raised by loadMore, and lowered again when that request fails.
     */
    private int page;
    private CareAdapter adapter;
    private List<CareList.ListBean> listcare;
    //登录/未登录监听
    private Subscription rxSubscription_login, rxSubscription_dele;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_care;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    //下拉刷新
    protected void initlistData1() {// 客户讨论区---关注
        // Always asks for page 1 and replaces listcare and the adapter instead of appending, so
        // the same method serves both the first load and a refresh.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).careList( ParamsUntil.getUserName(),  ParamsUntil.getPow(),1), new BaseSubscriber1<Response<CareList>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                recycare.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<CareList> listResponse) {
                if (listResponse != null) {
                    // Ends the refresh spinner before the empty check, so it stops even when
                    // nothing is shown.
                    recycare.setPullLoadMoreCompleted();
                    if (listResponse.body() == null || listResponse.body().getList() == null
                            || listResponse.body().getList().isEmpty()) {
                        return;
                    }
                    // The first list entry doubles as a status marker. A non-null status means an
                    // empty or error result, with its message shown as a toast. A missing body or
                    // an empty list is ignored.
                    CareList.ListBean mes = listResponse.body().getList().get(0);
                    if (mes.getStatus() != null) {
                        // In this branch the cast below requires the host activity to be a
                        // MainActivity.
                        lineCareNologin.setVisibility(View.GONE);
                        linenocare.setVisibility(View.VISIBLE);
                        nocontent.setText("你还没有关注网友哦～");
                        ((MainActivity) getActivity()).showbtn("tree");
                        // A fresh empty list and adapter, so later CareDele events, refreshes and
                        // load-more work on an empty list rather than on the status entry.
                        listcare = new ArrayList<>();
                        adapter = new CareAdapter(getActivity(), listcare);
                        recycare.setAdapter(adapter);
                        ToastTools.toast(mes.getMessage());

                    } else {
                        linenocare.setVisibility(View.GONE);
                        lineCareNologin.setVisibility(View.GONE);
                        listcare = listResponse.body().getList();
                        adapter = new CareAdapter(getActivity(), listcare);
                        recycare.setAdapter(adapter);
                    }
                    // Posted after either branch, but not when the response body or its list is
                    // missing or empty.
                    RxBus.getInstance().post(new Hidemsg(100));
                }
            }
        });
    }

    protected void initviews1() {
        initlistData1();
        // Each call wires a new pull/load handler to recycare: pulling down reruns the first-page
        // load, and load-more fetches the next page.
        new RecyclerView_Pull_Load(getActivity(), recycare) {

            @Override
            public void resh() { //下拉刷新
                if (listcare != null) {
                    // Clearing and notifying before the reply arrives empties the shown list at
                    // once; initlistData1 then installs a new list and adapter.
                    listcare.clear();
                }
                page = 1;
                initlistData1();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void loadMore() {
                // The page counter increases before the request and is rolled back if the
                // request fails.
                page++;
                getMoreData(page);
            }
        };

    }

    protected void getMoreData(int page) {//加载更多
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).careList( ParamsUntil.getUserName(),  ParamsUntil.getPow(),page), new BaseSubscriber1<Response<CareList>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                // The parameter page shadows the field, so this sets the field one below the
                // failed request: if page 3 fails, the field returns to 2 and the next load-more
                // asks for 3 again.
                CareFragment.this.page = page - 1;
                recycare.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<CareList> listResponse) {
                if (listResponse != null) {
                    recycare.setPullLoadMoreCompleted();
                    // Appends to listcare and notifies the adapter made by the first-page load; an
                    // empty page only shows the all-loaded toast and leaves the counter advanced.
                    if (listResponse.body().getList().size() > 0) {
                        listcare.addAll(listResponse.body().getList());
                        adapter.notifyDataSetChanged();

                    } else {
                        ToastTools.toast("已经加载全部数据");
                    }

                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Both subscriptions exist only once onFirstUserVisible has run; the catch lets teardown
        // finish when either one is still null.
        try{
            if (!rxSubscription_login.isUnsubscribed()) {
                rxSubscription_login.unsubscribe();
            }
            if (!rxSubscription_dele.isUnsubscribed()){
                rxSubscription_dele.unsubscribe();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        if (IsLogin.checkIsLogin()) {
            lineCareNologin.setVisibility(View.GONE);
            recycare.setVisibility(View.VISIBLE);
            initviews1();
            inlister1(recycare, "froum");
        } else {
            recycare.setVisibility(View.GONE);
            lineCareNologin.setVisibility(View.VISIBLE);
            nocontent.setText("登录后显示所有关注人的动态");
            inShow();
        }
        // On login, page is reset, any old entries are cleared and the list reloads; on logout,
        // the list is emptied, the no-follow panel is hidden and the login prompt comes back.
        rxSubscription_login = RxBus.getInstance().toObserverable(LoginEvent.class)
                .subscribe(new Action1<LoginEvent>() {
                    @Override
                    public void call(LoginEvent object) {
                        if (object.getLogin()) {
                            lineCareNologin.setVisibility(View.GONE);
                            recycare.setVisibility(View.VISIBLE);
                            nocontent.setText(R.string.nocontent_string2);
                            page = 1;
                            if (listcare != null) {
                                listcare.clear();
                                initviews1();
                            } else {
                                initviews1();
                            }

                        } else {
                            if (listcare != null) {
                                listcare.clear();
                                adapter.notifyDataSetChanged();
                            }
                            linenocare.setVisibility(View.GONE);
                            lineCareNologin.setVisibility(View.VISIBLE);
                            inShow();
                            nocontent.setText("登录后显示所有关注人的动态");
                            recycare.setVisibility(View.GONE);
                        }
                    }
                });
        // Only an unfollow (isCare false) removes entries; a follow event just refreshes the
        // adapter, and nothing happens until listcare exists.
        rxSubscription_dele = RxBus.getInstance().toObserverable(CareDele.class).subscribe(new Action1<CareDele>() {
            @Override
            public void call(CareDele dele) {
                String uid = dele.getUid();
                boolean care = dele.isCare();
                if (listcare != null) {
                    if (!care) {
                        for (int i = 0; i < listcare.size(); i++) {
                            if (listcare.get(i).getAuthorid().equals(uid)) {
                                listcare.remove(i);
                                // Stepping i back keeps the scan on the element that slid into the
                                // removed slot: for authors [A, A, B] and uid A, both A entries go
                                // and B stays.
                                i--;
                            }
                        }
                        // When the last followed author is removed, the no-follow panel appears
                        // with its message.
                        if (listcare.size() == 0) {
                            linenocare.setVisibility(View.VISIBLE);
                            nocontent.setText("你还没有关注网友哦～");
                        }


                    }
                    adapter.notifyDataSetChanged();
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

    @OnClick(R.id.tv_click_login)
    public void onViewClicked() {
        // Opens the login screen from the prompt that logged-out users see.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
    }
}
