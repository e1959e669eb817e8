/*
 * Shows paged news from the getBusNews endpoint in a pull-to-refresh list. Each request sends the
 * user token and a page number. When the tab is first shown, getData loads page 1 and installs a
 * new adapter. Pull-up increments page and calls getMoreData, which appends into that list and
 * adapter. A refresh clears the list and reloads page 1. page, list_bus and adapter are shared by
 * these paths.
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
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

public class News_Bus_Fragemnt extends BaseFragment {
	@BindView(R.id.recy_bus_news)
	PullLoadMoreRecyclerView recyBusNews;
	Unbinder unbinder;
	private Scroll_ListAdapter adapter;
	private List<Scroll_ListBean.ListBean> list_bus;
	private int page;

	/**
	 * Replaces list_bus and the adapter with the reply's list. The page-1 load and the refresh
	 * both use this path.
	 */
	private void getData(int page) {
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getBusNews(ParamsUntil.getToken(), page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
			@Override
			public void onError(Throwable e) {
				// A failure only stops the loading indicator; no retry is offered here.
				recyBusNews.setPullLoadMoreCompleted();
			}

			@Override
			public void onNext(Response<Scroll_ListBean> response) {
				if (response != null) {
					recyBusNews.setPullLoadMoreCompleted();
					if (response.body() == null) {
						return;
					}
					list_bus = response.body().getList();
					adapter = new Scroll_ListAdapter(getActivity(), list_bus);
					recyBusNews.setAdapter(adapter);
				}
			}
		});
	}

	/**
	 * Appends the reply's items to list_bus. This assumes getData has already set list_bus and
	 * adapter.
	 */
	private void getMoreData(int page) {
		HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getBusNews(ParamsUntil.getToken(), page), new BaseSubscriber1<Response<Scroll_ListBean>>(getActivity(), false) {
			@Override
			public void onError(Throwable e) {
				recyBusNews.setPullLoadMoreCompleted();
			}

			@Override
			public void onNext(Response<Scroll_ListBean> response) {
				if (response != null) {
					recyBusNews.setPullLoadMoreCompleted();
					if (response.body() == null) {
						return;
					}
					list_bus.addAll(response.body().getList());
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_news_bus;
	}

	@Override
	protected void onFirstUserVisible() {
		page = 1;
		recyBusNews.setRefreshing(true);
		getData(page);
		new RecyclerView_Pull_Load(getActivity(), recyBusNews) {
			@Override
			public void loadMore() {
				// For example, after the first load page is 1, so the first pull-up requests page
				// 2 and the next requests page 3.
				page++;
				getMoreData(page);
			}

			@Override
			public void resh() {
				// page is reset before the list is cleared and reloaded, so the next pull-up again
				// asks for page 2.
				page = 1;
				if (list_bus != null) {
					list_bus.clear();
				}
				getData(page);
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		};
		// Passes the list view with the key "new" to a BaseFragment helper, the same key
		// News_Div_Fragment uses.
		inlister1(recyBusNews, "new");
	}

	@Override
	protected void initViewsAndEvents(View view) {
		unbinder = ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Sets recyBusNews to null. The network callbacks here do not check for that before using
		// it.
		unbinder.unbind();
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	protected void onUserInvisible() {
	}
}
