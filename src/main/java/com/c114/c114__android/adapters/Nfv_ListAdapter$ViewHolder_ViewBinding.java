/*
 * Binds the six views of a list row to the fields of Nfv_ListAdapter.ViewHolder and clears them
 * again in unbind.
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

public class Nfv_ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Nfv_ListAdapter.ViewHolder target;

  @UiThread
  public Nfv_ListAdapter$ViewHolder_ViewBinding(Nfv_ListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type stops binding with a
    // message naming the field.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_head_create_time, "field 'time'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_head_replies, "field 'reply'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_head_title, "field 'title'", TextView.class);
    target.view_pe = Utils.findRequiredViewAsType(source, R.id.item_head_view, "field 'view_pe'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_head_nickname, "field 'author'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_head_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Nfv_ListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws; clearing target first ensures each field is nulled only once,
    // and the holder no longer keeps the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.reply = null;
    target.title = null;
    target.view_pe = null;
    target.author = null;
    target.image = null;
  }
}
