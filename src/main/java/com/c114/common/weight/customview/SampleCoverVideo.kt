/** Video player of the video lists and the video page: GSY's standard player with its cover, title and full-screen button. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class SampleCoverVideo @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** Shows the picture at [url] as the cover, with [res] while it loads and when it fails. */
    fun loadCoverImage(url: String?, res: Int) {
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url).placeholder(res).error(res).into(cover)
        thumbImageView = cover
    }
}
