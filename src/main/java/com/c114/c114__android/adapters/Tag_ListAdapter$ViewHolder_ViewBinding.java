/*
 * Binds the seven view fields of a Tag_ListAdapter.ViewHolder to views in an item layout, and
 * clears them again later. The constructor looks up each id under the source view and fails if a
 * view is missing or has the wrong type. unbind nulls every field and may run only once per
 * binding.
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

public class Tag_ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; a null value means the bindings were already
   * released.
   */
  private Tag_ListAdapter.ViewHolder target;

  @UiThread
  public Tag_ListAdapter$ViewHolder_ViewBinding(Tag_ListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.author = Utils.findRequiredViewAsType(source, R.id.item_head_nickname, "field 'author'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_head_image, "field 'image'", ImageView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_head_replies, "field 'reply'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_head_title, "field 'title'", TextView.class);
    target.view_pe = Utils.findRequiredViewAsType(source, R.id.item_head_view, "field 'view_pe'", TextView.class);
    target.img_reply = Utils.findRequiredViewAsType(source, R.id.img_replyies1, "field 'img_reply'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_head_create_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tag_ListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.image = null;
    target.reply = null;
    target.title = null;
    target.view_pe = null;
    target.img_reply = null;
    target.time = null;
  }
}
