/*
 * Binds forum search results into a list row. Each convert call hides the three marker icons and
 * the divider line, fills in the title, author, reply count, formatted view count and relative
 * time, then loads the author's avatar. Every hidden view is hidden on each bind, so a recycled
 * row never keeps another item's markers.
 */
package com.c114.common.ui.search.adapters

import android.view.View
import android.widget.ImageView

import com.c114.common.R
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.gone

class SearchForumAdapter :
    BaseQuickAdapter<ForumSearchListBean, BaseViewHolder>(R.layout.item_list_search_forum, null) {

    override fun convert(holder: BaseViewHolder, item: ForumSearchListBean) {
        holder.getView<View>(R.id.image_tui).gone()
        holder.getView<View>(R.id.image_suo).gone()
        holder.getView<View>(R.id.image_yuan).gone()
        holder.setText(R.id.hot_listview_item_title, item.subject)
        // A non-empty dateline gets ":00" appended before formatting, which adds a seconds field.
        // An empty one is passed through unchanged rather than becoming ":00".
        holder.setText(
            R.id.hot_listview_item_info,
            StringUtils.friendly_time(
                if (item.dateline.isNotEmpty()) item.dateline + ":00" else item.dateline
            )
        )
        holder.setText(R.id.hot_listview_item_user_name, item.author)
        holder.setText(R.id.hot_listview_item_comment_, item.replies)
        holder.setText(R.id.hot_listview_item_view, StringUtils.getNumber(item.views))
        holder.getView<View>(R.id.threeeimage_line_hor).setVisibility(View.GONE)
        // The avatar path from the bean is joined directly to a fixed site prefix with no
        // separator added.
        GlideUtils.loadImage(
            context,
            "https://www.community.example/" + item.avatar,
            holder.getView<ImageView>(R.id.hot_user_icon)

        )

    }

}
