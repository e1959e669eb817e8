/*
 * Copies the views of one reminder row into a Remind_adapter.ViewHolder and clears them again on
 * unbind, which may run only once per binding.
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

public class Remind_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards.
   */
  private Remind_adapter.ViewHolder target;

  @UiThread
  public Remind_adapter$ViewHolder_ViewBinding(Remind_adapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in source with the stated view type, or the lookup fails with an error
    // naming the quoted field.
    target.image_user = Utils.findRequiredViewAsType(source, R.id.person_user_icon, "field 'image_user'", ImageView.class);
    target.img_biaozhi = Utils.findRequiredViewAsType(source, R.id.img_biaozhi_no_read, "field 'img_biaozhi'", ImageView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_personal_text, "field 'tv_user_info'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.personal_listview_item_info, "field 'tv_time'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.pserson_listview_item_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Remind_adapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_user = null;
    target.img_biaozhi = null;
    target.tv_user_info = null;
    target.tv_time = null;
    target.tv_user_name = null;
  }
}
