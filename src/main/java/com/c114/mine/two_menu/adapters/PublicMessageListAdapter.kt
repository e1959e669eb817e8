/*
 * Binds system notices into the same row layout used for conversations. A fixed sender name and
 * the bundled logo stand in for a user name and avatar, while the date and message come from each
 * bean.
 */
package com.c114.mine.two_menu.adapters

import android.view.View
import com.c114.common.data.model.bean.mine.PublicMessageListBean
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublicMessageListAdapter: BaseQuickAdapter<PublicMessageListBean, BaseViewHolder> (R.layout.item_person_info) {
    override fun convert(holder: BaseViewHolder, item: PublicMessageListBean) {
        holder.setText(R.id.personal_listview_item_info,item.dateline)
        holder.setText(R.id.c114_listview_item_personal_text,item.message)
        holder.setText(R.id.pserson_listview_item_user_name,"示例论坛")
        GlideUtils.loadImage(context,R.mipmap.txrjy_logo,holder.getView(R.id.person_user_icon))
        // Here isnew is compared with the number 1, whereas the conversation list checks the
        // string "1"; any other value hides the marker.
        holder.getView<View>(R.id.img_biaozhi_no_read).visibility=if(item.isnew == 1) View.VISIBLE else View.GONE
    }
}
