/*
 * Binds each SelectBean to a label TextView in report_lable_tv. It shows the bean's item_b text
 * and picks the background drawable from isSelect. The list's item animation is set once, at
 * construction, from SettingUtil.getListMode().
 */
package com.c114.common.ui.report.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.c114.common.R
import com.c114.common.ext.setAdapterAnimation
import com.c114.common.ui.report.bean.SelectBean
import com.c114.common.util.Color
import com.c114.common.util.SettingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportBqAdapter : BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.report_lable_tv) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        holder.getView<TextView>(R.id.report_bq_tv).apply {
            text=item.item_b
            // The text is the same in both branches; only the drawable changes. It is
            // report_bq_down when selected and report_bq otherwise, and each is passed with this
            // view to Color.back_ground_of_version.
            if (item.isSelect){
                val drawable1 = ResourceUtils.getDrawable(R.drawable.report_bq_down)
                Color.back_ground_of_version(this, drawable1)
            }
            else{
                val drawable1 = ResourceUtils.getDrawable(R.drawable.report_bq)
                Color.back_ground_of_version(this, drawable1)
            }

        }

    }
}
