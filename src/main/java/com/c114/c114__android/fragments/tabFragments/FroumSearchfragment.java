/*
 * Shows forum search results for the search key stored in ShareStorage, fetched page by page from
 * the forum API. When the fragment first becomes visible, it resets to page 1 and requests
 * results. Each response is decoded as GBK and parsed from XML into a list. The list then either
 * gets a new load-more adapter or the empty-state view. The adapter's load-more listener raises
 * the shared page counter and calls loadMoreData. That method either appends the next page or ends
 * paging with a footer. A first entry with non-null info is treated as a no-results reply in both
 * paths.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.From_search_resultAdapter;
import com.c114.c114__android.adapters.SearchReasultAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.tools.XmlUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ShareStorage;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.ResponseBody;

public class FroumSearchfragment extends BaseFragment {
    RecyclerView recyResultSearch;
    private BaseRecyclerAdapter<FroumBean.ListBean> adapter;
    /**
     * Holds only the most recently parsed page, because each response overwrites it; the
     * accumulated rows live in the adapter.
     */
    private List<FroumBean.ListBean> listdata_froum;
    private SearchReasultAdapter adapter_froum;
    private String keyValue;
    /**
     * One-based page index shared by the first load and load-more: getFroumData resets it to 1,
     * and the load-more listener increments it before each request.
     */
    private int page;
    private LinearLayout lineEmpty;
    private TextView tv_nocontent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_froum_search;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        // Only wires up views and decoration here; no request is made until the fragment first
        // becomes visible.
        recyResultSearch = view.findViewById(R.id.froum_result_search);
        lineEmpty = view.findViewById(R.id.line_empty);
        tv_nocontent = view.findViewById(R.id.text_nocontent);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself on updates.
        recyResultSearch.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyResultSearch.setLayoutManager(layoutManager);
        // Dividers use the divider_height0 thickness, inset by spacing_normal_high on both left
        // and right.
        recyResultSearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onFirstUserVisible() {
        // Closes any progress dialog already up before showing one; the request callbacks below
        // dismiss it again.
        dismissProgressDialog();
        showDialog();
        getFroumData();

    }

    @Override
    protected void onUserVisible() {


    }

    @Override
    protected void onUserInvisible() {
    }


    private void getFroumData() {
        // Resetting to 1 makes every call a fresh first-page search rather than continuing a
        // previous one.
        page = 1;
        getFroumOne();
    }

    private void getFroumOne() {
        // The key is read from ShareStorage when the request is built, so it reflects whatever
        // search was stored last.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getPOstgetFroumSearch(ShareStorage.getsearchkey(), page), new BaseSubscriber1<ResponseBody>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                // The fragment may be detached by the time the callback runs; view work is skipped
                // when there is no activity.
                if (getActivity() != null) {
                    dismissProgressDialog();
                    recyResultSearch.setVisibility(View.GONE);
                    lineEmpty.setVisibility(View.VISIBLE);
                    // A failed request shows the same empty-state text as a search with no
                    // matches.
                    tv_nocontent.setText("抱歉，没有搜索到相关内容");
                }

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (getActivity() != null) {
                    dismissProgressDialog();
                }

                if (responseBody != null && getActivity() != null) {

                    try {
                        byte[] bytes = responseBody.bytes();
                        // The body is decoded as GBK before XML parsing; decoding with another
                        // charset would garble the Chinese text.
                        String string = new String(bytes, 0, bytes.length, "gbk");
                        listdata_froum = XmlUntil.xmlParseStringToList(string);
                        // A null or empty parse result falls through with the dialog closed and
                        // neither the list nor the empty state changed.
                        if (listdata_froum != null && listdata_froum.size() > 0) {
                            // A null info on the first entry marks a real result page; any
                            // non-null info switches to the empty-state view.
                            if (listdata_froum.get(0).getInfo() == null) {
                                recyResultSearch.setVisibility(View.VISIBLE);
                                lineEmpty.setVisibility(View.GONE);
                                // A new adapter is built on each first load, seeded with this
                                // page's list, so earlier results are dropped.
                                adapter = From_search_resultAdapter.adapter_search(getActivity(), listdata_froum, R.layout.item_listview_hot);
                                adapter.openLoadAnimation(false);
                                adapter.openLoadingMore(true);
                                adapter.setLoadMoreType(LoadType.CUSTOM);
                                adapter.setOnLoadMoreListener(new RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        // The counter is raised before the request, e.g. after the
                                        // first page the first scroll trigger fetches page 2.
                                        page++;
                                        loadMoreData(page);
                                    }
                                });
                                recyResultSearch.setAdapter(adapter);
                            } else {
                                recyResultSearch.setVisibility(View.GONE);
                                lineEmpty.setVisibility(View.VISIBLE);
                                tv_nocontent.setText("抱歉，没有搜索到相关内容");
                            }


                        }

                    } catch (Exception e) {
                        // Read or parse failures are only logged; the views keep whatever state
                        // they had, with the dialog already closed.
                        e.printStackTrace();
                    }


                }
            }
        });


    }

    private void loadMoreData(int page) {

        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getPOstgetFroumSearch(ShareStorage.getsearchkey(), page), new BaseSubscriber1<ResponseBody>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    // A failed page ends the adapter's loading state with false, the same call
                    // used below when paging stops.
                    adapter.notifyDataChangeAfterLoadMore(false);
                }

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (responseBody != null && getActivity() != null) {

                    try {
                        byte[] bytes = responseBody.bytes();
                        String string = new String(bytes, 0, bytes.length, "gbk");
                        listdata_froum = XmlUntil.xmlParseStringToList(string);
                        if (listdata_froum != null && listdata_froum.size() > 0) {
                            if (listdata_froum.get(0).getInfo() == null) {
                                // Appends the new page to the adapter's rows and passes true so
                                // further load-more requests stay enabled.
                                adapter.notifyDataChangeAfterLoadMore(listdata_froum, true);
                            } else {
                                // The footer is inflated with no parent, so the
                                // match-parent/wrap-content params set below give it its width.
                                View footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
                                TextView footerText = footerView.findViewById(R.id.tv_footer);
                                footerText.setText("- 已经展示所有相关内容 -");
                                adapter.notifyDataChangeAfterLoadMore(false);
                                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                adapter.addFooterView(footerView);
                            }
                        } else {
                            // An empty or unparseable page ends paging the same way as an
                            // info-marked reply: loading stops and the end footer is added.
                            View footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
                            TextView footerText = footerView.findViewById(R.id.tv_footer);
                            footerText.setText("- 已经展示所有相关内容 -");
                            adapter.notifyDataChangeAfterLoadMore(false);
                            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            adapter.addFooterView(footerView);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


    }

    /**
     * On message 0, replaces the list's adapter with a SearchReasultAdapter over the latest parsed
     * page.
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    adapter_froum = new SearchReasultAdapter(getActivity(), listdata_froum);
                    recyResultSearch.setAdapter(adapter_froum);
                    break;

            }
        }
    };

}
