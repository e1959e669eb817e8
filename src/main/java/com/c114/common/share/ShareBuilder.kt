/** Shares a page to WeChat, Weibo or QQ (through the Umeng share SDK) and signs in with WeChat (WeChat SDK). */
package com.c114.common.share

import android.app.Activity
import com.c114.common.share.bean.Share
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * The constructor is private, so instances come only from with(activity). The builder only passes
 * its activity to the UM, QQ or Wechat helper the caller picks, for example
 * with(act).useUM().shareWeb(share, platform, cb).
 */
class ShareBuilder private constructor(private val activity: Activity) {

    /** Told whether the share or sign-in went out. */
    interface Callback {
        /**
         * For shares, onFailed covers both an error and a cancel, so a caller cannot tell the two
         * apart.
         */
        fun onSuccess()
        fun onFailed()
    }

    companion object {
        fun with(activity: Activity): ShareBuilder = ShareBuilder(activity)
    }

    fun useUM(): UM = UM(activity)

    fun useTencent(): QQ = QQ(activity)

    fun useWechat(appId: String): Wechat = Wechat(activity, appId)

    /** Shares through the Umeng share SDK. */
    class UM(private val activity: Activity) {

        /** Shares the page of share to platform. */
        fun shareWeb(share: Share, platform: SHARE_MEDIA, callback: Callback) {
            // onStart is ignored, a result maps to onSuccess, and both onError and onCancel map to
            // onFailed.
            send(activity, share, platform, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {}
                override fun onResult(platform: SHARE_MEDIA) = callback.onSuccess()
                override fun onError(platform: SHARE_MEDIA, t: Throwable) = callback.onFailed()
                override fun onCancel(platform: SHARE_MEDIA) = callback.onFailed()
            })
        }
    }

    /** Shares to QQ friends; the QQ listener hears the outcome as the QQ SDK reports it. */
    class QQ(private val activity: Activity) {

        fun share(share: Share, listener: IUiListener, callback: Callback) {
            // Each outcome is reported to the QQ listener first and then to callback. Errors
            // become a UiError with code -1 and the throwable's message.
            send(activity, share, SHARE_MEDIA.QQ, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA) {}
                override fun onResult(platform: SHARE_MEDIA) {
                    // Passes null because the Umeng result carries no QQ response object.
                    listener.onComplete(null)
                    callback.onSuccess()
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    listener.onError(UiError(-1, t.message, null))
                    callback.onFailed()
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    listener.onCancel()
                    callback.onFailed()
                }
            })
        }
    }

    /** WeChat through its own SDK. */
    class Wechat(private val activity: Activity, private val appId: String) {

        /**
         * Asks WeChat to sign the user in; its answer comes back to WXEntryActivity. onFailed when
         * WeChat is not installed.
         */
        fun login(callback: Callback) {
            // The API is created with signature checking on, and registerApp must run before
            // sendReq for WeChat to accept the request.
            val api = WXAPIFactory.createWXAPI(activity, appId, true)
            if (!api.isWXAppInstalled) {
                callback.onFailed()
                return
            }
            api.registerApp(appId)
            val req = SendAuth.Req()
            // WeChat returns this state in its answer, so the receiver can match the reply to this
            // login request.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            // onSuccess here only means WeChat took the request; the sign-in result arrives later,
            // outside this method.
            if (api.sendReq(req)) callback.onSuccess() else callback.onFailed()
        }
    }
}

/**
 * Every share goes through here. The page is sent as a UMWeb carrying the url, title and
 * description, to one platform, with the given listener.
 */
private fun send(activity: Activity, share: Share, platform: SHARE_MEDIA, listener: UMShareListener) {
    val web = UMWeb(share.url)
    web.setTitle(share.title)
    web.setDescription(share.description)
    // 0 is never a valid resource id, so an appShareIcon of 0 sends the page without a thumbnail.
    if (share.appShareIcon != 0) web.setThumb(UMImage(activity, share.appShareIcon))
    // share() returns at once; the outcome comes later through the listener.
    ShareAction(activity).setPlatform(platform).setCallback(listener).withMedia(web).share()
}
