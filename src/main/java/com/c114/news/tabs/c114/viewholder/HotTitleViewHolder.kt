/*
 * Declares a list row holder that looks up its hot-label TextView once, at construction.
 */
package com.c114.news.tabs.c114.viewholder

import android.view.View
import android.widget.TextView

import com.c114.common.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotTitleViewHolder(view: View) : BaseViewHolder(view) {
    val hot = itemView.findViewById<TextView>(R.id.tv_hot)
}
