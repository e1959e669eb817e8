/** One guide page: shows its picture across the whole page. */
package com.c114.common.weight.banner

import android.view.View
import android.widget.ImageView
import com.c114.common.R
import com.zhpan.bannerview.holder.BaseViewHolder

class WelcomeBannerViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {
    override fun bindData(data: Int, position: Int, pageSize: Int) {
        itemView.findViewById<ImageView>(R.id.banner_image).setImageResource(data)
    }
}
