/** List row that slides sideways to uncover a menu at its end. */
package com.c114.common.weight.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * Its only child is a horizontal LinearLayout whose first view takes the row's width and whose last
 * view is the menu, uncovered by sliding the row to the left. Let go, the row snaps fully open or
 * closed.
 */
class SlidingMenu_Recycle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /** Told of a tap on the closed row (a touch that did not slide it). */
    interface CustomOnClickListener {
        fun onClick()
    }

    private var customOnClickListener: CustomOnClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setCustomOnClickListener(listener: CustomOnClickListener?) {
        customOnClickListener = listener
    }

    fun isOpen(): Boolean = scrollX > 0

    fun closeMenu() = smoothScrollTo(0, 0)

    private fun menuWidth(): Int {
        val row = getChildAt(0) as? ViewGroup ?: return 0
        return if (row.childCount > 1) row.getChildAt(row.childCount - 1).width else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val row = getChildAt(0) as? ViewGroup
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val content = row?.getChildAt(0)
        if (content != null && width > 0 && content.layoutParams.width != width) {
            content.layoutParams.width = width
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) downX = ev.x
        val handled = super.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP && scrollX == 0 && Math.abs(ev.x - downX) < touchSlop) {
            customOnClickListener?.onClick()
            return handled
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            // The snap replaces the fling the scroll view has just started.
            val menu = menuWidth()
            smoothScrollTo(if (scrollX > menu / 2) menu else 0, 0)
        }
        return handled
    }

    /** A row scrolled off the list comes back closed when it is reused. */
    override fun onDetachedFromWindow() {
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
