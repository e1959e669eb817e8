/*
 * Shows a forum thread list in three row layouts, chosen by each item's top field. The init block
 * installs a delegate that maps top to a view type, then registers one layout per type. convert
 * switches on the same type to fill that layout's views. Every row gets an avatar, a level icon,
 * the title, a friendly time, replies and a view count, with image paths appended to a fixed site
 * prefix. The reply count is hidden when it is zero or empty, and titles of read threads are
 * recolored through the shared forumRead tracker.
 */
package com.c114.forum.tabs.forum_tab.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.forum.ForumFirstBean
import com.c114.common.ext.setAdapterAnimation
import com.c114.common.util.GlideUtils
import com.c114.common.util.SettingUtil
import com.c114.common.util.StringUtils
import com.c114.forum.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 论坛分类列表适配器
 *
 * @param data 数据集合
 */
class ForumListAdapter(data: MutableList<ForumFirstBean>)
    : BaseDelegateMultiAdapter<ForumFirstBean, BaseViewHolder>(data) {

    /**
     * View type ids. The values must agree between the delegate, the addItemType calls and the
     * when in convert, since the holder's itemViewType carries them from one to the other.
     */
    private var FRIST_FROUM = 0
    private val HAVE_IMG = 1
    private val NO_HAVE_IMG = 2

    init {
        // Applies the list animation mode read from SettingUtil to item appearance.
        setAdapterAnimation(SettingUtil.getListMode())
        // 根据type 类型显示不同的 item，setMultiTypeDelegate是由BaseDelegateMultiAdapter 独有的
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ForumFirstBean>() {
            override fun getItemType(data: List<ForumFirstBean>, position: Int): Int {

                // Example: top "1" gives type 0 and item_froum_first, "2" gives type 1 and
                // item_froum_three, and any other value gives type 2 and item_froum_two.
                return when (data[position].top) {
                    "1" -> {
                        FRIST_FROUM
                    }
                    "2" -> {
                        HAVE_IMG
                    }
                    else -> {//非置顶 有图无图都行
                        NO_HAVE_IMG
                    }
                }
            }

        })

        // Layouts are registered after the delegate is set, because getMultiTypeDelegate returns
        // the delegate just installed. If it returned null, the safe call would skip registration
        // with no error.
        getMultiTypeDelegate()?.apply {
            addItemType(FRIST_FROUM,
                R.layout.item_froum_first)
            addItemType(NO_HAVE_IMG,
                R.layout.item_froum_two)
            addItemType(HAVE_IMG,
                R.layout.item_froum_three
            )

        }

    }

    override fun convert(holder: BaseViewHolder, item: ForumFirstBean) {
        // Each branch writes into view ids that exist only in its own layout, so a branch must
        // match the layout registered for the same type.
        when (holder.itemViewType) {
            FRIST_FROUM -> {
                GlideUtils.loadCircleImage(context,
                    "https://www.forum.example/"+item.author_avatar,holder.getView(R.id.item_froum_one_user_icon))
                holder.setText(R.id.item_froum_one_user_name,item.autohr)
                GlideUtils.loadImage(context,
                    "https://www.forum.example/"+item.icon,holder.getView(R.id.one_img_dengji))

                holder.setText(R.id.item_froum_one_title,item.title)
                holder.setText(R.id.item_froum_one_zhaiyao,item.description)
                holder.setText(R.id.item_froum_one_infotime,StringUtils.friendly_time(item.date))
                holder.setText(R.id.item_froum_one_comment,item.replies)
                // Runs after setText, so the text is already set even when the view ends up
                // hidden. Visibility depends on the raw replies string.
                textShow(item.replies,holder.getView(R.id.item_froum_one_comment))
                holder.setText(R.id.item_froum_one_view,StringUtils.getNumber(item.views))

                holder.getView<ImageView>(R.id.item_froum_one_user_icon)?.let {
                    it.setOnClickListener {

                    }
                }
                // Read state is looked up by item.id here, whereas the follow list uses tid.
                forumRead?.let {
                    holder.setTextColor(R.id.item_froum_one_title,
                        if (it.already(item.id)) ColorUtils.getColor(R.color.list_click_color) else ColorUtils.getColor(R.color.list_item_title_c)
                    )
                }
            }

            // The image layout has no description view. It loads the thread image from item.img
            // and uses the item_head_* ids for title, time, replies and views.
            HAVE_IMG -> {
                GlideUtils.loadCircleImage(context,
                    "https://www.forum.example/"+item.author_avatar,holder.getView(R.id.item_froum_three_user_icon))
                holder.setText(R.id.item_froum_three_user_name,item.autohr)
                GlideUtils.loadImage(context,
                    "https://www.forum.example/"+item.icon,holder.getView(R.id.three_img_dengji))
                GlideUtils.loadImage(context,
                    "https://www.forum.example/"+item.img,holder.getView(R.id.item_head_image_three))
                holder.setText(R.id.item_head_title_three,item.title)
                holder.setText(R.id.item_head_create_time_three,StringUtils.friendly_time(item.date))
                holder.setText(R.id.item_head_replies_three,item.replies)
                textShow(item.replies,holder.getView(R.id.item_head_replies_three))
                holder.setText(R.id.item_head_source_three,StringUtils.getNumber(item.views))

                holder.getView<ImageView>(R.id.item_froum_three_user_icon)?.let {
                    it.setOnClickListener {

                    }
                }

                forumRead?.let {
                    holder.setTextColor(R.id.item_head_title_three,
                        if (it.already(item.id)) ColorUtils.getColor(R.color.list_click_color) else ColorUtils.getColor(R.color.list_item_title_c)
                    )
                }

            }

            NO_HAVE_IMG -> {
                GlideUtils.loadCircleImage(context,
                    "https://www.forum.example/"+item.author_avatar,holder.getView(R.id.item_froum_two_user_icon))
                holder.setText(R.id.item_froum_two_user_name,item.autohr)
                GlideUtils.loadImage(context,
                    "https://www.forum.example/"+item.icon,holder.getView(R.id.img_dengji))
                holder.setText(R.id.item_froum_two_title,item.title)
                holder.setText(R.id.item_froum_two_zhaiyao,item.description)
                holder.setText(R.id.item_froum_two_infotime,StringUtils.friendly_time(item.date))
                holder.setText(R.id.item_froum_two_comment,item.replies)
                textShow(item.replies,holder.getView(R.id.item_froum_two_comment))
                holder.setText(R.id.item_froum_two_view,StringUtils.getNumber(item.views))

                holder.getView<ImageView>(R.id.item_froum_two_user_icon)?.let {
                    it.setOnClickListener {

                    }
                }

                forumRead?.let {
                    holder.setTextColor(R.id.item_froum_two_title,
                        if (it.already(item.id)) ColorUtils.getColor(R.color.list_click_color) else ColorUtils.getColor(R.color.list_item_title_c)
                    )
                }
            }
        }

    }

    /**
     * Shows the view only when number parses to a positive integer: "" and "0" give GONE, while
     * "12" gives VISIBLE. The length check keeps the empty string away from toInt.
     */
    private fun textShow(number: String,textView: TextView){

        if(number.length > 0){
            if(number.toInt()>0){
                textView.setVisibility(View.VISIBLE)
            } else{
                textView.setVisibility(View.GONE)
            }

        } else {
            textView.setVisibility(View.GONE)
        }

    }



}
