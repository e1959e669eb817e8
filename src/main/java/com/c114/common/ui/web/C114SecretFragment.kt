/*
 * Shows a web page whose URL arrives URL-encoded in the fragment arguments, under a top bar whose
 * title comes from the same arguments. Links followed inside the page are not loaded here but
 * passed to Web_ShowActivity. The top bar calls back into this fragment: left pops the navigation
 * stack and right does nothing.
 */
package com.c114.common.ui.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.EncodeUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentWebBinding
import com.c114.common.ext.nav
import com.c114.common.ui.web.viewmodel.C114SecretViewModel
import com.c114.common.weight.customview.interfaces.TopTabInter

class C114SecretFragment : BaseFragment<C114SecretViewModel, FragmentWebBinding>(), TopTabInter {
    private var urlStr: String = ""
    private var title1: String = ""
    override fun layoutId(): Int = R.layout.fragment_web

    override fun initView(savedInstanceState: Bundle?) {
        // Both argument values go through toString, so each field holds the string form of
        // whatever object is stored under that key.
        urlStr = arguments?.get("url").toString()
        title1 = arguments?.get("title").toString()
        mDatabind.webTop.topTitle(title1)
        mDatabind.webTop.tabInter(this)
        mDatabind.web.run {
            this.loadUrl(EncodeUtils.urlDecode(urlStr))
            settings.setGeolocationEnabled(false)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Web_ShowActivity.show(mActivity,title1,"",url,"1")
                    // Returning true stops this WebView from loading the new URL itself, so a
                    // followed link opens only in the other activity.
                    return true
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun left() {
       nav().navigateUp()
    }

    override fun right() {

    }
}
