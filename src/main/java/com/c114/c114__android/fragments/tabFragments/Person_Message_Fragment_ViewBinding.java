/*
 * Binds and releases Person_Message_Fragment's views. The constructor finds the recycler, the
 * empty-state layout and its text view under the root and stores each in the matching fragment
 * field, and unbind sets all three fields to null and drops its own reference to the fragment.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Person_Message_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private Person_Message_Fragment target;

  @UiThread
  public Person_Message_Fragment_ViewBinding(Person_Message_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.personMessageRecycle = Utils.findRequiredViewAsType(source, R.id.person_message_recycle, "field 'personMessageRecycle'", PullLoadMoreRecyclerView.class);
    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.nocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Person_Message_Fragment target = this.target;
    // Calling unbind twice throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personMessageRecycle = null;
    target.lineEmpty = null;
    target.nocontent = null;
  }
}
