/*
 * Binds the sild_selectpic view into SelectPicActivity. The one-argument constructor searches the
 * window's decor view. unbind nulls both the field and target, so a second call hits the null
 * check.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.SildingFinishLayout;

public class SelectPicActivity_ViewBinding implements Unbinder {
  private SelectPicActivity target;

  @UiThread
  public SelectPicActivity_ViewBinding(SelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPicActivity_ViewBinding(SelectPicActivity target, View source) {
    this.target = target;

    target.sildSelectpic = Utils.findRequiredViewAsType(source, R.id.sild_selectpic, "field 'sildSelectpic'", SildingFinishLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPicActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sildSelectpic = null;
  }
}
