/*
 * Binds each SupportShowBean in the like list to item_zan_list, showing a round avatar, the user
 * name and the time.
 */
package com.c114.forum.details.forum.adapters

import android.widget.ImageView
import com.c114.common.data.model.bean.forum.SupportShowBean
import com.c114.common.util.GlideUtils
import com.c114.forum.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZanListAdapter : BaseQuickAdapter<SupportShowBean, BaseViewHolder>(R.layout.item_zan_list) {

    override fun convert(holder: BaseViewHolder, item: SupportShowBean) {
        // The avatar field is appended to a fixed host, so it has to hold a relative path.
        GlideUtils.loadCircleImage(context,
            "https://www.forum.example/${item.avatar}",
            holder.getView<ImageView>(R.id.img_zan_icon_list)
        )
        holder.apply {
            setText(R.id.text_name_zan_list, item.username)
            setText(R.id.zan_time, item.dateline)
        }
    }
}
