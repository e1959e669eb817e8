/*
 * Shows a fixed English news URL in a WebView that is set up when the view is bound and loaded
 * only the first time the tab becomes visible, so later visits keep the page where the user left
 * it.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The news tab "Eng": the portal's English site, in a web view. */
public class ENFragment extends BaseFragment {
    private static final String EN_URL = "http://en.news.example";

    WebView webTabEn;
    private Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_en;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        // JavaScript is enabled for the site; the plain WebViewClient keeps link navigation inside
        // this view instead of handing it to a browser.
        webTabEn.getSettings().setJavaScriptEnabled(true);
        webTabEn.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onFirstUserVisible() {
        // Loading waits for first visibility, so a tab that is never opened makes no request.
        webTabEn.loadUrl(EN_URL);
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
