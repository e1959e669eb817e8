/** Footer of a list that loads more: a spinning progress bar beside its message, both tinted with the theme colour. */
package com.c114.common.weight.recycleview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class DefineLoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val tip = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        val size = (20 * density).toInt()
        setPadding(0, size / 2, 0, size / 2)
        addView(progressBar, LayoutParams(size, size).apply { marginEnd = size / 2 })
        tip.text = "正在加载中..."
        addView(tip)
    }

    fun setLoadViewColor(colorList: ColorStateList) {
        progressBar.indeterminateTintList = colorList
        tip.setTextColor(colorList)
    }
}
