/*
 * Renders a chat thread in which each entry is either a sent or a received message, each with its
 * own layout. For both kinds, convert formats the time with StringUtils.friendly_time4 and runs
 * the underline removal on the content view. It then attaches a FindUrlTouchListener, sets the
 * HTML-parsed message and loads the round avatar. The nested NoUnderlineSpan is the span that the
 * removal helper applies.
 */
package com.c114.mine.two_menu.adapters

import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.c114.common.data.model.bean.mine.MessageShowMulBean
import com.c114.common.ui.listener.FindUrlTouchListener
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.mine.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrivateMessageShowAdapter: BaseMultiItemQuickAdapter<MessageShowMulBean, BaseViewHolder>() {

    init {
        addItemType(MessageShowMulBean.TYPE_SEND, R.layout.main_chat_send_msg)
        addItemType(MessageShowMulBean.TYPE_FROM, R.layout.main_chat_from_msg)
    }

    override fun convert(holder: BaseViewHolder, item: MessageShowMulBean) {
        when(item.itemType){
            MessageShowMulBean.TYPE_SEND ->{
                var detail = item.messageShowBean
                // A null bean skips all binding, so a reused holder keeps the time, text and
                // avatar of the message it showed before.
                if (detail != null) {
                    holder.setText(R.id.chat_send_createDate, StringUtils.friendly_time4(detail?.dateline))
                    removeHyperLinkUnderline(holder.getView(R.id.chat_send_content))
                    holder.getView<TextView>(R.id.chat_send_content).setOnTouchListener(FindUrlTouchListener(
                        context))
                    // Html.fromHtml turns the message markup into Spanned text carrying styles,
                    // which is what the content view then displays.
                    holder.setText(R.id.chat_send_content,Html.fromHtml(detail?.message))
                    GlideUtils.loadCircleImage(context, "https://www.forum.example/"+detail?.author_avatar,holder.getView(R.id.chat_send_icon))
                }
            }
            MessageShowMulBean.TYPE_FROM ->{
                var detail = item.messageShowBean
                // The received branch does the same as the sent branch, but on the received
                // layout's view ids.
                if (detail != null) {
                    holder.setText(R.id.chat_from_createDate, StringUtils.friendly_time4(detail?.dateline))
                    removeHyperLinkUnderline(holder.getView(R.id.chat_from_content))
                    holder.getView<TextView>(R.id.chat_from_content).setOnTouchListener(FindUrlTouchListener(
                        context))
                    holder.setText(R.id.chat_from_content,Html.fromHtml(detail?.message))
                    GlideUtils.loadCircleImage(context,  "https://www.forum.example/"+detail?.author_avatar,holder.getView(R.id.chat_from_icon))
                }
            }
        }
    }


    // Covers the current spannable text with a span that draws links without underline
    private fun removeHyperLinkUnderline(tv: TextView) {
        val text = tv.text
        // Only Spannable text can carry a span; any other CharSequence leaves the view untouched.
        if (text is Spannable) {
            val end = text.length
            val sp = tv.text as Spannable
            // The span runs from 0 to the text's length. With SPAN_EXCLUSIVE_EXCLUSIVE, text
            // inserted later at either edge falls outside it.
            sp.setSpan(NoUnderlineSpan(), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Clearing only the underline flag on the paint removes the underline and keeps color
            // and other paint settings from earlier spans.
            ds.isUnderlineText = false
        }
    }
}
