/*
 * Fills each item_fan row from a FanBean with the user's name, a registration label, a fan count
 * and a round avatar, keeping no state beyond what BaseQuickAdapter holds.
 */
package com.c114.common.ui.me.adapters

import com.c114.common.R
import com.c114.common.data.model.bean.mine.FanBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FanAdapter : BaseQuickAdapter<FanBean, BaseViewHolder>(R.layout.item_fan) {

    override fun convert(baseViewHolder: BaseViewHolder, item: FanBean) {
            baseViewHolder.setText(R.id.item_fan_name,item.username)
        // The label is the fixed prefix "注册" joined to whatever StringUtils.friendly_time_day
        // returns for regdate.
        baseViewHolder.setText(R.id.item_fan_regdate,"注册"+StringUtils.friendly_time_day(item.regdate))
        baseViewHolder.setText(R.id.item_fan_fannumber,"粉丝:"+item.mindedcount)
        // item.avatar is appended unchanged to a fixed host prefix that already ends in a slash.
        GlideUtils.loadCircleImage(context,
            "https://www.community.example/"+item.avatar,
            baseViewHolder.getView(R.id.item_fan_icon))
    }

}
