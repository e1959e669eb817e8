/*
 * Assigns PushActivity's text and swipe layout fields from the layout and clears them on unbind,
 * which throws if called a second time.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.SildingFinishLayout;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.textPush = Utils.findRequiredViewAsType(source, R.id.text_push, "field 'textPush'", TextView.class);
    target.sildPush = Utils.findRequiredViewAsType(source, R.id.sild_push, "field 'sildPush'", SildingFinishLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPush = null;
    target.sildPush = null;
  }
}
