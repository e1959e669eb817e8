/** TextView for post HTML: loads its images through Glide and reports taps on images and links. */
package com.c114.common.weight.customview.richtextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

open class GRichtext @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /** A tap on an image: [imageClicked] gets all image urls of the text with the tapped one's index, and the url alone. */
    interface OnRichTextImageClickListener {
        fun imageClicked(imageUrls: List<String>, position: Int)

        fun imageClicked(imgUrl: String)
    }

    interface OnLinkClickListener {
        fun onLinkClick(url: String)
    }

    private var imageClickListener: OnRichTextImageClickListener? = null
    private var linkClickListener: OnLinkClickListener? = null

    fun setOnRichTextImageClickListener(listener: OnRichTextImageClickListener) {
        imageClickListener = listener
    }

    /** Without a link listener a tapped link opens as usual. */
    fun setOnRichTextLinkClickListener(listener: OnLinkClickListener) {
        linkClickListener = listener
    }

    fun setRichText(html: String) {
        val text = SpannableStringBuilder(
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, GlideImageGeter(context, this), null)
        )
        val images = text.getSpans(0, text.length, ImageSpan::class.java)
        val urls = images.map { it.source ?: "" }
        images.forEachIndexed { index, span ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    imageClickListener?.imageClicked(urls, index)
                    imageClickListener?.imageClicked(urls[index])
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    val listener = linkClickListener
                    if (listener != null) listener.onLinkClick(url) else super.onClick(widget)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(text)
    }
}
