/*
 * Binds one-line article rows with a title, an author or fallback name, a relative date, a source,
 * an originality tag, a read-state title color and a hit-count badge. The image view is always
 * hidden and the circle marker always shown for this layout.
 */
package com.c114.news.tabs.c114.adapters

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.util.ReadState
import com.c114.common.util.StringUtils
import com.c114.news.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.visible

class ScrollAdapter(data: List<ChildListBean>) : BaseQuickAdapter<ChildListBean, BaseViewHolder>(
    R.layout.item_img_arr_one) {

    override fun convert(holder: BaseViewHolder, item: ChildListBean) {
        holder?.setGone(R.id.item_arr_one_image,true)
        holder?.getView<View>(R.id.img_arr_one_cri)?.visible()
        holder?.setText(R.id.item_arr_one_title,item.title)
        var author = item.author
        holder?.setText(R.id.item_arr_one_author,if(!author.isNullOrEmpty()) item.author else "NewsHub")
        holder.setText(R.id.item_arr_one_date,StringUtils.friendly_time(item.date))
        holder?.setText(R.id.item_arr_one_source,item.source)
        // Types "1" and "3" show the 原创 tag; any other value, including null, hides it.
        if (item.type == "1" || item.type == "3") { //原创
            holder?.setGone(R.id.item_arr_one_tag,false)
            holder?.setText(R.id.item_arr_one_tag,"原创")
        } else {
            holder?.setGone(R.id.item_arr_one_tag,true)
        }

        //阅读过的字变灰色
        val newsReadState: ReadState? = newsReadState
        // With no shared read state, the title color is left as it is.
        if (newsReadState != null) {
            var textColor: Int
            if (newsReadState.already(item.id)) {
                textColor = ColorUtils.getColor(R.color.list_click_color)
            } else {
                textColor = ColorUtils.getColor(R.color.list_item_title_c)
            }
            holder?.setTextColor(R.id.item_arr_one_title, textColor)
        }
        //设置阅读数胶囊框
        var hits = 0
        // An empty hits string counts as 0, and non-empty text must parse as an integer. Counts
        // under 100 hide the badge, e.g. "42" is hidden and "230" shown.
        if (item.hits.length > 0) {
            hits = item.hits.toInt()
        }
        holder?.setGone(R.id.item_arr_one_view_number, hits < 100)
        holder?.setText(R.id.item_arr_one_view_number, item.hits)
    }

}
