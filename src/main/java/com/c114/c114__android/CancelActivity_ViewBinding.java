/*
 * Binds CancelActivity's cancelContent field to its view by id on construction and clears it on
 * unbind, which throws if the bindings were already cleared.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  @UiThread
  public CancelActivity_ViewBinding(CancelActivity target) {
    // When no source view is given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelActivity_ViewBinding(CancelActivity target, View source) {
    this.target = target;

    target.cancelContent = Utils.findRequiredViewAsType(source, R.id.cancel_content, "field 'cancelContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelContent = null;
  }
}
