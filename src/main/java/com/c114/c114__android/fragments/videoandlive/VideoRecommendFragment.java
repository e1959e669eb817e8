/*
 * Builds the recommended-video list. On first visibility it shows the refresh spinner and sends
 * four page requests, each with a different id string. HttpUtils.exZip4 hands back one ExZip with
 * the four responses. onNext uses z1 for the banner, then fills three sections (latest from z2,
 * live from z3, interview from z4) with at most pagesize grid cells each, adds a divider, and adds
 * the rest of the latest list as full-width rows. Pull-to-refresh runs the same load again with
 * page reset to 1. Load-more appends further pages from the id string the second request uses. The
 * banner timer follows onPause and onResume.
 */
package com.c114.c114__android.fragments.videoandlive;

import android.content.Intent;
import android.net.Uri;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.c114__android.VideoPlayActivity;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.adapters.BannerViewHolder;
import com.c114.c114__android.adapters.SectionMultipleItemAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.ExZip;
import com.c114.c114__android.beans.MoveNumber_video;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.beans.SectionMultipleItem;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.banner.MZBannerView;
import com.c114.c114__android.widget.banner.holder.MZHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;

//推荐视频页面
public class VideoRecommendFragment extends BaseFragment {

    RecyclerView recyclerView;
    SectionMultipleItemAdapter sectionAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    MZBannerView banner;
    /**
     * Page number shared by all three loads. The full load and a refresh use 1, load-more adds one
     * before it asks, and a failed load-more takes that step back.
     */
    private int page = 1;
    private List<NfvBean.ListBean> listData;
    private String token;
    /**
     * Kept from the last full load. listVideo also supplies the full-width rows past the first
     * pagesize items.
     */
    private List<NfvBean.ListBean> listVideo, listLive, list_f;
    /**
     * Items taken per section at most; a shorter section list fills fewer rows.
     */
    private int pagesize = 6;
    /**
     * Inflated anew on every full load. The old one is removed with removeAllHeaderView before the
     * new one is added.
     */
    View headerView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_recommend_video;
    }

    @Override
    protected void initViewsAndEvents(View convertView) {
        recyclerView = (RecyclerView) convertView.findViewById(R.id.recycle_recommend_video);
        swipeRefreshLayout = (SwipeRefreshLayout) convertView.findViewById(R.id.recommend_swip);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void onFirstUserVisible() {
        SimpleDateFormat pattern = new SimpleDateFormat("y-M-d");
        token = ParamsUntil.getToken(pattern);
        // Shows the spinner before the first request, since onNext and onError both hide it.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull before the first load has produced the adapter starts the full request
                // again.
                if (sectionAdapter != null) {
                    // Switched off so a load-more append cannot run during the page-1 reload. A
                    // successful rebuild in onNext turns it back on.
                    sectionAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
                page = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void getData() {

        // The four observables differ only in their id string. All of them use the current page.
        Observable<Response<NfvBean>> videoNews1 = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), page, "761");
        Observable<Response<NfvBean>> videoNews2 = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), page, "760");
        Observable<Response<NfvBean>> videoNews3 = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), page, "5738");
        Observable<Response<NfvBean>> videoNews4 = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), page, "5918");

        Subscriber<ExZip> subscriber = new BaseSubscriber1<ExZip>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                // On failure only the spinner is hidden, and the list already on screen stays as
                // it was.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(ExZip exZip) {
                swipeRefreshLayout.setRefreshing(false);
                if (exZip != null) {
                    List<NfvBean.ListBean> list_header = new ArrayList<>();
                    //添加banner
                    Response<NfvBean> nfvBeanResponse = exZip.z1;
                    list_header = nfvBeanResponse.body().getList();
                    Response<NfvBean> nfvBeanResponse2 = exZip.z2;
                    listVideo = nfvBeanResponse2.body().getList();
                    Response<NfvBean> nfvBeanResponse3 = exZip.z3;
                    listLive = nfvBeanResponse3.body().getList();
                    Response<NfvBean> nfvBeanResponse4 = exZip.z4;
                    list_f = nfvBeanResponse4.body().getList();
                    // Only the latest and live lists are checked; the interview section takes
                    // whatever its list holds.
                    if (listVideo != null && listLive != null && listVideo.size() > 0 && listLive.size() > 0)
                    {
                        // Row order: latest header and cells, live header and cells, interview
                        // header and cells, one type-4 divider, then the latest list's remaining
                        // items as type-2 rows.
                        List<SectionMultipleItem> listTotal = new ArrayList<>();
                        listTotal.add(new SectionMultipleItem(true, "最新", true));
                        // Cells take type 1 at even indexes and type 3 at odd ones. With 10 latest
                        // items and pagesize 6, indexes 0 to 5 give 1,3,1,3,1,3, and items 6 to 9
                        // become type-2 rows further down.
                        for (int i = 0; i < Math.min(pagesize, listVideo.size()); i++) {
                            if (i % 2 == 0) {
                                listTotal.add(new SectionMultipleItem(1, listVideo.get(i)));
                            }
                            else
                                {
                                listTotal.add(new SectionMultipleItem(3, listVideo.get(i)));
                            }
                        }
                        listTotal.add(new SectionMultipleItem(true, "直播", true));
                        for (int i = 0; i < Math.min(pagesize, listLive.size()); i++) {
                            if (i % 2 == 0) {
                                listTotal.add(new SectionMultipleItem(1, listLive.get(i)));
                            } else {
                                listTotal.add(new SectionMultipleItem(3, listLive.get(i)));
                            }
                        }
                        listTotal.add(new SectionMultipleItem(true, "访谈", true));
                        // A null interview list still gets its header but no cells.
                        int fCount = list_f == null ? 0 : Math.min(pagesize, list_f.size());
                        for (int i = 0; i < fCount; i++) {
                            if (i % 2 == 0) {
                                listTotal.add(new SectionMultipleItem(1, list_f.get(i)));
                            } else {
                                listTotal.add(new SectionMultipleItem(3, list_f.get(i)));
                            }
                        }
                        // Index of the last grid row before the divider. With six items in each
                        // section, listTotal holds 3 headers plus 18 cells, so gridEnd is 20 and
                        // the divider sits at 21.
                        final int gridEnd = listTotal.size() - 1;
                        listTotal.add(new SectionMultipleItem(4, null));
                        // Starts at pagesize so items already shown in the latest section are not
                        // repeated. A list of pagesize items or fewer adds no rows here.
                        for (int i = pagesize; i < listVideo.size(); i++) {
                            listTotal.add(new SectionMultipleItem(2, listVideo.get(i)));
                        }
                        // The adapter is made once, and later loads give it the new rows. Clearing
                        // the old banner header first keeps addHeaderView below from stacking a
                        // second one.
                        if (sectionAdapter == null) {
                            sectionAdapter = new SectionMultipleItemAdapter(R.layout.def_section_head, listTotal);
                        } else {
                            sectionAdapter.removeAllHeaderView();
                            sectionAdapter.setNewData(listTotal);
                        }

                        // Set again on every full load, which replaces the listener from the load
                        // before.
                        sectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                SectionMultipleItem sectionMultipleItem = (SectionMultipleItem) adapter.getData().get(position);
                                // Section headers and the divider, which carries no bean, ignore
                                // taps.
                                if (sectionMultipleItem.isHeader)
                                    return;
                                if (sectionMultipleItem.getListBean() == null)
                                    return;
                                String creatid = sectionMultipleItem.getListBean().getId();
                                String link_url = sectionMultipleItem.getListBean().getLinkurl();
                                String startid = sectionMultipleItem.getListBean().getLinkid();
                                final String imgurl = sectionMultipleItem.getListBean().getImg();
                                // A non-empty link wins over the item id. A link containing
                                // opentype=browser opens outside the app through ACTION_VIEW, and
                                // any other link opens in Web_ShowActivity.
                                if (link_url != null && link_url.length() > 0) {
                                    if (link_url.contains("opentype=browser")) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(link_url);
                                        intent.setData(content_url);
                                        getActivity().startActivity(intent);
                                    } else {
                                        String title = sectionMultipleItem.getListBean().getTitle();
                                        Web_ShowActivity.show(getActivity(), title, imgurl, link_url);
                                    }
                                } else if (creatid != null && creatid.length() > 0) {
                                    String chooseID;
                                    // A null linkid, or one equal to "0", falls back to the item's
                                    // own id.
                                    if (startid != null) {
                                        if (!startid.equals("0"))
                                            //startId！=0，链接的是视频source_id
                                            chooseID = startid;

                                        else
                                            chooseID = creatid;
                                    } else {
                                        chooseID = creatid;
                                    }
                                    Observable<Response<NewsShowBean>> observable = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getNewsShowResult(chooseID, ShareStorage.getCommountTime());
                                    Subscriber<Response<NewsShowBean>> subscriber1 = new BaseSubscriber1<Response<NewsShowBean>>(getActivity(), false) {
                                        @Override
                                        public void onError(Throwable e) {
                                            LogUtil.e(e.toString());
                                        }

                                        @Override
                                        public void onNext(Response<NewsShowBean> newsShowBeanResponse) {

                                            // Only the first news_content entry is used, and
                                            // nothing plays if that entry is null.
                                            if (newsShowBeanResponse.body().getNews_content().get(0) != null) {
                                                String title = newsShowBeanResponse.body().getNews_content().get(0).getTitle();
                                                // StringUtils.getVideosrc parses the article content
                                                // into a map, and its src entry is the address
                                                // handed to the player.
                                                HashMap<String, String> map = StringUtils.getVideosrc(newsShowBeanResponse.body().getNews_content().get(0).getContent());
                                                String src = map.get("src");
                                                VideoPlayActivity.show(getActivity(), title, src,imgurl, true);
                                            }
                                        }
                                    };
                                    HttpUtils.execute(observable, subscriber1);
                                }
                            }
                        });
                        sectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                SectionMultipleItem sectionMultipleItem = (SectionMultipleItem) adapter.getData().get(position);
                                // Only the more button on a section header is handled. Latest
                                // opens VideoNumActivity at tab 0, and live and interview post
                                // MoveNumber_video with 4 and 2 to RxBus subscribers.
                                switch (view.getId()) {
                                    case R.id.more:
                                        // header holds the section title set at 323, 333 or 341,
                                        // which decides the action below.
                                        String type = sectionMultipleItem.header;
                                        if (type.equals("最新"))
                                            VideoNumActivity.show(0, getActivity());
                                        if (type.equals("直播"))
                                            RxBus.getInstance().post(new MoveNumber_video(4));
                                        if (type.equals("访谈"))
                                            RxBus.getInstance().post(new MoveNumber_video(2));
                                        break;
                                }
                            }
                        });
                        // Builds a fresh banner header and fills it from the z1 list before it is
                        // attached.
                        initHeader();
                        //初始化
                        initHeaderData(list_header);
                        sectionAdapter.addHeaderView(headerView);
                        sectionAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                            @Override
                            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                                // Positions count the data rows only (the banner header is left
                                // out), so gridEnd is the last row of the three section headers
                                // and their cells; from the divider on rows span both columns.
                                if (position <= gridEnd)
                                    return 1;
                                else
                                    return 2;
                            }
                        });
                        // Set on every full load so the RecyclerView shows the rebuilt rows
                        // together with the new span lookup.
                        recyclerView.setAdapter(sectionAdapter);
                        sectionAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        sectionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                // page was 1 after the full load, so the first load-more asks for
                                // page 2.
                                page++;
                                loadMore(page);
                            }
                        });
                    }
                }
            }
        };
        //exZip可扩容组合观察类
        HttpUtils.exZip4(videoNews1, videoNews2, videoNews3, videoNews4, subscriber);
    }

    /**
     * Sizes the banner to the full screen width, with a 16:9 image height plus 45dp. On a 1080px
     * screen where 45dp is 135px, the height is 1080*9/16 = 607, plus 135, giving 742px.
     */
    private void initHeader() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_video_recommed, null);
        banner = (MZBannerView) headerView.findViewById(R.id.banner);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        // 16:9
        layoutParams.height = layoutParams.width * 9 / 16 + DensityUtil.dip2px(getActivity(), 45);
        banner.setLayoutParams(layoutParams);
    }

    private void initHeaderData(List<NfvBean.ListBean> headerListData) {
        // Gives the banner the z1 list, and each page is drawn by a new BannerViewHolder.
        banner.setPages(headerListData, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // Starts the auto-scroll that onPause stops and onResume starts again.
        banner.start();

    }

    /**
     * Fetches page i with the id string of the second combined request and appends every item as a
     * full-width type-2 row after the existing ones.
     */
    private void loadMore(int i) {
        Observable<Response<NfvBean>> videoNews = RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), i, "760");
        Subscriber<Response<NfvBean>> subscriber = new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                // Steps page back so the next try asks for the same page again.
                page--;
                sectionAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onNext(Response<NfvBean> nfvBeanResponse) {
                // Ends the footer's loading state before the null check, so it is reset even when
                // no response arrives.
                sectionAdapter.getLoadMoreModule().loadMoreComplete();
                if (nfvBeanResponse != null) {

                    List<NfvBean.ListBean> list = nfvBeanResponse.body().getList();
                    List<SectionMultipleItem> listT = new ArrayList<>();
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        listT.add(new SectionMultipleItem(2, list.get(i1)));
                    }
                    sectionAdapter.addData(listT);
                    // A page of fewer than 20 items is taken as the last one and stops load-more.
                    // A page of 20 keeps it on, and a page of 12 ends it.
                    if (list.size() < 20)
                        sectionAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        };
        HttpUtils.execute(videoNews, subscriber);

    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播定时器
        if (banner != null)
            banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the banner again after onPause stopped it.
        if (banner != null)
            banner.start();
    }
}
