/*
 * Renders the combined search page as one mixed list of encyclopedia, news and forum sections. The
 * init block maps each item type to a layout, and convert dispatches on itemType, reading the
 * sub-bean that matches that type. News and forum titles go through setTvColor so the current key
 * is colored. Header rows call back through adapterChildToView when their more link is tapped.
 */
package com.c114.common.ui.search.adapters

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.c114.common.R
import com.c114.common.data.model.bean.baike.BaikeMulBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUntil_J
import com.c114.common.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class SearchResultV2Adapter(var key: String) :
    BaseMultiItemQuickAdapter<BaikeMulBean, BaseViewHolder>(null) {
    /**
     * Both section-title types share one header layout and are told apart only by which callback
     * their more link fires.
     */
    init {
        addItemType(BaikeMulBean.TYPE_TITLE_B, R.layout.baike_head)
        addItemType(BaikeMulBean.TYPE_BAIKE, R.layout.item_baike)
        addItemType(BaikeMulBean.TYPE_TITLE_NEW, R.layout.search_title_head)
        addItemType(BaikeMulBean.TYPE_TITLE_FORUM, R.layout.search_title_head)
        addItemType(BaikeMulBean.TYPE_NEWS, R.layout.item_search_new_v2)
        addItemType(BaikeMulBean.TYPE_FORUM, R.layout.item_search_forum_v2)
        addItemType(BaikeMulBean.TYPE_BUTTOM, R.layout.item_list_buttom)

    }

    override fun convert(holder: BaseViewHolder, item: BaikeMulBean) {
        // TYPE_TITLE_B has no branch, so its header layout is shown as inflated. In the other row
        // branches, a null sub-bean skips run and nothing is bound.
        when (item.itemType) {
            BaikeMulBean.TYPE_BAIKE -> {
                item.baike?.run {
                    // The title is wrapped in a colored font tag, and every case-sensitive
                    // occurrence of it inside message is wrapped the same way, so both lines
                    // render through Html.fromHtml. Example: title "5G" in message "5G rollout"
                    // becomes a colored "5G" followed by " rollout".
                    val newT = "<font color=\"#05CACA\">${title}</font> --Acme百科"
                    val newM =
                        message.replace(title, "<font color=\"#05CACA\">${title}</font>", false)
                    holder.getView<TextView>(R.id.bk_title)
                        .setText(Html.fromHtml(newT))
                    holder.getView<TextView>(R.id.message_bk)
                        .setText(Html.fromHtml(newM))
                }
            }


            BaikeMulBean.TYPE_NEWS -> {
                // Matches SearchNewAdapter's binding, except that the title goes through
                // setTvColor instead of setText so the key is highlighted.
                item.news?.run {
                    holder.setGone(R.id.item_arr_one_image, true)
                    setTvColor(holder.getView(R.id.item_arr_one_title), title)
                    holder.setText(
                        R.id.item_arr_one_author,
                        if (author.isNullOrEmpty()) "Acme" else author
                    )
                    holder.setText(R.id.item_arr_one_date, StringUtils.friendly_time(date))
                    holder.setText(R.id.item_arr_one_source, source)
                    if (type == "1" || type == "3") {
                        holder.setGone(R.id.item_arr_one_tag, false)
                        holder.setText(R.id.item_arr_one_tag, "原创")
                    } else {
                        holder.setGone(R.id.item_arr_one_tag, true)
                    }

                    // Same rule as the plain news list: hits must be numeric or empty, and the count
                    // shows only at 100 or more.
                    if (hits.ifEmpty { "0" }.toInt() < 100) {
                        holder.setGone(R.id.item_arr_one_view_number, true)
                        holder.setText(R.id.item_arr_one_view_number, hits)
                    } else {
                        holder.setGone(R.id.item_arr_one_view_number, false)
                        holder.setText(R.id.item_arr_one_view_number, hits)

                    }
                }
            }

            BaikeMulBean.TYPE_FORUM -> {
                // Matches SearchForumAdapter: the markers and divider are hidden, ":00" is
                // appended to a non-empty dateline, and the avatar path is joined to the fixed
                // site prefix. Only the subject goes through setTvColor.
                item.forum?.run {
                    holder.getView<View>(R.id.image_tui).gone()
                    holder.getView<View>(R.id.image_suo).gone()
                    holder.getView<View>(R.id.image_yuan).gone()
                    setTvColor(holder.getView(R.id.hot_listview_item_title), subject)
                    holder.setText(
                        R.id.hot_listview_item_info,
                        StringUtils.friendly_time(
                            if (dateline.isNotEmpty()) dateline + ":00" else dateline
                        )
                    )
                    holder.setText(R.id.hot_listview_item_user_name, author)
                    holder.setText(R.id.hot_listview_item_comment_, replies)
                    holder.setText(R.id.hot_listview_item_view, StringUtils.getNumber(views))
                    holder.getView<View>(R.id.threeeimage_line_hor).setVisibility(View.GONE)
                    GlideUtils.loadImage(
                        context,
                        "https://www.community.example/" + avatar,
                        holder.getView<ImageView>(R.id.hot_user_icon)
                    )
                }
            }


            BaikeMulBean.TYPE_TITLE_NEW -> {
                holder.setText(R.id.header, item.type_title)
                // showM decides whether the more link is visible. The listener is attached either
                // way, but only a visible link can be tapped.
                holder.getView<View>(R.id.more).visibleOrGone(item.showM)
                holder.getView<TextView>(R.id.more).setOnClickListener {
                    adapterChildToView.toNews()
                }
            }
            BaikeMulBean.TYPE_TITLE_FORUM -> {
                holder.setText(R.id.header, item.type_title)
                holder.getView<View>(R.id.more).visibleOrGone(item.showM)
                holder.getView<TextView>(R.id.more).setOnClickListener {
                    adapterChildToView.toForum()
                }
            }

            BaikeMulBean.TYPE_BUTTOM -> {
                holder.setText(R.id.tv_buttom, item.type_title)
            }
        }
    }

    /**
     * Read only when a more link is clicked, not at bind time, so it may be assigned after
     * binding. It must be set before the first tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterChildToView: AdapterChildToView
    interface AdapterChildToView {
        fun toNews()
        fun toForum()
    }

    /**
     * Does not set the text itself; the view, its content, the adapter's current key and the
     * primary color are all handed to tv_dif_color. Because key is a var, rows bound after it
     * changes use the new term.
     */
    fun setTvColor(tv: TextView, content: String) {
        StringUntil_J.tv_dif_color(
            tv,
            content,
            key, ContextCompat.getColor(context, R.color.colorPrimary)
        )
    }
}
