/*
 * Binds a two-type list of remind/reply entries into Android RecyclerView rows. Each bean's
 * itemType selects a layout registered in init. Type 1 rows show the original post, a grid of
 * member avatars and a like control. Type 2 rows show only author, time and rich content. Every
 * click is forwarded to the RemindReplyTo callback, and one lazily built GridViewAdapter is shared
 * by the avatar grids of all type 1 rows.
 */
package com.c114.mine.two_menu.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.c114.common.base.forumReplyZan
import com.c114.common.data.model.bean.mine.MemberstrBean
import com.c114.common.data.model.bean.mine.ReadMindReplyBean
import com.c114.common.ext.clickWithTrigger
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.common.weight.customview.richtextview.GRichtext
import com.c114.c114__android.media.ImageGalleryActivity
import com.c114.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RemindFloatAdapter :
    BaseMultiItemQuickAdapter<ReadMindReplyBean, BaseViewHolder>(null) {
    /**
     * Item type 1 binds with item_remind_content and type 2 with item_remind_reply; convert
     * branches on the same two numbers, so a bean with any other itemType gets no binding in
     * convert.
     */
    init {
        addItemType(1, R.layout.item_remind_content)
        addItemType(2, R.layout.item_remind_reply)
    }

    /**
     * Must be assigned before any row is clicked, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var remindReplyTo: RemindReplyTo

    interface RemindReplyTo {
        fun goDetail(tid: String)
        fun zanUp(bean: ReadMindReplyBean, position: Int)
        fun zanList(tid: String, pid: String, number: String)
        fun comm(bean: ReadMindReplyBean, view: TextView)
    }

    /**
     * A single instance, created on first use and rebound with new data by each type 1 row.
     */
    val adapter1 by lazy { GridViewAdapter() }

    override fun convert(holder: BaseViewHolder, item: ReadMindReplyBean) {
        when (item.itemType) {
            1 -> {
                // Hidden on every bind of a type 1 row.
                holder.getView<View>(R.id.line_reply_other).gone()
                holder.setText(R.id.reply_name_top, item.autohr)
                GlideUtils.loadCircleImage(
                    context,
                    "https://www.site.example/${item.author_avatar}",
                    holder.getView(R.id.reply_icon_top)
                )
                holder.setText(R.id.reply_time_top, StringUtils.friendly_time4(item.date))
                val text_back = holder.getView<GRichtext>(R.id.reply_content_top)
                // After matchp, opening <p> tags are dropped, each </p> becomes a double line
                // break and [url] markers are stripped before replaceemail1 runs; for example a
                // matchp result of "<p>hi</p>" becomes "hi<br><br>" at this stage.
                val content = StringUtils.replaceemail1(
                    "${StringUtils.matchp(item.content)}"
                        .replace("<p>", "")
                        .replace("</p>", "<br><br>")
                        .replace("[url]", "")
                        .replace("[/url]", "")
                )
                text_back?.setRichText(content.toString())
                text_back.setOnRichTextImageClickListener(object :
                    GRichtext.OnRichTextImageClickListener {
                    override fun imageClicked(imageUrls: List<String>, position: Int) {

                    }

                    override fun imageClicked(imgUrl: String) {
                        // Images whose URL contains the site's static path return without action;
                        // any other URL, including one from another host, opens in
                        // ImageGalleryActivity.
                        if (imgUrl?.contains("https://www.site.example/static") != true) {
                            ImageGalleryActivity.show(context, imgUrl)
                        } else {
                            return
                        }
                    }
                })
                holder.setText(R.id.reply_title_top, "原帖：" + item.thread_subject)
                // Tapping the title reports the row's tid through goDetail.
                holder.getView<TextView>(R.id.reply_title_top).setOnClickListener {
                    remindReplyTo.goDetail(item.tid)
                }
                val line_icon = holder.getView<LinearLayout>(R.id.line_img)
                // Hidden first so that a recycled holder does not keep the previous row's avatar
                // grid; it is shown again only when memberstr has entries.
                line_icon.gone()
                if (item.memberstr != null && item.memberstr.isNotEmpty()) {
                    line_icon.visible()
                    val recycle_icon = holder.getView<RecyclerView>(R.id.recycle_icon)
                    // Column count is the member count capped at 3, e.g. 2 members give 2 columns
                    // and 5 members give 3.
                    val number = if (item?.memberstr?.size!! <= 3) {
                        item.memberstr.size
                    } else {
                        3
                    }
                    val layoutManager = GridLayoutManager(context, number)
                    layoutManager.orientation = GridLayoutManager.VERTICAL
                    recycle_icon.layoutManager = layoutManager
                    // Only the members at indices 0 through 3 are handed to the grid.
                    adapter1.setNewInstance(item.memberstr.filterIndexed { index, _ ->
                        index <= 3
                    } as MutableList<MemberstrBean>)
                    recycle_icon.adapter = adapter1
                    holder.setText(R.id.reply_zan_number_top, item.support)
                    // Tapping any avatar reports the row's tid, pid and support count, not the
                    // tapped member.
                    adapter1.setOnItemClickListener { adapter, view, position ->
                        remindReplyTo.zanList(item.tid, item.pid, item.support)
                    }
                }
                val text_zan = holder.getView<TextView>(R.id.reply_zan_top)
                // The count shows only when support is positive; an empty string or "0" leaves the
                // label blank.
                if (item.support.isNotEmpty() && item.support.toInt() > 0) {
                    text_zan.text = item.support
                } else {
                    text_zan.text = ""
                }
                // The icon reflects whether forumReplyZan has recorded this pid; a null
                // forumReplyZan gives the normal icon.
                if (forumReplyZan?.already(item.pid) == true) {
                    holder.setImageResource(R.id.img_zan_top, R.mipmap.zan_done)
                } else {
                    holder.setImageResource(R.id.img_zan_top, R.mipmap.zan_normal)
                }
                // Tapping the content passes the bean and the text view to comm, through
                // clickWithTrigger instead of a plain click listener.
                text_back.clickWithTrigger {
                    remindReplyTo.comm(item, text_back)
                }
                holder.getView<ImageView>(R.id.img_zan_top).setOnClickListener {
                    // The holder's current layout position is passed so the callback can address
                    // this row.
                    remindReplyTo.zanUp(item, holder.layoutPosition)
                }
            }
            2 -> {
                // Type 2 rows load the same avatar URL pattern into their own icon view.
                GlideUtils.loadCircleImage(
                    context,
                    "https://www.site.example/${item.author_avatar}",
                    holder.getView(R.id.img_reply_remind_icon)
                )
                holder.setText(R.id.reply_remind_name, item.autohr)
                holder.setText(R.id.text_time_reply_remind, StringUtils.friendly_time4(item.date))
                val text_content = holder.getView<GRichtext>(R.id.text_content_remind_reply)
                // Same cleaning steps as the type 1 content.
                val content = StringUtils.replaceemail1(
                    "${StringUtils.matchp(item.content)}"
                        .replace("<p>", "")
                        .replace("</p>", "<br><br>")
                        .replace("[url]", "")
                        .replace("[/url]", "")
                )
                text_content.setRichText(content.toString())
                text_content.setOnRichTextImageClickListener(object :
                    GRichtext.OnRichTextImageClickListener {
                    override fun imageClicked(imageUrls: List<String>, position: Int) {

                    }

                    override fun imageClicked(imgUrl: String) {
                        // Same rule as type 1: URLs under the static path are ignored and all
                        // others open the gallery.
                        if (imgUrl?.contains("https://www.site.example/static") != true) {
                            ImageGalleryActivity.show(context, imgUrl)
                        } else {
                            return
                        }
                    }
                })
            }
        }
    }
}
