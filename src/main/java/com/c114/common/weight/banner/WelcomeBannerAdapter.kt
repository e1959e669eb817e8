/** Pages of the first-run guide: one full-screen picture (a drawable resource id) per page. */
package com.c114.common.weight.banner

import android.view.View
import com.c114.common.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter : BaseBannerAdapter<Int, WelcomeBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_welcome_banner

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder =
        WelcomeBannerViewHolder(itemView)
}
