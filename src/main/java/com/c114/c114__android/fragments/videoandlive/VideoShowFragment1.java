/*
 * Plays video news inline in a RecyclerView, with pull-to-refresh, paging and a floating small
 * player. On first visibility, getNfvData fetches page 1 and builds a VideoRecycleAdapter, a
 * single GSYVideoHelper with its option builder (both handed to the adapter), and the tag header.
 * A scroll listener records the first and last visible positions. The adapter's nextScroll
 * callback and the helper's callbacks read these positions to scroll to a row and play it, and to
 * move the playing video into or out of a small window as its row leaves or returns. Refresh and
 * load-more go through listData, which writes into the same listNfvData the adapter shows.
 */
package com.c114.c114__android.fragments.videoandlive;

import android.graphics.Point;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.c114.c114__android.R;
import com.c114.live.tabs.adapters.HorizontalListViewAdapter;
import com.c114.c114__android.adapters.video.VideoRecycleAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.weight.customview.SampleCoverVideo;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.c114.c114__android.videoui.gsyvideo.holder.RecyclerItemViewHolder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.c114.c114__android.tools.DensityUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.common.weight.customview.HorizontalListView;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.view.LoadType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VideoShowFragment1 extends BaseFragment {


    private String token;
    private VideoRecycleAdapter adapter;
    private BaseRecyclerAdapter<String> adapter_tag;
    //头布局的view
    private View headerView;
    private RecyclerView recycleview;
    private HorizontalListView list_tag;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<NfvBean.ListBean> listNfvData;
    private LinearLayout line_tag;


    /**
     * Null until the first successful getNfvData response creates it; the scroll listener and the
     * small-window callback both read it.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * True when nextScroll had to scroll to a row below the last visible one; the idle branch of
     * the scroll listener then starts playback there and clears the flag.
     */
    private boolean move=false;
    /**
     * Full-screen request from the latest nextScroll call; once scrolling stops it decides between
     * fullScreenVideo and loadVideo.
     */
    private boolean full=false;
    /**
     * Adapter position from the latest nextScroll call, read again when scrolling settles.
     */
    private int index;
    /**
     * Written by onScrolled from the LinearLayoutManager as adapter positions, so the header
     * counts as position 0. Both values stay at 0 until the first scroll and otherwise keep their
     * last values.
     */
    int lastVisibleItem;
    int firstVisibleItem;
    /**
     * Page most recently requested. Load-more increments it before requesting, and refresh resets
     * it to 1, so two load-mores after the first load ask for pages 2 and 3.
     */
    private int pageIndex = 1;


    /**
     * Fetches page `page` with token tk. When the body has a non-empty list, it rebuilds the
     * adapter, the player helper and the header from scratch, so every call replaces all three.
     */
    private void getNfvData(int page,String tk) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(tk, page,"760"), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                // getActivity is checked because the callback can arrive after the fragment has
                // left its activity. The dialog's sure() retries page 1 with the same token.
                if (getActivity() != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    new DialogTishi(4,getActivity()) {
                        @Override
                        public void sure() {
                            getNfvData(1,tk);
                        }
                    };
                }
            }

            @Override
            public void onNext(Response<NfvBean> o) {
                if (o != null && getActivity() != null) {
                    // The spinner is turned off before the emptiness check, so an empty body still
                    // ends the refresh indicator.
                    swipeRefreshLayout.setRefreshing(false);
                    if (o.body() == null || o.body().getList().isEmpty()) {
                        return;
                    }
                    listNfvData = o .body().getList();
                    // The first item is inserted twice, so adapter positions and listNfvData
                    // indices line up. A header view is also added, so position 0 is the header
                    // and real items start at 1. An empty list leaves the adapter unset.
                    listNfvData.add(0,listNfvData.get(0));
                    adapter = new VideoRecycleAdapter(getActivity(), listNfvData);



                    // Scrolls to the row at position and plays it, handling three cases. If the
                    // row is at or above the first visible row, the list smooth-scrolls to it. If
                    // the row is already visible, the list scrolls by that child's top so the row
                    // reaches the top; for example, with rows 3 to 6 visible, position 5 scrolls
                    // by the top of child 2. If the row is further down, the list smooth-scrolls
                    // and sets move so playback waits for the idle state.
                    final VideoRecycleAdapter.nextScroll nextScroll=new VideoRecycleAdapter.nextScroll() {
                        @Override
                        public void nextScroll(int position,boolean isFull) {
                            index=position;
                            full=isFull;
                            if (position <= firstVisibleItem) {
                                recycleview.smoothScrollToPosition(position);
                            } else if (position <= lastVisibleItem) {
                                int top = recycleview.getChildAt(position - firstVisibleItem).getTop();
                                recycleview.smoothScrollBy(0, top);
                            } else {
                                recycleview.smoothScrollToPosition(position);
                                move=true;
                            }


                            // Rows within the visible range start at once, inline or full screen
                            // according to isFull. lastVisibleItem still holds its value from
                            // before the scroll that was just started.
                            if (position <= lastVisibleItem&&!isFull) {

                                View itemView= recycleview.getLayoutManager().findViewByPosition(position);
                                if(itemView!=null&&recycleview.getChildViewHolder(itemView)!=null){
                                    RecyclerItemViewHolder holder=(RecyclerItemViewHolder) recycleview.getChildViewHolder(itemView);
                                    // Each holder's own helper and builder are passed back into
                                    // its loadVideo; the fragment-level smallVideoHelper is not
                                    // used here.
                                    holder.loadVideo(position,listNfvData.get(position),holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);
                                }
                            }

                            if (position <= lastVisibleItem&&isFull) {
                                View itemView= recycleview.getLayoutManager().findViewByPosition(position);
                                if(itemView!=null&&recycleview.getChildViewHolder(itemView)!=null){
                                    RecyclerItemViewHolder holder=(RecyclerItemViewHolder) recycleview.getChildViewHolder(itemView);
                                    NfvBean.ListBean bean = listNfvData.get(position);
                                    // Unlike loadVideo, the first argument is the list position
                                    // the holder's helper is currently playing, not position.
                                    holder.fullScreenVideo(holder.smallVideoHelper.getPlayPosition(),bean,holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);
                                }
                            }
                        }
                    };


                    adapter.setNextScroll(nextScroll);


                    // One helper serves the whole list; the scroll listener, the onQuitSmallWidget
                    // callback and onDestroyView all use this instance.
                    smallVideoHelper = new GSYVideoHelper(getActivity(),new SampleCoverVideo(getActivity()));
                    smallVideoHelper.setFullViewContainer(null);


                    //配置
                    gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
                    // The builder's options control full-screen behaviour (bars hidden, lock,
                    // landscape lock, size-based auto full screen, animation) and caching while
                    // playing.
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
                                    // Closing the small window releases the player only when the
                                    // playing row is off screen, then rebinds every row. A row
                                    // that is still visible keeps its player.
                                    super.onQuitSmallWidget(url, objects);
                                    //大于0说明有播放,//对应的播放列表TAG
                                    if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                                        //当前播放的位置
                                        int position = smallVideoHelper.getPlayPosition();
                                        //不可视的是时候
                                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                                            //释放掉视频
                                            smallVideoHelper.releaseVideoPlayer();
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                    // The same builder object also goes to the adapter below, so the helper and
                    // the adapter share one set of options.
                    smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

                    //需要传入
                    adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);


                    //头布局的定义
                    initHeaderView();
                    // The header is attached after the adapter exists and takes position 0, which
                    // is why the first item was doubled above.
                    adapter.addHeaderView(headerView);

                    recycleview.setAdapter(adapter);
                    adapter.openLoadAnimation(false);
                    adapter.setLoadMoreType(LoadType.CUSTOM);
                }


            }
        });
    }

    /**
     * 初始化头布局
     */
    private void initHeaderView() {
        // Inflates the tag header with no parent and fills it with the five fixed labels in order.
        // A tap passes the label's index, 0 to 4, to VideoNumActivity.show. The local adapter
        // shadows the adapter field.
        getLayoutInflater();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_view_tag_video, null);
        list_tag = (HorizontalListView) headerView.findViewById(R.id.list_video_tag);

        List<String> list = new ArrayList<>();
        String[] header_tag = {"新闻","现场","知识","纪实","综合"};
        for (int y = 0; y < header_tag.length; y++){
            list.add(header_tag[y]);
        }
        HorizontalListViewAdapter adapter = new HorizontalListViewAdapter(getActivity(), list);
        list_tag.setAdapter(adapter);
        list_tag.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                VideoNumActivity.show(position,getActivity());
            }
        });
    }





    @Override
    protected int getContentViewLayoutID() {
        // Shares its layout and view ids with VideoShowFragment.
        return R.layout.fragment_video_show;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        recycleview = (RecyclerView) view.findViewById(R.id.recyvle_video_show);
        // Only binds the two views; the adapter and player are created later, in getNfvData.
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_resh_video1);
    }



    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        token = ParamsUntil.getToken(new SimpleDateFormat("y-M-d"));
        // The spinner is shown before the first request, and either getNfvData callback turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        getNfvData(1,token);
        //滑动监听
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // These positions are what nextScroll and onQuitSmallWidget compare against.
                    firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearManager.findLastVisibleItemPosition();
                }
                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);
                //大于0说明有播放,//对应的播放列表TAG
                if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                    //当前播放的位置
                    int position = smallVideoHelper.getPlayPosition();
                    //可视的是时候
                    if ((position >= firstVisibleItem && position <= lastVisibleItem)) {
                        // The playing row is on screen again, so a small window goes back into the
                        // row.
                        if (smallVideoHelper.isSmall()) {
                            smallVideoHelper.smallVideoToNormal();
                        }

                    } else {
                        //如果小屏的话就不需要支持小屏
                        if (!smallVideoHelper.isSmall()&&!smallVideoHelper.isFull()) {
                            int size = DensityUtil.dip2px(getActivity(), 200);
                            smallVideoHelper.showSmallVideo(new Point(size, size), true, true);
                        }
                    }
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state matters here. After a long nextScroll the target row has now
                // been laid out, so it can be found and played. move is cleared first so later
                // idle states do not replay it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ) {

                    //                滑动结束
                    if (move&&!full) {
                        move = false;
                        try {
                            // Any exception, for example when the row at index is still not
                            // attached, is caught and printed, so playback simply does not start.
                            View itemView = recyclerView.getLayoutManager().findViewByPosition(index);
                            if (recyclerView.getChildViewHolder(itemView) != null) {
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) recyclerView.getChildViewHolder(itemView);
                                NfvBean.ListBean bean = listNfvData.get(index);
                                holder.loadVideo(index, bean,holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Same as the inline branch above, but opens the row full screen using the
                    // holder helper's current play position.
                    if (move&&full) {
                        move = false;
                        try {

                            View itemView = recyclerView.getLayoutManager().findViewByPosition(index);
                            if (recyclerView.getChildViewHolder(itemView) != null) {
                                RecyclerItemViewHolder holder = (RecyclerItemViewHolder) recyclerView.getChildViewHolder(itemView);
                                NfvBean.ListBean bean = listNfvData.get(index);
                                holder.fullScreenVideo(holder.smallVideoHelper.getPlayPosition(),bean, holder.gsySmallVideoHelperBuilder, holder.smallVideoHelper, holder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });




        // Wires refresh and load-more for the swipe layout and list. Both callbacks act only after
        // getNfvData has created the adapter and list; before that, only pageIndex changes.
        new RecyclerView_Pull_Load(getActivity(),swipeRefreshLayout,recycleview) {
            @Override
            public void loadMore() {
                pageIndex += 1;
                if (adapter != null&&listNfvData!=null) {
                    listData(pageIndex,false);
                }
            }

            @Override
            public void resh() {
                pageIndex = 1;
                if (adapter != null&&listNfvData!=null) {
                    // The list is cleared before the request, so the rows are empty until page 1
                    // returns. On a refresh error listData turns the spinner off and offers a retry.
                    listNfvData.clear();
                    adapter.notifyDataSetChanged();
                    listData(pageIndex,true);
                }
            }
        };
    }

    /**
     * Fetches page `page` with the saved token and appends its items to listNfvData. refsh marks a
     * pull-to-refresh. On error, a refresh shows a dialog whose sure() retries page 1, while a
     * load-more reports failure to the adapter.
     */
    private void listData(int page,boolean refsh) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(token, page, "760"), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {
                if (getActivity() != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (refsh) {
                        new DialogTishi(4,getActivity()) {
                            @Override
                            public void sure() {
                                listData(1,true);
                            }
                        };
                    } else {
                        adapter.notifyDataChangeAfterLoadMore(false);
                    }
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void onNext(Response<NfvBean> o) {
                // Runs for every response, so the spinner stops even when the page is empty or the
                // body is missing.
                swipeRefreshLayout.setRefreshing(false);
                if (o != null && o.body() != null) {
                    List<NfvBean.ListBean> list = o.body().getList();
                    if (adapter != null) {
                        // A non-empty page is appended. For a refresh the list was cleared first,
                        // so doubling index 0 restores the header offset that getNfvData set up.
                        // For example, if a refresh returns A, B, C, the list becomes A, A, B, C,
                        // with the header at position 0.
                        if (list.size() > 0) {
                            listNfvData.addAll(list);
                            if (refsh) {
                                listNfvData.add(0, listNfvData.get(0));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page only shows a toast saying all data has loaded; nothing
                            // is appended.
                            ToastTools.toast("已经加载全部数据");
                        }

                    }
                }
            }
        });
    }



    /**
     * Ties pager visibility to the lifecycle. Becoming visible while resumed calls onResume, which
     * only runs the base class. Becoming invisible calls onPause, which pauses GSYVideoManager.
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
     * Releases this fragment's helper if one was ever created, then every video held by
     * GSYVideoManager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (smallVideoHelper != null)
            smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // GSYVideoManager is global, so this pauses whatever it is playing, not only this list's
        // video.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
