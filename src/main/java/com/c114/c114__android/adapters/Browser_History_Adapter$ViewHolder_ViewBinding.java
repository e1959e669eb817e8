/*
 * Wires the three text views of a browsing-history row holder to their layout ids, and releases
 * them later. The constructor fills the holder's fields from the inflated row, and unbind can
 * succeed only once for each binding.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Browser_History_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Browser_History_Adapter.ViewHolder target;

  @UiThread
  public Browser_History_Adapter$ViewHolder_ViewBinding(Browser_History_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so a broken layout
    // fails when the holder is built rather than when a row is bound.
    target.type = Utils.findRequiredViewAsType(source, R.id.brower_type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Browser_History_Adapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.type = null;
    target.title = null;
    target.date = null;
  }
}
