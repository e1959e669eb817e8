/*
 * Shows one user's replies in item_other_back rows: each row's name and avatar come from the
 * shared info, while subject, message and time come from its OtherReplyBean. Taps on the content
 * view are passed back through sup_click with that row's bean. Both lateinit fields must be set
 * before the first row binds, since convert reads them unchecked.
 */
package com.c114.common.ui.me.adapters

import com.allen.library.SuperTextView
import com.c114.common.R
import com.c114.common.data.model.bean.mine.OtherReplyBean
import com.c114.common.data.model.bean.mine.OtherUserInfo
import com.c114.common.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReplyAdapter : BaseQuickAdapter<OtherReplyBean, BaseViewHolder>(R.layout.item_other_back) {
    lateinit var sup_click: SuperTvClick
    lateinit var info:OtherUserInfo

    override fun convert(baseViewHolder: BaseViewHolder, item: OtherReplyBean) {
        baseViewHolder.setText(R.id.tv_user_name,info.name)
        val superTv=baseViewHolder.getView<SuperTextView>(R.id.tv_content)
        superTv.setLeftString("回复了帖子\""+item.subject+"\"")
        superTv.setOnSuperTextViewClickListener {
            sup_click.click(item)
        }
        baseViewHolder.setText(R.id.other_tv_message_post,item.message)
        // Rows whose reply text is empty hide the message view instead of showing a blank line.
        baseViewHolder.setGone(R.id.other_tv_message_post,item.message.isEmpty())
        baseViewHolder.setText(R.id.other_tv_time_post,item.lastpost)
        GlideUtils.loadCircleImage(context,
            info.icon,
            baseViewHolder.getView(R.id.iv_user_avatar))
     }
    interface SuperTvClick{
        fun click(bean: OtherReplyBean)
    }


}
