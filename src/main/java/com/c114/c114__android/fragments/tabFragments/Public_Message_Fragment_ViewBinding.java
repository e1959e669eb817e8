/*
 * Looks up four views of the public-message layout by id and stores them in fields of a
 * Public_Message_Fragment, and clears those same fields when unbind is called. The constructor
 * needs an inflated view tree, and unbind may run only once because it drops its target.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Public_Message_Fragment_ViewBinding implements Unbinder {
  private Public_Message_Fragment target;

  @UiThread
  public Public_Message_Fragment_ViewBinding(Public_Message_Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view found
    // there is of another type.
    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.recyPublicMessage = Utils.findRequiredViewAsType(source, R.id.recy_public_message, "field 'recyPublicMessage'", RecyclerView.class);
    target.swipPublicMessage = Utils.findRequiredViewAsType(source, R.id.swip_public_message, "field 'swipPublicMessage'", SwipeRefreshLayout.class);
    target.nocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Public_Message_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineEmpty = null;
    target.recyPublicMessage = null;
    target.swipPublicMessage = null;
    target.nocontent = null;
  }
}
