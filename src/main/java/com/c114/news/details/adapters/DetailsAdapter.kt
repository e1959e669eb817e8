/*
 * Renders an article detail list that mixes section titles, related-article rows, comment rows, an
 * empty placeholder and a no-more marker, with the layout chosen by each DetailsMulBean type. The
 * shared newsReadState sets the colour of related-article titles, and the shared
 * newsCommonZanState sets the like icon on comments. Comment actions go out through commonClick:
 * the like icon calls zan, and tapping the content opens pop, whose choice passes through check
 * before reaching replyCommon or tipFeed. The host must assign all three lateinit fields before
 * any such click, or the click throws.
 */
package com.c114.news.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.newsCommonZanState
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.DetailsMulBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.pop.PopClick
import com.c114.common.weight.pop.PopCommon
import com.c114.news.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class DetailsAdapter(data: MutableList<DetailsMulBean>) :
    BaseMultiItemQuickAdapter<DetailsMulBean, BaseViewHolder>(data) {
    /**
     * Host callback for like, quote and feedback actions; positions passed are the holder's layout
     * position at the moment the action runs.
     */
    lateinit var commonClick: CommonZan
    /**
     * Its checkLoginInter is replaced on each popup choice before check() is called, so it always
     * carries the latest choice.
     */
    lateinit var check: CheckLogin
    /**
     * One popup is shared by all comment rows; its PopClick is replaced on each content tap, so it
     * acts for the row tapped last.
     */
    lateinit var pop: PopCommon
    init {
        // Both title types use item_title, so the two section headers differ only in their text.
        addItemType(DetailsMulBean.TYPE_ABOUT_TITLE, R.layout.item_title)
        addItemType(DetailsMulBean.TYPE_ABOUT, R.layout.item_about_news)
        addItemType(DetailsMulBean.TYPE_COMM_TITLE, R.layout.item_title)
        addItemType(DetailsMulBean.TYPE_COMM, R.layout.item_news_common)
        addItemType(DetailsMulBean.TYPE_EMPTY, R.layout.empty)
        addItemType(DetailsMulBean.TYPE_NO_MORE, R.layout.item_no_more_common)
    }

    override fun convert(holder: BaseViewHolder, item: DetailsMulBean) {
        when (holder.itemViewType) {
            DetailsMulBean.TYPE_ABOUT_TITLE -> holder.setText(R.id.item_title_mu, item.title)
            DetailsMulBean.TYPE_ABOUT -> {
                holder.setText(R.id.tv_title_about, item.title)
                // When newsReadState is null, no colour is set, and a recycled view keeps whatever
                // colour it had before.
                newsReadState?.let { readState ->
                    val aboutTitleColor: Int = if (readState.already(item.artId)) {
                        ColorUtils.getColor(R.color.list_click_color)
                    } else {
                        ColorUtils.getColor(R.color.list_item_title_c)
                    }
                    holder.setTextColor(
                        R.id.tv_title_about,
                        aboutTitleColor
                    )
                }
            }
            DetailsMulBean.TYPE_COMM_TITLE -> holder.setText(R.id.item_title_mu,item.title)
            DetailsMulBean.TYPE_COMM -> { //评论
                // The avatar URL is built from user_id at small size and drawn as a circle.
                GlideUtils.loadCircleImage(
                    context,
                    "https://forum.example/uc_server/avatar.php?uid=" + item.user_id + "&size=small",
                    holder.getView(R.id.reply_user_icon)
                )
                // Any non-empty anonymous value other than "0" swaps the name for a fixed label;
                // null, empty or "0" shows user_name.
                if (!item.anonymous.isNullOrEmpty() && item.anonymous != "0") {
                    holder.setText(R.id.c114_listview_item_user_name, "Example网友")
                } else {
                    holder.setText(
                        R.id.c114_listview_item_user_name,
                        item.user_name
                    )
                }
                holder.setText(
                    R.id.c114_listview_item_info,
                    StringUtils.friendly_time_day(item.date)
                )
                holder.setText(
                    R.id.c114_listview_item_ip,
                    item.ip
                )
                // The reply text shows only when verified is "True" and hidden is null, empty or
                // "False". Every other case shows a fixed notice and sets canCommon to "0", which
                // blocks the quote popup below. For example, verified "True" with hidden "True"
                // gives the rejected notice, and verified "False" gives the pending notice
                // whatever hidden holds.
                if (item.verified == "True") {
                    if (item.hidden.isNullOrEmpty()) {//为空时 正常状态
                        holder.setText(
                            R.id.c114_listview_item_content,
                            item.replies_content
                        )
                    } else {
                        if (item.hidden == "False") {//正常状态
                            holder.setText(
                                R.id.c114_listview_item_content,
                                item.replies_content
                            )
                        } else {
                            item.canCommon = "0"
                            holder.setText(R.id.c114_listview_item_content, "评论未通过审核")
                        }
                    }
                } else {
                    item.canCommon = "0"
                    holder.setText(R.id.c114_listview_item_content, "评论正在审核")
                }
                // The quoted block shows only when quote_content has text, and is hidden
                // otherwise.
                if (item.quote_content.isNotEmpty()) {
                    holder.getView<View>(R.id.c114_comment_rep_content).visible()
                    holder.setText(
                        R.id.main_comment_repl_1,
                        item.quote_content
                    )
                } else {
                    holder.getView<View>(R.id.c114_comment_rep_content).gone()
                }
                // An empty thumb_count shows a fixed label instead of a count.
                if (item.thumb_count.isNotEmpty()) {
                    holder.setText(
                        R.id.c114_listview_item_zan_num,
                        item.thumb_count
                    )
                } else {
                    holder.setText(R.id.c114_listview_item_zan_num, "赞")
                }
                //赞
                newsCommonZanState?.let { zanState ->
                    if (zanState.already(item.replies_id)) {
                        // The icon follows whether replies_id is recorded in newsCommonZanState.
                        holder.setImageResource(R.id.c114_listview_item_zan, R.mipmap.zan_done)
                    } else {
                        holder.setImageResource(R.id.c114_listview_item_zan, R.mipmap.zan_normal)
                    }
                }
                // A repeat like is refused with a toast. Otherwise zan gets the bean and position.
                // This listener never changes the icon itself.
                holder.getView<ImageView>(R.id.c114_listview_item_zan).setOnClickListener {
                    //判断有没有点过赞
                    newsCommonZanState?.let { zanState ->
                        if (zanState.already(item.replies_id)) {
                           ToastUtils.showShort("已经点过赞")
                        } else {
                            commonClick.zan(item, holder.layoutPosition)
                        }
                    }
                }
                // A showFlow of "1" shows the floor label; any other value hides it, though its
                // text is still set below.
                if (item.showFlow == "1") {
                    holder.getView<View>(R.id.c114_listview_item_num_lou).visible()
                } else {
                    holder.getView<View>(R.id.c114_listview_item_num_lou).gone()
                }
                // For example, flow 3 gives "3 楼".
                holder.setText(R.id.c114_listview_item_num_lou, item.flow.toString() + " 楼")
                // Only rows whose canCommon is "1" open the popup, anchored to the tapped content
                // view.
                holder.getView<TextView>(R.id.c114_listview_item_content).setOnClickListener {
                    if (item.canCommon == "1"){
                        // holder.layoutPosition is read when the choice runs, not at tap time, so
                        // it follows any moves in between.
                        pop.setPopClick(object : PopClick {
                            override fun click(itemClick: Int) {
                                check.checkLoginInter = object : CheckLoginInter{
                                    override fun doSome() {
                                        // Popup index 0 is the quote action; any other index goes
                                        // to tipFeed.
                                        if (itemClick == 0){//引用
                                            commonClick.replyCommon(holder.layoutPosition)
                                        } else { //吐槽
                                            commonClick.tipFeed(holder.layoutPosition)
                                        }
                                    }
                                }
                                // The callback is installed before check() runs, and the popup is
                                // dismissed after check() returns.
                                check.check()
                                pop.dismiss()
                            }
                        })
                        pop.showPopupWindow(it)
                    }else{
                        ToastUtils.showShort("帖子审核中不能引用")
                    }
                }
            }
            DetailsMulBean.TYPE_EMPTY -> holder.setText(R.id.item_empty_tv,item.title)
        }
    }

    /**
     * zan gets the whole bean, while replyCommon and tipFeed get only a position and must find the
     * item themselves.
     */
    interface CommonZan {
        fun zan(bean: DetailsMulBean, position: Int)
        fun replyCommon(position: Int)
        fun tipFeed(position: Int)
    }
}
