/*
 * Feeds NewsResponse items to a banner whose pages show an image and a title, each inflated from
 * item_banner_image_title into an ImageTitleViewHolder.
 */
package com.c114.news.tabs.c114.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.util.GlideUtils
import com.c114.news.R
import com.c114.news.tabs.c114.viewholder.ImageTitleViewHolder
import com.youth.banner.adapter.BannerAdapter

import me.hgj.jetpackmvvm.base.appContext

class ImageTitleAdapter(data: MutableList<NewsResponse>) :
    BannerAdapter<NewsResponse, ImageTitleViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleViewHolder {
        return ImageTitleViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_banner_image_title, parent, false))
    }

    override fun onBindView(holder: ImageTitleViewHolder?, data: NewsResponse?, position: Int, size: Int) {
        // Skips binding when either nullable argument is null.
        if (holder != null && data != null) {

            // Loads data.img through GlideUtils with the application context from appContext
            // rather than the parent view's context.
            GlideUtils.loadImage(
                appContext,
                data.img,
                holder.img
            )

            holder.title.text = data.title
        }
    }
}
