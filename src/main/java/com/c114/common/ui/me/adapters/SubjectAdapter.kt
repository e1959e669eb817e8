/*
 * Binds one user's posts into item_other_subject rows, pairing each OtherPostBean's date and
 * subject with the name and avatar from info, which is the same for every row.
 */
package com.c114.common.ui.me.adapters

import com.c114.common.R
import com.c114.common.data.model.bean.mine.OtherPostBean
import com.c114.common.data.model.bean.mine.OtherUserInfo
import com.c114.common.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubjectAdapter : BaseQuickAdapter<OtherPostBean, BaseViewHolder>(R.layout.item_other_subject) {
    /**
     * Must be assigned before the first row binds, because convert reads it unchecked.
     */
    lateinit var info:OtherUserInfo

    override fun convert(baseViewHolder: BaseViewHolder, item: OtherPostBean) {
        baseViewHolder.setText(R.id.personal_listview_item_info,item.dateline)
        baseViewHolder.setText(R.id.c114_listview_item_personal_text,item.subject)
        baseViewHolder.setText(R.id.pserson_listview_item_user_name,info.name)
        GlideUtils.loadCircleImage(context,
            info.icon,
            baseViewHolder.getView(R.id.person_user_icon))
     }

}
