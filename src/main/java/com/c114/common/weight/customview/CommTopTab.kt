/** Title bar of the account and web pages: back button on the left, a title, and a right button reported through [TopTabInter]. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.c114.common.R
import com.c114.common.weight.customview.interfaces.TopTabInter

class CommTopTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val title: TextView
    private var tabInter: TopTabInter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.top_common_toolbar, this, true)
        title = findViewById(R.id.comm_top_title)
        findViewById<ImageView>(R.id.comm_top_img_left).setOnClickListener { tabInter?.left() }
        findViewById<ImageView>(R.id.comm_top_img_right).setOnClickListener { tabInter?.right() }
    }

    fun topTitle(text: String) {
        title.text = text
    }

    fun tabInter(inter: TopTabInter) {
        tabInter = inter
    }
}
