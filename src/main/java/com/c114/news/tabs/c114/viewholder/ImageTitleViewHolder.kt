/*
 * Caches the ImageView and title TextView of an item view, so an adapter can bind them without
 * looking them up again.
 */
package com.c114.news.tabs.c114.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.c114.common.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageTitleViewHolder(view: View) : BaseViewHolder(view) {
    val img = itemView.findViewById<ImageView>(R.id.image)
    val title = itemView.findViewById<TextView>(R.id.bannerTitle)
}
