/** A toast with an icon beside its message, shown at a chosen gravity of the screen. */
package com.c114.common.weight.customview

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ConvertUtils

class CommonToast(private val activity: Activity) {
    private val icon = ImageView(activity)
    private val text = TextView(activity)
    private var gravity = Gravity.CENTER

    fun setMessage(message: String?) {
        text.text = message
    }

    fun setMessageIc(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setLayoutGravity(gravity: Int) {
        this.gravity = gravity
    }

    @Suppress("DEPRECATION")
    fun show() {
        val padding = ConvertUtils.dp2px(12f)
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(padding, padding / 2, padding, padding / 2)
        layout.background = GradientDrawable().apply {
            setColor(0xCC000000.toInt())
            cornerRadius = padding.toFloat()
        }
        text.setTextColor(Color.WHITE)
        val size = ConvertUtils.dp2px(20f)
        (icon.parent as? ViewGroup)?.removeView(icon)
        (text.parent as? ViewGroup)?.removeView(text)
        layout.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = padding / 2 })
        layout.addView(text)
        val toast = Toast(activity.applicationContext)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        // A top toast sits below the status bar and title bar rather than on them.
        toast.setGravity(gravity, 0, if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) ConvertUtils.dp2px(80f) else 0)
        toast.show()
    }
}
