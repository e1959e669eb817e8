/*
 * Shows a paged list of special-topic items in a pull-to-refresh, load-more RecyclerView. getData
 * fetches a page with the token and replaces the list and adapter; it serves the first load and
 * each refresh. reshAndload fetches the next page and appends it, creating the list and adapter if
 * none exist yet. The shared page counter is reset to 1 on refresh and raised by one before each
 * load-more. Both reply handlers end the pull or load state and return early once the view has
 * been unbound.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.SpecialAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.SpecialBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 专题
 **/
public class SpecialSubjectFragment extends BaseFragment {


    @BindView(R.id.fragment_recycle_other)
    PullLoadMoreRecyclerView fragmentRecycleOther;
    Unbinder unbinder;
    private SpecialAdapter adapter;
    private List<SpecialBean.ListBean> list;
    /**
     * The current page number. It starts at 1 on the first load and on refresh, and goes up by one
     * before each load-more request.
     */
    private int page;

    /**
     * 获取专题内容
     **/
    private void getData(final int page) {
        // The request carries the token and the page number to the special-news endpoint.
        HttpUtils.execute(RestClient.getApiService(
                Constant.BASE_NEWSURL1(getActivity())
        ).getSpecialNews(ParamsUntil.getToken(), page),

                new BaseSubscriber1<Response<SpecialBean>>(getActivity(), false) {

                    @Override
                    public void onError(Throwable e) {
                        // After onDestroyView the bound view is null. A reply arriving then is
                        // ignored.
                        if (fragmentRecycleOther == null) {
                            return;
                        }
                        // The pull state ends even on failure, so the spinner stops and the user
                        // can pull again.
                        fragmentRecycleOther.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(Response<SpecialBean> specialBeanResponse) {
                        if (fragmentRecycleOther == null) {
                            return;
                        }
                        fragmentRecycleOther.setPullLoadMoreCompleted();
                        if (specialBeanResponse != null && specialBeanResponse.body() != null) {
                            // The list is replaced, not appended. A refresh shows only the first
                            // page again, and a null list leaves the old rows in place.
                            list = specialBeanResponse.body().getList();
                            if (list != null) {
                                adapter = new SpecialAdapter(getActivity(), list);
                                fragmentRecycleOther.setAdapter(adapter);
                            }

                        }
                    }

                });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other_tab;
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

    /**
     * 翻页刷新
     **/
    private void reshAndload(int page) {
        HttpUtils.execute(RestClient.getApiService(
                Constant.BASE_NEWSURL1(getActivity())
        ).getSpecialNews(ParamsUntil.getToken(), page),

                new BaseSubscriber1<Response<SpecialBean>>(getActivity(), false) {

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentRecycleOther == null) {
                            return;
                        }
                        fragmentRecycleOther.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onNext(Response<SpecialBean> specialBeanResponse) {
                        if (fragmentRecycleOther == null) {
                            return;
                        }
                        fragmentRecycleOther.setPullLoadMoreCompleted();
                        if (specialBeanResponse != null && specialBeanResponse.body() != null) {
                            if (specialBeanResponse.body().getList() != null) {
                                // A load-more reply can arrive with no list loaded yet. An empty
                                // list and adapter are then created so the append below has a
                                // target.
                                if (list == null) {//假如没有数据初始化
                                    list = new ArrayList<>();
                                    adapter = new SpecialAdapter(getActivity(), list);
                                    fragmentRecycleOther.setAdapter(adapter);
                                }

                                // An empty page means nothing is left, so the user is told
                                // everything has loaded and the list is left unchanged.
                                if (specialBeanResponse.body().getList().size() > 0) {
                                    list.addAll(specialBeanResponse.body().getList());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastTools.toast("已经加载全部数据");
                                }
                            }

                        }
                    }

                });
    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        // The refresh spinner shows until the first reply calls setPullLoadMoreCompleted.
        fragmentRecycleOther.setRefreshing(true);
        getData(page);
        // The anonymous subclass supplies the two callbacks: loadMore routes to reshAndload and
        // resh routes to getData.
        new RecyclerView_Pull_Load(getActivity(), fragmentRecycleOther) {
            @Override
            public void loadMore() {
                // The counter advances before the request. After the first load of page 1, the
                // first load-more asks for page 2.
                page++;
                reshAndload(page);
            }

            @Override
            public void resh() {
                page = 1;
                getData(page);
            }


        };

        inlister1(fragmentRecycleOther, "special");
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
