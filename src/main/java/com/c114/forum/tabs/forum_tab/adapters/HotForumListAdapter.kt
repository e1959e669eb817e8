/*
 * Binds each hot forum post into a list row: three flag badges, a title tinted by read state,
 * time, author, reply and view counts, up to three attachment thumbnails and the author's avatar.
 * convert fills the row and hands each thumbnail index to imgagenumber, which sizes and reveals
 * one of three fixed ImageViews.
 */
package com.c114.forum.tabs.forum_tab.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.forum.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des 论坛热门帖子列表适配器
 **/
class HotForumListAdapter:BaseQuickAdapter<ForumListBean,BaseViewHolder>(R.layout.item_listview_hot){

    override fun convert(holder: BaseViewHolder, data: ForumListBean) {
        // Any flag string other than "0" shows its badge. Both states are set on every bind, so a
        // recycled row does not keep an earlier post's badge.
        val tuijian = if (data.is_recommend!="0") View.VISIBLE else View.GONE
        holder.getView<View>(R.id.image_tui).visibility = tuijian
        val suo = if (data.closed!="0") View.VISIBLE else View.GONE
        holder.getView<View>(R.id.image_suo).visibility = suo
        val yuan = if (data.is_original!="0") View.VISIBLE else View.GONE
        holder.getView<View>(R.id.image_yuan).visibility = yuan
        holder.setText(R.id.hot_listview_item_title, data.title)
        // When forumRead is null the title color is left as it is. Otherwise a post whose id
        // already reports as read gets the clicked color.
        forumRead?.let {
            var color = if (it.already(data.id)) {
                ColorUtils.getColor(R.color.list_click_color)
            } else {
                ColorUtils.getColor(R.color.list_item_title_c)
            }
            holder.setTextColor(R.id.hot_listview_item_title, color)
        }
        holder.setText(R.id.hot_listview_item_info, StringUtils.friendly_time(data.date))
        holder.setText(R.id.hot_listview_item_user_name, data.autohr)
        holder.setText(R.id.hot_listview_item_comment_, data.replies)
        holder.setText(R.id.hot_listview_item_view, StringUtils.getNumber(data.views))

        val threeImage = holder.getView<View>(R.id.threeeimage_line_hor)
        if (data.attachmentimg.isNotEmpty()) {
            threeImage.visibility = View.VISIBLE
            // attachmentimg holds comma-separated image addresses. Only the first three reach a
            // slot, because imgagenumber returns null for later indexes.
            val images = data.attachmentimg.split(",")
            // Each square thumbnail side is 7/24 of the screen width minus a 34dp margin. For
            // example, a 1080px screen with a 102px margin gives 978*7/24 = 285 after integer
            // division.
            val width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(34f)) * 7 / 24
            var params = LinearLayout.LayoutParams(width, width)
            // All three slots are hidden first, so a recycled row with fewer images shows no
            // leftover thumbnails.
            holder.setVisible(R.id.threeimage1,false)
            holder.setVisible(R.id.threeimage2,false)
            holder.setVisible(R.id.threeimage3,false)
            for ((index,img) in images.withIndex()){
                imgagenumber(holder,index,params)?.let {
                    GlideUtils.loadImage(context, img, it)
                }
            }
        }else{
            threeImage.visibility = View.GONE
        }
        GlideUtils.loadImage(context, "https://www.forum.example/${data.author_avatar}", holder.getView<ImageView>(R.id.hot_user_icon))
    }

    /**
     * Maps index 0–2 to the matching thumbnail view, applies the shared square params and makes
     * the view visible. Any other index returns null, and nothing is loaded for it.
     */
    private fun imgagenumber(holder: BaseViewHolder, index : Int, params : LinearLayout.LayoutParams):ImageView?{
        when(index){
            0 ->{
                holder.getView<ImageView>(R.id.threeimage1).layoutParams = params
                holder.getView<ImageView>(R.id.threeimage1).visibility = View.VISIBLE
                return holder.getView(R.id.threeimage1)
            }
            1 ->{
                holder.getView<ImageView>(R.id.threeimage2).layoutParams = params
                holder.getView<ImageView>(R.id.threeimage2).visibility = View.VISIBLE
                return holder.getView(R.id.threeimage2)
            }
            2 ->{
                holder.getView<ImageView>(R.id.threeimage3).layoutParams = params
                holder.getView<ImageView>(R.id.threeimage3).visibility = View.VISIBLE
                return holder.getView(R.id.threeimage3)
            }
        }
        return null
    }
}
