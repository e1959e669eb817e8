/*
 * Binds ChildListBean news items into three row layouts chosen from contentImg. A null list gives
 * the small-picture row, a two-image list gives the two-image row, and any other list gives the
 * one-image row. The delegate installed in init picks the type and convert then fills the matching
 * views, so the type numbers in both places must stay in step. Each row tints its title by read
 * state from newsReadState, falls back to a fixed author name, shows friendly_time dates, and
 * hides the view count under 100.
 */
package com.c114.news.tabs.c114.adapters

import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.ext.isNotNull
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChildListAdapter(listData: MutableList<ChildListBean>) :
    BaseDelegateMultiAdapter<ChildListBean, BaseViewHolder>() {

    /**
     * Reused across binds and set again before use in each type-1 row, and true means the image
     * container is hidden.
     */
    private var showImage: Boolean = false

    /**
     * Per-bind flag for type-1 rows, true when item.ad is "1".
     */
    private var showTag: Boolean = false

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChildListBean>() {
            override fun getItemType(data: List<ChildListBean>, position: Int): Int {
                var type: Int = 1
                // A null contentImg gives type 1. For example, size 2 gives 3, while sizes 0, 1
                // and 3 all give 2.
                if (data[position].contentImg.isNotNull()) {
                    type = when (data[position].contentImg.size) {
                        0, 1 -> 2
                        2 -> 3
                        else -> 2
                    }
                }
                return type
            }
        })
        // Maps each type number returned by the delegate to its row layout.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_small_pic_news)
            addItemType(2, R.layout.item_img_arr_one)
            addItemType(3, R.layout.item_img_arr_two)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChildListBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setVisible(R.id.video_play, false)
                showTag = item.ad == "1"

                holder.setVisible(R.id.text_tag_small, showTag)
                holder.setText(
                    R.id.text_source_small,
                    if (item.author.isNullOrEmpty()) "Newsdesk" else item.author
                )
                // leave room for the ad tag drawn over the start of the title
                holder.setText(
                    R.id.text_title_small,
                    if (showTag) "      " + item.title else item.title
                )
                // When newsReadState is null no title colour is set in this bind. Otherwise read
                // ids get list_click_color and the rest get list_item_title_c.
                newsReadState?.let {
                    val textColor = if (it.already(item.id))
                        ColorUtils.getColor(R.color.list_click_color)
                    else ColorUtils.getColor(R.color.list_item_title_c)
                    holder.setTextColor(R.id.text_title_small, textColor)
                }
                holder.getView<TextView>(R.id.text_view_small).text = item.hits

                // hits must parse as an integer or toInt throws (an empty one counts as 0); counts
                // under 100 hide the view number.
                holder.setGone(R.id.text_view_small, item.hits.ifEmpty { "0" }.toInt() < 100)

                holder.setText(R.id.item_head_create_time, StringUtils.friendly_time(item.date))
                // An empty img or either of two fixed URLs counts as no picture, so showImage
                // becomes true and the image container is hidden below. Only other URLs are
                // loaded, with a corner radius of 4.
                if (item.img.isNullOrEmpty() or (item.img == "http://www.site-one.example/wp-content/themes/skin/timthumb.php?src=&h=180&w=320&zc=1") or (item.img == "//image.site-two.example/cover/a0.gif")) {
                    showImage = true
                } else {
                    showImage = false
                    GlideUtils.loadRoundImage(context, item.img, holder.getView(R.id.image_small), 4)
                }
                holder.setGone(R.id.relate_img_video, showImage)
            }
            2 -> {
                holder.setText(R.id.item_arr_one_title, item.title)
                newsReadState?.let {
                    val textColor = if (it.already(item.id))
                        ColorUtils.getColor(R.color.list_click_color)
                    else ColorUtils.getColor(R.color.list_item_title_c)
                    holder.setTextColor(R.id.item_arr_one_title, textColor)
                }

                holder.setText(
                    R.id.item_arr_one_author,
                    if (item.author.isNullOrEmpty()) "Newsdesk" else item.author
                )
                holder.setText(R.id.item_arr_one_date, StringUtils.friendly_time(item.date))
                holder.setText(R.id.item_arr_one_source, item.source)
                // Types "1" and "3" show the fixed tag text and hide the source line, and other
                // types only hide the tag.
                if (item.type == "1" || item.type == "3") {
                    holder.setGone(R.id.item_arr_one_tag, false)
                    holder.setText(R.id.item_arr_one_tag, "原创")
                    holder.setGone(R.id.item_arr_one_source, true)
                } else {
                    holder.setGone(R.id.item_arr_one_tag, true)
                }
                holder.setGone(R.id.item_arr_one_view_number, item.hits.ifEmpty { "0" }.toInt() < 100)
                holder.setText(R.id.item_arr_one_view_number, item.hits)

                // A type-2 row can have an empty contentImg, because size 0 maps to type 2, so the
                // image is hidden in that case.
                if (item.contentImg.isEmpty()) {
                    holder.setGone(R.id.item_arr_one_image, true)
                } else {
                    holder.setGone(R.id.item_arr_one_image, false)
                    // img wins when it is non-empty, otherwise the first content image is used;
                    // for example, a one-entry contentImg with an empty img shows contentImg[0].
                    val img = if (item.img.isNotEmpty()) item.img else item.contentImg[0]
                    GlideUtils.loadRoundImage(context, img, holder.getView(R.id.item_arr_one_image), 4)
                }
            }
            3 -> {
                holder.setText(R.id.item_img_arr_two_title, item.title)
                newsReadState?.let {
                    val textColor = if (it.already(item.id))
                        ColorUtils.getColor(R.color.list_click_color)
                    else ColorUtils.getColor(R.color.list_item_title_c)
                    holder.setTextColor(R.id.item_img_arr_two_title, textColor)
                }

                holder.setText(
                    R.id.item_img_arr_two_author,
                    if (item.author.isNullOrEmpty()) "Newsdesk" else item.author
                )
                holder.setText(R.id.item_img_arr_two_date, StringUtils.friendly_time(item.date))
                holder.setText(R.id.item_img_arr_two_source, item.source)

                // Same tag rule as the one-image row, but the source line is left as it is.
                if (item.type == "1" || item.type == "3") {
                    holder.setGone(R.id.item_img_arr_two_tag, false)
                    holder.setText(R.id.item_img_arr_two_tag, "原创")
                } else {
                    holder.setGone(R.id.item_img_arr_two_tag, true)
                }
                holder.setGone(R.id.item_img_arr_two_view_number, item.hits.ifEmpty { "0" }.toInt() < 100)
                holder.setText(R.id.item_img_arr_two_view_number, item.hits)
                // Indexes 0 and 1 are present because type 3 is only chosen when contentImg has
                // exactly two entries.
                GlideUtils.loadRoundImage(context, item.contentImg[0], holder.getView(R.id.item_img_arr_two_image1), 4)
                GlideUtils.loadRoundImage(context, item.contentImg[1], holder.getView(R.id.item_img_arr_two_image2), 4)
            }
        }
    }
}
