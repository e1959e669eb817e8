/** Single-line TextView that shrinks its text size until the text fits its width. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AdjustTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** The size set in the layout: the text never grows beyond it. */
    private val maxTextSize = textSize
    private val minTextSize = maxTextSize / 2

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) fit(w)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fit(width)
    }

    private fun fit(viewWidth: Int) {
        val available = viewWidth - paddingLeft - paddingRight
        // maxTextSize is still 0 while the super constructor sets the first text.
        if (available <= 0 || maxTextSize == 0f) return
        var size = maxTextSize
        val paint = paint
        paint.textSize = size
        val content = text.toString()
        while (size > minTextSize && paint.measureText(content) > available) {
            size -= 1f
            paint.textSize = size
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
