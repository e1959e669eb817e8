/*
 * Reports when an AppBarLayout collapses fully: show() runs on every offset change at full
 * collapse, and hidden() runs once when it leaves that state.
 */
package com.c114.common.ui.me.listers

import com.google.android.material.appbar.AppBarLayout

abstract class TabLayoutOffsetChangeListener : AppBarLayout.OnOffsetChangedListener {

    var mScrollRange = -1
    var isShow = false

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (mScrollRange == -1) mScrollRange = appBarLayout.totalScrollRange
        // Offsets are zero or negative, so a range of 300 and an offset of -300 sum to 0, meaning
        // fully collapsed.
        if (mScrollRange + verticalOffset == 0) {
            show()
            isShow = true
        } else {
            if (isShow) {
                hidden()
                isShow = false
            }
        }
    }

    /**
     * 重置滚动范围，下次偏移变化时重新获取
     */
    fun resetRange() {
        mScrollRange = -1;
    }

    abstract fun show()

    abstract fun hidden()

}
