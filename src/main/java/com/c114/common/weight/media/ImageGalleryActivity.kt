/** Full-screen viewer of pictures given by url: swipe between them, tap to close, and save the one shown. */
package com.c114.common.weight.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.c114.common.R
import com.c114.common.base.BaseActivity
import com.c114.common.databinding.ActivityImageGalleryBinding
import com.c114.common.util.down.GlideDownViewModel
import com.c114.common.weight.customview.ViewPagerFixed
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ImageGalleryActivity : BaseActivity<BaseViewModel, ActivityImageGalleryBinding>() {

    companion object {
        private const val KEY_IMAGES = "images"
        private const val KEY_SAVE = "need_save_local"

        /** Shows [image]; with [needSaveLocal] the save button is offered. */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, image: String, needSaveLocal: Boolean = true) {
            val intent = Intent(context, ImageGalleryActivity::class.java)
                .putExtra(KEY_IMAGES, arrayOf(image))
                .putExtra(KEY_SAVE, needSaveLocal)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Saves the picture at [url] to the gallery; before Android 10 that needs the storage
         * permission, asked for first.
         */
        internal fun saveToFileByPermission(activity: FragmentActivity, url: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return save(activity, url)
            RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) save(activity, url) else ToastUtils.showShort("请打开文件权限")
            }
        }

        private fun save(activity: FragmentActivity, url: String) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    GlideDownViewModel.savePic(activity, url)
                } catch (e: Exception) {
                    ToastUtils.showShort("下载失败")
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_image_gallery

    override fun initView(savedInstanceState: Bundle?) {
        val images = intent.getStringArrayExtra(KEY_IMAGES) ?: emptyArray()
        val pager = findViewById<ViewPagerFixed>(R.id.vp_image)
        val counter = findViewById<TextView>(R.id.tv_index)
        val save = findViewById<View>(R.id.iv_save)
        save.visibility = if (intent.getBooleanExtra(KEY_SAVE, true)) View.VISIBLE else View.GONE
        save.setOnClickListener {
            images.getOrNull(pager.currentItem)?.let { saveToFileByPermission(this, it) }
        }
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val picture = ImageView(container.context)
                picture.setOnClickListener { finish() }
                Glide.with(picture).load(images[position]).fitCenter().into(picture)
                container.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return picture
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        // The count shows only when there is more than one picture.
        counter.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        counter.text = "1/${images.size}"
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${images.size}"
            }
        })
    }
}
