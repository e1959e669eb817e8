/*
 * Finds the progress bar by id under a root view and stores it in LeadingActivity's field; unbind
 * clears that field and the target, and a second unbind throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.CustomHorizontalProgresWithNum;

public class LeadingActivity_ViewBinding implements Unbinder {
  private LeadingActivity target;

  @UiThread
  public LeadingActivity_ViewBinding(LeadingActivity target) {
    // The window decor view is the root, so the layout must already be set for the required lookup
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadingActivity_ViewBinding(LeadingActivity target, View source) {
    this.target = target;

    target.horizontalProgress1 = Utils.findRequiredViewAsType(source, R.id.horizontalProgress1, "field 'horizontalProgress1'", CustomHorizontalProgresWithNum.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalProgress1 = null;
  }
}
