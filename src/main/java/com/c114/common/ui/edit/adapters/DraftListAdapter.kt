/*
 * Binds each Draft to an item_draft_list row, showing its title and its s_date. An empty title is
 * replaced by a placeholder. Taps on the row body go to the DeleteDraft listener as open, and taps
 * on the swipe menu go to it as delete. Both pass along the holder's position.
 */
package com.c114.common.ui.edit.adapters

import android.widget.LinearLayout
import com.c114.common.R
import com.c114.common.data.room.entiy.Draft
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DraftListAdapter : BaseQuickAdapter<Draft, BaseViewHolder>(R.layout.item_draft_list),
    DraggableModule {

    lateinit var delete: DeleteDraft

    interface DeleteDraft {
        fun delete(item: Draft, position: Int)
        fun open(item: Draft, position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: Draft) {
        holder.setText(
            R.id.draft_listview_item_title,
            item.title.ifEmpty { "无标题" })
        holder.setText(
            R.id.draft_listview_item_date,
            item.s_date
        )
        // adapterPosition is read when the click happens, not at bind time, so it can be
        // RecyclerView.NO_POSITION (-1) during a layout change.
        holder.getView<LinearLayout>(R.id.line_draft).setOnClickListener {
            delete.open(item, position = holder.adapterPosition)
        }
        holder.getView<LinearLayout>(R.id.menu_draft).setOnClickListener {
            delete.delete(item, position = holder.adapterPosition)
        }
    }


}
