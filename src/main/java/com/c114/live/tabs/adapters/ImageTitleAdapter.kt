/*
 * Binds banner slides. Each slide inflates item_banner_image_title, loads the item's image through
 * GlideUtils with the application context, sets the title, and shows the play icon only for items
 * without a link.
 */
package com.c114.live.tabs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.util.GlideUtils
import com.c114.live.R
import com.c114.live.tabs.viewholder.ImageTitleViewHolder
import com.youth.banner.adapter.BannerAdapter
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ImageTitleAdapter(data: List<ChildListBean>): BannerAdapter<ChildListBean, ImageTitleViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleViewHolder {

        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.item_banner_image_title, parent, false
        )
        return ImageTitleViewHolder(view)
    }

    override fun onBindView(
        holder: ImageTitleViewHolder?,
        data: ChildListBean?,
        position: Int,
        size: Int
    ) {

        // A null holder or null data skips binding entirely and leaves the slide as inflated.
        if(holder!=null&&data!=null){
            // An empty linkurl shows the play icon and any non-empty link hides it.
            if (data.linkurl.isEmpty()){
                holder.play_img.visible()
            }else{
                holder.play_img.gone()
            }
            GlideUtils.loadImage(appContext, data.img,holder.img)
            holder.title.text = data.title
        }

    }
}
