/*
 * Looks up the five row views of a Person_Mesage_Adapter.ViewHolder in the item view and writes
 * them into the holder's fields; unbind nulls them again. The constructor runs on the UI thread
 * before the holder is used, and unbind may run only once per instance.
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

public class Person_Mesage_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Person_Mesage_Adapter.ViewHolder target;

  @UiThread
  public Person_Mesage_Adapter$ViewHolder_ViewBinding(Person_Mesage_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The call fails if source has no view with this id or the view has the wrong class; the
    // quoted text names the field in that error.
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_personal_text, "field 'tv_user_info'", TextView.class);
    target.img_biaozhi = Utils.findRequiredViewAsType(source, R.id.img_biaozhi_no_read, "field 'img_biaozhi'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.personal_listview_item_info, "field 'tv_time'", TextView.class);
    target.image_user = Utils.findRequiredViewAsType(source, R.id.person_user_icon, "field 'image_user'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.pserson_listview_item_user_name, "field 'tv_user_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Person_Mesage_Adapter.ViewHolder target = this.target;
    // Nulling target on the first unbind makes any second call throw, instead of silently clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_info = null;
    target.img_biaozhi = null;
    target.tv_time = null;
    target.image_user = null;
    target.tv_user_name = null;
  }
}
