/*
 * Shows the home news tab: a header with an auto-scrolling 16:9 banner, a page indicator, an
 * optional ad strip and a rotating newsflash line sits above a vertical list of news items. When
 * the tab is first shown, getTopData passes four requests to HttpUtils.execute3 and gets their
 * results back as one NewsFristZipBean. From that reply it fills the banner, the newsflash line
 * and the list, spreading big-picture items among small-picture items. getListData1 appends later
 * pages when scrolling nears the end, and it relies on the page counter, dataList and the
 * smallAdapter that getTopData creates. Swipe-to-refresh waits three seconds, then resets the page
 * and lists and reloads from page one.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.c114.c114__android.ACache.ADshow;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.adapters.KuaixunListAdapter;
import com.c114.c114__android.adapters.Small_PicAdapter;
import com.c114.c114__android.adapters.TopStoriesAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.BigPicBean;
import com.c114.c114__android.beans.NewsFristZipBean;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.common.util.DataCleanManager;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.c114__android.tools.EndlessRecyclerViewScrollListener;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.widget.AutoScrollTextView;
import com.c114.c114__android.widget.DialogTishi;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zanlabs.widget.infiniteviewpager.InfiniteViewPager;
import com.zanlabs.widget.infiniteviewpager.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FristFragment extends BaseFragment {


    private SwipeRefreshLayout mRefreshLayout;//刷新控件
    private RecyclerView rvNews_list;//recyclerview控件
    private InfiniteViewPager mViewPager;//topviewpage控件
    /**
     * topList feeds the banner, while smallPicList and bigPicList hold one reply's items before
     * they are merged. dataList is the merged list given to the news adapter; it is created once
     * and then appended to across pages and refreshes.
     */
    private List<BigPicBean.DataBean> topList, smallPicList,bigPicList, dataList;//topviewpage数据
    private CirclePageIndicator mIndicator;//viewpage指示器（点）
    private TopStoriesAdapter topStoriesAdapter;//topviewpage适配器
    private RecyclerViewHeader rvHeader;//Viewpage布局控件
    /**
     * smallAdapter is rebuilt on each successful getTopData reply and is the instance getListData1
     * notifies after appending.
     */
    private Small_PicAdapter listAdapter, smallAdapter;
    /**
     * Main-thread handler that runs the delayed refresh; onDestroy clears its pending work.
     */
    private Handler mHandler = new Handler();
    private RelativeLayout rea_ad;//广告位
    private ImageView delegate_ad;
    private ImageView ad_img;
    private int toptextHeight;

    private KuaixunListAdapter adapter;
    /**
     * The first four newsflash items, kept in the same order as the scrolling titles so a clicked
     * position maps straight to its item.
     */
    private List<Scroll_ListBean.ListBean> kuaixunData;
    private ListView list_kuaixun;
    private LinearLayout line_kun;

    private TextView tv_kuaixun, tv_kuaixun_time;
    private ImageView img_newsflash;
    private AutoScrollTextView vers_text;

    /**
     * Sizes the ad image to full screen width and one seventh of that as height, e.g. 1080 px wide
     * gives 154 px; height(..., true) uses the same width/7 term.
     */
    private void adimg(ImageView ad_img) {
        ViewGroup.LayoutParams paramsad = ad_img.getLayoutParams();
        paramsad.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        paramsad.height = paramsad.width * 1 / 7;
        ad_img.setLayoutParams(paramsad);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_frist;
    }

    @Override
    protected void initViewsAndEvents(View v) {
        mRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        rvNews_list = (RecyclerView) v.findViewById(R.id.rv_news_list);
        inlister(rvNews_list, "new");
        rvHeader = (RecyclerViewHeader) v.findViewById(R.id.rv_header);
        // The header starts at its no-ad height (banner plus 62dp).
        height(rvHeader, false);
        mViewPager = (InfiniteViewPager) v.findViewById(R.id.view_pager);
        heightViewPage(mViewPager);
        mIndicator = (CirclePageIndicator) v.findViewById(R.id.indicatorF);
        rea_ad = (RelativeLayout) v.findViewById(R.id.rea_ad);
        line_kun = (LinearLayout) v.findViewById(R.id.kun_line);

        ad_img = (ImageView) v.findViewById(R.id.ad_img);
        ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Web_ShowActivity.class);
                // The ad link is read from ADshow at click time, not when the listener is set.
                intent.putExtra("weburl", ADshow.ad2link(getActivity()));
                getActivity().startActivity(intent);
            }
        });
        delegate_ad = (ImageView) v.findViewById(R.id.delegate_ad);
        delegate_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the ad strip is paired with resizing the header to its no-ad height so
                // the header matches what is still shown.
                rea_ad.setVisibility(View.GONE);
                height(rvHeader, false);
            }
        });
        tv_kuaixun = (TextView) v.findViewById(R.id.text_kuaixun);
        img_newsflash = (ImageView) v.findViewById(R.id.img_newsflash);
        tv_kuaixun_time = (TextView) v.findViewById(R.id.text_kuai_time);
        vers_text = (AutoScrollTextView) v.findViewById(R.id.vers_text);


        mIndicator.setCentered(false);
        rvNews_list.setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews_list.setLayoutManager(manager);
        rvHeader.attachTo(rvNews_list);//添加viewpage布局
        //加载更多
        rvNews_list.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager, getActivity()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();

            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 提交刷新请求
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 更新数据
                        isfrist = false;
                        // Records the refresh time in the shared application field and clears the
                        // internal cache before refetching.
                        C114Application.IMAGRESHTIME = GetDate.getData();
                        DataCleanManager.cleanInternalCache(getActivity());
                        // Resets paging so the next loadMore asks for page 2 again.
                        page = 1;
                        // The lists are cleared in place: getTopData appends to dataList, so
                        // clearing it first keeps the old items from appearing twice.
                        if (topList != null) {
                            topList.clear();
                        }
                        if (dataList != null) {
                            dataList.clear();
                        }
                        getTopData(1);
                        // The existing adapters are notified of the cleared lists; getTopData
                        // builds new adapters when its reply is handled.
                        if (topStoriesAdapter != null) {
                            topStoriesAdapter.notifyDataSetChanged();
                        }
                        if (smallAdapter != null) {
                            smallAdapter.notifyDataSetChanged();
                        }
                        // 更新完后调用该方法结束刷新
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 3000);
            }
        });

    }


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed refresh so it cannot run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        //停止公告滚动
        if (vers_text != null) {
            vers_text.stopScroll();
        }
    }


    /**
     * 按屏幕宽度设置顶部viewpage的高度（16:9）
     *
     * @param mViewPager
     */
    private void heightViewPage(InfiniteViewPager mViewPager) {
        // Example: a 1080 px width gives 1080*9/16 = 607 px after integer division.
        ViewGroup.LayoutParams paramsvp = mViewPager.getLayoutParams();
        paramsvp.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        paramsvp.height = paramsvp.width * 9 / 16;
        mViewPager.setLayoutParams(paramsvp);
    }


    /**
     * 计算header头布局的高度
     */
    private void height(RecyclerViewHeader rvHeader, boolean withAd) {
        // Height is the 16:9 banner height plus 62dp, and with the ad it also adds width/7 for the
        // ad image plus 2dp. For a 1080 px screen that is 607 px + 62dp, or 607 + 154 px + 64dp
        // with the ad.
        if (withAd) {
            ViewGroup.LayoutParams params = rvHeader.getLayoutParams();
            params.width = ScreenWH.getScreenWidth(C114Application.getmContext());
            params.height = params.width * 9 / 16 + DensityUtil.dip2px(getActivity(), 62f)
                    + params.width * 1 / 7 + DensityUtil.dip2px(getActivity(), 2f);
            rvHeader.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = rvHeader.getLayoutParams();
            params.width = ScreenWH.getScreenWidth(C114Application.getmContext());
            params.height = params.width * 9 / 16 + DensityUtil.dip2px(getActivity(), 62f);
            rvHeader.setLayoutParams(params);
        }
    }

    private boolean isfrist = true;

    /*
    加载更多触发事件
     */
    private int page = 1;

    /**
     * Because page is advanced before the request, a retry from the error dialog asks for the same
     * advanced page number.
     */
    private void loadMore() {
        showDialog();
        page++;
        getListData1(page);


    }

    @Override
    protected void onFirstUserVisible() {
        showDialog();
        getTopData(1);//获取页面数据
    }

    /**
     * 设置内容界面
     *
     * @param page
     */
    private void getListData1(final int page) {
        /*page请求开始的页数
         */

        HttpUtils.execute1(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity()))
                .getfristListResult(page), RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getBigPicResult(page + 1),

                new BaseSubscriber1<Response<BigPicBean>>(getActivity(), false) {
                    // The list page comes first, then the big pictures.
                    private boolean first = true;

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress dialog is closed, and the retry dialog shows it
                        // again and requests the same page.
                        dismissProgressDialog();
                        new DialogTishi(4, getActivity()) {
                            @Override
                            public void sure() {
                                showDialog();
                                getListData1(page);
                            }
                        };

                    }

                    @Override
                    public void onNext(Response<BigPicBean> response) {

                        if (response != null) {
                            dismissProgressDialog();
                            // dataList is normally created by getTopData; it is created here only
                            // if still missing.
                            if (dataList == null) {
                                dataList = new ArrayList<BigPicBean.DataBean>();

                            }
                            // The first reply is the small-picture list, whatever its size.
                            if (first) {
                                first = false;
                                smallPicList = response.body().getData();

                            } else if (response.body().getData().size() >= 3 && response.body().getData().size() <= 10) {
                                // A second reply of 3 to 10 items is taken as the big-picture list.
                                bigPicList = response.body().getData();
                                // index is the spacing of big pictures in the merged list: with 3
                                // big and 20 small items, sum is 23 and index is 23 / 3 = 7.
                                int bigsize = bigPicList.size();
                                int smallsize = smallPicList.size();
                                int sum = bigsize + smallsize;
                                int index = sum / bigsize;
                                // 把大图按等间隔插入小图列表
                                for (int i = 0; i < bigPicList.size(); i++) {

                                    // Each big picture goes to position index*(i+1)-1, i.e. 6, 13
                                    // and 20 in the example. Inserting in rising order leaves
                                    // earlier insertions in place, and the position never exceeds
                                    // the list's current size.
                                    int a = index * (i + 1);
                                    smallPicList.add(a - 1, bigPicList.get(i));
                                }
                                // The merged page is appended after earlier pages; if the second
                                // reply falls outside 3 to 10 items, this page adds nothing to
                                // dataList.
                                dataList.addAll(smallPicList);
                            }


                            // smallAdapter was built by getTopData over dataList, so notifying it
                            // shows the appended items.
                            smallAdapter.notifyDataSetChanged();


                        }


                    }
                }

        );


    }


    /**
     * 设置topviewpage
     *
     * @param page
     */
    private void getTopData(final int page) {
        /*page请求开始的页数
         */
        if (vers_text != null) {
            // Stops the newsflash scroll before reloading; onNext restarts it only when enough
            // items arrive.
            vers_text.stopScroll();
        }

        // The four requests are big-picture page `page`, the newsflash list with the stored token,
        // list page `page`, and big-picture page `page + 1`. The reply exposes the results through
        // getTopData, getKuaixunData, getSmallPicData and getBigPicData.
        HttpUtils.execute3(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity()))
                        .getBigPicResult(page), RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity()))
                        .getKuaixunResult(ParamsUntil.getToken()),
                RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity()))
                        .getfristListResult(page),
                RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getBigPicResult(page + 1),
                new BaseSubscriber1<NewsFristZipBean>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Retry uses the same page, re-showing the progress dialog first.
                        new DialogTishi(4, getActivity()) {
                            @Override
                            public void sure() {
                                showDialog();
                                getTopData(page);
                            }
                        };

                    }

                    @Override
                    public void onNext(NewsFristZipBean response) {
                        dismissProgressDialog();
                        if (response != null) {
                            topList = response.getTopData().body().getData();

                            // Each reply builds a new banner adapter from topList rather than
                            // updating the old one.
                            topStoriesAdapter = new TopStoriesAdapter(getActivity(), topList);

                            mViewPager.setAdapter(topStoriesAdapter);
                            // The banner auto-advances; onStart and onStop resume and pause it.
                            mViewPager.setAutoScrollTime(3000);
                            mViewPager.startAutoScroll();

                            mIndicator.setViewPager(mViewPager, 0);

                            // Keeps the indicator 5dp in from the screen's right edge and 8dp
                            // above the banner's bottom. Its width is only known after layout,
                            // hence the global layout listener, which runs on each layout pass.
                            mIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    int indicatorWidth = mIndicator.getWidth();

                                    mIndicator.setX(ScreenWH.getScreenWidth(C114Application.getmContext()) - indicatorWidth -
                                            DensityUtil.dip2px(getActivity(), 5f));
                                    mIndicator.setY(mViewPager.getHeight() - DensityUtil.dip2px(getActivity(), 8f));
                                }
                            });
                            //设置快讯显示
                            List<String> kuaixunText = new ArrayList<>();
                            List<Scroll_ListBean.ListBean> list = response.getKuaixunData().body().getList();
                            // The newsflash line is filled only when more than four items arrive,
                            // and then only the first four are used; with four or fewer, the line
                            // keeps its earlier state.
                            if (list != null && list.size() > 4) {
                                kuaixunData = new ArrayList<>();
                                for (int i = 0; i < 4; i++) {
                                    kuaixunData.add(list.get(i));
                                    kuaixunText.add(list.get(i).getTitle());
                                }
                                // Shows the first title at once, then hands the full list over for
                                // scrolling.
                                vers_text.setText(kuaixunText.get(0));
                                vers_text.setList(kuaixunText);
                                vers_text.startScroll();
                                vers_text.setClickLisener(new AutoScrollTextView.ItemClickLisener() {
                                    @Override
                                    public void onClick(int position) {
                                        Scroll_ListBean.ListBean data = kuaixunData.get(position);
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), NewsShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        // A linkid other than null or "0" takes priority as the
                                        // article id, else the item's own id is used; if both are
                                        // missing, no id goes in the bundle.
                                        if (data.getLinkid() != null && !data.getLinkid().equals("0")) {
                                            bundle.putString("id", data.getLinkid());
                                        } else if (data.getId() != null) {
                                            bundle.putString("id", data.getId());
                                        }
                                        bundle.putString("img", data.getImg());

                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                                // Reveals the newsflash row and swaps the text label for the icon.
                                line_kun.setVisibility(View.VISIBLE);
                                tv_kuaixun.setVisibility(View.GONE);
                                img_newsflash.setVisibility(View.VISIBLE);
                                // The update time shown is that of the first of the four items.
                                tv_kuaixun_time.setText("( 最新更新：" + StringUtils.friendly_time_M_D(kuaixunData.get(0).getDate()) + " )");

                            }
                            if (dataList == null) {
                                dataList = new ArrayList<BigPicBean.DataBean>();

                            }
                            smallPicList = response.getSmallPicData().body().getData();
                            bigPicList = response.getBigPicData().body().getData();
                            // Big pictures are merged only when at least three arrive; with fewer,
                            // this reply adds nothing to dataList.
                            if (bigPicList != null && smallPicList != null && bigPicList.size() >= 3) {
                                int bigsize = bigPicList.size();
                                int smallsize = smallPicList.size();
                                int sum = bigsize + smallsize;
                                // Same even spacing as in getListData1, but with no upper limit on
                                // the big-picture count.
                                int index = sum / bigsize;
                                // 把大图按等间隔插入小图列表
                                for (int i = 0; i < bigPicList.size(); i++) {

                                    int a = index * (i + 1);
                                    smallPicList.add(a - 1, bigPicList.get(i));
                                }
                                dataList.addAll(smallPicList);
                            }
                            // A new adapter over dataList replaces the old one on every successful
                            // reply; getListData1 later notifies this instance.
                            smallAdapter = new Small_PicAdapter(getActivity(), dataList,
                                    ScreenWH.getScreenWidth(C114Application.getmContext()));
                            rvNews_list.setAdapter(smallAdapter);

                            rvNews_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                                    .colorResId(R.color.divider_grey)
                                    .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                                    .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                                            getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                                    .build());


                        }


                    }
                }

        );


    }

    @Override
    public void onStart() {
        super.onStart();
  /*
      开启viewpage 自动切换图片
     */
        if (mViewPager != null) {
            // Resumes banner scrolling when the fragment starts again; the field is null until
            // initViewsAndEvents has run.
            mViewPager.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
  /*
      关闭viewpage 自动切换
      */
        if (mViewPager != null) {
            // Pauses banner scrolling while the fragment is stopped; onStart resumes it.
            mViewPager.stopAutoScroll();
        }
        super.onStop();
    }
}
