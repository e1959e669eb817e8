/** TextView drawn on a chat bubble: a rounded box with an arrow on one side. */
package com.c114.common.weight.bubbleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.c114.common.R

/**
 * The arrow is on app:arrowLocation (left by default). The bubble takes app:bubbleColor, else the
 * colour of the view's background, which it then replaces. The arrow's size is added to the padding
 * on its side.
 */
class BubbleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private var arrowWidth = 8 * density
    private var arrowHeight = 8 * density
    private var angle = 6 * density
    private var arrowPosition = 12 * density
    private var arrowCenter = false
    /** 0 left, 1 right, 2 top, 3 bottom, as the arrowLocation enum. */
    private var arrowLocation = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val box = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BubbleView)
        arrowWidth = a.getDimension(R.styleable.BubbleView_arrowWidth, arrowWidth)
        arrowHeight = a.getDimension(R.styleable.BubbleView_arrowHeight, arrowHeight)
        angle = a.getDimension(R.styleable.BubbleView_angle, angle)
        arrowPosition = a.getDimension(R.styleable.BubbleView_arrowPosition, arrowPosition)
        arrowCenter = a.getBoolean(R.styleable.BubbleView_arrowCenter, false)
        arrowLocation = a.getInt(R.styleable.BubbleView_arrowLocation, 0)
        val background = background
        paint.color = a.getColor(
            R.styleable.BubbleView_bubbleColor,
            if (background is ColorDrawable) background.color else 0xFFEEEEEE.toInt()
        )
        a.recycle()
        setBackground(null)
        when (arrowLocation) {
            0 -> setPadding(paddingLeft + arrowWidth.toInt(), paddingTop, paddingRight, paddingBottom)
            1 -> setPadding(paddingLeft, paddingTop, paddingRight + arrowWidth.toInt(), paddingBottom)
            2 -> setPadding(paddingLeft, paddingTop + arrowHeight.toInt(), paddingRight, paddingBottom)
            else -> setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowHeight.toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        when (arrowLocation) {
            0, 1 -> {
                val y = if (arrowCenter) (h - arrowHeight) / 2 else arrowPosition
                if (arrowLocation == 0) {
                    box.set(arrowWidth, 0f, w, h)
                    path.moveTo(arrowWidth, y)
                    path.lineTo(0f, y + arrowHeight / 2)
                    path.lineTo(arrowWidth, y + arrowHeight)
                } else {
                    box.set(0f, 0f, w - arrowWidth, h)
                    path.moveTo(w - arrowWidth, y)
                    path.lineTo(w, y + arrowHeight / 2)
                    path.lineTo(w - arrowWidth, y + arrowHeight)
                }
            }
            else -> {
                val x = if (arrowCenter) (w - arrowWidth) / 2 else arrowPosition
                if (arrowLocation == 2) {
                    box.set(0f, arrowHeight, w, h)
                    path.moveTo(x, arrowHeight)
                    path.lineTo(x + arrowWidth / 2, 0f)
                    path.lineTo(x + arrowWidth, arrowHeight)
                } else {
                    box.set(0f, 0f, w, h - arrowHeight)
                    path.moveTo(x, h - arrowHeight)
                    path.lineTo(x + arrowWidth / 2, h)
                    path.lineTo(x + arrowWidth, h - arrowHeight)
                }
            }
        }
        path.close()
        path.addRoundRect(box, angle, angle, Path.Direction.CW)
        canvas.drawPath(path, paint)
        // The text is drawn on top of the bubble.
        super.onDraw(canvas)
    }
}
