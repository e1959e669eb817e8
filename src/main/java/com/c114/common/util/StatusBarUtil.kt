package com.c114.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat

/** Colours the status bar of a screen. */
object StatusBarUtil {

    /** The status bar in [color], darkened by [statusBarAlpha] (0-255). */
    @JvmStatic
    @JvmOverloads
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int = 0) {
        val a = 1 - statusBarAlpha / 255f
        activity.window.statusBarColor = Color.rgb(
            (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt()
        )
    }

    /** The status bar in the colour resource [colorId], with dark icons when [dark] is true. */
    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean, colorId: Int) {
        val window = activity.window
        window.statusBarColor = ContextCompat.getColor(activity, colorId)
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
