/*
 * Looks up the five row views of an Other_PostListAdapter.ViewHolder inside the inflated item
 * view, stores them in the holder's fields, and clears them again on unbind. The constructor runs
 * on the UI thread before the holder is used. unbind works once per instance: it nulls target, so
 * a second call throws.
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

public class Other_PostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Other_PostListAdapter.ViewHolder target;

  @UiThread
  public Other_PostListAdapter$ViewHolder_ViewBinding(Other_PostListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not a
    // TextView; the quoted string names the field in that failure message.
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_personal_text, "field 'tv_user_info'", TextView.class);
    target.image_user = Utils.findRequiredViewAsType(source, R.id.person_user_icon, "field 'image_user'", ImageView.class);
    target.img_biaozhi = Utils.findRequiredViewAsType(source, R.id.img_biaozhi_no_read, "field 'img_biaozhi'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.personal_listview_item_info, "field 'tv_time'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.pserson_listview_item_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Other_PostListAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so this guard makes every later call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_info = null;
    target.image_user = null;
    target.img_biaozhi = null;
    target.tv_time = null;
    target.tv_user_name = null;
  }
}
