/*
 * Binds the WebView with id web_tab_en from the given root view into the target ENFragment's
 * webTabEn field. unbind sets that field to null and drops the target, and a repeated unbind
 * throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class ENFragment_ViewBinding implements Unbinder {
  private ENFragment target;

  @UiThread
  public ENFragment_ViewBinding(ENFragment target, View source) {
    this.target = target;

    target.webTabEn = Utils.findRequiredViewAsType(source, R.id.web_tab_en, "field 'webTabEn'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ENFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTabEn = null;
  }
}
