/*
 * Backs a ViewPager with one page per string in imgArr. Each page shows its image, loaded through
 * GlideUtils, and a save button. instantiateItem inflates the page, attaches it, and returns that
 * same view as the page key. isViewFromObject compares that key by equality, and destroyItem
 * detaches it. Saving asks for permissions through AppCommon.rxPermissions and, once they are
 * granted, runs GlideDownViewModel.savePic on a background coroutine.
 */
package com.c114.common.weight.customview.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.AppCommon
import com.c114.common.util.GlideUtils
import com.c114.common.util.down.GlideDownViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowImageAdapter(var context: Context, var imgArr:Array<String>):PagerAdapter() {
    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val page = LayoutInflater.from(context).inflate(R.layout.item_show_img, null)


        val saveButton = page.findViewById<TextView>(R.id.save_img)
        val picture = page.findViewById<ImageView>(R.id.picture_iv_item)

        GlideUtils.loadRoundImage(context, imgArr[position], picture)
        container.addView(page)


        // The listener captures position, so each page saves only its own image. If
        // AppCommon.rxPermissions is null, the click does nothing.
        saveButton.setOnClickListener {

            if (AppCommon.rxPermissions!=null){

                // The subscriber gets true only when all three permissions are granted, and only
                // then does the save start; otherwise it shows a toast.
                AppCommon.rxPermissions!!.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe { t->
                    if (t){

                        GlobalScope.launch (Dispatchers.IO){

                            try {
                                // Any exception from the save is caught here and turned into a
                                // short failure toast.
                                GlideDownViewModel.savePic(context,imgArr[position])
                            }catch (e:Exception){
                                ToastUtils.showShort("下载失败")
                            }

                        }
                    }else{
                        ToastUtils.showShort("请打开文件权限")
                    }

                }

            }


        }


        return page

    }

    override fun getCount(): Int {
        return imgArr.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


}
