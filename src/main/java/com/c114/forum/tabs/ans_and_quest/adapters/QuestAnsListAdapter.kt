/*
 * Binds each question-and-answer entry to an item_listview_hot row: avatar via GlideUtils, title,
 * formatted ask time, user name, answer count and click count. The row's badge and title color
 * depend on its adapter position and on whether the shared questRead record already holds the
 * entry's qid.
 */
package com.c114.forum.tabs.ans_and_quest.adapters

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.questRead
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.forum.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuestAnsListAdapter() :
    BaseQuickAdapter<QuestAndAnsBean, BaseViewHolder>(R.layout.item_listview_hot) {

    override fun convert(holder: BaseViewHolder, item: QuestAndAnsBean) {
        GlideUtils.loadImage(context, item.usercover, holder.getView(R.id.hot_user_icon))
        holder.setText(R.id.hot_listview_item_title, item.title)
        holder.setText(R.id.hot_listview_item_info, StringUtils.timedate(item.asktime))
        holder.setText(R.id.hot_listview_item_user_name, item.username)
        holder.setText(R.id.hot_listview_item_comment_, item.answercount)
        holder.setText(R.id.hot_listview_item_view, item.clickcount)
        // Positions 0 to 4 show the image_tui badge and later ones hide it. Both branches set
        // visibility because rows are recycled. In the list that getList builds on a refresh,
        // those five slots hold the hot entries when the hot request returned more than five.
        if (holder.adapterPosition < 5) {
            holder.getView<View>(R.id.image_tui).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.image_tui).visibility = View.GONE
        }

        questRead?.run {
            if (already(item.qid)) {
                // 标记为已读
                val color = ColorUtils.getColor(R.color.list_click_color)
                holder.setTextColor(R.id.hot_listview_item_title, color)

            }else{
                val color = ColorUtils.getColor(R.color.list_item_title_c)
                holder.setTextColor(R.id.hot_listview_item_title,color)
            }
        }
    }
}
