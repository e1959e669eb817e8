/*
 * Shows a refreshable, paged list of short videos from the view model, always requested with
 * "760", and plays them inline through one GSYVideoHelper that is shared with VideoAdapter. A
 * scroll listener keeps firstVisibleItem and lastVisibleItem current. Those two positions decide
 * when a playing row that leaves the screen shrinks into a 200dp floating window, and when it is
 * restored on return. When the adapter calls nextScroll, the fragment scrolls to that item and
 * asks its VideoItemViewHolder to load or fullscreen the video. If the row is not laid out yet,
 * the move flag defers this to the moment the scroll goes idle. A header with a horizontal tag
 * strip is added once, when topTitle first delivers data.
 */
package com.c114.live.tabs.views

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.weight.customview.HorizontalListView
import com.c114.common.weight.customview.SampleCoverVideo
import com.c114.live.R
import com.c114.live.databinding.FragmentShortVideoBinding
import com.c114.live.tabs.adapters.HorizontalListViewAdapter
import com.c114.live.tabs.adapters.VideoAdapter
import com.c114.live.tabs.viewholder.VideoItemViewHolder
import com.c114.live.tabs.viewmodels.ShortVideoViewModel
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import me.hgj.jetpackmvvm.ext.view.notNull

class ShortVideoFragment : BaseFragment<ShortVideoViewModel, FragmentShortVideoBinding>() {
    /**
     * Adapter position last passed to nextScroll. It is read again when the scroll settles, and
     * headerLayoutCount is subtracted from it to index adapter.data.
     */
    private var index = 0

    /** 当前页面第一条数据的下标 */
    var firstVisibleItem = 0

    /** 当前页面最后一条数据的下标 */
    var lastVisibleItem = 0

    /** 用于判断是否是横屏操作 */
    private var full = false
    /** 用于判断是否滚动过了 */
    private var move = false

    /**
     * Assigned in initView. Both the retry callback and lazyLoadData call showLoading on it, so it
     * must be set before either of them runs.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Nullable, but every use after initView dereferences it with !!, so nothing may touch it
     * before initView has built it.
     */
    var smallVideoHelper:GSYVideoHelper? = null
    var gsySmallVideoHelperBuilder:GSYVideoHelper.GSYVideoHelperBuilder? = null

    /**
     * Fragment-scoped view model; the same instance is handed to VideoAdapter and observed in
     * createObserver.
     */
    val request: ShortVideoViewModel by viewModels()
    val adapter: VideoAdapter by lazy { VideoAdapter(request) }
    /**
     * Starts with an empty list; the tag data is set only when the header is first built.
     */
    val topTagAdapter: HorizontalListViewAdapter by lazy { HorizontalListViewAdapter(context, ArrayList()) }

    override fun layoutId(): Int = R.layout.fragment_short_video

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadSir = mDatabind.shortVideoLayout.refresh.loadServiceInit {
            // Retry from the status page shows the loading state and reloads the first page.
            loadSir.showLoading()
            request.getListData(true, "760")
        }
        // A single SampleCoverVideo backs the helper, so only one video plays at a time across all
        // rows.
        val video = SampleCoverVideo(activity)
        smallVideoHelper = GSYVideoHelper(activity, video)
        smallVideoHelper!!.setFullViewContainer(null)
        gsySmallVideoHelperBuilder = GSYVideoHelper.GSYVideoHelperBuilder()
        gsySmallVideoHelperBuilder!!.setHideActionBar(true)
            .setHideStatusBar(true)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .setLockLand(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    val duration =
                        smallVideoHelper!!.gsyVideoPlayer.duration  //视频总时间，对应的是视频播放页面底部的进度条
                    val CurrentPosition =
                        smallVideoHelper!!.gsyVideoPlayer.currentPositionWhenPlaying //当前视频播放所在进度
                    Debuger.printfLog("Duration $duration CurrentPosition $CurrentPosition")
                }

                // Fires when the floating window is closed. If the played row is still off screen,
                // the player is released and all rows are redrawn so none of them keeps showing a
                // playing state. For example, with playPosition 12 and visible range 3..7, it is
                // released.
                override fun onQuitSmallWidget(url: String, vararg objects: Any) {
                    super.onQuitSmallWidget(url, *objects)
                    //大于0说明有播放，对应的播放列表TAG
                    if (smallVideoHelper!!.playPosition >= 0 && smallVideoHelper!!.playTAG == "RecyclerView2List") {
                        //当前播放的位置
                        val position: Int = smallVideoHelper!!.playPosition
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            //滑出可视范围时释放播放器
                            smallVideoHelper!!.releaseVideoPlayer()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        // The builder is attached to the helper before both are given to the adapter, so rows get
        // a fully configured player.
        smallVideoHelper!!.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder)
        adapter.setVideoHelper(smallVideoHelper,gsySmallVideoHelperBuilder)


        mDatabind.shortVideoLayout.recyclerView.apply {
            init(LinearLayoutManager(this@ShortVideoFragment.context), this@ShortVideoFragment.adapter)
        }

        // First lambda is pull-to-refresh (true reloads from the start); second is load-more
        // (false fetches the next page).
        mDatabind.shortVideoLayout.refresh.init({
            request.getListData(true, "760")
        }, {
            request.getListData(false, "760")
        })

        mDatabind.shortVideoLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                if (manager is LinearLayoutManager) {
                    // These positions include header rows, matching playPosition and the index
                    // used by nextScroll.
                    firstVisibleItem = manager.findFirstVisibleItemPosition()
                    lastVisibleItem = manager.findLastVisibleItemPosition()
                }
                //大于0说明有播放，对应的播放列表TAG
                if (smallVideoHelper!!.playPosition >= 0 && smallVideoHelper!!.playTAG == "RecyclerView2List") {
                    //当前播放的位置
                    val position: Int =smallVideoHelper!!.playPosition
                    //不可视的时候
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        //如果是小窗口就不需要处理
                        if (!smallVideoHelper!!.isSmall && !smallVideoHelper!!.isFull) {
                            //小窗口
                            val width = ConvertUtils.dp2px(200F)
                            // Both sides convert 200dp to pixels, so the floating window is
                            // square.
                            val height = ConvertUtils.dp2px(200F)
                            smallVideoHelper!!.showSmallVideo(Point(width, height), true, true)
                        }
                    } else {
                        // When the playing row scrolls back into the visible range, the floating
                        // window returns to the row.
                        if (smallVideoHelper!!.isSmall) {
                            smallVideoHelper!!.smallVideoToNormal()
                        }
                    }
                }

            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when a scroll ends, and only if nextScroll set move because the target
                // row could not be handled at once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Not fullscreen: move is cleared first so later idle events do nothing, then
                    // the row's own helper and builder load the video.
                    if (move && !full) {
                        move = false
                        // findViewByPosition returns null if index is still not laid out when the
                        // scroll settles, and then nothing is started.
                        val view = recyclerView.layoutManager?.findViewByPosition(index) ?: return
                        // The second lambda is empty, so a missing holder simply skips playback.
                        recyclerView.getChildViewHolder(view!!).notNull({
                            val holder = recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                            // Header rows shift adapter positions. With one header, index 5 maps
                            // to data[4].
                            val videoBean: ChildListBean = adapter.data[index - adapter.headerLayoutCount]
                            val gsySmallVideoHelperBuilder=holder.gsySmallVideoHelperBuilder
                            if (gsySmallVideoHelperBuilder!=null) {
                                val smallHelper=holder.smallVideoHelper
                                if (smallHelper!=null) {
                                    holder.loadVideo(index, videoBean,gsySmallVideoHelperBuilder,smallHelper,holder)
                                }
                            }
                        }, {

                        })

                    }
                    // Fullscreen path: the same lookup, but it calls fullScreenVideo with the
                    // helper's current playPosition instead of loading afresh.
                    if (move && full) {
                        move = false
                        val view = recyclerView.layoutManager?.findViewByPosition(index) ?: return
                        recyclerView.getChildViewHolder(view!!).notNull({
                            val holder = recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                            val videoBean: ChildListBean = adapter.data[index - adapter.headerLayoutCount]
                            val smallHelper=holder.smallVideoHelper
                            if (smallHelper!=null) {
                                val gsySmallVideoHelperBuilder=holder.gsySmallVideoHelperBuilder
                                if (gsySmallVideoHelperBuilder!=null) {
                                    holder.fullScreenVideo(smallHelper.playPosition, videoBean,gsySmallVideoHelperBuilder,smallHelper,holder)
                                }
                            }
                        }, {

                        })
                    }
                }
            }
        })


        // The scroll is chosen by where the target lies. With visible range 3..7, position 2 uses
        // smoothScrollToPosition. Position 5 scrolls by the top offset of child 5-3=2, bringing
        // that row to the top. Position 9 uses smoothScrollToPosition and sets move, so playback
        // waits for the idle state.
        adapter.nextScrollInter = object : VideoAdapter.NextScrollInter {
            override fun nextScroll(position: Int,isfull: Boolean) {
                full = isfull;
                index = position
                if (position <= firstVisibleItem) {
                    mDatabind.shortVideoLayout.recyclerView.smoothScrollToPosition(position);
                } else if (position <= lastVisibleItem) {
                    val top = mDatabind.shortVideoLayout.recyclerView.getChildAt(position - firstVisibleItem).top;
                    mDatabind.shortVideoLayout.recyclerView.smoothScrollBy(0, top);
                } else {
                    mDatabind.shortVideoLayout.recyclerView.smoothScrollToPosition(position);
                    move = true;
                }
                // A target at or before lastVisibleItem is handled right away, even while the
                // smooth scroll runs. If its view is not found, move is set so the idle handler
                // retries.
                if (position <= lastVisibleItem && !isfull) {
                    val view = mDatabind.shortVideoLayout.recyclerView.layoutManager?.findViewByPosition(position)
                    if (view == null) { move = true; return }
                    mDatabind.shortVideoLayout.recyclerView.getChildViewHolder(view!!).notNull({
                        val holder = mDatabind.shortVideoLayout.recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                        val videoBean: ChildListBean = adapter.data[index - adapter.headerLayoutCount]
                        val gsySmallVideoHelperBuilder=holder.gsySmallVideoHelperBuilder
                        if (gsySmallVideoHelperBuilder!=null) {
                            val smallHelper=holder.smallVideoHelper
                            if (smallHelper!=null) {
                                holder.loadVideo(this@ShortVideoFragment.index, videoBean,gsySmallVideoHelperBuilder,smallHelper,holder)
                            }
                        }
                    }, {

                    })

                }
                // Same as above for fullscreen. This branch looks the view up by index, which
                // nextScroll has just set equal to position.
                if (position <= lastVisibleItem && isfull) {
                    val view = mDatabind.shortVideoLayout.recyclerView.layoutManager?.findViewByPosition(index)
                    if (view == null) { move = true; return }
                    mDatabind.shortVideoLayout.recyclerView.getChildViewHolder(view!!).notNull({
                        val holder = mDatabind.shortVideoLayout.recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                        val videoBean: ChildListBean = adapter.data[index - adapter.headerLayoutCount]
                        val smallHelper=holder.smallVideoHelper
                        if (smallHelper!=null) {
                            val gsySmallVideoHelperBuilder=holder.gsySmallVideoHelperBuilder
                            if (gsySmallVideoHelperBuilder!=null) {
                                holder.fullScreenVideo(smallHelper.playPosition, videoBean,gsySmallVideoHelperBuilder,smallHelper,holder)
                            }
                        }
                    }, {

                    })
                }
            }
        }


    }

    /**
     * Releases the shared player along with the view hierarchy, since the helper holds a player
     * built from the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        smallVideoHelper?.releaseVideoPlayer()
    }

    /**
     * First-page load with the loading state shown. It relies on loadSir having been assigned in
     * initView.
     */
    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getListData(true, "760")
    }

    /**
     * Both observers use viewLifecycleOwner, so they are dropped with the view and re-registered
     * with a new one.
     */
    override fun createObserver() {
        request?.apply {
            //请求的视频列表数据观察者
            listData.observe(viewLifecycleOwner, Observer { resultData ->
                loadListData(resultData, adapter, loadSir, mDatabind.shortVideoLayout.recyclerView, mDatabind.shortVideoLayout.refresh)
            })

            // The headerLayoutCount check means later emissions add no duplicate header, but they
            // also leave the tag list unchanged after the first.
            topTitle.observe(viewLifecycleOwner, Observer { resultStateData ->
                if (adapter.headerLayoutCount == 0) {
                    val headerView = LayoutInflater.from(context).inflate(R.layout.header_view_tag_video, null)
                    headerView?.apply {
                        findViewById<HorizontalListView>(R.id.list_video_tag)?.let {
                            topTagAdapter.setList(resultStateData.listData)
                            it.adapter = topTagAdapter
                            it.setOnItemClickListener { parent, view, position, id ->
                                eventViewModel.open_video_number_tab.postValue(position)
                            }
                        }
                        // Adding the header shifts every data row down by one position, which is
                        // why headerLayoutCount is subtracted wherever index reads adapter.data.
                        adapter.addHeaderView(this)
                    }
                }
            })
        }
    }
}
