/*
 * Shows a paged news list for one tab. On first visibility it reads the tab's title and id,
 * fetches page 1 through getData, and then attaches pull-to-refresh and load-more handlers that
 * both go through getReshAndLoad. The page, list and adapter fields are shared by these calls:
 * getData sets the list and adapter, refresh clears the list in place, and later pages are
 * appended to it. Every request calls getTabNews with the tab id, a token from ParamsUntil and the
 * page number.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Scroll_ListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

/*
  新闻动态其他Tab的Fragment
 */
public class OtherTabNewFragment extends BaseFragment {
    /**
     * Bound in initViewsAndEvents and set to null in onDestroyView; callbacks check getActivity()
     * and the field itself before touching it.
     */
    @BindView(R.id.fragment_recycle_other)
    PullLoadMoreRecyclerView fragmentRecycle;
    // tab的Name
    private String title;

    // tab对应的id
    private String newtabid;
    // tab对应的page
    private int page;
    /**
     * Backing list of the adapter; it is replaced only by getData, and is otherwise cleared or
     * appended in place so the adapter keeps pointing at it.
     */
    private List<Scroll_ListBean.ListBean> list;
    private Scroll_ListAdapter adapter;

    Unbinder unbinder;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other_tab;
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
    protected void onFirstUserVisible() {
        // page is reset even when getTitle() is null, but nothing is loaded in that case.
        page = 1;
        if (getTitle() != null) {
            fragmentRecycle.setRefreshing(true);
            title = getTitle();
            newtabid = getNewid();
            getData(newtabid, page);

            // 上拉加载与下拉刷新
            new RecyclerView_Pull_Load(getActivity(), fragmentRecycle) {
                @Override
                public void loadMore() {
                    // 加载更多
                    page++;
                    getReshAndLoad(newtabid, page);
                }

                @Override
                public void resh() {
                    // 下拉刷新
                    page = 1;
                    // Clearing in place keeps the adapter bound to the same list, which then
                    // receives page 1 from getReshAndLoad.
                    if (list != null) list.clear();
                    getReshAndLoad(newtabid, page);
                }
            };
            // inlister1 is called only when a title exists, after the pull handlers are attached.
            inlister1(fragmentRecycle, "new");
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    private void getData(String newtabid, int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getTabNews(newtabid, ParamsUntil.getToken(),page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(),false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && fragmentRecycle != null) {
                    fragmentRecycle.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<Scroll_ListBean> response) {
                if (getActivity() != null && fragmentRecycle != null) {
                    // The indicator is stopped before the body is checked, so a response with no
                    // body still ends the refresh spinner.
                    fragmentRecycle.setPullLoadMoreCompleted();
                }
                if (response != null && response.body() != null) {
                    if (getActivity() != null && fragmentRecycle != null) {
                        list = response.body().getList();
                        // An empty page leaves list set but adapter null, which later appends
                        // create when needed.
                        if (list != null&&list.size()>0) {
                            adapter = new Scroll_ListAdapter(getActivity(), list);
                            fragmentRecycle.setAdapter(adapter);

                        }
                    }

                }
            }
        });

    }

    /**
     * Shared by refresh and load-more: appends to list and redraws the adapter, creating it if
     * getData did not.
     */
    private void getReshAndLoad(String newtabid, int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getTabNews(newtabid, ParamsUntil.getToken(),page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity() ,false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null && fragmentRecycle != null) {
                    fragmentRecycle.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onNext(Response<Scroll_ListBean> response) {

                if (getActivity() != null && fragmentRecycle != null) {
                    fragmentRecycle.setPullLoadMoreCompleted();
                }
                if (response != null && response.body() != null) {
                    if (getActivity() != null && fragmentRecycle != null) {
                        // If list was never set, for example because getData failed, refresh and
                        // load-more results are dropped.
                        if (list != null) {
                            // An empty page shows a toast and leaves page incremented; for
                            // example, if page 3 comes back empty, the next load-more asks for
                            // page 4.
                            if (response.body().getList().size() > 0) {
                                list.addAll(response.body().getList());
                                // The adapter is null here when the first page was empty, so the
                                // first non-empty append creates and attaches it.
                                if (adapter == null) {
                                    adapter = new Scroll_ListAdapter(getActivity(), list);
                                    fragmentRecycle.setAdapter(adapter);
                                } else adapter.notifyDataSetChanged();
                            } else ToastTools.toast("已经加载全部数据");

                        }
                    }
                }
            }
        });
    }
}
