/*
 * Shows a paged list of video items in a pull-to-refresh RecyclerView and coordinates inline
 * playback through one GSYVideoHelper. On first visibility it requests page 1, and the response
 * builds the adapter, the helper and its option builder; loadMore appends later pages to the same
 * list. A scroll listener records the first and last visible positions. The adapter's nextScroll
 * callback and the floating small-window logic both read those positions. When the adapter asks to
 * play an item below the visible range, the fragment scrolls there, sets move, and starts playback
 * once scrolling goes idle. Tab visibility and lifecycle changes pause or release playback.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.graphics.Point;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.RecyclerBaseAdapter;
import com.c114.c114__android.adapters.VideoPlayerAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.weight.customview.SampleCoverVideo;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.c114.c114__android.videoui.gsyvideo.holder.RecyclerItemViewHolder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.c114.c114__android.tools.DensityUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;

import java.util.List;

import retrofit2.Response;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.recyclerview_video)
    RecyclerView re5gList;
    @BindView(R.id.fresh_video)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.video_full_container)
    FrameLayout videoFullContainer;
    /**
     * Replaced with a new instance on every successful page-1 load, so any earlier adapter is
     * dropped.
     */
    RecyclerBaseAdapter recyclerBaseAdapter;
    /**
     * Null until the first page-1 response arrives; later pages are appended into this same list,
     * and refresh clears it in place.
     */
    private List<NfvBean.ListBean> listdata;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    GSYVideoHelper smallVideoHelper;
    /**
     * Written only in onScrolled, so both stay 0 until the list first scrolls.
     */
    int firstVisibleItem, lastVisibleItem;
    /**
     * Set when nextScroll targets an item below the visible range; the idle scroll state consumes
     * it to start playback once that item is laid out.
     */
    private boolean move = false;
    /**
     * Position from the last nextScroll request, read after scrolling settles.
     */
    private int index;
    private boolean full = false;
    /**
     * Page number used by loadMore; reset to 1 on each refresh.
     */
    private int page;
    /**
     * Sent with every request as the last argument to getVedioNews; the no-argument constructor
     * keeps this default.
     */
    private String vid="760";
    private VideoPlayerAdapter adapter;
  public VideoFragment(String vid) {
   this.vid=vid;
    }
    public VideoFragment() {
    }

    /**
     * Set in initViewsAndEvents and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_new;
    }
    @Override
    protected void onFirstUserVisible() {
        refreshLayout.setRefreshing(true);
        page = 1;
        getVideoData();
        // The listener and the pull-load helper are attached here, so they exist only after the
        // fragment has first been shown to the user.
        re5gList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only when scrolling stops means the target item has been laid out and
                // findViewByPosition can find it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (move&&!full) {
                        move = false;
                        try {
                            View viewItem = re5gList.getLayoutManager().findViewByPosition(index);
                            if (re5gList.getChildViewHolder(viewItem) != null) {
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) re5gList.getChildViewHolder(viewItem);
                                NfvBean.ListBean bean = listdata.get(index);
                                holder. loadVideo(index, bean, holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);
                            }
                        } catch (Exception e) {
                            // Any failure during the lookup or cast is only printed, so playback
                            // simply does not start and the list is left as it is.
                            e.printStackTrace();
                        }
                    }
                    if (move&&full) {
                        move = false;
                        try {
                            View viewItem = re5gList.getLayoutManager().findViewByPosition(index);
                            if (re5gList.getChildViewHolder(viewItem) != null) {
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) re5gList.getChildViewHolder(viewItem);
                                NfvBean.ListBean bean = listdata.get(index);
                              // The full-screen branch passes the helper's current play position
                              // rather than index.
                              holder. fullScreenVideo( holder.smallVideoHelper.getPlayPosition(), bean, holder.gsySmallVideoHelperBuilder, holder. smallVideoHelper, holder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager updates the range; any other manager leaves the
                // previous values in place.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearManager.findLastVisibleItemPosition();
                }
                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);
                // A negative play position is treated as nothing playing, so the small-window
                // handling is skipped.
                if (smallVideoHelper.getPlayPosition() >= 0) {
                //当前播放的位置

                if (smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {

                    int position = smallVideoHelper.getPlayPosition();

                    // Example: with the visible range 3..6 and item 8 playing off screen, the
                    // player shrinks to a floating window unless it is already small or full. Once
                    // item 8 is back inside 3..6, the window returns to normal.
                    if (position < firstVisibleItem || position > lastVisibleItem) {

                        if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                            // 200 dp is converted to pixels and used for both the width and the
                            // height of the floating window.
                            int size = DensityUtil.dip2px(getActivity(), 200);
                            smallVideoHelper.showSmallVideo(new Point(size, size), true, true);
                        }
                    } else {
                        if (smallVideoHelper.isSmall()) {
                         smallVideoHelper.smallVideoToNormal();
                        }
                    }
                }
            }
            }
        });


        new RecyclerView_Pull_Load(getActivity(), refreshLayout, re5gList) {
            @Override
            public void loadMore() {
                // The counter is advanced before the request, so it always names the page being
                // asked for.
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
              // Playback is paused before the list is emptied, so no player stays on an item that
              // has just been removed.
              GSYVideoManager.onPause();
                if (listdata != null) {
                    listdata.clear();
                }
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
                // A refresh always restarts paging from the first page.
                page = 1;
                getVideoData();
                if (recyclerBaseAdapter != null) {
                    recyclerBaseAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    protected void initViewsAndEvents(View rootView) {
        // Fills the three @BindView fields; the returned Unbinder is kept so the views can be
        // released later.
        unbinder = ButterKnife.bind(this, rootView);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (smallVideoHelper != null) {
            // Releases this fragment's helper after the views are unbound.
            smallVideoHelper.releaseVideoPlayer();
        }
// Releases every player held by GSYVideoManager, not only the one created through
// smallVideoHelper.
GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Forwards tab visibility to onResume and onPause, so switching away pauses playback. Becoming
     * visible calls onResume only if the fragment is already resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    /**
     * Requests the given page with the token and vid, and appends a non-empty result to listdata.
     * An empty result shows a toast instead. This relies on listdata having been set by a
     * successful getVideoData first.
     */
    private void getMoreData( int page) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), page,vid),
                new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(final Response<NfvBean> response) {
                        // A null activity means the fragment is detached, so the response is
                        // dropped before any view is touched.
                        if (response == null || getActivity() == null) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getList().size() > 0) {
                            listdata.addAll(response.body().getList());
                            if (recyclerBaseAdapter != null) {
                                recyclerBaseAdapter.notifyDataSetChanged();

                            }
                        } else {
                            ToastTools.toast("已经加载全部数据");
                        }
                    }
                });

    }

    /**
     * Always requests page 1. On success it replaces the list, the adapter and the video helper.
     * On failure it stops the spinner and shows a dialog whose sure() repeats this same request.
     */
    private void getVideoData() {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(ParamsUntil.getToken(), 1,vid),
                new BaseSubscriber1<Response<NfvBean>>(getActivity(),false) {
                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout!= null&&getActivity()!=null) {

                            refreshLayout.setRefreshing(false);
                         new DialogTishi(4,getActivity()){
                              @Override
                              public void sure() {
                                  getVideoData();
                              }
                          };
                        }

                    }
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onNext(final Response<NfvBean> response) {
                        if (response == null || getActivity() == null) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        if (response.body() == null) {
                            return;
                        }
                        // The adapter gets this same list reference, so the later appends in
                        // getMoreData reach it.
                        listdata = response.body().getList();
                        recyclerBaseAdapter = new RecyclerBaseAdapter(getActivity(), listdata);
                        re5gList.setAdapter(recyclerBaseAdapter);


              // The adapter calls this to bring an item into view and play it, either inline or
              // full screen.
              recyclerBaseAdapter.setNextScroll(new RecyclerBaseAdapter.nextScroll() {
                    @Override
                    public void nextScroll(int position, boolean full) {
                        VideoFragment.this.full=full;
                        VideoFragment.this.index=position;
                        // Example with the visible range 2..5: position 1 uses
                        // smoothScrollToPosition. Position 4 scrolls by the top of child 4-2=2 to
                        // align it with the list top. Position 7 scrolls and sets move, so
                        // playback waits for the idle state.
                        if(position<=firstVisibleItem){
                            re5gList.smoothScrollToPosition(position);
                        }else if (position<=lastVisibleItem){
                            // getChildAt counts from the first visible child, so the adapter
                            // position is shifted by firstVisibleItem.
                            int top = re5gList.getChildAt(position - firstVisibleItem).getTop();
                            re5gList.smoothScrollBy(0, top);
                        }else {
                            re5gList.smoothScrollToPosition(position);
                            move = true;
                        }

                        // For positions already on screen, playback starts at once without waiting
                        // for scrolling to stop.
                        if (position<=lastVisibleItem&&!full){//小屏播放中
                                View viewItem  =    re5gList.getLayoutManager().findViewByPosition(position);
                            if (viewItem != null && re5gList. getChildViewHolder(viewItem)!=null){
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) (re5gList. getChildViewHolder(viewItem));
                                NfvBean.ListBean bean = listdata.get(position);
                                holder. loadVideo(position, bean, holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);

                            }
                        }
                           if (position<=lastVisibleItem&&full){
                                View viewItem  =  re5gList.getLayoutManager().findViewByPosition(position);
                            if (viewItem != null && re5gList.getChildViewHolder(viewItem)!=null){
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) ( re5gList.getChildViewHolder(viewItem));
                                NfvBean.ListBean bean = listdata.get(position);
                               // As in the idle handler, full screen uses the helper's current
                               // play position instead of the requested one.
                               holder.fullScreenVideo( holder.smallVideoHelper.getPlayPosition(), bean, holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);

                            }
                        }
                    }
                });

                // A fresh helper with a SampleCoverVideo player is built on each page-1 load,
                // replacing any earlier one.
                smallVideoHelper = new GSYVideoHelper(getActivity(), new SampleCoverVideo(getActivity()));
                smallVideoHelper.setFullViewContainer(null);
                //配置
                gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
                // Playback options: hide the bars, lock full screen to landscape, cache while
                // playing, pick auto-full by video size, and animate entering full screen.
                gsySmallVideoHelperBuilder
                        .setHideActionBar(true)
                        .setHideStatusBar(true)
                        .setNeedLockFull(true)
                        .setCacheWithPlay(true)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(true)
                        .setLockLand(true)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                            }

                            @Override
                            public void onQuitSmallWidget(String url, Object... objects) {
                                super.onQuitSmallWidget(url, objects);
                                //大于0说明有播放
                                if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                                    int position = smallVideoHelper.getPlayPosition();
                                    if (position < firstVisibleItem || position > lastVisibleItem) {
                                        smallVideoHelper.releaseVideoPlayer();

                                        recyclerBaseAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

                // Passes the helper and its options to the new adapter, which uses them to play
                // items.
                recyclerBaseAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
                    }
                });

    }
}
