/*
 * Shows a web page in a WebView, by default the URL passed to the constructor. Every link the page
 * tries to follow is intercepted. A URL containing opentype=browser is handed to another app
 * through an ACTION_VIEW intent. Any other URL opens in Web_ShowActivity titled "Newsroom".
 */
package com.c114.news.tabs.c114.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.c114.common.base.BaseFragment
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.news.R
import com.c114.news.databinding.FragmentEngBinding
import com.c114.news.tabs.c114.viewmodel.EngViewModel

class EngWebFragment(private var urlStr :String ="http://en.newsportal.example" )  : BaseFragment<EngViewModel, FragmentEngBinding>() {
    override fun layoutId() = R.layout.fragment_eng

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.engWeb.apply {
            loadUrl(urlStr)
            // Geolocation is turned off for pages in this view.
            settings.setGeolocationEnabled(false)
            webViewClient = object : WebViewClient() {
                // 拦截 url 跳转
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // A plain substring test, so the marker matches anywhere in the URL, including
                    // the query.
                    if (url.contains("opentype=browser")) {    //用browser打开
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse(url)
                        intent.data = uri
                        // The !! throws if the fragment is no longer attached to an activity when
                        // a link is tapped.
                        activity!!.startActivity(intent)
                    }else
                        Web_ShowActivity.show(activity,"Newsroom","", url ,"1")
                    // Returning true stops the WebView from loading the link itself, so only the
                    // first page ever shows here.
                    return true
                }

            }
        }


    }
}
