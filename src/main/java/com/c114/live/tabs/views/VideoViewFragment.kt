/*
 * Shows a refreshable, pageable list of videos for one id and plays them inline through one
 * GSYVideoHelper that is shared with VideoAdapter. initView builds the helper and its option
 * builder, gives both to the adapter, wires loading and refresh to RquestLiveViewModel.getListData
 * and adds a scroll listener. On each scroll the listener records the visible row range and uses
 * it to shrink the playing video into a floating window or bring it back. The adapter's nextScroll
 * callback scrolls to a requested row and either plays it at once or leaves index, full and move
 * set, so the idle-scroll handler plays it when the scroll stops.
 */
package com.c114.live.tabs.views

import android.graphics.Point
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.weight.customview.SampleCoverVideo
import com.c114.live.R
import com.c114.live.databinding.FragmentInterviewBinding
import com.c114.live.tabs.adapters.VideoAdapter
import com.c114.live.tabs.viewholder.VideoItemViewHolder
import com.c114.live.tabs.viewmodels.InterviewViewModel
import com.c114.live.tabs.viewmodels.RquestLiveViewModel
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import me.hgj.jetpackmvvm.ext.view.notNull

/**
 * The id is passed unchanged to every getListData call in this class.
 */
class VideoViewFragment(var id: String = "") :
    BaseFragment<InterviewViewModel, FragmentInterviewBinding>() {

    /**
     * Set in initView before the scroll listener is added; onScrolled dereferences it with !!.
     */
    var smallVideoHelper: GSYVideoHelper? = null
    var gsySmallVideoHelperBuilder: GSYVideoHelper.GSYVideoHelperBuilder? = null

    /**
     * Both stay 0 until the first onScrolled call, and they are updated only when the layout
     * manager is a LinearLayoutManager. nextScroll uses them to choose how to scroll, and the
     * scroll and small-window code use them to decide whether the playing row is on screen.
     */
    var lastVisibleItem = 0
    var firstVisibleItem = 0

    /**
     * full records whether the last nextScroll asked for full screen. move marks playback still
     * owed for row index; the idle handler clears it.
     */
    private var full = false
    private var move = false

    /**
     * Assigned at the start of initView, so lazyLoadData and the retry lambda must run after it.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Scoped to this fragment; the same instance is given to the adapter and observed in
     * createObserver.
     */
    private val request: RquestLiveViewModel by viewModels()


    /**
     * Target row of the latest nextScroll, read later by the idle-scroll handler.
     */
    var index = 0
    /**
     * Built on first use, which is the setVideoHelper call in initView.
     */
    val adapter by lazy { VideoAdapter(request) }
    override fun layoutId(): Int {
        return R.layout.fragment_interview
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The lambda shows the loading state and requests data again with true and this fragment's
        // id.
        loadSir = loadServiceInit(mDatabind.interviewLayout.refresh) {
            showLoading(loadSir)
            request.getListData(true, id)
        }

        //初始化视频播放辅助
        smallVideoHelper = GSYVideoHelper(activity, SampleCoverVideo(activity))
        smallVideoHelper!!.fullViewContainer = null
        //配置
        gsySmallVideoHelperBuilder = GSYVideoHelper.GSYVideoHelperBuilder()
        // One builder instance: it is set on smallVideoHelper below and passed to the adapter, so
        // these options reach every place either of them is used.
        gsySmallVideoHelperBuilder!!
            .setHideActionBar(true)
            .setHideStatusBar(true)
            .setNeedLockFull(true)
            .setCacheWithPlay(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .setLockLand(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Only logs duration and current position; playback is not changed here.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    Debuger.printfLog(
                        "Duration " + smallVideoHelper!!.gsyVideoPlayer.duration + " CurrentPosition " + smallVideoHelper!!.gsyVideoPlayer.currentPositionWhenPlaying
                    )
                }

                // When the floating window closes while the playing row is outside the visible
                // range, the player is released and all rows are rebound. Example: playPosition 7
                // with rows 2..5 visible releases it; playPosition 4 keeps it.
                override fun onQuitSmallWidget(url: String, vararg objects: Any) {
                    super.onQuitSmallWidget(url, *objects)
                    //有播放,且是对应的播放列表TAG
                    if (smallVideoHelper!!.playPosition >= 0 && smallVideoHelper!!.playTAG == "RecyclerView2List") { //当前播放的位置
                        val position = smallVideoHelper!!.playPosition
                        if (position < firstVisibleItem || position > lastVisibleItem) { //不可视的时候
                            //小window的位置在列表外了
                            smallVideoHelper!!.releaseVideoPlayer()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }


            })
        // Attached before the adapter receives the helper, so the adapter gets it already
        // configured.
        smallVideoHelper!!.gsyVideoOptionBuilder = gsySmallVideoHelperBuilder
        adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder)
        // A LinearLayoutManager is required, since onScrolled tracks the visible range only for
        // that type.
        mDatabind.interviewLayout.recyclerView.init(LinearLayoutManager(context), adapter)
        // The first lambda requests with true and the second with false, both for the same id.
        mDatabind.interviewLayout.refresh.init({
            request.getListData(true, id)
        }, {
            request.getListData(false, id)
        })
        mDatabind.interviewLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled; dragging and settling states do nothing.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Runs when nextScroll left playback pending for an inline row. Example:
                        // nextScroll(12, false) with rows 3..8 visible scrolls and sets move; once
                        // idle, row 12 is laid out and loadVideo starts it.
                        if (move && !full) {
                            move = false
                            val layoutManager = recyclerView.layoutManager
                            val view = layoutManager?.findViewByPosition(index)

                            recyclerView.getChildViewHolder(view!!).notNull(
                                {
                                    val holder: VideoItemViewHolder =
                                        recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                                    // The bean comes from the adapter's data at the same index as
                                    // the holder.
                                    val bean: ChildListBean = adapter.data[index]
                                    if (holder.gsySmallVideoHelperBuilder != null && holder.smallVideoHelper != null) {
                                        holder.loadVideo(
                                            index,
                                            bean,
                                            holder.gsySmallVideoHelperBuilder!!,
                                            holder.smallVideoHelper!!,
                                            holder)
                                    }
                                }, {})
                        }
                        // Same as the branch above, but it opens full screen and passes the
                        // helper's current play position instead of index.
                        if (move && full) {
                            move = false
                            val layoutManager = recyclerView.layoutManager
                            val view = layoutManager?.findViewByPosition(index)

                            recyclerView.getChildViewHolder(view!!).notNull(
                                {
                                    val holder: VideoItemViewHolder =
                                        recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                                    val bean: ChildListBean = adapter.data[index]

                                    if (holder.smallVideoHelper != null && holder.gsySmallVideoHelperBuilder != null) {
                                        holder.fullScreenVideo(
                                            holder.smallVideoHelper!!.getPlayPosition(),
                                            bean,
                                            holder.gsySmallVideoHelperBuilder!!,
                                            holder.smallVideoHelper!!,
                                            holder)
                                    }
                                },{})
                        }
                    }
                }
            }

            // The range is refreshed first, so the small-window check below compares against the
            // range after this scroll step.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
                //有播放,且是对应的播放列表TAG
                if (smallVideoHelper!!.playPosition >= 0 && smallVideoHelper!!.playTAG == "RecyclerView2List") { //当前播放的位置
                    val position = smallVideoHelper!!.playPosition
                    // Example: the video plays at row 4 and rows 6..10 are visible, so a 200 dp
                    // square floating window opens unless it is already small or full screen. When
                    // rows 3..7 are visible again, the small window returns to the row.
                    if (position < firstVisibleItem || position > lastVisibleItem) { //不可视的时候
                        //小window的位置在列表外了
                        if (!smallVideoHelper!!.isSmall && !smallVideoHelper!!.isFull) { //显示小窗口
                            // dp2px converts to pixels, and the same value is used for width and
                            // height.
                            val size: Int = ConvertUtils.dp2px(200f)
                            smallVideoHelper!!.showSmallVideo(Point(size, size), true, true)
                        }
                    } else {
                        if (smallVideoHelper!!.isSmall) {
                            smallVideoHelper!!.smallVideoToNormal()
                        }
                    }
                }

            }
        })

        // The adapter calls this to move to row position and play it; the scroll used depends on
        // where the row sits in the last recorded range.
        adapter.nextScrollInter = object : VideoAdapter.NextScrollInter {
            override fun nextScroll(position: Int, isfull: Boolean) {
                full = isfull
                index = position;
                // At or above the first visible row, the list scrolls until the row comes into
                // view.
                if (position <= firstVisibleItem) {
                    mDatabind.interviewLayout.recyclerView.smoothScrollToPosition(position)
                } else if (position <= lastVisibleItem) {
                    // Child views are indexed from the first visible row, so position minus
                    // firstVisibleItem picks the row's view. Scrolling by its top lines it up with
                    // the list top. Example: first 3, position 5 gives child 2; a top of 400 px
                    // scrolls 400 px.
                    val top = mDatabind.interviewLayout.recyclerView.getChildAt(
                        position - firstVisibleItem
                    ).top
                    mDatabind.interviewLayout.recyclerView.smoothScrollBy(0, top)
                } else {

                    mDatabind.interviewLayout.recyclerView.smoothScrollToPosition(position)
                    // This branch sets move, as do the branches below when the target row is not laid
                    // out yet, so the idle handler plays the row only after a scroll that started with it off screen.
                    move = true
                }

                // Rows below the visible range are skipped here because move already defers them.
                // Other rows play now if their view is laid out.
                if (position <= lastVisibleItem && !isfull) {
                    val layoutManager = mDatabind.interviewLayout.recyclerView.layoutManager
                    // Looked up by position, while the branch below uses index; nextScroll sets
                    // both to the same value.
                    val view = layoutManager?.findViewByPosition(position)
                    // A row not laid out yet, such as one above the first visible row, plays once the scroll stops
                    if (view == null) { move = true; return }
                    mDatabind.interviewLayout.recyclerView.getChildViewHolder(view).notNull(
                        {
                            val holder: VideoItemViewHolder =
                                mDatabind.interviewLayout.recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                            val bean: ChildListBean = adapter.data[index]
                            if (holder.gsySmallVideoHelperBuilder != null && holder.smallVideoHelper != null) {
                                holder.loadVideo(
                                    index,
                                    bean,
                                    holder.gsySmallVideoHelperBuilder!!,
                                    holder.smallVideoHelper!!,
                                    holder)
                            }
                        }, {})
                }
                // Full-screen counterpart of the block above, with the same deferral when the view
                // is not laid out.
                if (position <= lastVisibleItem && isfull) {
                    val layoutManager = mDatabind.interviewLayout.recyclerView.layoutManager
                    val view = layoutManager?.findViewByPosition(index)
                    // A row not laid out yet, such as one above the first visible row, plays once the scroll stops
                    if (view == null) { move = true; return }
                    mDatabind.interviewLayout.recyclerView.getChildViewHolder(view).notNull(
                    {
                        val holder: VideoItemViewHolder =
                        mDatabind.interviewLayout.recyclerView.getChildViewHolder(view) as VideoItemViewHolder
                        val bean: ChildListBean = adapter.data[index]
                        if (holder.smallVideoHelper != null && holder.gsySmallVideoHelperBuilder != null) {
                            holder.fullScreenVideo(
                                holder.smallVideoHelper!!.getPlayPosition(),
                                bean,
                                holder.gsySmallVideoHelperBuilder!!,
                                holder.smallVideoHelper!!,
                                holder)
                        }
                    },{})
                }

            }
        }

    }


     /**
      * Shows the loading state and requests with true for this fragment's id; loadSir must already
      * be assigned by initView.
      */
     override fun lazyLoadData() {
         showLoading(loadSir)
         request.getListData(true, id)
     }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the view. loadListData
     * receives each list state together with the adapter, load service, list and refresh layout.
     */
    override fun createObserver() {
        request?.listData?.observe(viewLifecycleOwner) { state ->
            loadListData(state,
                adapter,
                loadSir, mDatabind.interviewLayout.recyclerView,
                mDatabind.interviewLayout.refresh)

        }
    }

}
