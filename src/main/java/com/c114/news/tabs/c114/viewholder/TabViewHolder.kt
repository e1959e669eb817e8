/*
 * Plain RecyclerView holder for a tab item that finds its label, its bubble TextView and its
 * delete icon once, when the holder is built.
 */
package com.c114.news.tabs.c114.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.c114.news.R

class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mViewTab: TextView = itemView.findViewById(R.id.tv_content)
    val mViewBubble: TextView = itemView.findViewById(R.id.tv_bubble)
    val mViewDel: ImageView = itemView.findViewById(R.id.iv_delete)
}
