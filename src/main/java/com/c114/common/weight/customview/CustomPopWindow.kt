/** A PopupWindow around a given content view, built through [PopupWindowBuilder]. */
package com.c114.common.weight.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class CustomPopWindow private constructor(private val popupWindow: PopupWindow) {

    /** Shows the window below [anchor], moved by [xOff] and [yOff] pixels. */
    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int): CustomPopWindow {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
        return this
    }

    fun dissmiss() {
        popupWindow.dismiss()
    }

    class PopupWindowBuilder(private val context: Context) {
        private var contentView: View? = null

        fun setView(view: View): PopupWindowBuilder {
            contentView = view
            return this
        }

        /** Wraps the content; a tap outside the window closes it. */
        fun create(): CustomPopWindow {
            val view = contentView ?: View(context)
            val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.isOutsideTouchable = true
            return CustomPopWindow(window)
        }
    }
}
