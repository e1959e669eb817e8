/*
 * Binds user search results. It builds the avatar and icon URLs by joining each bean path to a
 * fixed site prefix, loads the avatar as a circle and the icon as a plain image, sets the username
 * and hides the time view.
 */
package com.c114.common.ui.search.adapters

import android.widget.ImageView

import com.c114.common.R
import com.c114.common.data.model.bean.mine.UserSearchBean
import com.c114.common.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchUserAdapter :
    BaseQuickAdapter<UserSearchBean, BaseViewHolder>(R.layout.item_search_user, null) {


    override fun convert(holder: BaseViewHolder, item: UserSearchBean) {
        val head = "https://www.community.example/" + item.avatar
        val jun = "https://www.community.example/" + item.icon
        GlideUtils.loadCircleImage(context, head, holder.getView<ImageView>(R.id.img_search_user))
        GlideUtils.loadImage(
            context,
            jun,
            holder.getView<ImageView>(R.id.img_search_junxian)
        )
        holder.setText(R.id.tv_search_name, item.username)
        // Hidden unconditionally, so no user row ever shows the time view.
        holder.setVisible(R.id.tv_time_search_user, false)

    }

}
