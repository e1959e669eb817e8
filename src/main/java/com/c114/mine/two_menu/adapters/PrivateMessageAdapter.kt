/*
 * Binds one conversation summary per row: the last message time, the last summary text, the other
 * user's name, and a round avatar loaded from the site prefix plus touser_avatar.
 */
package com.c114.mine.two_menu.adapters

import android.view.View
import com.c114.common.data.model.bean.mine.PrivateMessageListBean
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrivateMessageAdapter: BaseQuickAdapter<PrivateMessageListBean, BaseViewHolder> (R.layout.item_person_info){
    override fun convert(holder: BaseViewHolder, item: PrivateMessageListBean) {
        holder.setText(R.id.personal_listview_item_info,item.lastdateline)
        holder.setText(R.id.c114_listview_item_personal_text,item.lastsummary)
        holder.setText(R.id.pserson_listview_item_user_name,item.tousername)
        GlideUtils.loadCircleImage(context, "https://www.forum.example/"+item.touser_avatar,holder.getView(R.id.person_user_icon))
        // The unread marker shows only when isnew equals the string "1"; any other value hides it
        // with GONE, so it takes no space.
        holder.getView<View>(R.id.img_biaozhi_no_read).visibility=if( item.isnew == "1") View.VISIBLE else View.GONE
    }
}
