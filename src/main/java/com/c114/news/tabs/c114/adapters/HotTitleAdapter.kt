/*
 * Feeds NewsResponse items to a banner that shows only each item's title, inflating
 * item_banner_title from the common module's resources into a HotTitleViewHolder.
 */
package com.c114.news.tabs.c114.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.c114.common.R
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.news.tabs.c114.viewholder.HotTitleViewHolder
import com.youth.banner.adapter.BannerAdapter

class HotTitleAdapter(data: MutableList<NewsResponse>) :
    BannerAdapter<NewsResponse, HotTitleViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HotTitleViewHolder {
        return HotTitleViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_banner_title, parent, false))
    }

    override fun onBindView(holder: HotTitleViewHolder?, data: NewsResponse?, position: Int, size: Int) {
        // Both arguments are nullable in this override, so binding is skipped when either is null.
        if (holder != null && data != null) {
            holder.hot.text = data.title
        }
    }
}
