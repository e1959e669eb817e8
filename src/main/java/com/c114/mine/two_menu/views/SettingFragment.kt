/*
 * Runs a settings screen: it shows the app version and a computed cache size, and offers an update
 * check, cache clearing, info pages, phone binding or changing, account cancellation, logout and
 * app-link sharing. initView wires every click handler and reads the login state once.
 * createObserver reacts to the update-check result, to login/logout events and to user info
 * changes. The click on the check-update row only starts the request, and the result arrives later
 * through jsonVersion. Several handlers share the toBindIPhone flag and one mutable Share object.
 */
package com.c114.mine.two_menu.views

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.appViewModel
import com.c114.common.base.dvbcnRead
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumRead
import com.c114.common.base.newsReadState
import com.c114.common.base.questRead
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.share.ShareBuilder
import com.c114.common.share.bean.Share
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.common.util.CacheUtil
import com.c114.common.util.DataCleanManager
import com.c114.common.util.FileUtil_cach
import com.c114.common.util.version.v.AllenVersionChecker
import com.c114.common.util.version.v.builder.NotificationBuilder
import com.c114.common.util.version.v.builder.UIData
import com.c114.common.weight.dialogs.BaseDialog
import com.c114.mine.R
import com.c114.mine.databinding.FragmentSettingBinding
import com.c114.mine.two_menu.viewmodels.SettingViewModel
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

/**
 * Implements ShareBuilder.Callback so it can pass itself as the result callback to the Umeng and
 * Tencent share calls below.
 */
class SettingFragment :
    BaseFragment<SettingViewModel, FragmentSettingBinding>(), ShareBuilder.Callback {


    /**
     * These three directories are assigned in initView and summed for the cache size shown on
     * screen.
     */
    lateinit var filesDir: File
    lateinit var cacheDir: File
    /**
     * Stays uninitialized when the activity has no external cache directory, so every read is
     * guarded with isInitialized.
     */
    lateinit var externalCacheDir: File

    /**
     * Decides which phone screen the phone row opens: true opens binding, false opens changing. It
     * starts false and is set only when the user is logged in.
     */
    private var toBindIPhone = false


    override fun layoutId(): Int = R.layout.fragment_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.settingTop.topTitle.text = "设置"
        mDatabind.settingTop.toolbar.initClose { nav().navigateUp() }
        // Reads the version name of the package id passed here.
        mDatabind.c114FmSetVersion.text = AppUtils.getAppVersionName("com.c114.c114__android")
        mDatabind.c114SetChecknewversion.setOnClickListener {
            trappedViewModel.checkUpdate(mActivity)
        }
        // Directories are read from the host activity, so this must run after the fragment is
        // attached.
        filesDir = mActivity.filesDir
        cacheDir = mActivity.cacheDir
        mActivity.externalCacheDir?.let { externalCacheDir = it }

        var size = 0L
        // Sums the sizes of the files, cache and optional external cache directories. For example,
        // 2 MB + 1 MB with no external dir gives 3 MB, which goes to formatFileSize. A total of 0
        // skips formatting and shows the literal "0KB".
        var cacheSize = size + FileUtil_cach.getDirSize(filesDir) + FileUtil_cach.getDirSize(
            cacheDir
        ) + (if (::externalCacheDir.isInitialized) FileUtil_cach.getDirSize(externalCacheDir) else 0L)
        val formatSize: String =
            if (cacheSize > 0L) FileUtil_cach.formatFileSize(cacheSize) else "0KB"
        mDatabind.c114FmSetSize.text = formatSize
        mDatabind.c114SetClearcache.setOnClickListener {
            // Whether there is anything to clear is decided from the displayed text, so the "0KB"
            // literal here must match the one set above and after clearing.
            if (mDatabind.c114FmSetSize.text == "0KB") {
                ToastUtils.showShort("暂时没有缓存数据")
            } else {
                activity?.run {
                    MaterialDialog(this).init(
                        "提示",
                        "您确定要删除缓存？"
                    ) {
                        // On confirmation it deletes app data, resets the label, deletes browse
                        // history and clears the four read-state collections. The safe calls skip
                        // any collection that is null.
                        DataCleanManager.cleanApplicationData(mActivity)
                        mDatabind.c114FmSetSize.text = "0KB"
                        browHistViewModel.delete()
                        newsReadState?.clear()
                        forumRead?.clear()
                        dvbcnRead?.clear()
                        questRead?.clear()
                    }.lifecycleOwner(this@SettingFragment)
                }
            }
        }
        //关于
        mDatabind.c114SetAbout.setOnClickListener { nav().navigateAction(R.id.action_to_about_c114) }
        mDatabind.c114SetContactUs.setOnClickListener {
            Web_ShowActivity.show(
                mActivity,
                "联系我们",
                "",
                "https://www.telenet.example/aboutus/contact_m.asp",
                "1"
            )
        }
        mDatabind.c114SetUserReport.setOnClickListener {
            Web_ShowActivity.show(
                mActivity,
                "版本介绍",
                "",
                "file:///android_asset/version_show.html",
                "1"
            )
        }
        // Login state is read only once here. Later changes to visibility come from the
        // user_login_or_quit observer.
        val isLogin = CacheUtil.isLogin()
        mDatabind.c114SetUserQuit.isVisible = isLogin
        mDatabind.c114SetUserIphone111.isVisible = isLogin
        mDatabind.c114SetUserCancel.isVisible = isLogin
        if (isLogin) {
            // The label and the toBindIPhone flag are set together so the row's text matches where
            // it navigates.
            if (CacheUtil.isBindIphone()) {
                toBindIPhone = false
                mDatabind.iphoneType.text = "更改手机号"
            } else {
                toBindIPhone = true
                mDatabind.iphoneType.text = "绑定手机号"
            }
        }
        mDatabind.c114SetUserIphone111.setOnClickListener {
            if (toBindIPhone) nav().navigateAction(R.id.action_to_bind_iphone)
            else nav().navigateAction(R.id.action_to_change_iphone)
        }

        mDatabind.c114SetUserCancel.setOnClickListener { nav().navigateAction(R.id.action_to_cancel_acc) }

        mDatabind.c114SetUserQuit.setOnClickListener {
            activity?.run {
                MaterialDialog(this).init(
                    "提示",
                    "确定退出当前用户？"
                ) {
                    // Clears the stored user, then posts false so observers, including this
                    // fragment's visibility observer, hide the account rows.
                    CacheUtil.setUser(null)
                    eventViewModel.user_login_or_quit.postValue(false)
                }.lifecycleOwner(this@SettingFragment)
            }
        }


        // A single Share instance is used by every share button. The WeChat handlers overwrite its
        // url, so after one of them runs, the chooser and Weibo shares also send that url.
        val share = Share(
            "telenet",
            com.c114.common.R.drawable.share_img_c114,
            "TeleNet为通信人服务",
            null,
            null,
            "TeleNet为通信人服务",
            "https://app.telenet.example",
            0,
            ""
        )
        mDatabind.shareMore.setOnClickListener {
            // Plain-text ACTION_SEND with the title as subject and "title url" as body, shown
            // through a system chooser.
            val share_intent = Intent(Intent.ACTION_SEND)
            share_intent.type = "text/plain" // 分享发送的数据类型
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "分享：" + share.title)
            share_intent.putExtra(Intent.EXTRA_TEXT, share.title + " " + share.url) // 分享的内容
            mActivity.startActivity(Intent.createChooser(share_intent, "选择分享"))
        }
        mDatabind.shareQq.setOnClickListener {
            // Marks the Tencent permission as granted before calling the QQ share. The IUiListener
            // callbacks are all empty, so QQ results are not handled here.
            Tencent.setIsPermissionGranted(true)
            mActivity?.let { act ->
                ShareBuilder.with(act).useTencent().share(share, object : IUiListener {
                    override fun onComplete(p0: Any?) {}
                    override fun onCancel() {}
                    override fun onWarning(p0: Int) {}
                    override fun onError(p0: UiError?) {}
                }, this)
            }
        }
        mDatabind.shareWeibo.setOnClickListener {
            mActivity?.let { act ->
                ShareBuilder.with(act).useUM().shareWeb(share, SHARE_MEDIA.SINA, this)
            }
        }
        mDatabind.shareWeixinCircle.setOnClickListener {
            mActivity?.let { act ->
                share.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.c114.c114__android"
                ShareBuilder.with(act)
                    .useUM()
                    .shareWeb(share, SHARE_MEDIA.WEIXIN_CIRCLE, this)
            }
        }
        mDatabind.shareWeixinFriend.setOnClickListener {
            mActivity?.let { act ->
                share.url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.c114.c114__android"
                ShareBuilder.with(act).useUM().shareWeb(share, SHARE_MEDIA.WEIXIN, this)
            }
        }
    }

    override fun createObserver() {
        // Observes the update-check result. On success it starts a download-only update flow: the
        // server url, message and code become the download url, dialog content and newest version
        // code.
        trappedViewModel?.run {
            jsonVersion.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                            UIData.create().setDownloadUrl(it.data.url).setTitle("TeleNet")
                                .setContent(it.data.message)
                        )
                        .setNewestVersionCode(it.data.code.toInt())
                        .setShowDownloadingDialog(false)
                        .setShowNotification(true)
                        .setRunOnForegroundService(true)//正在下载在通知栏
                        .setNotificationBuilder(
                            NotificationBuilder.create()
                                .setRingtone(true)
                                .setIcon(com.c114.common.R.mipmap.c114app)
                                .setTicker("更新")
                                .setContentTitle("TeleNet")
                                .setContentText(getString(R.string.custom_content_text))
                        )
                        .setCustomVersionDialogListener { context, data ->
                            val dialog = BaseDialog(context, R.style.dialog_style, R.layout.dialog_update)
                            val tv_update_info = dialog.findViewById<TextView>(R.id.tv_update_info)!!
                            tv_update_info.text = Html.fromHtml(data.content)
                            dialog
                        }
                        .executeMission(mActivity)
                }
            }
        }
        // Shows or hides the same three account rows as initView, based on the posted login flag.
        // The phone label and toBindIPhone are not updated here.
        eventViewModel.user_login_or_quit.observeInFragment(this) {
            mDatabind.c114SetUserQuit.isVisible = it
            mDatabind.c114SetUserIphone111.isVisible = it
            mDatabind.c114SetUserCancel.isVisible = it
        }
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            // Only switches to the change-phone state when the mobile passes isPhone. A missing or
            // invalid number leaves the current label and flag as they are.
            if (it?.mobile?.isPhone() == true) {
                mDatabind.iphoneType.text = "更改手机号"
                toBindIPhone = false
            }
        }
    }

    /**
     * Share success and failure callbacks are no-ops, so share results give no feedback on this
     * screen.
     */
    override fun onSuccess() {}

    override fun onFailed() {}

}
