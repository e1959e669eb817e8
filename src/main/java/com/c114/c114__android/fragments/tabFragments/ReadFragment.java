/*
 * Shows the user's read forum reminders in a pull-to-refresh list with paging and an empty-state
 * panel. getData fetches a page of "notice" reminders with the isread() flag and builds a new
 * Remind_adapter over listdata; getMoreData appends later pages into that list. onFirstUserVisible
 * runs the first load and wires refresh and load-more to both loaders through the shared page
 * counter. A failed first load, a null body or an empty first page shows lineEmpty with the
 * nocontent_string4 text.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Remind_adapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.RemindBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class ReadFragment extends BaseFragment {
    /** The reminders listed: "1" the read ones. */
    protected String isread() {
        return "1";
    }

    /**
     * Page sent with each request: 1 on first load and refresh, raised by one per load-more.
     */
    private int page;
    Unbinder unbinder;
    private Remind_adapter adapter;
    /**
     * Rows the current adapter shows; getMoreData grows this list and refresh clears it.
     */
    private List<RemindBean.ListBean> listdata;
    @BindView(R.id.person_message_recycle)
    PullLoadMoreRecyclerView readRecycle;
    @BindView(R.id.text_nocontent)
    TextView nocontent;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    private void getData(int page) {
        // Both callbacks end the pull animation; an error shows the empty panel but leaves any
        // rows already in the adapter untouched.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getRemindMessage("notice", isread(), ParamsUntil.getUserName(), ParamsUntil.getPow(), page), new BaseSubscriber1<Response<RemindBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    lineEmpty.setVisibility(View.VISIBLE);
                    nocontent.setText(R.string.nocontent_string4);
                    readRecycle.setPullLoadMoreCompleted();
                }

            }

            @Override
            public void onNext(Response<RemindBean> response) {
                if (getActivity() != null) {
                    readRecycle.setPullLoadMoreCompleted();
                    // Hidden first so that a successful reply clears a panel left by an earlier
                    // error or empty page; the branches below show it again when needed.
                    lineEmpty.setVisibility(View.GONE);
                    // A null body shows the empty panel; a null list is left as it is.
                    if (response.body() == null) {
                        lineEmpty.setVisibility(View.VISIBLE);
                        nocontent.setText(R.string.nocontent_string4);
                        return;
                    }
                    listdata = response.body().getList();
                    if (listdata != null) {
                        // A non-empty page replaces the adapter outright, so each refresh starts
                        // from fresh rows; an empty one shows the panel and a toast.
                        if (listdata.size() > 0) {
                            adapter = new Remind_adapter(getActivity(), listdata);
                            readRecycle.setAdapter(adapter);
                        } else {
                            lineEmpty.setVisibility(View.VISIBLE);
                            nocontent.setText(R.string.nocontent_string4);
                            ToastTools.toast("暂时没有已读提醒");
                        }}
                }
            }
        });
    }
    /**
     * Adds the next page to listdata; it adds nothing unless listdata and adapter were set by getData.
     */
    private void getMoreData(int page){
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getRemindMessage("notice", isread(), ParamsUntil.getUserName(), ParamsUntil.getPow(), page), new BaseSubscriber1<Response<RemindBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    readRecycle.setPullLoadMoreCompleted();
                }

            }

            @Override
            public void onNext(Response<RemindBean> response) {
                if (getActivity() != null) {
                    readRecycle.setPullLoadMoreCompleted();
                    // For example, with 20 rows shown and 10 more returned, listdata holds 30 and
                    // the list redraws; an empty page only shows the toast that all reminders are
                    // loaded.
                    List<RemindBean.ListBean> more = response.body() != null ? response.body().getList() : null;
                    if (more == null || listdata == null || adapter == null) {
                        return;
                    }
                    if (more.size() > 0) {
                        listdata.addAll(more);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastTools.toast("已经加载全部提醒");
                    }
                }
            }

        });
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message_person;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Binds readRecycle, nocontent and lineEmpty; onDestroyView releases them through
        // unbinder.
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
        page = 1;
        // The spinner stays until the first reply or error calls setPullLoadMoreCompleted.
        readRecycle.setRefreshing(true);
        getData(page);

        // Connects the list's gestures: load-more moves to the next page, and refresh restarts
        // from page 1.
        new RecyclerView_Pull_Load(getActivity(), readRecycle) {
            @Override
            public void loadMore() {
                // Raised before the request, so the first load-more asks for page 2.
                page += 1;
                getMoreData(page);

            }

            @Override
            public void resh() {
                // Clearing before the reload keeps old rows from staying on screen; if the first
                // load never succeeded, there is nothing to clear.
                if (listdata != null) {
                    listdata.clear();
                }
                page = 1;
                getData(page);
                // This notify redraws the emptied list at once; getData later swaps in a new
                // adapter if its reply has rows.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

    }

}
