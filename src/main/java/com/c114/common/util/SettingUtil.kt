package com.c114.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ProgressBar
import com.c114.common.R
import com.c114.common.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.appContext

/** The app's theme colour and list animation mode, kept in the preferences. */
object SettingUtil {

    /** The theme colour: the one chosen in the settings, else the app's own. */
    @JvmStatic
    fun getColor(context: Context): Int =
        prefs(context).getInt("color", context.resources.getColor(R.color.colorPrimary, null))

    /** 0 = no list animation, n = the n-th of the adapter's animation types. */
    fun getListMode(): Int = prefs(appContext).getInt("mode", 0)

    private fun prefs(context: Context) = context.getSharedPreferences("setting", Context.MODE_PRIVATE)

    /** Checked items in the theme colour, others grey. */
    fun getColorStateList(color: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color, Color.GRAY)
    )

    fun getColorStateList(context: Context): ColorStateList = getColorStateList(getColor(context))

    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** Tints the loading page's progress bar. */
    fun setLoadingColor(color: Int, loadsir: LoadService<*>) {
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress)?.indeterminateTintList =
                getOneColorStateList(color)
        }
    }
}
