/*
 * Hosts a WebView that loads a local HTML template and fills it with a forum post by calling
 * JavaScript functions in that page once it has finished loading. Post data may arrive before or
 * after the page is ready: setData and load store it in contentData, and whichever of them or
 * onPageFinished runs with isLoading false calls loadHtml. loadHtml sends one fill(...) call built
 * from the post and its poll, then attaches click handlers to images and videos that call back
 * into the Kotlin bridge registered as "forum". The bridge posts events to eventViewModel
 * LiveData, and image clicks return to this view through an observer, registered once, that opens
 * ShowImageDialog.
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
import com.blankj.utilcode.util.ScreenUtils
import com.c114.common.R
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumMainZan
import com.c114.common.data.model.bean.event.ShowImage
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.data.model.bean.forum.PolllistBean
import com.c114.common.data.model.bean.forum.VoteParamBean
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.common.util.CacheUtil
import com.c114.common.util.StringUntil_J
import com.c114.common.weight.customview.interfaces.WebLoadListerInter
import com.c114.common.weight.customview.webclient.XWebChromeClient
import com.google.gson.Gson

import java.net.URLEncoder

class ForumDetailShowHeader : RelativeLayout, WebLoadListerInter<ContentPostBean> {
    /**
     * Replaced in init by the WebView from the inflated layout, so every script method targets the
     * on-screen instance.
     */
    private var web: WebView = WebView(context)
    /**
     * Stays true until the template page reports onPageFinished; until then loadHtml is not
     * called, because fill and mode do not exist in the page yet.
     */
    private var isLoading: Boolean = true
    lateinit var urlInterface: UrlInterface
    private var contentData: ContentPostBean? = null
    /**
     * Guards the imageShow observer so repeated loadHtml calls register it only once per view.
     */
    private var imageObserved: Boolean = false

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle, 0)
    }

    fun setWebUrl(url: String) {
        web.loadUrl(url)
    }

    fun setZan() {
        webScript(web, "javascript:zanWeb()")
    }

    fun setJson(json: String) {
        webScript(web, "javascript:showvoteresult($json)")
    }

    fun hiddenVote() {
        webScript(web, "javascript:hidvote()")
    }

    /**
     * Before the page finishes, this only stores the post; onPageFinished renders it later. Unlike
     * load, exceptions from loadHtml are not caught here.
     */
    fun setData(content: ContentPostBean) {
        contentData = content
        if (!isLoading && contentData != null) {
            loadHtml(contentData!!)
        }
    }

    fun destroy() {
        web.destroy()
    }

    /**
     * JavaScript must be enabled for the injected scripts and the "forum" bridge to work; attrs
     * and the style arguments are not read.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        LayoutInflater.from(context).inflate(R.layout.header_web, this, true).apply {
            web = findViewById(R.id.web_header)
            web.getSettings().setDomStorageEnabled(true);
            web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setUseWideViewPort(true);
            web.getSettings().setLoadWithOverviewMode(true);
            web.loadUrl("file:///android_asset/forum_content.html")
            web.addJavascriptInterface(ForumJavascriptInterface(), "forum")
            web.webViewClient = object : WebViewClient() {
                // Returning true keeps every navigation out of this WebView. Links containing both
                // downurl= and homemoney= go to urlInterface.down, and all other URLs open in
                // Web_ShowActivity.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        if (url.contains("downurl=") && url.contains("homemoney=")) {
                            urlInterface?.down(url)
                        } else
                            Web_ShowActivity.show(web.context, "示例社区", "", url)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Marks the template ready and renders any post that arrived earlier through
                    // setData or load.
                    isLoading = false
                    contentData?.let {
                        loadHtml(contentData!!)
                    }
                }
            }
            // The cast requires this view to be created with an Activity context; the progress bar
            // is handed to the chrome client, which drives it.
            var webChromeClient =
                XWebChromeClient(web.context as Activity, web)
            var prog: ProgressBar = findViewById(R.id.web_progress)
            webChromeClient.progressBar = prog
            web.setWebChromeClient(webChromeClient)
        }
    }

    fun loadHtml(contentPostBean: ContentPostBean) {
        // state is 1 when forumMainZan reports the thread id as already liked, otherwise 0, and
        // reaches fill as the string '1' or '0'.
        val state = if (forumMainZan?.already(contentPostBean.tid) == true) {
            1
        } else {
            0
        }
        // A polllist whose string form is exactly "[]" means the post has no poll; any other value
        // is parsed as one PolllistBean.
        var Polls = if (contentPostBean.polllist.toString() == "[]") {
            null
        } else {
            Gson().fromJson(contentPostBean.polllist.toString(), PolllistBean::class.java)
        }
        var allowVote = false;
        var allwvoteusergroup = "";
        var allowvotepolled = false;
        var allowvotethread = false;
        //投票内容
        var visiblepoll = "";
        var maxchoices = 0;
        var polloptionsJson = "";
        var pollStr = "0"
        // Without a poll that has options, fill receives the defaults: pollStr '0', maxchoices
        // '0', and empty option and visibility strings. Integer.valueOf throws
        // NumberFormatException when maxchoices is not numeric.
        if (Polls != null && !Polls.polloptions.isNullOrEmpty()) {
            pollStr = "1"
            Polls.polloptions?.let { it ->
                if (!it.isNullOrEmpty()) {
                    polloptionsJson = Gson().toJson(it)
                }
            }
            maxchoices = Integer.valueOf(Polls.maxchoices)
            visiblepoll = if (Polls.visiblepoll == 0) "0" else "1"
            allowVote = Polls.allowvote
            allwvoteusergroup = Polls.allwvoteusergroup
            allowvotepolled = Polls.allowvotepolled
            allowvotethread = Polls.allowvotethread
        }

        // The argument order must match the template's fill parameters. The title is URL-encoded
        // inside single quotes, and other text goes through jsString. The width is the screen
        // width in dp minus 40: 1080 px at density 3 gives 360 − 40 = 320.
        val j =
            "javascript:fill('${URLEncoder.encode(contentPostBean.title, "utf-8")}',${jsString(contentPostBean.autohr)},${jsString(contentPostBean.date)},${
                jsString(
                    StringUntil_J.replaceUrl(
                        contentPostBean.content
                    )
                )
            },${ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth().toFloat()) - 40},${jsString("https://www.forum.example/${contentPostBean.author_avatar}")},'楼主内容至此结束','${contentPostBean.memberstr?.size}',${
                jsString(
                    Gson().toJson(
                        contentPostBean.memberstr
                    )
                )
            },'$state',${jsString(polloptionsJson)},'$visiblepoll',$allowVote,'$pollStr','$maxchoices',${jsString(allwvoteusergroup)},'$allowvotepolled','$allowvotethread')"
        webScript(web, j)
        // Runs after fill so the post's images exist. It collects the src of every img whose alt
        // is not 'local', and a click passes that src and the list to forum.openImage.
        webScript(
            web,
            "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var img_arr = [];for(var i=0;i<objs.length;i++)  {           if(objs[i].alt != 'local') {img_arr.push(objs[i].src);}    objs[i].onclick=function()      {         if(this.alt !='local'){window.forum.openImage(this.src,img_arr);}      }  }})()"
        )
        webScript(
            web,
            "javascript:(function(){var objs = document.getElementsByTagName(\"video\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.forum.openVideo(this.src,i);      }  }})()"
        )
        webScript(web, "javascript:mode('${CacheUtil.getMoshiNight()}')")
        if (imageObserved) return
        imageObserved = true

        // The context must be an AppCompatActivity. The observer lives with that activity and
        // opens a dialog at the clicked image's index within the array.
        eventViewModel.imageShow.observeInActivity(context as AppCompatActivity, Observer {
            it?.run {
                var image = it
                var imageShowDialog =
                    ShowImageDialog(context, image.imgArr, image.index)
                imageShowDialog.show()
            }

        })
    }

    /**
     * From KITKAT on, evaluateJavascript runs the script and ignores its result; older versions
     * run it as a javascript: URL.
     */
    fun webScript(it: WebView, script: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            it.evaluateJavascript(
                script
            ) { }
        } else {
            it.loadUrl(script)
        }
    }

    /**
     * Gson serialises the string form as a quoted, escaped JSON string, which is also a valid
     * JavaScript literal: a"b becomes "a\"b". A null value becomes the text "null".
     */
    private fun jsString(value: Any?): String {
        return Gson().toJson(value.toString())
    }

    /**
     * Same as setData, but any exception thrown while filling the page is swallowed.
     */
    override fun load(t: ContentPostBean) {
        this.contentData = t
        if (!isLoading) {
            try {
                loadHtml(t)
            } catch (e: Exception) {

            }
        }
    }

    interface WebToNat {
        fun userInfo()
        fun zanList()
        fun zanWeb()
    }

    interface UrlInterface {
        fun down(url: String)
    }

    /**
     * WebView calls these methods on a background thread, so results go out with postValue rather
     * than setValue.
     */
    private class ForumJavascriptInterface {
        @JavascriptInterface
        public fun openImage(imageUrl: String, images: Array<String>) {
            // indexOf gives -1 when the clicked src is not in the list.
            var index = images.indexOf(imageUrl)
            eventViewModel.imageShow.postValue(ShowImage(imageUrl, index, images))
        }

        @JavascriptInterface
        fun openUserInfo() {
            // One LiveData carries several requests from the page, told apart by the codes 1 (user
            // info), 2 (like list) and 3 (like).
            eventViewModel.event_forum_web_nat.postValue(1)
        }

        @JavascriptInterface
        fun zanListShow() {
            eventViewModel.event_forum_web_nat.postValue(2)
        }

        @JavascriptInterface
        fun webZan() {
            eventViewModel.event_forum_web_nat.postValue(3)
        }

        @JavascriptInterface
        public fun upVote(selected: IntArray, optionid: String) {
            // An empty selection posts no vote.
            if (selected.isNotEmpty()) {
                eventViewModel.event_vote_param.postValue(VoteParamBean(selected, optionid))
            }
        }
    }
}
