/*
 * Binds a video list row and plays its video inline through a shared GSY video helper. onBind
 * fills the text views, builds a cover image and registers the row's container and button with the
 * helper. A button tap or loadVideo marks this position as playing, refreshes the adapter and, for
 * a non-empty id, fetches the news details that load turns into a title and URL. setVideoHelper
 * must run before onBind, because the helper is dereferenced with !!.
 */
package com.c114.live.tabs.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.DetailsBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.live.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper.GSYVideoHelperBuilder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import retrofit2.Response

class VideoItemViewHolder(itemView: View) : RecyclerItemBaseHolder(itemView) {
    /**
     * The same tag goes to addVideoPlayer and setPlayPositionAndTag, so the helper matches the
     * playing position to the rows registered here.
     */
    val TAG = "RecyclerView2List"

    var context: Context? = null
    var viewModel: BaseViewModel? = null
    var listItemContainer: FrameLayout? = null
    var listItemBtn: ImageView? = null
    var smallVideoHelper: GSYVideoHelper? = null
    var gsySmallVideoHelperBuilder: GSYVideoHelperBuilder? = null
    var imageView: ImageView? = null
    /**
     * Receives the row position with isfull false when the player returns from full screen; if it
     * is null, nothing is notified.
     */
    var postionItemInter: PostionItemInter? = null

    interface PostionItemInter {
        fun position(position: Int, isfull: Boolean)
    }

    fun onBind(
        holder: VideoItemViewHolder, bean: ChildListBean) {
        val context = this.context
        if(context != null) {
            // A new cover ImageView is made on each bind; without a context, the previous one,
            // possibly null, is handed to the helper.
            imageView = ImageView(context)
            imageView?.setScaleType(ImageView.ScaleType.FIT_XY)
            val imgurl = bean.img
            GlideUtils.loadImage(context, imgurl, imageView!!)
        }
        holder.setText(R.id.title_video, bean.title)
        holder.setText(R.id.tv_name, bean.source)
        holder.setText(R.id.tv_time, StringUtils.friendly_time(bean.date))
        holder.setText(R.id.tv_video_look, bean.hits)

        listItemContainer = holder.getView(R.id.list_item_container)
        listItemBtn = holder.getView(R.id.list_item_btn)

        smallVideoHelper!!.addVideoPlayer(position, imageView, TAG, listItemContainer, listItemBtn)
        listItemBtn?.setOnClickListener(View.OnClickListener {
            smallVideoHelper!!.setPlayPositionAndTag(position, TAG)
            // notifyDataSetChanged makes every visible row bind again after the play position is
            // set.
            recyclerBaseAdapter.notifyDataSetChanged()
            // An empty id skips the details request, so the position is marked but nothing is
            // fetched or played.
            if (bean.id.length > 0) {
                load(bean.img, bean.id, gsySmallVideoHelperBuilder!!, smallVideoHelper!!, position)
            }
        })
    }

    fun setVideoHelper(
        smallVideoHelper: GSYVideoHelper?,
        gsySmallVideoHelperBuilder: GSYVideoHelperBuilder?
    ) {
        this.smallVideoHelper = smallVideoHelper
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder
    }

    /**
     * Runs the same steps as a button tap, with the helper and builder passed in instead of read
     * from the fields.
     */
    fun loadVideo(
        position: Int,
        bean: ChildListBean, gsySmallVideoHelperBuilder: GSYVideoHelperBuilder, smallVideoHelper: GSYVideoHelper,
        itemViewHolder: VideoItemViewHolder?
    ) {
        smallVideoHelper.setPlayPositionAndTag(position, TAG)
        recyclerBaseAdapter.notifyDataSetChanged()
        if (bean.id.length > 0) {
            load(bean.img, bean.id, gsySmallVideoHelperBuilder, smallVideoHelper, position)
        }
    }

    fun fullScreenVideo(
        position: Int,
        bean: ChildListBean,
        gsySmallVideoHelperBuilder: GSYVideoHelperBuilder,
        smallVideoHelper: GSYVideoHelper,
        itemViewHolder: VideoItemViewHolder?
    ) {
        smallVideoHelper.setPlayPositionAndTag(position, TAG)
        recyclerBaseAdapter.notifyDataSetChanged()
        if (bean.id.length > 0) {
            load(bean.img, bean.id, gsySmallVideoHelperBuilder, smallVideoHelper, position)
        }
    }

    // Fetches the news details and plays the video source found in its content
    private fun load(
        imgurl: String,
        contentid: String,
        gsy: GSYVideoHelperBuilder,
        helper: GSYVideoHelper,
        position: Int
    ) {
        // When viewModel is null, the safe call skips the request, and the player is neither
        // started nor released.
        viewModel?.requestNoCheck({ httpRequestCoroutine.getNewsDetails(contentid, "") }, { response: Response<DetailsBean> ->
            var videosrcMap: Map<String, String>? = null
            // Only the first content entry is used. A null body or an empty news_content list
            // releases the player, as a failed request does.
            val newsContent = response.body()?.news_content?.firstOrNull()
            if (newsContent == null) {
                helper.releaseVideoPlayer()
                return@requestNoCheck
            }
            // When getVideosrc returns null, videosrc stays null and that null is still set as the
            // URL.
            videosrcMap = StringUtils.getVideosrc(newsContent.content)
            var videosrc: String? = null
            if (videosrcMap != null) {
                videosrc = videosrcMap["src"]
            }
            // The builder gets the title and URL before startPlay, and gsyVideoPlayer is read only
            // after playback has started.
            gsy.setVideoTitle(newsContent.title)
                .setUrl(videosrc)
            helper.startPlay()

            helper.gsyVideoPlayer.setThumbPlay(true)
            // Leaving full screen restores the inline player and reports this position with isfull
            // false to postionItemInter.
            helper.gsyVideoPlayer.setBackFromFullScreenListener {
                helper.backFromFull()
                postionItemInter?.position(position, false)
            }
        }, {
            // A failed request releases the player, the same as when the content is empty.
            helper.releaseVideoPlayer()
        })
    }
}
