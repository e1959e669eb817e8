/*
 * Lists reminder notices under a fixed sender name, converting each note's HTML with a fresh
 * HtmlSpanner every time a row is bound.
 */
package com.c114.mine.two_menu.adapters

import com.c114.common.data.model.bean.mine.RemindBean
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nightwhistler.htmlspanner.HtmlSpanner

class ReadMindAdapter: BaseQuickAdapter<RemindBean, BaseViewHolder> (R.layout.item_person_info) {
    override fun convert(holder: BaseViewHolder, item: RemindBean) {
        holder.setText(R.id.personal_listview_item_info,item.dateline)
        holder.setText(R.id.pserson_listview_item_user_name,"示例论坛")
        // Only "post" reminders keep the styled spans. For any other type the text is flattened
        // with toString and a fixed note is appended, saying such details can't be opened yet and
        // must be handled on the PC side.
        if (item.type == "post"){
            holder.setText(R.id.c114_listview_item_personal_text, HtmlSpanner().fromHtml(item.note))
        }else{
            holder.setText(R.id.c114_listview_item_personal_text,HtmlSpanner().fromHtml(item.note).toString()+"(暂时不能点击查看此类详情，请至pc端处理)")
        }

    }
}
