/** Writes emojis into an EditText as their server tags drawn as images, and deletes them as a whole. */
package com.c114.common.weight.customview.emoji

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat

object InputHelper {
    private val TAG = Regex("\\[[^\\[\\]]+]")

    /** Inserts [emojicon]'s server tag at the cursor, replacing any selected text. */
    @JvmStatic
    fun input2OSC(editText: EditText, emojicon: Emojicon) {
        val tag = SpannableString(emojicon.remote)
        imageSpan(editText.resources, emojicon.resId, editText.textSize)?.let {
            tag.setSpan(it, 0, tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val start = maxOf(editText.selectionStart, 0)
        val end = maxOf(editText.selectionEnd, 0)
        editText.text.replace(minOf(start, end), maxOf(start, end), tag)
    }

    /** Works like the keyboard's delete key; an emoji goes as a whole since its tag is one span. */
    @JvmStatic
    fun backspace(editText: EditText) {
        val start = editText.selectionStart
        val end = editText.selectionEnd
        if (start < 0) return
        val text = editText.text
        if (start != end) {
            text.delete(minOf(start, end), maxOf(start, end))
            return
        }
        if (start == 0) return
        val span = text.getSpans(start, start, ImageSpan::class.java).firstOrNull { text.getSpanEnd(it) == start }
        if (span != null) {
            text.delete(text.getSpanStart(span), start)
        } else {
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
    }

    /** Draws every known emoji tag of [text] ("[微笑]" or "[1]") as its image, [size] pixels high. */
    @JvmStatic
    fun displayEmoji(resources: Resources, text: Spannable, size: Float) {
        val map = DisplayRules.getMapAll()
        for (match in TAG.findAll(text)) {
            val resId = map[match.value] ?: continue
            val start = match.range.first
            val end = match.range.last + 1
            if (text.getSpans(start, end, ImageSpan::class.java).isNotEmpty()) continue
            imageSpan(resources, resId, size)?.let {
                text.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun imageSpan(resources: Resources, resId: Int, size: Float): ImageSpan? {
        val drawable = ResourcesCompat.getDrawable(resources, resId, null) ?: return null
        val px = (size * 1.2f).toInt()
        drawable.setBounds(0, 0, px, px)
        return ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    }
}
