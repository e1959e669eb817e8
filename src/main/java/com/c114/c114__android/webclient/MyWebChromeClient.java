/*
 * Mirrors the WebView's loading progress in a progress bar.
 */
package com.c114.c114__android.webclient;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** Shows a page's loading progress in its bar, and hides the bar when the page is loaded. */
public class MyWebChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;

    public MyWebChromeClient(Activity activity, WebView webView, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Any value under 100 shows the bar again, so a new page load brings it back after a
        // finished load hid it. For example, 40 shows the bar at 40, and 100 hides it.
        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
