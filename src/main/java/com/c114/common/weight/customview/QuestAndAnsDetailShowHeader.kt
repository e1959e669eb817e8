/*
 * Shows one question in a WebView that loads a bundled HTML page and fills it through JavaScript
 * calls with the title, author, time, body and avatar. A bean passed to setData is kept in
 * contentDataBean. If the page is still loading, onPageFinished clears isLoading and pushes the
 * stored bean, so the fill only runs once the page's script functions exist. After the fill,
 * injected scripts route image taps to the native c114 bridge, which posts to the shared
 * eventViewModel, and loadHtml observes imageShow to open ShowImageDialog. The context must be an
 * AppCompatActivity, because init and loadHtml cast it.
 */
package com.c114.common.weight.customview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.c114.common.R
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.event.ShowImage
import com.c114.common.data.model.bean.forum.quest.QuestContentBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.StringUntil_J
import com.c114.common.util.StringUtils
import com.c114.common.weight.customview.webclient.XWebChromeClient

class QuestAndAnsDetailShowHeader : RelativeLayout {

    /**
     * init replaces this with the WebView inflated from header_web, and this first instance is not
     * added to the layout.
     */
    private var web:WebView = WebView(context);
    /**
     * Stays true until the asset page finishes. While it is true, setData only stores the bean and
     * onPageFinished does the fill.
     */
    private var isLoading = true
    private var contentDataBean:QuestContentBean? = null;

    constructor(context: Context) : super(context) {
        init(null, 0,0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr,0)
    }

    /**
     * Calling this before the page is ready is fine: only the latest bean is kept, and
     * onPageFinished reads just the stored field.
     */
    fun setData(content:QuestContentBean){
        this.contentDataBean = content;
        if(!isLoading) {
            loadHtml(content);
        }
    }

    fun  destroy(){
        web.destroy();
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int,defStyleRes:Int) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.header_web, this, true)
        web = rootView.findViewById(R.id.web_header);
        web.let {
            it.settings.setDomStorageEnabled(true);
            // 支持通过JS打开新窗口
            it.settings.javaScriptCanOpenWindowsAutomatically = true;
            it.settings.setJavaScriptEnabled(true);
            it.settings.setUseWideViewPort(true);
            it.settings.setLoadWithOverviewMode(true);
            it.loadUrl("file:///android_asset/quest_ans.html");
            // Registered under the name c114, so page scripts reach its methods as window.c114,
            // which the injected image handler depends on.
            it.addJavascriptInterface(C114JavascriptInterface(), "c114");

            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url);
                    // The flag is cleared before the fill so that any later setData call loads at
                    // once instead of waiting.
                    isLoading = false;
                    contentDataBean?.let {
                        loadHtml(it);
                    }
                }
            }

            // This cast throws unless the view was inflated with an Activity context.
            val mActivity = it.context as Activity
            val mWebChromeClient = XWebChromeClient(mActivity, web)
            val progressBar = rootView.findViewById<ProgressBar>(R.id.web_progress)
            mWebChromeClient.progressBar = progressBar
            it.webChromeClient = mWebChromeClient;
        }

    }

    fun setWebUrl(it:String){
        web.loadUrl(it);
    }


    /**
     * Runs the script with evaluateJavascript on API 19 and above and ignores the result; older
     * versions fall back to loadUrl.
     */
    fun webScript(webView: WebView, script: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script) {

            }
        } else {
            webView.loadUrl(script)
        }
    }

    /**
     * Calls the page's moveComm when toTop is false and moveTop when it is true, so both functions
     * must exist in the loaded page.
     */
    fun moveToComm(toTop:Boolean){
        web?.let {
            if (!toTop) {
                webScript(
                    it, "javascript:moveComm()")
            } else {
                webScript(
                    it, "javascript:moveTop()")
            }

        }
    }

    fun loadHtml(contentDataBean:QuestContentBean) {
        web?.let {
            // 正文
            webScript(
                it, "javascript:quest_ans_fill('" + jsLiteral(contentDataBean.title) + "','" + jsLiteral(contentDataBean.username) + "','" + jsLiteral(StringUtils.timedate(
                    contentDataBean.asktime
                )) + "','" + StringUntil_J.stringToString(contentDataBean.content) + "'" + "," + (ConvertUtils.px2dp(
                    ScreenUtils.getAppScreenWidth().toFloat()
                ) - 40) + ",'" + "来源：问答" + "','" + jsLiteral(contentDataBean.usercover) + "'" + ")"
            )
            // Collects every img whose alt is not 'local' into img_arr and makes a tap on one of
            // them call window.c114.openImage with its src and the whole list. Images marked local
            // get a handler that does nothing.
            webScript(
                it, "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var img_arr = [];for(var i=0;i<objs.length;i++)  {           if(objs[i].alt != 'local') {img_arr.push(objs[i].src);}    objs[i].onclick=function()      {         if(this.alt !='local'){window.c114.openImage(this.src,img_arr);}      }  }})()"
            )


            // Gives each video element a tap handler that forwards its src to
            // window.c114.openVideo.
            webScript(
                it, "javascript:(function(){var objs = document.getElementsByTagName(\"video\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.c114.openVideo(this.src,i);      }  }})()"
            )

            // Passes the value of CacheUtil.getMoshiNight() to the page's mode_ques function.
            webScript(
                it, "javascript:mode_ques('" + CacheUtil.getMoshiNight() + "')")
        }

        val imageShow =  eventViewModel.imageShow;

        // Each call registers an activity-scoped observer on imageShow. A posted ShowImage opens
        // ShowImageDialog at its index, and null values are ignored.
        imageShow.observeInActivity(context as AppCompatActivity, Observer<ShowImage> {
            val bean= it ?: return@Observer
            ShowImageDialog(context,bean.imgArr,bean.index).show()
        });

    }

    private fun jsLiteral(value: Any?): String {
        val s = value.toString()
        val sb = StringBuilder(s.length + 16)
        for (c in s) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    private class C114JavascriptInterface{

        /**
         * Last height the page reported. It starts at 0, so a first report of 0 is not posted.
         */
        private var h: Float = 0f
        @JavascriptInterface
        fun webHeight(height:Float){
            LogUtils.e(height);
            if(height!=h){
                h =height;
                eventViewModel.webHeight.postValue(height);
            }

        }

        @JavascriptInterface
        fun openImage(imageUrl: String, imgArr: Array<String>){

            // Position of the tapped image in the list, or -1 if it is absent; a duplicated URL
            // resolves to its first position.
            val index = imgArr.indexOf(imageUrl);
            eventViewModel.imageShow.postValue(ShowImage(imageUrl, index, imgArr));
        }

        @JavascriptInterface
        fun otherUser(){

        }

    }
}
