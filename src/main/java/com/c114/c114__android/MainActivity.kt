package com.c114.c114__android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.c114.c114__android.beans.JsonVersionBean
import com.c114.c114__android.databinding.ActivityMainBinding
import com.c114.c114__android.viewmodel.MainViewModel
import com.c114.common.base.AppCommon
import com.c114.common.base.BaseActivity
import com.c114.common.base.appViewModel
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.forum.MessageNumber
import com.c114.common.util.CacheUtil
import com.c114.common.util.version.v.AllenVersionChecker
import com.c114.common.util.version.v.builder.UIData
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * The home screen: hosts the main navigation graph, whose start is MainFragment with its five tabs.
 * At start it logs the saved user in again, asks for the unread counts and checks for an update.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /** Opens the home screen with the version the splash found, to offer the update. */
        @JvmStatic
        fun show(context: Context, versionBean: JsonVersionBean) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("version", versionBean))
        }
    }

    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        AppCommon.rxPermissions = RxPermissions(this)
        if (savedInstanceState == null) {
            (intent.getSerializableExtra("version") as? JsonVersionBean)?.let {
                showUpdate(it.url, it.message, it.code)
            } ?: mViewModel.checkUpdate(this)
            if (CacheUtil.isLogin()) {
                mViewModel.userLogin()
                mViewModel.getMessageNumber()
            }
        }
    }

    override fun createObserver() {
        mViewModel.userData.observe(this) {
            // A failed re-login keeps the saved user: the network may just be down.
            if (it.isSuccess && it.listData.isNotEmpty() && it.listData[0].type == "1") {
                val user = it.listData[0]
                CacheUtil.getUser()?.let { saved ->
                    user.username = saved.username
                    user.password = saved.password
                }
                CacheUtil.setUser(user)
                appViewModel.userInfo.value = user
            }
        }
        mViewModel.notificationData.observe(this) {
            if (it.isSuccess) {
                val bean = it.data
                eventViewModel.event_number_message.value = MessageNumber(
                    bean.newprompt.toIntOrNull() ?: 0,
                    bean.announcepm.toIntOrNull() ?: 0,
                    bean.newprivatepm.toIntOrNull() ?: 0
                )
            }
        }
        mViewModel.jsonVersion.observe(this) {
            if (it.isSuccess) showUpdate(it.data.url, it.data.message, it.data.code)
        }
        eventViewModel.event_number_request.observeInActivity(this) {
            if (CacheUtil.isLogin()) mViewModel.getMessageNumber()
        }
    }

    private fun showUpdate(url: String, message: String, code: String) {
        AllenVersionChecker.getInstance()
            .downloadOnly(UIData.create().setDownloadUrl(url).setTitle(getString(R.string.app_name)).setContent(message))
            .setNewestVersionCode(code.toIntOrNull() ?: 0)
            .executeMission(this)
    }

    /** The older care list asks for the home screen's button; this home screen has none to show. */
    fun showbtn(tag: String) {
    }
}
