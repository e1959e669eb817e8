/*
 * Loads the url passed as extra "weburl" into a WebView with JavaScript and DOM storage on. The
 * header shows each finished page's title. Back walks the page history before it leaves the
 * screen.
 */
package com.c114.c114__android;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.bases.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/** Shows an ad's or a link's web page (extra "weburl") with its title on top. */
public class AdWebshowActivity extends BaseActivity {
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.adweb_show_type)
    WebView adwebShowType;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;

    private String weburl;

    @Override
    protected int getContentView() {
        return R.layout.activity_ad_webshow;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Reports false when the intent has no extras or no "weburl".
        weburl = bundle == null ? null : bundle.getString("weburl");
        return weburl != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        WebSettings settings = adwebShowType.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The title is read only when a page finishes loading, so the header changes after each
        // load.
        adwebShowType.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                c114TopTitle.setText(view.getTitle());
            }
        });
        adwebShowType.loadUrl(weburl);
    }

    @OnClick({R.id.c114_top_title, R.id.c114_line_left})
    public void onViewClicked(View view) {
        // Only the left control acts; the id check tells it apart from the title, which is bound
        // to the same method.
        if (view.getId() == R.id.c114_line_left) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (adwebShowType.canGoBack()) {
            adwebShowType.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        adwebShowType.destroy();
        super.onDestroy();
    }
}
