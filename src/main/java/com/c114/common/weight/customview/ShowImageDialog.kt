/*
 * Full-screen black dialog that pages through the image strings in imgArr, starting at index, with
 * a close button and a position counter. onCreate sizes the window and sets the content view
 * before init looks up views in it. init hands imgArr to ShowImageAdapter and keeps the "n/total"
 * label in step with the selected page.
 */
package com.c114.common.weight.customview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.c114.common.R
import com.c114.common.weight.customview.adapter.ShowImageAdapter

class ShowImageDialog(context: Context, imgArr: Array<String>, index: Int) : Dialog(context, R.style.ShowImageDialogStyle) {
    private  var index  : Int =0
    var imgArr  : Array<String> = emptyArray()
    /**
     * Stores the arguments so that onCreate, which runs later when the dialog is first shown, can
     * read them.
     */
    init {
        this.imgArr =  imgArr
        this.index = index

    }
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val decorView = window.decorView
            // Zero decor padding plus MATCH_PARENT width and height let the black content cover
            // the whole window.
            decorView.setPadding(0, 0, 0, 0)
            decorView.setBackgroundColor(Color.BLACK)
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        val view: View = LayoutInflater.from(context).inflate(R.layout.fragment_image_show,null)
        setContentView(view)

        init(view)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

    }

    fun init(view: View) {
        val close = view.findViewById<ImageView>(R.id.img_show_close)
        close.setOnClickListener {
            dismiss()
        }
        val pager : ViewPagerFixed?= view.findViewById<ViewPagerFixed>(R.id.img_show_viewpage)
        val image_page: TextView = view.findViewById(R.id.number_tv)
        // The label is 1-based: index 0 with 5 images shows "1/5".
        image_page.setText((index+1).toString()+"/"+imgArr.size)
        val adapter = ShowImageAdapter(context,imgArr)
        if (pager != null) {
            pager.adapter = adapter
            // currentItem is set after the adapter is attached, so the pager can open on the
            // starting image.
            pager.currentItem = index
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                // Updates the same 1-based counter; selecting page 2 of 5 shows "3/5".
                override fun onPageSelected(i: Int) {
                    image_page.setText((i+1).toString()+"/"+imgArr.size)
                }
                override fun onPageScrollStateChanged(i: Int) {}
            })
        }


    }
}
