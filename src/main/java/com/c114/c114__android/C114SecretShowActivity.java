/*
 * Shows one of five rule pages in a WebView, chosen by the "which" extra that show() puts.
 * initWidget clamps the index, sets the matching title, and loads the rules url with that page's
 * id appended. The screen reuses the ad web layout and finds its views by hand.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.c114.c114__android.bases.BaseActivity;


/**
 * The rules the user agrees to, by the number of the link tapped: 0 the user agreement, 1 the
 * privacy terms, 2 the app's permissions, 3 the community rules, 4 the account cancelling rules
 * (the pages the newer app's about and cancel screens show).
 */
public class C114SecretShowActivity extends BaseActivity {
    private static final String RULES_URL = "https://www.community.example/rules-app.php?id=";
    private static final String[] TITLES = {"用户协议", "隐私条款", "应用权限说明", "社区规范", "注销协议"};
    /**
     * Page id per tap index, so the order differs from the titles: which 2 loads id 5 under
     * TITLES[2].
     */
    private static final int[] IDS = {2, 1, 5, 3, 4};

    private TextView c114TopTitle;
    private WebView webView;

    private int which;


    public static void show(Context context, int which) {
        Intent intent = new Intent(context, C114SecretShowActivity.class);
        intent.putExtra("which", which);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ad_webshow;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no extras the screen falls back to page 0, so it always opens.
        which = bundle == null ? 0 : bundle.getInt("which", 0);
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle = findViewById(R.id.c114_top_title);
        webView = findViewById(R.id.adweb_show_type);
        findViewById(R.id.c114_line_left).setOnClickListener(this::onViewClicked);
        // Clamped into 0..4: which -3 shows page 0 and which 9 shows page 4, so the arrays are
        // never overrun.
        int i = Math.min(Math.max(which, 0), IDS.length - 1);
        c114TopTitle.setText(TITLES[i]);
        // Setting a client keeps links opening inside this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(RULES_URL + IDS[i]);
    }

    public void onViewClicked(View view) {
        // Back from the header simply closes the screen, without walking any web history.
        finish();
    }
}
