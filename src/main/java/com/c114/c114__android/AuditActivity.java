/*
 * Shows a post under review inside a WebView that loads a bundled HTML page, with the post's title
 * and content passed in as Intent extras. show() packs the two strings into the Intent, and
 * initData reads them back, sets up the WebView and loads the asset page. Once the page finishes
 * loading, the nested client builds a call to the page's aupost function and runs it. That call
 * carries the title, the current user name, a date string, the content, an image URL and a width.
 * The page can call back into startFunction through the registered bridge to open the image
 * gallery.
 */
package com.c114.c114__android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ScreenWH;

public class AuditActivity extends BaseActivity {

    /**
     * Extra keys shared by show() and initData; if the two sides used different keys,
     * getStringExtra would return null for title and content.
     */
    private static String AUKEY_TITLE="title";
    private static String AUCONTENT="content";
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.web_audit)
    WebView webAudit;
    private String content;
    private String title;

    /**
     * Static launcher with no result expected. A null title or content travels as a null extra,
     * and escapeJs passes null through, so the script would then carry the text null.
     */
    public static void show(Context context,String title,String content) {
        Intent intent = new Intent();
        intent.setClass(context,AuditActivity.class);
        intent.putExtra(AUKEY_TITLE,title);
        intent.putExtra(AUCONTENT,content);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_audit;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData() {
        super.initData();
        // Both fields are set before loadUrl, so they are in place when onPageFinished later
        // builds the script from them.
        content = getIntent().getStringExtra(AUCONTENT);
        LogUtil.e("content_auto",content);
        title = getIntent().getStringExtra(AUKEY_TITLE);
        // JavaScript must be enabled both for the aupost call injected after load and for the page
        // to reach startFunction.
        webAudit.getSettings().setJavaScriptEnabled(true);
        webAudit.getSettings().setDomStorageEnabled(true);
        webAudit.getSettings().setDefaultTextEncodingName("utf-8");
        // The custom client is what triggers the data injection; without it onPageFinished here
        // would never run.
        webAudit.setWebViewClient(new WebViewClientDemo());
        webAudit.addJavascriptInterface(this, "c114post"); // the page's images open the gallery through startFunction

        webAudit.loadUrl("file:///android_asset/PostContent.html"); //本地

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle.setText("审核帖子仅自己可见");
    }
    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Bridge methods are invoked off the UI thread, so starting the gallery activity is posted to
     * the UI thread; text is handed to the gallery as received from the page.
     */
    @JavascriptInterface
    public void startFunction(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageGalleryActivity.show(AuditActivity.this,text);
            }
        });

    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a'b becomes a\'b and a line break becomes the two characters
        // \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    private class WebViewClientDemo extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String name= ParamsUntil.getUserName();
            String time= GetDate.getData1();
            String iamgrurl= ParamsUntil.getImageurl();
            // Width passed to the page is whatever ScreenWH.with returns, less 40; for example
            // 1080 gives 1040, sent as a quoted string.
            int wid= ScreenWH.with(AuditActivity.this)-40;
            // Argument order must match aupost's parameter order in the page; each value is
            // wrapped in single quotes, which is why the strings go through escapeJs. The fifth
            // argument is a fixed marker text.
            String method="javascript:aupost('"+escapeJs(title)+"','"+escapeJs(name)+"','"+time+"','"+escapeJs(content)+"','楼主内容至此结束','"+escapeJs(iamgrurl)+"','"+wid+"')";
            // evaluateJavascript is only available from API 19 (KITKAT); older devices run the
            // same javascript: URL through loadUrl instead. The returned value is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webAudit.evaluateJavascript(method, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                webAudit.loadUrl(method);
            }
        }
    }

}
