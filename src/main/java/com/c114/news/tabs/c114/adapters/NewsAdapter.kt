/*
 * Binds news list rows in one of three layouts chosen from each item's column code, filling in
 * source, title, hit count, relative time and a rounded cover picture. The type delegate set up in
 * init maps each item to SMALL, BIG or VIDEO and registers a layout for each type. convert then
 * branches on the holder's view type. Ad items get a bracketed label in front of the title, and
 * the titles of items that the shared read state reports as read are recolored.
 */
package com.c114.news.tabs.c114.adapters

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.ext.setAdapterAnimation
import com.c114.common.util.GlideUtils
import com.c114.common.util.ReadState
import com.c114.common.util.SettingUtil
import com.c114.common.util.StringUtils
import com.c114.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsAdapter(data: MutableList<NewsResponse>?) : BaseDelegateMultiAdapter<NewsResponse, BaseViewHolder>(data) {
    /**
     * convert reassigns this from each item's ad flag before using it, so a value passed to the
     * second constructor is replaced on the first bind.
     */
    private var showTag = false
    /**
     * Scratch flag for the current bind: true hides the picture area because the item has no
     * usable image.
     */
    private var showImage = false
    /**
     * View-type ids returned by the delegate; VIDEO reuses the small layout and differs only in
     * showing the play icon.
     */
    private val SMALL = 1
    private val BIG = 2
    private val VIDEO = 3

    constructor(data: MutableList<NewsResponse>?, showTag: Boolean) : this(data) {
        this.showTag = showTag
    }

    init {
        // The animation is read from the list-mode setting once, when the adapter is built, so
        // later changes to the setting do not reach an existing adapter.
        setAdapterAnimation(
            SettingUtil.getListMode()
        )
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NewsResponse>() {
            // Any other column code, including null, falls back to SMALL; for example "30" gives
            // VIDEO and "999" gives SMALL.
            override fun getItemType(data: List<NewsResponse>, position: Int): Int {
                // 根据数据实体或数据位置返回不同的 ItemViewType
                return when (data[position].column) {
                    "3542" -> SMALL
                    "3543" -> BIG
                    "30" -> VIDEO
                    else -> SMALL
                }
            }
        })
        getMultiTypeDelegate()?.let {
            it.addItemType(SMALL, R.layout.item_small_pic_news)
            it.addItemType(BIG, R.layout.item_big_pic_news)
            it.addItemType(VIDEO, R.layout.item_small_pic_news)
        }
    }


    /**
     * Assumes ad, hits, date and id are non-null; a null in any of them throws here. hits must
     * also parse as an integer, so a value like "1.2k" throws as well; an empty one counts as 0.
     */
    override fun convert(holder: BaseViewHolder, item: NewsResponse) {
        if (holder.itemViewType == SMALL) {
            holder.setVisible(R.id.video_play, false)
            // Only the exact string "1" marks an ad, and the flag then puts the ad label in front
            // of the title.
            showTag = item.ad!! == "1"
            var author = item.author
            // A null or empty author shows a fixed fallback source name instead.
            holder.setText(R.id.text_source_small, if (!author.isNullOrEmpty()) item.author else "NewsHub")
            holder.setText(R.id.text_title_small, if (showTag) "【广告】" + item.title else item.title)

            holder.getView<TextView>(R.id.text_view_small).text = item.hits
            // Counts under 100 hide the badge: "99" is hidden, "150" is shown, and an empty string
            // becomes 0 and is hidden.
            holder.setGone(R.id.text_view_small, item.hits!!.ifEmpty { "0" }.toInt() < 100)
            holder.setText(R.id.item_head_create_time, StringUtils.friendly_time(item.date!!))
            // Null, empty, or either of two fixed placeholder URLs all count as no picture; any
            // other value is loaded with 4 as the corner-radius argument.
            if (item.img.isNullOrEmpty() ||
                item.img == "http://www.tvnews.example/wp-content/themes/skin/timthumb.php?src=&h=180&w=320&zc=1" ||
                item.img == "//image.newshub.example/cover/a0.gif"
            ) {
                showImage = true
            } else {
                showImage = false
                GlideUtils.loadRoundImage(context,item.img,holder.getView(R.id.image_small),4)
            }
            // Here the whole picture/video container is hidden, whereas BIG and VIDEO hide only
            // the image view.
            holder.setGone(R.id.relate_img_video, showImage)
            val newsReadState: ReadState? = newsReadState
            // With no shared read state, the title color is not set, so the row keeps the color
            // from its layout or from its previous binding.
            if (newsReadState != null) {
                var textColor: Int
                if (newsReadState.already(item.id!!)) {
                    textColor = ColorUtils.getColor(R.color.list_click_color)
                } else {
                    textColor = ColorUtils.getColor(R.color.list_item_title_c)
                }
                holder.setTextColor(R.id.text_title_small, textColor)
            }
        } else if (holder.itemViewType == BIG) {
            showTag = item.ad!! == "1"
            var author = item.author
            holder.setText(
                R.id.text_source_big,
                if (!author.isNullOrEmpty()) item.author else "NewsHub"
            )
            holder.setText(R.id.text_title_big, if (showTag) "【广告】" + item.title else item.title)
            holder.setText(R.id.text_view_big, item.hits)
            holder.setGone(R.id.text_view_big, item.hits!!.ifEmpty { "0" }.toInt() < 100)
            holder.setText(R.id.c114_listview_item_infotime, StringUtils.friendly_time(item.date!!))
            // Unlike SMALL, only one placeholder URL counts as missing here.
            if (item.img.isNullOrEmpty())
                showImage = true
            else {
                // This placeholder counts as having no picture, so the image area is hidden.
                if (item.img == "//image.newshub.example/cover/a0.gif"){
                    showImage = true
                }else{
                    showImage = false
                    GlideUtils.loadRoundImage(context,item.img,holder.getView(R.id.image_big),4)
                }
            }
            holder.setGone(R.id.image_big, showImage)

            val newsReadState: ReadState? = newsReadState
            if (newsReadState != null) {
                var textColor: Int
                if (newsReadState.already(item.id!!)) {
                    textColor = ColorUtils.getColor(R.color.list_click_color)
                } else {
                    textColor = ColorUtils.getColor(R.color.list_item_title_c)
                }
                holder.setTextColor(R.id.text_title_big, textColor)
            }
        } else if (holder.itemViewType == VIDEO) {
            // Same bindings as SMALL on the shared layout, plus a visible play icon.
            holder.setVisible(R.id.video_play, true)
            showTag = item.ad!! == "1"
            var author = item.author
            holder.setText(
                R.id.text_source_small,
                if (!author.isNullOrEmpty()) item.author else "NewsHub"
            )
            holder.setText(R.id.text_title_small, if (showTag) "【广告】" + item.title else item.title)
            holder.setGone(R.id.text_view_small, item.hits!!.ifEmpty { "0" }.toInt() < 100)
            holder.setText(R.id.text_view_small, item.hits)
            holder.setText(R.id.item_head_create_time, StringUtils.friendly_time(item.date!!))
            if (item.img.isNullOrEmpty())
                showImage = true
            else {
                if (item.img == "//image.newshub.example/cover/a0.gif"){
                    showImage = true
                }else{
                    showImage = false
                    GlideUtils.loadRoundImage(context,item.img,holder.getView(R.id.image_small),4)
                }
            }
            holder.setGone(R.id.image_small, showImage)

            val newsReadState: ReadState? = newsReadState
            if (newsReadState != null) {
                var textColor: Int
                if (newsReadState.already(item.id!!)) {
                    textColor = ColorUtils.getColor(R.color.list_click_color)
                } else {
                    textColor = ColorUtils.getColor(R.color.list_item_title_c)
                }
                holder.setTextColor(R.id.text_title_small, textColor)
            }
        }
    }
}
