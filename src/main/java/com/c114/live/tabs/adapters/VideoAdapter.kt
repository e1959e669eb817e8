/*
 * Adapts ChildListBean items to VideoItemViewHolder rows. Before the holder binds itself, each one
 * receives the context, the view model, the shared GSYVideoHelper and builder, and a reference
 * back to this adapter. Position events from a holder are passed on to an optional NextScrollInter
 * listener.
 */
package com.c114.live.tabs.adapters

import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.live.R
import com.c114.live.tabs.viewholder.VideoItemViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.notNull

class VideoAdapter(viewModel: BaseViewModel) : BaseQuickAdapter<ChildListBean, VideoItemViewHolder>(R.layout.list_video_item) {
    var viewModel: BaseViewModel
    val TAG = "RecyclerBaseAdapter"
    private var smallVideoHelper: GSYVideoHelper? = null
    private var gsySmallVideoHelperBuilder: GSYVideoHelper.GSYVideoHelperBuilder? = null
    init {

        this.viewModel=viewModel

    }

    /**
     * Call this before items are bound. convert copies these fields into every holder it binds, so
     * holders bound earlier keep the values they had, which are null at first.
     */
    fun setVideoHelper(
        smallVideoHelper: GSYVideoHelper?,
        gsySmallVideoHelperBuilder: GSYVideoHelper.GSYVideoHelperBuilder?
    ) {
        this.smallVideoHelper = smallVideoHelper
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder
    }

    override fun convert(holder: VideoItemViewHolder, item: ChildListBean) {

        holder.context = context
        holder.viewModel = viewModel
        holder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder)
        holder.recyclerBaseAdapter = this
        holder.onBind(holder,item)
        // Assigned after onBind, so the holder's own binding runs with whatever callback it held
        // before. When nextScrollInter is null, the event is dropped by the empty second branch.
        holder.postionItemInter = object : VideoItemViewHolder.PostionItemInter {
            override fun position(pos: Int, isfull: Boolean) {
                nextScrollInter.notNull(
                    {
                        nextScrollInter?.nextScroll(pos,isfull)
                    },
                    {

                    }
                )
            }

        }
    }

    /**
     * Receives the position and full-screen flag forwarded from holders. It is read on each event,
     * so it may be set after rows are bound.
     */
    var nextScrollInter: NextScrollInter? = null

    interface NextScrollInter{

        fun nextScroll(position: Int, isfull: Boolean)

    }
}
