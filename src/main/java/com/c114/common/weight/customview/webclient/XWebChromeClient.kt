/*
 * Customizes a WebView's chrome behavior for an Activity. It shows loading progress in a
 * caller-supplied progressBar, confirms JavaScript alerts automatically, and supplies a blank
 * poster and loading view for video. When the page asks for a custom view, such as fullscreen
 * video, showCustomView hides the status bar, forces landscape, hides the WebView and lays the
 * view over the decor view; hideCustomView reverses each of those steps. customView,
 * fullscreenContainer and customViewCallback are the state those two methods share. goneSystemUi
 * and visibleSystemUi are public helpers that set the decor view's system UI flags.
 */
package com.c114.common.weight.customview.webclient

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.blankj.utilcode.util.BarUtils

class XWebChromeClient(
    private var activity: Activity,
    private var web: WebView
) :
    WebChromeClient() {

    /**
     * Non-null exactly while a custom view is on screen; both show and hide test it to decide
     * whether to act.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var fullscreenContainer: FullscreenHolder? = null
    private val COVER_SCREEN_PARAMS =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    /**
     * Must be assigned before the first onProgressChanged call, or reading it throws.
     */
    lateinit var progressBar:ProgressBar

    override fun getDefaultVideoPoster(): Bitmap {
        return try {
            //默认返回null，此处替换为一个透明图片，不影响播放。
            Bitmap.createBitmap(
                1, 1, Bitmap.Config.ARGB_8888
            )
        } catch (e: Exception) {
            throw RuntimeException("Stub!")
        }
    }

    /**
     * An empty, full-size FrameLayout, so nothing is drawn while video loads.
     */
    override fun getVideoLoadingProgressView(): View {
        val frameLayout = FrameLayout(activity)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return frameLayout
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
       showCustomView(view,callback)
    }

    override fun onHideCustomView() {
        hideCustomView()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Confirming at once and returning true means no dialog is shown and the page's alert call
        // returns immediately.
        result?.confirm()
        return true
    }


    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // For example, 40 shows the bar at 40, and 100 hides it.
        if (newProgress==100){
            progressBar.visibility = View.GONE
        }else{
            progressBar.visibility = View.VISIBLE
            progressBar.progress = newProgress
        }


        super.onProgressChanged(view, newProgress)
    }


    private fun showCustomView(view: View, callback: CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The first custom view is kept, and the new request is told right away that it was
            // hidden.
            callback.onCustomViewHidden()
            return
        }
        setStatusBarVisibility(false)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        web.visibility = View.INVISIBLE // 不可见
        // Add the custom view to its container.
        val decor = activity.window.decorView as FrameLayout

        fullscreenContainer = FullscreenHolder(activity)
        fullscreenContainer!!.addView(view, COVER_SCREEN_PARAMS)

        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view

        customViewCallback = callback

    }

    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val decor = activity.window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        // Clearing these fields lets a later showCustomView go ahead instead of being turned away.
        fullscreenContainer = null
        customView = null
        if (customViewCallback!=null)
        {
            customViewCallback!!.onCustomViewHidden()
        }
        web.visibility = View.VISIBLE
    }


    private fun setStatusBarVisibility(visible: Boolean) {
        BarUtils.setStatusBarVisibility(activity, visible)
    }


     fun goneSystemUi() {

        // API levels 12 to 18 take this branch, 19 and above take the next one, and 11 or below
        // change nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            activity.window.decorView
                .systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.decorView
                .systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

     fun visibleSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            activity.window.decorView.systemUiVisibility = View.VISIBLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.decorView.systemUiVisibility =
                View.VISIBLE or View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        }

    }
}
