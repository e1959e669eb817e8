/** Full-screen view of one large picture given by url, zoomable without loading it whole into memory; it can be saved. */
package com.c114.common.weight.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.c114.common.R
import com.c114.common.base.BaseActivity
import com.c114.common.databinding.ActivityLargeImageBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

class LargeImageActivity : BaseActivity<BaseViewModel, ActivityLargeImageBinding>() {

    companion object {
        private const val KEY_IMAGE = "image"

        @JvmStatic
        fun show(context: Context, image: String) {
            val intent = Intent(context, LargeImageActivity::class.java).putExtra(KEY_IMAGE, image)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_large_image

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra(KEY_IMAGE) ?: return finish()
        val imageView = findViewById<SubsamplingScaleImageView>(R.id.imageView)
        val loading = findViewById<View>(R.id.loading)
        imageView.setOnClickListener { finish() }
        findViewById<View>(R.id.iv_save).setOnClickListener {
            ImageGalleryActivity.saveToFileByPermission(this, url)
        }
        // The picture is downloaded to a file first: the zooming view reads it from there in tiles.
        Glide.with(this).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                loading.visibility = View.GONE
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                loading.visibility = View.GONE
                ToastUtils.showShort("图片加载失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
