/*
 * RecyclerView that decides during each gesture whether its parent may intercept touches. A press
 * blocks interception, and mostly vertical movement keeps it blocked. Interception is released
 * once horizontal travel dominates and exceeds 110 pixels, and again on lift or cancel. Every
 * event then continues through normal RecyclerView dispatch.
 */
package com.c114.common.weight.recycleview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView : RecyclerView {

    /**
     * Press position, truncated to whole pixels; each move is measured from here, not from the
     * previous move.
     */
    var startX = 0
    var startY = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTouchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
    }
    private var mTouchSlop = 0
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // Claimed on every press so the parent cannot take the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                // Example: 120 right and 30 down releases the parent; 80 right and 30 down keeps
                // the block; equal distances count as vertical.
                if (disX > disY) {
                    if (disX > 110) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
