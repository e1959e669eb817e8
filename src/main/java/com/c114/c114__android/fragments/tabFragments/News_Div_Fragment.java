/*
 * Shows paged news from the getDivNews endpoint in a pull-to-refresh list, sending the user token
 * and a page number with each request. When the tab is first shown, getData loads page 1 and
 * installs a new adapter. Pull-up increments page and calls getMoreData, which appends into that
 * list and adapter. A refresh clears the list and loads page 1 again. If a first-page load fails,
 * a DialogTishi offers a retry; a failed load-more only stops the indicator.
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
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class News_Div_Fragment extends BaseFragment {
	@BindView(R.id.recy_div_news)
	PullLoadMoreRecyclerView recyDivNews;
	Unbinder unbinder;
	private Scroll_ListAdapter adapter;
	private List<Scroll_ListBean.ListBean> list_div;
	private int page;

	/**
	 * Replaces list_div and the adapter with the reply's list. Both the first load and the refresh
	 * come through here.
	 */
	private void getData(int page) {
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getDivNews(ParamsUntil.getToken(), page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
			@Override
			public void onError(Throwable e) {
				recyDivNews.setPullLoadMoreCompleted();
				new DialogTishi(4, getActivity()) {
					@Override
					public void sure() {
						// The retry always asks for page 1, whatever page failed, and leaves the
						// page field unchanged.
						getData(1);
					}
				};
			}

			@Override
			public void onNext(Response<Scroll_ListBean> response) {
				if (response != null) {
					recyDivNews.setPullLoadMoreCompleted();
					if (response.body() == null) {
						return;
					}
					list_div = response.body().getList();
					adapter = new Scroll_ListAdapter(getActivity(), list_div);
					recyDivNews.setAdapter(adapter);
				}
			}
		});
	}

	/**
	 * Appends a later page to list_div using the adapter that getData created. A reply with no
	 * body is ignored after the indicator stops.
	 */
	private void getMoreData(int page) {
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getDivNews(ParamsUntil.getToken(), page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
			@Override
			public void onError(Throwable e) {
				recyDivNews.setPullLoadMoreCompleted();
			}

			@Override
			public void onNext(Response<Scroll_ListBean> response) {
				if (response != null) {
					recyDivNews.setPullLoadMoreCompleted();
					if (response.body() == null) {
						return;
					}
					list_div.addAll(response.body().getList());
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_new_div;
	}

	@Override
	protected void onFirstUserVisible() {
		page = 1;
		recyDivNews.setRefreshing(true);
		getData(page);
		new RecyclerView_Pull_Load(getActivity(), recyDivNews) {
			@Override
			public void loadMore() {
				// page is incremented before the request. For example, after the first load the
				// first pull-up asks for page 2.
				page++;
				getMoreData(page);
			}

			@Override
			public void resh() {
				// The old rows are cleared and the adapter is notified so they vanish at once.
				// getData then installs a new adapter when page 1 arrives.
				if (list_div != null) {
					list_div.clear();
				}
				page = 1;
				getData(page);
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		};
		// Passes the list view with the key "new" to a BaseFragment helper.
		inlister1(recyDivNews, "new");
	}

	@Override
	protected void initViewsAndEvents(View view) {
		unbinder = ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the binding, which sets recyDivNews to null when the fragment's view is
		// destroyed.
		unbinder.unbind();
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected void onUserInvisible() {
	}
}
