/** State badge of a video ("直播", "预告", "回放"): its text, led by a small running animation while the video is live. */
package com.c114.common.weight.LiveTag

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

class ZLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val basePadding = (4 * density).toInt()
    private val barWidth = 2 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var type: Z_TYPE? = null
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setPadding(basePadding, 0, basePadding, 0)
    }

    /** Runs the [type] animation before the text when [loading] is true, else shows the text alone. */
    fun setLoadingBuilder(type: Z_TYPE, loading: Boolean) {
        this.type = if (loading) type else null
        val indicator = if (loading) (barWidth * 5).toInt() + basePadding else 0
        setPadding(basePadding + indicator, 0, basePadding, 0)
        if (loading) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (type != null && !animator.isStarted) animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (type != Z_TYPE.CHART_RECT) return
        val maxHeight = height * 0.5f
        val bottom = (height + maxHeight) / 2
        for (i in 0 until 3) {
            // Each bar is a third of a cycle behind the one before it.
            val t = (phase + i / 3f) % 1f
            val level = 0.3f + 0.7f * (if (t < 0.5f) t * 2 else (1 - t) * 2)
            val left = basePadding + i * barWidth * 2
            canvas.drawRect(left, bottom - maxHeight * level, left + barWidth, bottom, paint)
        }
    }
}
