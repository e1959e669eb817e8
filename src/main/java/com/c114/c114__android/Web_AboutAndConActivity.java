/*
 * Reads an int "type", titles the page by it and loads PAGE_URL with the type appended as the id
 * value. The left bar view closes the screen.
 */
package com.c114.c114__android;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.c114.c114__android.bases.BaseActivity;


/** The settings' web pages by extra "type": 2 how to contact the editors, 3 how to report content. */
public class Web_AboutAndConActivity extends BaseActivity {
    private static final String PAGE_URL = "https://www.community.example/rules-app.php?id=";

    private TextView c114TopTitle;
    private WebView webView;

    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_ad_webshow;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // A null bundle and a missing key both give 2, and the method always returns true.
        type = bundle == null ? 2 : bundle.getInt("type", 2);
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle = findViewById(R.id.c114_top_title);
        webView = findViewById(R.id.adweb_show_type);
        findViewById(R.id.c114_line_left).setOnClickListener(this::onViewClicked);
        // Only 3 picks the report title; any other value shows the contact title, while the url
        // still carries that value, e.g. type 5 loads id=5.
        c114TopTitle.setText(type == 3 ? "用户举报" : "联系我们");
        // With a plain WebViewClient set, link taps load inside this WebView instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(PAGE_URL + type);
    }

    /**
     * Wired only to the left button; whatever view is passed, the activity closes.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
