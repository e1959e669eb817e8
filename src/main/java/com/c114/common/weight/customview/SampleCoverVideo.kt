/** Video player of the video lists and the video page: GSY's standard player with its cover, title and full-screen button. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class SampleCoverVideo @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs)
