/*
 * Holds the cover image, banner title and play icon views of one list row, each looked up once
 * when the holder is built.
 */
package com.c114.live.tabs.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.c114.common.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageTitleViewHolder(view: View)  : BaseViewHolder(view) {
    val img : ImageView = itemView.findViewById(R.id.image) as ImageView
    val title : TextView = itemView.findViewById(R.id.bannerTitle) as TextView
    val play_img :ImageView = itemView.findViewById(R.id.img_play) as ImageView
}
