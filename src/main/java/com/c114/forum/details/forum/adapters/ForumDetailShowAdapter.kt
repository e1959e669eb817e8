/*
 * Binds a forum thread's detail list, where each ForumDetailsMulBean's item type picks one layout:
 * section titles, hot replies, ordinary replies, an empty-floor notice or a login prompt. Reply
 * rows fill in the author, time, avatar, like count, like icon and cleaned message text, then
 * attach tap handlers. Each user action goes out through AdapterToView with the row's layout
 * position, so the host screen does the real work. The three lateinit fields must be set by the
 * host before rows that use them are bound or tapped. The shared PopCommon and CheckLogin objects
 * are rewired on each tap.
 */
package com.c114.forum.details.forum.adapters

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.SparseBooleanArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumReplyZan
import com.c114.common.data.model.bean.forum.ForumDetailsMulBean
import com.c114.common.ext.clickWithTrigger
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.customview.ExpandableTextView
import com.c114.c114__android.media.ImageGalleryActivity
import com.c114.common.weight.pop.PopClick
import com.c114.common.weight.pop.PopCommon
import com.c114.forum.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ForumDetailShowAdapter(data: MutableList<ForumDetailsMulBean>) :
    BaseMultiItemQuickAdapter<ForumDetailsMulBean, BaseViewHolder>(data) {
    /**
     * Both title types share one layout, and so do both reply types, so convert sets the text,
     * colors and visibility for each type instead of relying on the layout.
     */
    init {
        addItemType(ForumDetailsMulBean.TYPE_HOT_TITLE, R.layout.item_forum_detail_type_title)
        addItemType(ForumDetailsMulBean.TYPE_HOT, R.layout.item_forum_detail_reply)
        addItemType(ForumDetailsMulBean.TYPE_REPLY_TITLE, R.layout.item_forum_detail_type_title)
        addItemType(ForumDetailsMulBean.TYPE_REPLY, R.layout.item_forum_detail_reply)
        // Type 5 has no case in convert, so its layout is shown as inflated, with nothing bound.
        addItemType(5, R.layout.item_forum_detail_reply_empty)
        //6 暂时没有楼层显示
        addItemType(6, R.layout.no_content_show)
        addItemType(ForumDetailsMulBean.Type_NO_LOGIN, R.layout.item_need_login)
    }
    /**
     * Receives every row action. It must be assigned before any click or checkbox change fires, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapterToView:AdapterToView
    /**
     * One popup is shared by all rows. Its click handler is replaced each time reply text is
     * tapped, so only the handler for the last tapped row is active.
     */
    lateinit var pop: PopCommon
    /**
     * Shared login gate. The click handlers set its checkLoginInter callback and then call
     * check(), so the callback always belongs to the row just tapped.
     */
    lateinit var check: CheckLogin
    /**
     * Dispatches on the holder's view type. Views are reused, so each branch resets any color,
     * typeface or visibility that an earlier binding may have changed.
     */
    override fun convert(holder: BaseViewHolder, item: ForumDetailsMulBean) {
        when (holder.itemViewType) {
            // The hot title is red and hides line_only_float. The reply title turns it back on,
            // which matters because both use the same layout.
            ForumDetailsMulBean.TYPE_HOT_TITLE -> {
                holder.setText(R.id.item_title_type, "精彩回帖")
                holder.setTextColor(R.id.item_title_type, ContextCompat.getColor(context, R.color.red))
                holder.getView<View>(R.id.line_only_float).gone()
            }
            ForumDetailsMulBean.TYPE_HOT -> {
                // Unlike the ordinary reply branch, the time comes from dateline and the like
                // count from postreview.support.
                item.replyBean.run {
                    holder.setText(R.id.post_listview_item_user_name, autohr)
                    holder.setText(R.id.post_listview_item_info, StringUtils.friendly_time(dateline))
                    GlideUtils.loadCircleImage(
                        context, "https://www.forum.example/" + author_avatar, holder.getView(R.id.post_user_icon)
                    )
                    //用户ID
                    holder.getView<ImageView>(R.id.post_user_icon).setOnClickListener {
                        // The tap only posts the author id to the shared event model; nothing here
                        // navigates.
                        eventViewModel.event_list_user_info.postValue(authorid)
                    }
                    /**
                     * 楼层
                     */
                    holder.setText(R.id.postnumber, "")

                    /**
                     * 是否点赞
                     * */
                    val support = postreview.support.toInt()
                    // Color and typeface are reset first, so a reused view that once showed a red
                    // or bold count starts out plain.
                    holder.setTextColor(R.id.txjy_listview_show_item_zan_num, ContextCompat.getColor(context, R.color.zannormal))
                    holder.getView<TextView>(R.id.txjy_listview_show_item_zan_num).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // Worked cases: 0 or less shows the word "赞" in the normal color, 1 to 3 show
                    // the number in the normal color, 5 shows "5" in red, and 12 shows "12" bold
                    // and red through setboldfont.
                    if (support > 0) {
                        holder.setText(R.id.txjy_listview_show_item_zan_num, support.toString())
                        if (support in 4..9) {
                            holder.setTextColor(R.id.txjy_listview_show_item_zan_num, ContextCompat.getColor(context, R.color.red))
                        }
                        if (support >= 10) {
                            setboldfont(
                                holder.getView<TextView>(R.id.txjy_listview_show_item_zan_num),
                                support.toString()
                            )
                        }
                    } else {
                        holder.setText(R.id.txjy_listview_show_item_zan_num, "赞")
                    }
                    //设置是否点赞
                    if (forumReplyZan?.already(pid) == true) {
                        holder.setImageResource(R.id.txjy_listview_show_item_zan, R.mipmap.zan_done)
                    } else {
                        holder.setImageResource(R.id.txjy_listview_show_item_zan, R.mipmap.author_like_normal)
                    }
                    //设置点赞
                    holder.getView<LinearLayout>(R.id.c114_zan_show_layout).setOnClickListener {

                        // The like state is read again when tapped, not only at bind time. If
                        // forumReplyZan is null the comparison is false and the like request goes
                        // ahead.
                        if (forumReplyZan?.already(pid) == true) {
                            ToastUtils.showShort("已经点过赞")
                        } else {
                           // Hot replies call zanHot and ordinary replies call zan. layoutPosition
                           // is read inside the listener, so it is the row's position at the
                           // moment of the tap.
                           adapterToView.zanHot(holder.layoutPosition)
                        }
                    }
                    // matchp runs first, then every literal paragraph and url tag is removed, and
                    // replaceemail1 works on the stripped result.
                    val strippedText = "${StringUtils.matchp(message)}".replace("<p>", "").replace("</p>", "").replace("[url]", "").replace("[/url]", "")
                    var displayText = "${StringUtils.replaceemail1(strippedText)}"
                    //设置内容
                    holder.getView<ExpandableTextView>(R.id.c114_listview_item_post)
                        .setText(displayText, SparseBooleanArray(), holder.layoutPosition)
                    holder.getView<View>(R.id.c114_comment_post_content).gone()
                    // The popup opens only when canCommon equals "1"; any other value, including
                    // an empty one, shows a toast instead.
                    holder.getView<ExpandableTextView>(R.id.c114_listview_item_post).setOnClickListener {
                        if (canCommon == "1") {
                            pop.setPopClick(object : PopClick {
                                override fun click(itemClick: Int) {
                                    // On a hot reply both popup options pass through the login
                                    // gate: index 0 asks for a reply with isHot true, and any
                                    // other index files a complaint.
                                    check.checkLoginInter = object : CheckLoginInter {
                                        override fun doSome() {
                                            if (itemClick == 0) { //一级别回复
                                                adapterToView.replyOtherCommon(holder.layoutPosition,true)
                                            } else { //投诉
                                                adapterToView.tipFeed(holder.layoutPosition)
                                            }
                                        }
                                    }
                                    // The callback is assigned before check() so the gate acts for
                                    // this tap. The popup is dismissed right afterwards in every
                                    // case.
                                    check.check()
                                    pop.dismiss()
                                }
                            })
                            pop.showPopupWindow(it)
                        } else {
                            ToastUtils.showShort("帖子暂时不能引用")
                        }
                    }
                }
            }
            ForumDetailsMulBean.TYPE_REPLY_TITLE -> {
                holder.setText(R.id.item_title_type, "评论区")
                holder.setTextColor(R.id.item_title_type, ContextCompat.getColor(context, R.color.black))
                holder.getView<View>(R.id.line_only_float).visible()
                // A new listener is set on every bind and only forwards the new checked state to
                // the host.
                holder.getView<CheckBox>(R.id.checkbox_only_read).setOnCheckedChangeListener { buttonView, isChecked ->
                    adapterToView.check(isChecked)
                }
            }
            ForumDetailsMulBean.TYPE_REPLY -> {
                // Ordinary reply: the same steps as a hot reply, but it uses the bean's date and
                // support fields and adds a floor label, an icon, link handling and an optional
                // quote block.
                item.replyBean.run {

                    holder.setText(R.id.post_listview_item_user_name, autohr)
                    holder.setText(R.id.post_listview_item_info, StringUtils.friendly_time(date))
                    GlideUtils.loadCircleImage(
                        context, "https://www.forum.example/" + author_avatar, holder.getView(R.id.post_user_icon)
                    )
                    //用户ID
                    holder.getView<ImageView>(R.id.post_user_icon).setOnClickListener {
                        eventViewModel.event_list_user_info.postValue(authorid)
                    }
                    /**
                     * 楼层
                     */
                    if (item.add) {
                        holder.setText(R.id.postnumber, "")
                    } else {
                        // float is zero-based, so float 0 shows "1楼". Rows flagged add get an
                        // empty label.
                        holder.setText(R.id.postnumber, "${item.float + 1}楼")
                    }

                    /**
                     * 是否点赞
                     * */
                    val support = support.toInt()
                    // Same resets and thresholds as in the hot branch: 4 to 9 red, 10 and above
                    // bold red.
                    holder.setTextColor(R.id.txjy_listview_show_item_zan_num, ContextCompat.getColor(context, R.color.zannormal))
                    holder.getView<TextView>(R.id.txjy_listview_show_item_zan_num).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    if (support > 0) {
                        holder.setText(R.id.txjy_listview_show_item_zan_num, support.toString())
                        if (support in 4..9) {
                            holder.setTextColor(R.id.txjy_listview_show_item_zan_num, ContextCompat.getColor(context, R.color.red))
                        }
                        if (support >= 10) {
                            setboldfont(
                                holder.getView<TextView>(R.id.txjy_listview_show_item_zan_num),
                                support.toString()
                            )
                        }
                    } else {
                        holder.setText(R.id.txjy_listview_show_item_zan_num, "赞")
                    }
                    //设置是否点赞
                    if (forumReplyZan?.already(pid) == true) {
                        holder.setImageResource(R.id.txjy_listview_show_item_zan, R.mipmap.zan_done)
                    } else {
                        holder.setImageResource(R.id.txjy_listview_show_item_zan, R.mipmap.author_like_normal)
                    }

                    //设置点赞
                    holder.getView<LinearLayout>(R.id.c114_zan_show_layout).setOnClickListener {

                        if (forumReplyZan?.already(pid) == true) {
                            ToastUtils.showShort("已经点过赞")
                        } else {
                            adapterToView.zan(holder.layoutPosition)
                        }
                    }
                    // The icon path is joined to the same fixed site prefix as the avatar and
                    // shown in img_junxian_reply.
                    GlideUtils.loadImage(context, "https://www.forum.example/" + icon, holder.getView<ImageView>(R.id.img_junxian_reply))
                    // Same cleanup as for hot replies, applied to content.
                    val strippedText =
                        "${StringUtils.matchp(content)}".replace("<p>", "").replace("</p>", "").replace("[url]", "").replace("[/url]", "")
                    var displayText = "${StringUtils.replaceemail1(strippedText)}"

                    //设置内容
                    holder.getView<ExpandableTextView>(R.id.c114_listview_item_post)
                        .setText(displayText, SparseBooleanArray(), holder.layoutPosition)
                    //可以点击的地方
                    onClick(holder.getView(R.id.c114_listview_item_post))
                    // onClick has just attached the link and image handlers; this listener handles
                    // taps on the text itself.
                    holder.getView<ExpandableTextView>(R.id.c114_listview_item_post).setOnClickListener {
                        if (canCommon == "1") {
                            pop.setPopClick(object : PopClick {
                                override fun click(itemClick: Int) {
                                    // Index 1, the complaint, is sent at once without the login
                                    // gate. Only index 0, a reply with isHot false, waits for the
                                    // gate's callback.
                                    if (itemClick == 1) { //投诉
                                        adapterToView.tipFeed(holder.layoutPosition)
                                    }
                                    check.checkLoginInter = object : CheckLoginInter {
                                        override fun doSome() {
                                            if (itemClick == 0) { //二级别回复
                                                adapterToView.replyOtherCommon(holder.layoutPosition,false)
                                            }
                                        }
                                    }
                                    check.check()
                                    pop.dismiss()
                                }
                            })
                            pop.showPopupWindow(it)
                        } else {
                            ToastUtils.showShort("帖子暂时不能引用")
                        }
                    }
                    // Visibility is set on both paths so a reused row does not keep an earlier
                    // reply's quote.
                    holder.getView<View>(R.id.c114_comment_post_content).visibility =
                        if (noticetrimstr.isNotEmpty()) View.VISIBLE else View.GONE
                    // Only paragraph tags are removed from the quote before addN formats it.
                    if (noticetrimstr.isNotEmpty()) {
                        val strippedQuote =
                            noticetrimstr.replace("<p>", "").replace("</p>", "")
                        holder.setText(R.id.main_comment_repl_1, StringUtils.addN(strippedQuote))
                    }
                }
            }
            // Type 6 is the placeholder shown when the thread has no floors yet.
            6 -> {
                holder.setText(R.id.text_no_content, "暂时没有楼层")
            }
            ForumDetailsMulBean.Type_NO_LOGIN -> {
                holder.setText(R.id.tv_number, item.title)
                // The prompt shows the item's title, and a tap asks the host to log in through
                // loginLook.
                holder.getView<TextView>(R.id.text_no_login).clickWithTrigger {
                    adapterToView.loginLook()
                }
            }
        }
    }

    /**
     * Callbacks the host implements. Positions are layout positions in this adapter, so the host
     * looks up items in the same list.
     */
    interface AdapterToView {
        fun zan(position: Int)
        fun zanHot(position: Int)
        fun tipFeed(position: Int)
        /**
         * isHot is true for replies from the hot section and false for ordinary replies.
         */
        fun replyOtherCommon(position: Int,isHot:Boolean)
        fun check(click: Boolean)
        fun loginLook() //登录查看
        /**
         * Receives whatever url_tid or url_php_tid extracted from a tapped link; the type allows
         * null.
         */
        fun toOpenView(tid: String?)
    }

    /**
     * Sets the expandable text's link and image callbacks. It is called from the ordinary reply
     * branch on each bind, replacing any earlier callbacks.
     */
    fun onClick(view: ExpandableTextView) {
        /**点击内容 tid*/
        view.apply {
            richclickInterface = {
                if (it != null) {
                    // Order matters: a link containing "thread-" goes to url_tid even if it also
                    // contains "tid". Only the remaining links containing "tid" use url_php_tid,
                    // and all others open outside the app.
                    if (it.contains("thread-")) {  //打开我们自己的链接
                        val url_tid = StringUtils.url_tid(it)
                        adapterToView.toOpenView(url_tid)
                    } else if (it.contains("tid")) { //打开我们自己的链接
                        val str = StringUtils.url_php_tid(it)
                        adapterToView.toOpenView(str)
                    } else {
                        //打开第三方app 第三方网页
                        val intent = Intent();        //获取默认浏览器
                        // Any other link is opened with a plain VIEW intent, so the system chooses
                        // the handling app.
                        intent.action = "android.intent.action.VIEW";            //指定action
                        val content_url = Uri.parse(it);   //url为你要链接的地址
                        intent.data = content_url;
                        UMSLEnvelopeBuild.mContext.startActivity(intent)
                    }
                }
            }
            // imgs holds the image URLs in the text and position is the tapped index. Images under
            // the site's static path are ignored, and all others open in the gallery.
            imageViewInterface = { imgs, position ->
                var imgurl = imgs[position]
                if (!imgurl.contains("https://www.forum.example/static")) {
                    ImageGalleryActivity.show(this@ForumDetailShowAdapter.context, imgs[position], 0, true)
                }

            }
        }
    }

    /**
     * Shows the count bold and red. The bold span covers the whole string, so "12" is bold in
     * full.
     */
    fun setboldfont(textView: TextView, text: String) {
        val replaytvspan = SpannableString(text)
        val replaytvspantype = StyleSpan(Typeface.BOLD)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        replaytvspan.setSpan(replaytvspantype, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setTextColor(ContextCompat.getColor(context, R.color.red))
        textView.text = replaytvspan
    }
}
