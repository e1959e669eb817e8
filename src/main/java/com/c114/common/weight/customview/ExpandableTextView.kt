/** Post text (rich HTML) folded to a few lines, with a "全文"/"收起" switch; reports taps on its links and images. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.c114.common.R
import com.c114.common.weight.customview.richtextview.GRichtext

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        private const val MAX_LINES = 6
    }

    /** Gets the url of a tapped link. */
    var richclickInterface: ((String?) -> Unit)? = null

    /** Gets the urls of all images of the text and the index of the tapped one. */
    var imageViewInterface: ((List<String>, Int) -> Unit)? = null

    private val content: GRichtext
    private val expansion: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.auto_textview, this, true)
        content = findViewById(R.id.autotext_content)
        expansion = findViewById(R.id.v_expansion)
        expansion.visibility = GONE
        content.setOnRichTextLinkClickListener(object : GRichtext.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                richclickInterface?.invoke(url)
            }
        })
        content.setOnRichTextImageClickListener(object : GRichtext.OnRichTextImageClickListener {
            override fun imageClicked(imageUrls: List<String>, position: Int) {
                imageViewInterface?.invoke(imageUrls, position)
            }

            override fun imageClicked(imgUrl: String) {}
        })
    }

    /** A tap on the text itself is a tap on this view. */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        content.setOnClickListener(l)
    }

    /**
     * Shows [text], folded unless [collapsedStatus] holds it open at [position], the row of a list
     * the view is shown in; the switch writes the new state back there.
     */
    fun setText(text: String, collapsedStatus: SparseBooleanArray, position: Int) {
        content.maxLines = Int.MAX_VALUE
        content.setRichText(text)
        expansion.visibility = GONE
        // The line count is known only once the text is laid out at the view's width.
        content.post {
            if (content.lineCount <= MAX_LINES) return@post
            expansion.visibility = VISIBLE
            show(collapsedStatus.get(position, true))
            expansion.setOnClickListener {
                val collapsed = !collapsedStatus.get(position, true)
                collapsedStatus.put(position, collapsed)
                show(collapsed)
            }
        }
    }

    private fun show(collapsed: Boolean) {
        content.maxLines = if (collapsed) MAX_LINES else Int.MAX_VALUE
        expansion.text = if (collapsed) "全文" else "收起"
    }
}
