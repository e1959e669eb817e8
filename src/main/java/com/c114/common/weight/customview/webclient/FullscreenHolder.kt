/** Black full-screen frame that holds a web page's full-screen video and keeps touches from the views below. */
package com.c114.common.weight.customview.webclient

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout

class FullscreenHolder(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.BLACK)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
