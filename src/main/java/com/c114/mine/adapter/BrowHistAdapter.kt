/*
 * Binds each browsing-history record to one row of the post-collection layout, copying its type,
 * title and date into three text views; no other state or logic is involved.
 */
package com.c114.mine.adapter

import com.c114.common.data.room.entiy.BrowHist
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BrowHistAdapter: BaseQuickAdapter<BrowHist, BaseViewHolder>(R.layout.item_list_post_collent) {
    override fun convert(holder: BaseViewHolder, item: BrowHist) {
        holder.setText(R.id.brower_type,item.type)
        holder.setText(R.id.postcollent_listview_item_title,item.title)
        holder.setText(R.id.postcollent_listview_item_date,item.date)
    }
}
