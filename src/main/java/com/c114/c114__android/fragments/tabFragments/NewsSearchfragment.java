/*
 * Runs a news search for the keyword stored in ShareStorage and shows the matches in a
 * pull-to-refresh list. If the first page fails or comes back empty, an empty-state panel is shown
 * instead. getNewsData encodes the keyword once, loads page 1 through getNewsOnew and installs the
 * pull handlers. Pull-up calls getMoreDatanews to append later pages. The encoded keyword and page
 * are shared by all of these paths, and the bindings are released in onDestroy.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import retrofit2.Response;

public class NewsSearchfragment extends BaseFragment {

	@BindView(R.id.line_empty)
	LinearLayout lineEmpty;

	@BindView(R.id.news_result_search)
	PullLoadMoreRecyclerView recyResultSearch;
	@BindView(R.id.text_nocontent)
	TextView tv_nocontent;
	private String type_search;
	private Scroll_ListAdapter adapter;
	private List<Scroll_ListBean.ListBean> listdata_news;
	Unbinder unbinder;
	private int page;
	private Dialog mDialog;
	/**
	 * The search keyword after spaces are replaced by '|' and the result is URL-encoded as GB2312.
	 * The same value is reused for every page request and every refresh.
	 */
	private String keyValue;

	private void getNewsData() {
		try {
			keyValue = ShareStorage.getsearchkey();
			// For example, "a b" becomes "a|b", and URLEncoder then turns the '|' into %7C, giving
			// "a%7Cb".
			keyValue = keyValue.replace(" ", "|");
			keyValue = URLEncoder.encode(keyValue, "gb2312");
			// Every new search starts from page 1. The pull handler below raises or resets this
			// same field.
			page = 1;
			getNewsOnew(page, keyValue);

			new RecyclerView_Pull_Load(getActivity(), recyResultSearch) {
				@Override
				public void loadMore() {
					page++;
					getMoreDatanews(page, keyValue);
				}

				@Override
				public void resh() {
					if (listdata_news != null) {
						listdata_news.clear();
					}
					page = 1;
					getNewsOnew(page, keyValue);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			};
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 得到更多新闻内容
	 */
	private void getMoreDatanews(int page, String keyValue) {
		// Appends the requested page to listdata_news using the existing adapter. An empty page
		// only shows a toast saying no more related news was found.
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getPostNewsSearch(keyValue, page, ParamsUntil.getToken()), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
					@Override
					public void onError(Throwable e) {
						if (getActivity() != null) {
							recyResultSearch.setPullLoadMoreCompleted();
						}
					}

					@Override
					public void onNext(Response<Scroll_ListBean> response) {
						// getActivity() returns null once the fragment has left its activity. In
						// that case the reply is ignored and the view is left untouched.
						if (response != null && getActivity() != null) {
							recyResultSearch.setPullLoadMoreCompleted();
							if (response.body().getList().size() == 0)
								ToastTools.toast("没有更多相关新闻");
							else {
								listdata_news.addAll(response.body().getList());
								adapter.notifyDataSetChanged();
							}
						}
					}
				});
	}

	/**
	 * 获取新闻内容
	 */
	private void getNewsOnew(int page, String key) {
		// Loads the first page of results. Both a failure and an empty list switch to the empty
		// panel with a "sorry, nothing related was found" message. Only a non-empty reply shows
		// the list and creates the adapter that getMoreDatanews later relies on.
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getPostNewsSearch(key, page, ParamsUntil.getToken()),
				new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
					@Override
					public void onError(Throwable e) {
						if (getActivity() != null) {
							recyResultSearch.setPullLoadMoreCompleted();
							recyResultSearch.setVisibility(View.GONE);
							lineEmpty.setVisibility(View.VISIBLE);
							tv_nocontent.setText("抱歉，没有搜索到相关内容");
						}
					}

					@Override
					public void onNext(Response<Scroll_ListBean> response) {
						if (response != null && getActivity() != null) {
							recyResultSearch.setPullLoadMoreCompleted();
							// The list reference is replaced by the response's list, so later
							// appends go into the data this adapter displays.
							listdata_news = response.body().getList();
							if (listdata_news.size() == 0) {
								recyResultSearch.setVisibility(View.GONE);
								lineEmpty.setVisibility(View.VISIBLE);
								tv_nocontent.setText("抱歉，没有搜索到相关内容");
							} else {
								recyResultSearch.setVisibility(View.VISIBLE);
								lineEmpty.setVisibility(View.GONE);
								adapter = new Scroll_ListAdapter(getActivity(), listdata_news);
								recyResultSearch.setAdapter(adapter);
							}
						}
					}
				});
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_news_search;
	}

	@Override
	protected void onFirstUserVisible() {
		// getNewsData starts the request and sets up the pull handlers before the refresh
		// indicator is turned on.
		getNewsData();
		recyResultSearch.setRefreshing(true);

	}

	@Override
	protected void initViewsAndEvents(View view) {
		unbinder = ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unlike the other tab fragments, the binding is released in onDestroy, so the views stay
		// assigned between onDestroyView and onDestroy.
		unbinder.unbind();
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected void onUserInvisible() {
	}
}
