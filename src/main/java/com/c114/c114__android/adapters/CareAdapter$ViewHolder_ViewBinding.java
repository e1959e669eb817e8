/*
 * Binds the six views of a care list row to the fields of a CareAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id in the row view and casts it to its widget
 * type, and unbind nulls the same fields, so both methods must list the same set of fields.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class CareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareAdapter.ViewHolder target;

  @UiThread
  public CareAdapter$ViewHolder_ViewBinding(CareAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when the row layout lacks this id
    // or holds a different widget type, so a layout change fails here at bind time.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.care_listview_item_title, "field 'title_tv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.care_listview_item_info, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.care_listview_item_user_name, "field 'name'", TextView.class);
    target.view_tv = Utils.findRequiredViewAsType(source, R.id.care_listview_item_view, "field 'view_tv'", TextView.class);
    target.careusericon = Utils.findRequiredViewAsType(source, R.id.care_user_icon, "field 'careusericon'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.care_listview_item_comment_, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.time = null;
    target.name = null;
    target.view_tv = null;
    target.careusericon = null;
    target.comment = null;
  }
}
