/*
 * Shows each public notice as one received-style bubble: the raw dateline, then the HTML message
 * parsed into the content view, with a FindUrlTouchListener attached. It keeps its own copies of
 * the underline-removal helper and NoUnderlineSpan, which match those in the private chat adapter.
 */
package com.c114.mine.two_menu.adapters

import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.c114.common.data.model.bean.mine.PublicMessageShowBean
import com.c114.common.ui.listener.FindUrlTouchListener
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublicMessageShowAdapter: BaseQuickAdapter<PublicMessageShowBean, BaseViewHolder> (R.layout.item_public_info_show) {
    override fun convert(holder: BaseViewHolder, item: PublicMessageShowBean) {
        // The dateline is shown verbatim, without the friendly-time formatting used in the private
        // chat.
        holder.setText(R.id.chat_from_createDate_g, item.dateline)
        removeHyperLinkUnderline(holder.getView(R.id.chat_from_content_g))
        holder.getView<TextView>(R.id.chat_from_content_g).setOnTouchListener(
            FindUrlTouchListener(
                context
            )
        )
        holder.setText(R.id.chat_from_content_g,Html.fromHtml(item.message))
    }

    // Covers the current spannable text with a span that draws links without underline
    private fun removeHyperLinkUnderline(tv: TextView) {
        val text = tv.text
        // Plain, non-Spannable text cannot carry spans, so the view is left as it is.
        if (text is Spannable) {
            val end = text.length
            val sp = tv.text as Spannable
            // Because the flag is SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge is
            // not covered.
            sp.setSpan(NoUnderlineSpan(), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Only the underline flag is cleared, so color and other paint settings stay as
            // earlier spans left them.
            ds.isUnderlineText = false
        }
    }
}
