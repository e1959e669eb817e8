/*
 * Binds news search results into a single-image article row with the image slot hidden. It fills
 * in the title, author, relative date and source, a tag for some article types, and a view count
 * that appears only for busier articles. Tag and count visibility is set in both branches, so
 * recycled rows never keep a previous item's state.
 */
package com.c114.common.ui.search.adapters

import com.c114.common.R
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchNewAdapter :
    BaseQuickAdapter<ChildListBean, BaseViewHolder>(R.layout.item_img_arr_one, null) {

    override fun convert(holder: BaseViewHolder, item: ChildListBean) {
        holder.setGone(R.id.item_arr_one_image, true)
        holder.setText(R.id.item_arr_one_title, item.title)
        // An author that is null or empty falls back to a fixed name.
        holder.setText(R.id.item_arr_one_author, if (item.author.isNullOrEmpty()) "Acme" else item.author)
        holder.setText(R.id.item_arr_one_date, StringUtils.friendly_time(item.date))
        holder.setText(R.id.item_arr_one_source, item.source)
        // Only the type strings "1" and "3" show the tag with its fixed label. Any other value,
        // including null, hides it.
        if (item.type == "1" || item.type == "3") {
            holder.setGone(R.id.item_arr_one_tag, false)
            holder.setText(R.id.item_arr_one_tag, "原创")
        } else {
            holder.setGone(R.id.item_arr_one_tag, true)
        }

        // hits must parse as an integer or toInt throws, an empty one counting as 0; the text is
        // set either way, but is only visible from 100 up.
        if (item.hits.ifEmpty { "0" }.toInt() < 100) {
            holder.setGone(R.id.item_arr_one_view_number, true)
            holder.setText(R.id.item_arr_one_view_number, item.hits)
        } else {
            holder.setGone(R.id.item_arr_one_view_number, false)
            holder.setText(R.id.item_arr_one_view_number, item.hits)

        }

    }
}
