/*
 * Binds each CancelBean's title and content into the two text views of one fixed row layout, with
 * no other state or logic.
 */
package com.c114.mine.two_menu.adapters

import com.c114.mine.R
import com.c114.mine.two_menu.bean.CancelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CancelAccAdapter:BaseQuickAdapter<CancelBean, BaseViewHolder>(R.layout.item_cancel_menu) {
    override fun convert(holder: BaseViewHolder, item: CancelBean) {
        holder.setText(R.id.tv_cancel_menu_title,item.title)
        holder.setText(R.id.tv_cancel_menu_content,item.content)
    }
}
