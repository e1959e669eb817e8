/** Vertical picker of strings whose middle row is the selection. */
package com.c114.common.weight.WheelView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * The middle row is the selection, with [setOffset] empty rows above and below it so the first and
 * last items can reach the middle. Scrolling snaps to a row, and each new selection is reported with
 * its index counted from the first row, offset rows included.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }

    private val column = LinearLayout(context)
    private var items: List<String> = emptyList()
    private var offset = 1
    private var selectedIndex = 1
    private var listener: OnWheelViewListener? = null
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        column.orientation = LinearLayout.VERTICAL
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setItems(list: List<String>) {
        items = list
        column.removeAllViews()
        val rows = List(offset) { "" } + list + List(offset) { "" }
        for (row in rows) {
            val text = TextView(context)
            text.text = row
            text.gravity = Gravity.CENTER
            text.textSize = 18f
            column.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight))
        }
        layoutParams?.let {
            it.height = itemHeight * (offset * 2 + 1)
            layoutParams = it
        }
        select(offset)
    }

    /** Selects the item at [position] of the list given to [setItems]. */
    fun setSeletion(position: Int) {
        val index = position + offset
        post { scrollTo(0, (index - offset) * itemHeight) }
        select(index)
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener) {
        this.listener = listener
    }

    private fun select(index: Int) {
        val row = index.coerceAtMost(offset + items.size - 1).coerceAtLeast(offset)
        val changed = row != selectedIndex
        selectedIndex = row
        for (i in 0 until column.childCount) {
            (column.getChildAt(i) as TextView).setTextColor(if (i == row) Color.BLACK else Color.GRAY)
        }
        if (changed && items.isNotEmpty()) listener?.onSelected(row, items[row - offset])
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        select(offset + (t + itemHeight / 2) / itemHeight)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_UP) snap()
        return handled
    }

    override fun fling(velocityY: Int) {
        // A slower fling, so the wheel stops near where the finger sent it.
        super.fling(velocityY / 3)
        postDelayed({ snap() }, 400)
    }

    /** Scrolls the nearest row into the middle. */
    private fun snap() {
        val rows = (scrollY + itemHeight / 2) / itemHeight
        smoothScrollTo(0, rows * itemHeight)
    }
}
