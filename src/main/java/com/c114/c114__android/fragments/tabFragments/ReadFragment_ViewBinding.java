/*
 * Fills the three ReadFragment view fields lineEmpty, nocontent and readRecycle by id from the
 * given root view, and nulls them again on unbind. Construction needs the inflated layout, since
 * each lookup throws if its id is absent or holds another view type.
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

public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  @UiThread
  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.nocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'nocontent'", TextView.class);
    target.readRecycle = Utils.findRequiredViewAsType(source, R.id.person_message_recycle, "field 'readRecycle'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target first makes a second unbind throw instead of clearing the fields
    // twice.
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineEmpty = null;
    target.nocontent = null;
    target.readRecycle = null;
  }
}
