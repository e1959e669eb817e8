/*
 * Turns an incoming browser link or intent extras into a WebOpenAppBean event on the shared event
 * view model, with kind 1 for news and 2 for forum. The activity then waits for the destroy event
 * or Back to leave. Leaving goes up to its parent when MainActivity is the base of a running task.
 * Otherwise it starts the app's launch intent. In both cases the activity finishes itself.
 */
package com.c114.c114__android.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.baidu.mobstat.StatService
import com.c114.c114__android.MainActivity
import com.c114.c114__android.R
import com.c114.c114__android.databinding.ActivityWebOpenAppBinding
import com.c114.common.base.AppStatusManager
import com.c114.common.base.BaseActivity
import com.c114.common.base.getEventViewModel
import com.c114.common.data.model.bean.c114.WebOpenAppBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebOpenAppActivity : BaseActivity<BaseViewModel, ActivityWebOpenAppBinding>() {
    override fun layoutId() = R.layout.activity_web_open_app

    /**
     * Set to true only when a view intent carries data; nothing shown here reads it.
     */
    var web: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        // A view intent with a data URI is read from its query string; any other intent is read
        // from its "type" and "id" extras.
        if (intent.action == Intent.ACTION_VIEW) {
            val data: Uri? = this.intent.data
            if (data != null) {
                web = true
                // 完整的url信息

                val url: String = data.toString()
                if (url.contains("openwithnews") && data.getQueryParameter("id") != null) {
                    // getQueryParameter returns null when "id" is absent, so a marker link
                    // without an id posts nothing.
                    getEventViewModel().event_web_open_app.postValue(
                        WebOpenAppBean(1, data.getQueryParameter("id")!!))

                }
                val url1: String = data.toString()
                // This check runs apart from the news check. A URL holding both markers with an id
                // posts two events, news first.
                if (url1.contains("openwithbbs") && data.getQueryParameter("id") != null) {
                    getEventViewModel().event_web_open_app.postValue(
                        WebOpenAppBean(2, data.getQueryParameter("id")!!))

                }

                // The status is set to 1 for every view intent with data, even when neither marker
                // matched and no event was posted.
                AppStatusManager.getInstance().appStatus = 1


            }
        } else {
            // Other "type" values, or a missing "type", post nothing. When the type matches, "id"
            // must be present.
            if (intent.getStringExtra("type") == "news") {
                getEventViewModel().event_web_open_app.postValue(WebOpenAppBean(1, intent.getStringExtra("id")!!))
            }
            if (intent.getStringExtra("type") == "forum") {
                getEventViewModel().event_web_open_app.postValue(WebOpenAppBean(2, intent.getStringExtra("id")!!))

            }
        }
    }

    override fun createObserver() {
        // This follows the same leave path as onBackPressed, so the destroy event and Back exit
        // the same way.
        getEventViewModel().event_web_destory.observeInActivity(this, {
            if (isLaunchedActivity(this, MainActivity::class.java)) {
                val upIntent = NavUtils.getParentActivityIntent(this)
                // When this activity runs in a task other than the app's own, the parent stack is
                // rebuilt as a new task instead of navigating up.
                if (NavUtils.shouldUpRecreateTask(this, upIntent!!)) {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
                } else {
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    NavUtils.navigateUpTo(this, upIntent)
                }
            } else {
                startActivity(packageManager.getLaunchIntentForPackage("com.c114.c114__android"))

            }
            finish()
        })
    }

    override fun onBackPressed() {
        if (isLaunchedActivity(this, MainActivity::class.java)) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (NavUtils.shouldUpRecreateTask(this, upIntent!!)) {
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
            } else {
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                NavUtils.navigateUpTo(this, upIntent)
            }
        } else {
            startActivity(packageManager.getLaunchIntentForPackage("com.c114.c114__android"))

        }
        finish()
        super.onBackPressed()
    }

    /**
     * Resolves clazz to a component and compares it with the base activity of at most 10 running
     * tasks. It returns false if the class does not resolve or no task matches.
     */
    fun isLaunchedActivity(context: Context, clazz: Class<*>): Boolean {
        val intent = Intent(context, clazz)
        val baseActivity = intent.resolveActivity(context.packageManager)
        if (baseActivity != null) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTasks = activityManager.getRunningTasks(10)
            for (taskInfo in runningTasks) {
                if (baseActivity == taskInfo.baseActivity) {
                    return true
                }
            }
        }
        return false
    }

    override fun onResume() {
        // Each statistics resume call is paired with the pause call in onPause.
        StatService.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        StatService.onPause(this)
        super.onPause()
    }
}
