/*
 * Article header that shows a news item in a WebView holding a bundled HTML template, and fills
 * that template by calling its JavaScript functions. init loads the asset page. Content passed to
 * setData is held until onPageFinished clears isLoading, and then loadHtml injects the text and
 * settings and wires up the image and video click handlers. Page script calls back through the
 * object registered as c114, whose methods post image, height and sound events to the shared
 * eventViewModel. The image event is observed here to open a viewer dialog. Link taps open an
 * external browser or an in-app web activity, so the header page itself never navigates away.
 */
package com.c114.common.weight.customview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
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
import com.c114.common.data.model.bean.content.ContentDataBean
import com.c114.common.data.model.bean.event.ShowImage
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.common.util.CacheUtil
import com.c114.common.weight.customview.webclient.XWebChromeClient

class NewsHeaderWeb : RelativeLayout {

    private var web:WebView=WebView(context)
    private var contentDataBean:ContentDataBean?=null
    /**
     * Stays true until the template's first onPageFinished; until then the template's functions
     * may not exist, so setData only stores the bean.
     */
    private var isLoading=true
    private val mediaPlayer = MediaPlayer()

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, 0)
    }

    fun setWebUrl(url:String){
        web.loadUrl(url)
    }

    fun setData(content:ContentDataBean){
        contentDataBean=content
        // Once the template has loaded, new content is filled in at once; before that,
        // onPageFinished fills it from the stored bean.
        if (!isLoading){
            loadHtml(contentDataBean!!)
        }
    }

    fun night(){
        webScript(web, "javascript:nightstyle()")
    }
    fun day(){
        webScript(web, "javascript:daystyle()")
    }

    fun destroy(){
        web.destroy()
    }
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.header_web, this, true)
        web= view.findViewById(R.id.web_header)
        val webSetting=web.settings
        webSetting.domStorageEnabled=true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort=true
        webSetting.loadWithOverviewMode=true
        // The template must finish loading before any javascript: call, because loadHtml depends
        // on functions it defines, such as fill, mode and showVideo.
        web.loadUrl("file:///android_asset/content.html")

        // Exposes the interface object to page script as window.c114, which the click handlers
        // installed by loadHtml call.
        web.addJavascriptInterface(C114JavascriptInterface(),"c114")
        web.webViewClient=object : WebViewClient(){
            // Links marked opentype=browser go to an external browser, all others open in-app
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url.toString()
                if (url.contains("opentype=browser")){
                    var intent=Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = request.url
                    web.context.startActivity(intent)
                }else {
                    Web_ShowActivity.show(
                        web.context, "示例资讯", "",
                        url
                    )
                }
                // Returning true cancels navigation inside this WebView in both branches, so the
                // article template stays loaded.
                return true
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isLoading=false
                contentDataBean?.let {
                    loadHtml(it)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Any SSL error cancels that load rather than proceeding.
                handler!!.cancel()
            }
        }

        val web_progress: ProgressBar = view.findViewById(R.id.web_progress)

        // Casts the WebView's context to Activity, so this view must be created with an Activity
        // context.
        val webClient=XWebChromeClient(web.context as Activity,web)
        webClient.progressBar = web_progress
        web.setWebChromeClient(webClient)
    }
    private class C114JavascriptInterface{
        private var lastWebHeight=0f

        @JavascriptInterface
        fun openImage(imageUrl: kotlin.String,imgArr:Array<kotlin.String>){
            // Gives -1 when the tapped URL is not in the array passed by the page.
            val indexOf = imgArr.indexOf(imageUrl)
            eventViewModel.imageShow.postValue(ShowImage(imageUrl,indexOf,imgArr))
        }

        @JavascriptInterface
        fun webHeight(height:Float){
            LogUtils.e(height)
            // Only changed heights are posted, so reporting 850.0 twice in a row yields one event;
            // methods called from page script do not run on the main thread, which is why values
            // are posted rather than set.
            if (height!=lastWebHeight){
                lastWebHeight=height
                eventViewModel.webHeight.postValue(height)
            }
        }

        @JavascriptInterface
        fun playSounds(){
            LogUtils.e("1111")
            eventViewModel.playS.postValue(true)
        }
    }

    fun size(size:Int){
        // Adds the px unit, so size 18 becomes fontsize('18px').
        webScript(web, "javascript:fontsize('${size}px')")
    }

    fun webScript(webView: WebView,script:String){
        // On API 19 and above the script is evaluated and its result ignored; on older versions it
        // is run as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script) { }
        } else {
            webView.loadUrl(script)
        }
    }


    private fun jsEscape(value: Any?): String {
        val sb = StringBuilder()
        for (c in value.toString()) {
            when {
                c == '\\' || c == '\'' || c == '"' -> sb.append('\\').append(c)
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\u%04x", c - '\u0000'))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    fun moveToComm(toTop:Boolean){
        if (!toTop){
            webScript(web, "javascript:moveComm()")
        }else{
            webScript(web, "javascript:moveTop()")
        }
    }

    fun loadHtml(contentDataBean: ContentDataBean){
        // The width argument is the screen width in dp minus 40, so 1080px at density 3 gives 360
        // - 40 = 320; the font size is read again from CacheUtil on every fill.
        webScript(web,
            "javascript:fill('${jsEscape(contentDataBean.title)}','${jsEscape(contentDataBean.author)}','${jsEscape(contentDataBean.date)}','${jsEscape(contentDataBean.content)}',"+(ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat())-40)+",'来源："+jsEscape(contentDataBean.source)+"','"+ CacheUtil.getFontSize()+"px')")

        // Hook image clicks: remote images open the viewer, local ones play the audio
        webScript(web,
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var img_arr = [];" +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{          if(objs[i].alt != 'local') {img_arr.push(objs[i].src);}" +
                    "    objs[i].onclick=function()     " +
                    " {         " +
                    "if(this.alt !='local'){window.c114.openImage(this.src,img_arr);}   else{window.c114.playSounds(); }" +
                    "   }  }})()"
        )

        webScript(web,
            "javascript:(function(){var objs = document.getElementsByTagName(\"video\"); for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()      " +
                    "{          window.c114.openVideo(this.src,i);      }  }})()")

        // Passes the stored night-mode setting so the template picks its color scheme.
        webScript(web,"javascript:mode('${CacheUtil.getMoshiNight()}')")
        // Passes 'true' or 'false' depending on whether the bean has a non-empty audio URL.
        webScript(web,"javascript:showVideo('${contentDataBean.audio_url.isNotEmpty()}')")


        // Casts context to AppCompatActivity for observing, and opens ShowImageDialog with the
        // image array and tapped index each time an image event arrives.
        eventViewModel.imageShow.observeInActivity(context as AppCompatActivity, Observer {
            it?.apply {
                ShowImageDialog((context as Context), it.imgArr, it.index).show()
            }
        })
    }



}
