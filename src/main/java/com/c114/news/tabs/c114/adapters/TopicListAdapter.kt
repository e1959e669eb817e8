package com.c114.news.tabs.c114.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.c114.common.data.model.bean.c114.TopicBean
import com.c114.common.util.GlideUtils
import com.c114.news.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds topic rows with a title, an ad label shown only when ad is non-empty, and a 16:9 picture
 * sized to the screen width less 24dp, loaded with no corner rounding.
 */
class TopicListAdapter(data: List<TopicBean>):BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list){
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setText(R.id.tv_title_special, item.title)
        val ad = item.ad
        holder.setText(R.id.tv_red_special,if(!ad.isNullOrEmpty()) "广告" else "")
        holder.setGone(R.id.tv_red_special,ad.isNullOrEmpty())
        // For example, a 1080px screen at density 3 gives a width of 1080 - 72 = 1008 and a height
        // of 1008 * 9 / 16 = 567, with integer division dropping any fraction.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24f)
        val height = width * 9 / 16
        val layoutParams = RelativeLayout.LayoutParams(width,height)
        holder.getView<ImageView>(R.id.img_bigpic).layoutParams = layoutParams
        GlideUtils.loadRoundImage(context, item.img, holder.getView(R.id.img_bigpic),0)
    }

}
