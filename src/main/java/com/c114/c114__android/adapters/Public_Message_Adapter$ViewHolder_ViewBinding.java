/*
 * Finds the four TextViews of a Public_Message_Adapter.ViewHolder in the item view, stores them in
 * the holder, and clears them on unbind. unbind may run only once per instance.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Public_Message_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Public_Message_Adapter.ViewHolder target;

  @UiThread
  public Public_Message_Adapter$ViewHolder_ViewBinding(Public_Message_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if source has no view with this id or the view is not a TextView; the quoted string
    // names the field in the error.
    target.tv_public_informat = Utils.findRequiredViewAsType(source, R.id.item_public_informat_time, "field 'tv_public_informat'", TextView.class);
    target.text_title_public = Utils.findRequiredViewAsType(source, R.id.text_title_public, "field 'text_title_public'", TextView.class);
    target.number_red = Utils.findRequiredViewAsType(source, R.id.number_public, "field 'number_red'", TextView.class);
    target.tv_public_time = Utils.findRequiredViewAsType(source, R.id.item_public_information_text, "field 'tv_public_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Public_Message_Adapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_public_informat = null;
    target.text_title_public = null;
    target.number_red = null;
    target.tv_public_time = null;
  }
}
