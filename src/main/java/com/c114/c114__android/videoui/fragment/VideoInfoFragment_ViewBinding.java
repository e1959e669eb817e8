/*
 * Binds VideoInfoFragment's web_info view to mWebView and fails if it is missing or not a WebView.
 * unbind nulls the field, and a second unbind throws IllegalStateException.
 */
package com.c114.c114__android.videoui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class VideoInfoFragment_ViewBinding implements Unbinder {
    private VideoInfoFragment target;

    @UiThread
    public VideoInfoFragment_ViewBinding(VideoInfoFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoInfoFragment target = this.target;
        // The target is null after the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
