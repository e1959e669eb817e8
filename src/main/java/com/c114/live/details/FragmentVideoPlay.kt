/*
 * Plays one video full screen. It reads the title, video address (vid), cover image and a
 * transition flag from the arguments, sets up the player view and starts playback.
 * OrientationUtils drives the rotate button. Both the system back gesture and the player's back
 * button first leave landscape, and only a back press in portrait releases all videos and
 * navigates up. The status bar is turned black when the page opens and set back from SettingUtil
 * when the view is destroyed.
 */
package com.c114.live.details

import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.c114.common.base.BaseFragment
import com.c114.common.ext.nav
import com.c114.common.util.GlideUtils
import com.c114.common.util.SettingUtil
import com.c114.common.util.StatusBarUtil
import com.c114.common.weight.customview.video.listener.OnTransitionListener
import com.c114.live.R
import com.c114.live.databinding.FragmentVideoPlayFullBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FragmentVideoPlay  : BaseFragment<BaseViewModel, FragmentVideoPlayFullBinding>() {
    lateinit var title: String
    lateinit var vid: String
    lateinit var img: String
    lateinit var orientationUtils: OrientationUtils
    lateinit var transitions: String
    val IMG_TRANSITION = "IMG_TRANSITION"
    var isTransition: Boolean =false
    lateinit var transition: Transition


    override fun layoutId() = R.layout.fragment_video_play_full

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(mActivity, ContextCompat.getColor(mActivity,R.color.black))

        // Calling toString on a missing argument yields the text "null" rather than throwing, so
        // all four fields are always initialised.
        title=arguments?.getString("title").toString()
        vid=arguments?.getString("vid").toString()
        img=arguments?.getString("img").toString()
        transitions=arguments?.getString("TRANSITION").toString()
        // Only the exact string "1" enables the shared-element path. A missing argument becomes
        // "null" and leaves it false.
        isTransition=transitions=="1"

        mDatabind.videoFullPlay.setUp(vid, true, title)
        //增加封面
        val imageView = ImageView(mActivity)
        imageView.scaleType=ImageView.ScaleType.FIT_CENTER
        GlideUtils.loadImage(mActivity,img,imageView)
        // The cover image is shown in the player until playback draws frames.
        mDatabind.videoFullPlay.thumbImageView=imageView
        mDatabind.videoFullPlay.titleTextView.visibility = View.VISIBLE
        mDatabind.videoFullPlay.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(mActivity, mDatabind.videoFullPlay)
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mDatabind.videoFullPlay.fullscreenButton.setOnClickListener { orientationUtils.resolveByClick() }
        //是否可以滑动调整
        mDatabind.videoFullPlay.setIsTouchWiget(true)
        //设置返回按键功能
        mDatabind.videoFullPlay.backButton.setOnClickListener { backPressed() }

        initTransition()

        // Registered with this fragment as the lifecycle owner, so the callback is removed
        // automatically on destroy. While enabled it handles every back press on this page.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (orientationUtils.screenType === ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    mDatabind.videoFullPlay.fullscreenButton.performClick()
                }else {
                    backPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this,callback)
    }





    override fun onPause() {
        super.onPause()
        // Playback follows the fragment lifecycle: it pauses here and resumes in onResume.
        mDatabind.videoFullPlay.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoFullPlay.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the orientation listener so rotation events no longer reach this player after
        // destroy.
        orientationUtils?.releaseListener()
    }



    /**
     * In landscape a back press only rotates back to portrait. A second press in portrait leaves
     * the page.
     */
    fun backPressed() {
        if (orientationUtils.screenType===ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            mDatabind.videoFullPlay.fullscreenButton.performClick()
            return
        }
        // Callbacks are detached before releaseAllVideos, so the release does not reach this
        // fragment's listeners while it is leaving.
        mDatabind.videoFullPlay.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        nav().navigateUp()
    }



    private fun initTransition() {
        // Enter is postponed while the transition name and listener are set, then resumed. Without
        // the flag, playback simply starts at once.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition()
            ViewCompat.setTransitionName(mDatabind.videoFullPlay, IMG_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
            mDatabind.videoFullPlay.startPlayLogic()
        } else {
            mDatabind.videoFullPlay.startPlayLogic()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun addTransitionListener(): Boolean {
         val enterTransition: Transition? = mActivity.getWindow().getSharedElementEnterTransition()
        if (enterTransition != null) {
            transition = enterTransition
            transition.addListener(object : OnTransitionListener() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    mDatabind.videoFullPlay.startPlayLogic()
                    transition.removeListener(this)
                }
            })
            return true
        }

        return false
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Replaces the black status bar set in initView with the colour from SettingUtil.
        StatusBarUtil.setColor(mActivity,SettingUtil.getColor(mActivity),0);
    }


}
