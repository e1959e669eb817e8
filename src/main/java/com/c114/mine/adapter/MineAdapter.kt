/*
 * Renders the menu as a multi-type list: each bean reports an item type, and init maps the blank
 * and icon types to their layouts. convert fills only icon rows, with name, image and an unread
 * badge; blank rows stay as inflated.
 */
package com.c114.mine.adapter

import com.c114.common.data.model.bean.mine.MineMulBean
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineAdapter: BaseMultiItemQuickAdapter<MineMulBean, BaseViewHolder>() {
    init {
        addItemType(MineMulBean.TYPE_MINE_NULL, R.layout.item_mine_null)
        addItemType(MineMulBean.TYPE_MINE_ICON, R.layout.item_mine_one)
    }

    override fun convert(holder: BaseViewHolder, item: MineMulBean) {
        when(item.itemType){
            MineMulBean.TYPE_MINE_NULL ->{

            }
            MineMulBean.TYPE_MINE_ICON ->{
                holder.setText(R.id.menu_tv,item.name)
                GlideUtils.loadImage(context,item.icon,holder.getView(R.id.menu_icon))
                // The badge shows only for a positive count. For zero or below it is hidden and
                // its old text is left unchanged, since the text is set only inside the next
                // check.
                holder.setVisible(R.id.menu_message_number,if (item.number > 0) true else false)
                if (item.number>0){
                    holder.setText(R.id.menu_message_number,item.number.toString())
                }

            }
        }
    }
}
