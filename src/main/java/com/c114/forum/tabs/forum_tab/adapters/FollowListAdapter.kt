/*
 * Binds each followed-thread entry to a row of item_listview_care. Each row shows the author,
 * subject, a friendly time, the reply count, a formatted view count and an avatar that Glide loads
 * from a fixed site prefix plus the avatar path.
 */
package com.c114.forum.tabs.forum_tab.adapters

import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.forum.CareListBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.forum.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//关注列表
class FollowListAdapter : BaseQuickAdapter<CareListBean, BaseViewHolder>(R.layout.item_listview_care) {

    override fun convert(holder: BaseViewHolder, item: CareListBean) {
        holder.setText(R.id.care_listview_item_user_name,item.author)
        holder.setText(R.id.care_listview_item_title,item.subject)
        holder.setText(R.id.care_listview_item_info,StringUtils.friendly_time(item.dateline))
        holder.setText(R.id.care_listview_item_comment_,item.replies)
        holder.setText(R.id.care_listview_item_view,StringUtils.getNumber(item.views))
        GlideUtils.loadImage(context,
            "https://www.forum.example/"+item.avatar,
            holder.getView(R.id.care_user_icon))

        // When the shared forumRead tracker exists, a thread whose tid it reports as already read
        // gets the clicked title color, and any other thread gets the normal title color. With a
        // null tracker the title color is not touched.
        forumRead?.let {
            holder.setTextColor(R.id.care_listview_item_title,
                if (it.already(item.tid)) ColorUtils.getColor(R.color.list_click_color) else ColorUtils.getColor(R.color.list_item_title_c)
            )
        }
    }

}
