/*
 * Binds a list of CommMulBean items to a multi-type list, picking the layout for each item from
 * the type registered in init.
 */
package com.c114.news.details.adapters

import com.c114.common.data.model.bean.c114.CommMulBean
import com.c114.news.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommAdapter(data: MutableList<CommMulBean>) :
    BaseMultiItemQuickAdapter<CommMulBean, BaseViewHolder>(data) {

    init {
        addItemType(CommMulBean.TYPE_COMM, R.layout.item_news_common)
        addItemType(CommMulBean.TYPE_EMPTY, R.layout.empty)
    }

    /**
     * Only empty-type rows get content here, with their title as the placeholder text; this method
     * sets nothing on comment rows.
     */
    override fun convert(holder: BaseViewHolder, item: CommMulBean) {
        when (holder.itemViewType) {
            CommMulBean.TYPE_EMPTY -> holder.setText(R.id.item_empty_tv,item.title)
        }
    }
}
