/*
 * Binds each ChildListBean to a small-picture video row with its title, author, hit count,
 * relative date text and an optional cover image.
 */
package com.c114.live.tabs.adapters

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtherAdapter: BaseQuickAdapter<ChildListBean, BaseViewHolder>(R.layout.item_smallpic_vido) {


    override fun convert(holder: BaseViewHolder, item: ChildListBean) {

        holder.setText(R.id.item_video_title,item.title)
        // An empty author falls back to the fixed label "VideoNews".
        holder.setText(R.id.item_voideo_name, if (item.author == "")  "VideoNews" else  item.author)
        // A hit count of exactly "0" hides the counter. The text is still set on the next line, so
        // a recycled row that is later bound with a non-zero count shows the right value.
        holder.getView<View>(R.id.view_text_video).visibility = if (item.hits != "0") View.VISIBLE else View.GONE
        holder.setText(R.id.view_text_video,item.hits)
        holder.setText(R.id.item_video_create_time, StringUtils.friendly_time(item.date))


        // An empty image and one fixed cover URL both hide the image and its container. Any other
        // URL is shown and loaded.
        if (item.img != ""&&item.img!= "http://image.media-site.example/cover/a0.gif") {
            holder.getView<ImageView>(R.id.item_voide_image).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.relat_img_video).visibility = View.VISIBLE
            GlideUtils.loadImage(context, item.img, holder.getView<ImageView>(R.id.item_voide_image))
        } else {
            holder.getView<ImageView>(R.id.item_voide_image).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.relat_img_video).visibility = View.GONE
        }

    }
}
