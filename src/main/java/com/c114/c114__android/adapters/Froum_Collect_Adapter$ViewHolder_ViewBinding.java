/*
 * Connects a Froum_Collect_Adapter.ViewHolder's date and title fields to their TextViews in an
 * inflated item view, and clears them again on unbind. The constructor fills both fields at once
 * and keeps the holder. unbind may run only once, since a second call finds no target and throws
 * IllegalStateException.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Froum_Collect_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Froum_Collect_Adapter.ViewHolder target;

  @UiThread
  public Froum_Collect_Adapter$ViewHolder_ViewBinding(Froum_Collect_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or is not a TextView, and the error names
    // the field.
    target.date = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Froum_Collect_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.title = null;
  }
}
