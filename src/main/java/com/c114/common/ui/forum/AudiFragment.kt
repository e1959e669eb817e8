/*
 * Shows a post preview in a local HTML page inside a WebView. When the page finishes loading, the
 * view model is asked for the cached post. Its observer escapes the title, content, user name and
 * avatar URL, then passes them to the page's aupost JavaScript function. The edit_post_bean cache
 * entry is cleared on the back button and in onDestroy. Destroying the view posts a close event to
 * the shared event view model.
 */
package com.c114.common.ui.forum

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.databinding.FragmentAuditBinding
import com.c114.common.ext.nav
import com.c114.common.ui.forum.viewModels.AudiViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.StringUtils

class AudiFragment : BaseFragment<AudiViewModel, FragmentAuditBinding>() {
    override fun layoutId(): Int = R.layout.fragment_audit

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.auditTop.commTopTitle.text = "审核帖子仅自己可见"
        mDatabind.auditTop.commTopImgLeft.setOnClickListener {
            CacheDiskStaticUtils.put("edit_post_bean", "")
            nav().navigateUp()
        }
        mDatabind.auditWeb.apply {
            settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Fetching only after the page has loaded means aupost is defined when the
                    // script runs.
                    mViewModel.getCacheData_2()
                }
            }
            loadUrl("file:///android_asset/audi_content.html")
        }
    }

    lateinit var _title: String
    lateinit var _content: String
    override fun createObserver() {
        mViewModel.cacheData.observe(viewLifecycleOwner) {
            _title = it.data.title
            _content = it.data.content
            // A null user name becomes the text "null" in jsQuoted, since toString on a null
            // receiver returns that.
            val userName = CacheUtil.getUser()?.username
            val date = StringUtils.getDate1()
            // Requires a cached user; the !! throws if getUser returns null.
            val avatarUrl: String = "https://www.forum-host.example/${CacheUtil.getUser()!!.avatar}"
            // The last argument is the screen width less 40, e.g. 1080 gives 1040.
            mDatabind.auditWeb.webScript(
                "javascript:aupost('${_title.jsQuoted()}','${userName.jsQuoted()}','$date','${_content.jsQuoted()}','楼主内容至此结束','${avatarUrl.jsQuoted()}'," + (ScreenUtils.getScreenWidth() - 40) + ")"
            )
        }
    }

    /** 转义为JavaScript单引号字符串中可用的内容*/
    private fun String?.jsQuoted(): String = toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

    override fun onDestroy() {
        CacheDiskStaticUtils.put("edit_post_bean", "")
        super.onDestroy()
    }

    /** 调用JavaScript的方法加载内容*/
    fun WebView.webScript(script: String) {
        // API 19 and above use evaluateJavascript and ignore its result; older versions run the
        // javascript: URL through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script) { null }
        } else loadUrl(script)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventViewModel.event_close_edit.postValue(true)
    }

}
