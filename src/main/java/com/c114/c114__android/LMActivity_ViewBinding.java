/*
 * Fills LMActivity's annotated fields with the views found by id under a root view and sends
 * clicks on the edit_tag and img_finsh views to its onViewClicked. The constructor keeps those two
 * views so that unbind can detach their listeners after it nulls the fields. unbind can run once
 * per binding.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LMActivity_ViewBinding implements Unbinder {
  private LMActivity target;

  private View editTagListenerView;

  private View imgFinshListenerView;

  @UiThread
  public LMActivity_ViewBinding(LMActivity target) {
    // The window decor view is the root for every lookup, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LMActivity_ViewBinding(final LMActivity target, View source) {
    this.target = target;

    target.editSay = Utils.findRequiredViewAsType(source, R.id.edit_say, "field 'editSay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_tag, "field 'editTag' and method 'onViewClicked'");
    target.editTag = Utils.castView(view, R.id.edit_tag, "field 'editTag'", TextView.class);
    editTagListenerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame once one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finsh, "field 'imgFinsh' and method 'onViewClicked'");
    target.imgFinsh = Utils.castView(view, R.id.img_finsh, "field 'imgFinsh'", ImageView.class);
    imgFinshListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleadd = Utils.findRequiredViewAsType(source, R.id.flowlayout_add, "field 'recycleadd'", RecyclerView.class);
    target.addSay = Utils.findRequiredViewAsType(source, R.id.add_say, "field 'addSay'", TextView.class);
    target.recyclemy = Utils.findRequiredViewAsType(source, R.id.flowlayout_my, "field 'recyclemy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LMActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSay = null;
    target.editTag = null;
    target.imgFinsh = null;
    target.recycleadd = null;
    target.addSay = null;
    target.recyclemy = null;

    // The listeners are removed through the kept views because the activity's fields are already
    // null at this point.
    editTagListenerView.setOnClickListener(null);
    editTagListenerView = null;
    imgFinshListenerView.setOnClickListener(null);
    imgFinshListenerView = null;
  }
}
