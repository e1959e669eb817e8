/*
 * Binds each DVBNListBean to the small-picture news row, setting its title, publish time,
 * read-state colour and an optional rounded thumbnail. The title colour comes from the shared
 * dvbcnRead tracker, which DVBNFragment marks when an item is clicked before asking for that row
 * to be rebound.
 */
package com.c114.news.tabs.dvcn.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.dvbcnRead
import com.c114.common.data.model.bean.dvbn.DVBNListBean
import com.c114.common.util.GlideUtils
import com.c114.news.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OneImageAdapter(data: MutableList<DVBNListBean>) :
    BaseQuickAdapter<DVBNListBean, BaseViewHolder>(R.layout.item_small_pic_news, null) {

    /**
     * Recomputed on every convert call before it is used, so it carries nothing between rows; true
     * means the image area is hidden.
     */
    private var showImage = false
    private var showTag = false

    override fun convert(holder: BaseViewHolder, item: DVBNListBean) {
        holder.setVisible(R.id.video_play, false)
        holder.setVisible(R.id.text_tag_small, showTag)
        holder.setText(
            R.id.text_title_small,
            if (showTag) "      " + item.title
            else item.title
        )
        holder.setGone(R.id.text_view_small, true)
        holder.setText(R.id.item_head_create_time, item.publishTime)
        // If dvbcnRead is null, the title keeps whatever colour the layout or an earlier binding
        // of this recycled holder left.
        dvbcnRead?.also {
            val color = if (it.already(item.ID.toString() + ""))
                ColorUtils.getColor(R.color.list_click_color)
            else
                ColorUtils.getColor(R.color.list_item_title_c)
            holder.setTextColor(R.id.text_title_small, color)
        }

        // Missing or placeholder thumbnails hide the image area
        if (item.thumb.isNullOrEmpty()
            || item.thumb == "http://www.dvbcn.com/wp-content/themes/skin/timthumb.php?src=&h=180&w=320&zc=1"
            || item.thumb == "//image.c114.com.cn/cover/a0.gif"
        ) {
            showImage = true
        } else {
            showImage = false
            // Only rows with a real thumbnail load an image; Glide gets a corner radius of 4.
            val imageView = holder.getView<ImageView>(R.id.image_small)
            GlideUtils.loadRoundImage(context, item.thumb, imageView, 4)
        }
        // This runs on every bind, so a recycled row that hid its image shows it again when the
        // next item has a thumbnail.
        holder.setGone(R.id.relate_img_video, showImage)
    }
}
