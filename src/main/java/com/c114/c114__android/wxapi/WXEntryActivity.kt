/*
 * Receives callbacks from the WeChat SDK and routes them. A message launched from WeChat is parsed
 * into an OpenBean and opens WebOpenAppActivity. Login and share responses either show toasts or
 * forward the login code through eventViewModel. onNewIntent passes each new intent to api, which
 * calls back onReq or onResp on this activity, and both of those end by finishing it. How a
 * message is opened depends on isLaunchedActivity: if MainActivity already roots a running task,
 * only WebOpenAppActivity is started; otherwise a PendingIntent rebuilds a back stack with
 * MainActivity underneath.
 */
package com.c114.c114__android.wxapi

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.c114.c114__android.MainActivity
import com.c114.c114__android.ui.activity.WebOpenAppActivity
import com.c114.common.base.eventViewModel
import com.c114.c114__android.beans.OpenBean
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent depends on it being set first, otherwise the lateinit
     * access throws.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        //初始化一个WXAPIFactory
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    override fun onNewIntent(paramIntent: Intent?) {
        super.onNewIntent(paramIntent)
        api.handleIntent(paramIntent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        // The non-null assertion throws on a null request; every type other than a message shown
        // from WeChat simply closes the activity.
        when (baseReq!!.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                val req: ShowMessageFromWX.Req =baseReq as ShowMessageFromWX.Req
                val wxMsg = req.message
                val messageExt = wxMsg.messageExt
                val appObject = wxMsg.mediaObject as WXAppExtendObject
                // messageExt holds JSON; the tid and id inside its messageExt decide which pages
                // startMethon opens.
                val openBean=Gson().fromJson(messageExt,OpenBean::class.java)
                // The running-task check is made before anything new is started, so the answer
                // reflects the state the user came from.
                startMethon(isLaunchedActivity(this@WXEntryActivity, MainActivity::class.java), openBean)
                finish()
            }

            else -> finish()
        }
    }


    /**
     * Denied and cancelled results only toast, ERR_OK is split by response type, and any other
     * error code reaches finish with no feedback.
     */
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showShort("用户拒绝授权")
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("用户取消")
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // 微信登录
                        val authResp = resp as SendAuth.Resp

                        // Without a code nothing can be exchanged, so a failure toast is shown and
                        // no event is posted.
                        if (authResp.code.isNullOrEmpty()) {
                            ToastUtils.showShort("获取信息失败")
                        } else {
                            // 微信登录成功后的code
                            val url =
                                "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code&code=" + authResp.code
                            // postValue hands the URL to observers elsewhere on the main thread;
                            // this activity finishes straight after and does not wait for them.
                            eventViewModel.event_wx_code.postValue(url)
                        }
                    }

                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        // 分享回调
                        ToastUtils.showShort("微信分享返回")
                    }
                }
            }
        }
        // Reached for every error code, so each response closes the activity.
        finish()
    }

    /**
     * Resolves clazz to a component and returns true only if it is the base activity of one of at
     * most 10 running tasks. For example, MainActivity at the root of the app's task gives true,
     * while MainActivity sitting above a different root gives false. An unresolvable class returns
     * false.
     */
    fun isLaunchedActivity(context: Context, clazz: Class<*>?): Boolean {
        val intent = Intent(context, clazz)
        val activity = intent.resolveActivity(context.packageManager)
        if (activity != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val list = am.getRunningTasks(10)
            for (taskInfo in list) {
                if (taskInfo.baseActivity == activity) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * tid and id are checked separately, so a message carrying both opens two pages, the forum
     * page first and then the news page.
     */
    private fun startMethon(isLaunchedActivity: Boolean, openBean: OpenBean) {
        //是否启动过app

        if (isLaunchedActivity) {
            //如果启动过只拉起新页面

            if (openBean.messageExt.tid.isNotEmpty()) {
                val activityIntent_one = Intent(this@WXEntryActivity, WebOpenAppActivity::class.java)
                activityIntent_one.putExtras(bundle(openBean.messageExt.tid, "forum"))
                startActivity(activityIntent_one)
            }
            if (openBean.messageExt.id.isNotEmpty()) {
                val activityIntent_one_ = Intent().apply {
                    setClass(this@WXEntryActivity, WebOpenAppActivity::class.java)

                    putExtras(this.putExtras(bundle(openBean.messageExt.id, "news")))
                }
                startActivity(activityIntent_one_)
            }

        } else {
            //如果没有启动过app，需要同时拉起app
            if (openBean.messageExt.tid.isNotEmpty()) {
                //打开app首页
                val intent = Intent(this@WXEntryActivity, MainActivity::class.java)
                val activityIntent_one = Intent(this@WXEntryActivity, WebOpenAppActivity::class.java)
                activityIntent_one.putExtras(bundle(openBean.messageExt.tid, "forum"))
                // getActivities starts the array as a stack with the last intent on top, so going
                // back from WebOpenAppActivity lands on MainActivity.
                val taskStack = arrayOf<Intent>(intent, activityIntent_one)
                // From Android 12 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE
                // there. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
                // PendingIntent.
                val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivities(
                        this, 0, taskStack,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivities(this, 0, taskStack, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                try {
                    // A cancelled PendingIntent throws CanceledException on send; it is only
                    // logged.
                    pi.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }
            if (openBean.messageExt.id.isNotEmpty()) {
                val intent = Intent(this@WXEntryActivity, MainActivity::class.java)
                val activityIntent_one = Intent(this@WXEntryActivity, WebOpenAppActivity::class.java)
                activityIntent_one.putExtras(this.intent.putExtras(bundle(openBean.messageExt.id, "news")))
                val taskStack = arrayOf<Intent>(intent, activityIntent_one)
                val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Request code 1 differs from the forum branch's 0, so the two PendingIntents
                    // stay distinct when both ids are present.
                    PendingIntent.getActivities(
                        this, 1, taskStack,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivities(this, 1, taskStack, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                try {
                    pi.send()
                } catch (e: PendingIntent.CanceledException) {
                    e.printStackTrace()
                }
            }

        }

    }

    /**
     * img is always empty; type is "forum" for a tid and "news" for an id, which is what separates
     * the two kinds of page.
     */
    private fun bundle(id: String, type: String): Bundle {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("img", "")
        bundle.putString("type", type)
        return bundle
    }
}
