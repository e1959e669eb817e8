package com.c114.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Image loading with Glide: a URL, file or resource id into an ImageView. */
class GlideUtils {
    companion object {

        @JvmStatic
        fun loadImage(context: Context, url: Any?, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        @JvmStatic
        fun loadCircleImage(context: Context, url: Any?, imageView: ImageView) {
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
        }

        /** Corners rounded by [radius] dp. */
        @JvmStatic
        @JvmOverloads
        fun loadRoundImage(context: Context, url: Any?, imageView: ImageView, radius: Int = 4) {
            val px = (radius * context.resources.displayMetrics.density).toInt()
            val options = if (px > 0) RequestOptions().transform(CenterCrop(), RoundedCorners(px))
            else RequestOptions().centerCrop()
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        @JvmStatic
        fun loadFitXY(context: Context, url: Any?, imageView: ImageView) {
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(context).load(url).into(imageView)
        }
    }
}
