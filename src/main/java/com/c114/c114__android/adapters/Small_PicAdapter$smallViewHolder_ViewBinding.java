/*
 * Wires a small-picture row holder to its six views and releases them again. The constructor
 * resolves each view by id inside the row and assigns it to the holder field that the adapter
 * later fills with the title, counts and image. unbind clears the holder reference first, then
 * each field.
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

public class Small_PicAdapter$smallViewHolder_ViewBinding implements Unbinder {
  private Small_PicAdapter.smallViewHolder target;

  @UiThread
  public Small_PicAdapter$smallViewHolder_ViewBinding(Small_PicAdapter.smallViewHolder target, View source) {
    this.target = target;

    target.smallimage = Utils.findRequiredViewAsType(source, R.id.item_head_image, "field 'smallimage'", ImageView.class);
    target.view_p = Utils.findRequiredViewAsType(source, R.id.item_head_view, "field 'view_p'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_head_title, "field 'title'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_head_replies, "field 'reply'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_head_nickname, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_head_create_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Small_PicAdapter.smallViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds null here and throws
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallimage = null;
    target.view_p = null;
    target.title = null;
    target.reply = null;
    target.author = null;
    target.time = null;
  }
}
