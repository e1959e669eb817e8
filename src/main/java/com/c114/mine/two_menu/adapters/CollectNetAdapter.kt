/*
 * Shows saved collection entries as rows that can be dragged or swiped through DraggableModule,
 * and hands row actions back to the host through DeleteCollect. convert binds the title and date,
 * then makes the row body call open and the menu view call delete.
 */
package com.c114.mine.two_menu.adapters

import android.widget.LinearLayout
import com.c114.common.data.model.bean.forum.ListCollectionBean
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectNetAdapter: BaseQuickAdapter<ListCollectionBean, BaseViewHolder> (R.layout.item_collect_net),DraggableModule  {
    /**
     * Must be assigned before any row is tapped, since a click reads it and an unassigned lateinit
     * throws.
     */
    lateinit var delete: DeleteCollect
   override fun convert(holder: BaseViewHolder, item: ListCollectionBean) {
       holder.setText(R.id.postcollent_listview_item_title,item.title)
       holder.setText(R.id.postcollent_listview_item_date,item.dateline)

       holder.getView<LinearLayout>(R.id.line_net_collect).setOnClickListener {
           // adapterPosition is read when the click happens, not at bind time, so it follows any
           // moves made after binding.
           delete.open(item,holder.adapterPosition)
       }
       holder.getView<LinearLayout>(R.id.menu).setOnClickListener {
           delete.delete(item,holder.adapterPosition)
       }
    }

    interface DeleteCollect{
        fun delete(item: ListCollectionBean,position:Int)
        fun open(item: ListCollectionBean,position:Int)
    }



}
