/*
 * Shows the hot list from the same menu beans in two forms: init registers a blank layout and an
 * icon layout. For icon rows, convert sets the title text and loads the icon image, while blank
 * rows stay exactly as inflated.
 */
package com.c114.mine.two_menu.adapters

import com.c114.common.data.model.bean.mine.MineMulBean
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class C114HotAdapter: BaseMultiItemQuickAdapter<MineMulBean, BaseViewHolder>() {

    init {
        addItemType(MineMulBean.TYPE_MINE_NULL, R.layout.item_c114_hot_list_null)
        addItemType(MineMulBean.TYPE_MINE_ICON, R.layout.item_c114_hot_list_one)
    }

    override fun convert(holder: BaseViewHolder, item: MineMulBean) {
        when (item.itemType){
            MineMulBean.TYPE_MINE_NULL ->{

            }
            MineMulBean.TYPE_MINE_ICON ->{
                holder.setText(R.id.tv_title,item.name)
                GlideUtils.loadImage(context,item.icon,holder.getView(R.id.hot_icon))
            }
        }
    }
}
