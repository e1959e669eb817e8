/*
 * Fills a grid with round avatars: each member's author_avatar path is appended to a fixed site
 * prefix, and the resulting URL is loaded into the row's only image view.
 */
package com.c114.mine.two_menu.adapters

import com.c114.common.data.model.bean.mine.MemberstrBean
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GridViewAdapter:BaseQuickAdapter<MemberstrBean, BaseViewHolder>(R.layout.item_gridview_icon) {
    override fun convert(holder: BaseViewHolder, item: MemberstrBean) {
        GlideUtils.loadCircleImage(context,"https://www.forum.example/"+item.author_avatar,holder.getView(R.id.zan_icon_top))
    }
}
