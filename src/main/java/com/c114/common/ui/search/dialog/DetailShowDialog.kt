/*
 * Shows a detail text in a bottom-styled dialog that fills the screen, with a title line and a
 * close button above a WebView. When the dialog is created, onCreate sizes the window and then
 * calls init. init finds the views, turns line breaks in the text into HTML breaks and loads a
 * local HTML page. Only after that page has finished loading are the title and the URL-encoded
 * text handed to the page's JavaScript function detail, because the function does not exist before
 * then.
 */
package com.c114.common.ui.search.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.c114.common.R
import java.net.URLEncoder

class DetailShowDialog(context: Context, str: String, title: String) :
    Dialog(context, R.style.DialogStyleBottom) {
    var web_detail: WebView? = null
    var tv_close: TextView? = null
    var tv_title: TextView? = null
    var detail_str = ""
    var title = ""

    init {
        detail_str = str
        this.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setContentView(R.layout.dialog_detail_show)
            // Leaves a 50-pixel gap at the top of the full-height window.
            dialogWindow.decorView.setPadding(0, 50, 0, 0)
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            init(dialogWindow)
        }
    }

    private fun init(window: Window?) {
        web_detail = window?.findViewById(R.id.web_detail)
        tv_close = window?.findViewById(R.id.tv_close)
        tv_close?.setOnClickListener {
            dismiss()
        }
        tv_title = window?.findViewById(R.id.tv_title)

        // A "\r\n" pair becomes two breaks: "a\r\nb" turns into "a<br><br>b".
        detail_str = detail_str.replace("\r", "<br>")
        detail_str = detail_str.replace("\n", "<br>")
        // Drops only one trailing break (4 characters), so "x\r\n" still ends as "x<br>".
        if (detail_str.endsWith("<br>")) detail_str =
            detail_str.substring(0, detail_str.length - 4)
        web_detail?.settings?.domStorageEnabled = true
        web_detail?.settings?.javaScriptCanOpenWindowsAutomatically = true
        web_detail?.settings?.javaScriptEnabled = true
        web_detail?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        web_detail?.loadUrl("file:///android_asset/baike_detail.html")
        // Setting the client after loadUrl still catches onPageFinished, because loading finishes
        // later on the main thread.
        web_detail?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Html.fromHtml turns any markup in the title into styled text instead of showing
                // the tags.
                tv_title?.text = Html.fromHtml(title)
                // evaluateJavascript exists only from API 19; older versions run the same call as
                // a javascript: URL, and the result is ignored either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    web_detail?.evaluateJavascript(
                        "javascript:detail('" + URLEncoder.encode(
                            detail_str,
                            "utf-8"
                        ) + "')"
                    ) { value -> }
                } else {
                    web_detail?.loadUrl(
                        "javascript:detail('" + URLEncoder.encode(
                            detail_str,
                            "utf-8"
                        ) + "')"
                    )
                }
            }
        }
    }
}
