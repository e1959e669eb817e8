/** A list that lays out its adapter's items in one row and scrolls them sideways; taps reach the item click listener. */
package com.c114.common.weight.customview

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.OverScroller

class HorizontalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AdapterView<ListAdapter>(context, attrs) {

    private var listAdapter: ListAdapter? = null
    private var scrollOffset = 0
    private var contentWidth = 0
    private val scroller = OverScroller(context)

    private val observer = object : DataSetObserver() {
        override fun onChanged() = reset()
        override fun onInvalidated() = reset()
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            parent?.requestDisallowInterceptTouchEvent(true)
            scrollToOffset(scrollOffset + distanceX.toInt())
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            scroller.fling(scrollOffset, 0, -velocityX.toInt(), 0, 0, maxOffset(), 0, 0)
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (e.x >= child.left - scrollOffset && e.x < child.right - scrollOffset) {
                    performItemClick(child, i, listAdapter?.getItemId(i) ?: i.toLong())
                    return true
                }
            }
            return false
        }
    })

    override fun getAdapter(): ListAdapter? = listAdapter

    override fun setAdapter(adapter: ListAdapter?) {
        listAdapter?.unregisterDataSetObserver(observer)
        listAdapter = adapter
        adapter?.registerDataSetObserver(observer)
        reset()
    }

    override fun getSelectedView(): View? = null

    override fun setSelection(position: Int) {}

    private fun reset() {
        removeAllViewsInLayout()
        scrollOffset = 0
        val adapter = listAdapter ?: return requestLayout()
        for (i in 0 until adapter.count) {
            val child = adapter.getView(i, null, this)
            addViewInLayout(child, -1, child.layoutParams ?: generateDefaultLayoutParams(), true)
        }
        requestLayout()
        invalidate()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childHeight = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        val childWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) getChildAt(i).measure(childWidth, childHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth
        }
        contentWidth = x + paddingRight
        scrollToOffset(scrollOffset)
    }

    private fun maxOffset() = maxOf(0, contentWidth - width)

    private fun scrollToOffset(offset: Int) {
        scrollOffset = offset.coerceIn(0, maxOffset())
        scrollTo(scrollOffset, 0)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.currX)
            postInvalidateOnAnimation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The row's own gestures come first; the items still get the event after them.
        return gestures.onTouchEvent(ev) or super.dispatchTouchEvent(ev)
    }
}
