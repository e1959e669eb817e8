/*
 * Fills the seven view fields of a Scroll_ListAdapter.smallViewHolder from its one-image item
 * layout and clears them again in unbind. The constructor resolves each id against the source
 * view. unbind takes the holder, nulls the reference and then each field, and a repeat call
 * throws.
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

public class Scroll_ListAdapter$smallViewHolder_ViewBinding implements Unbinder {
  private Scroll_ListAdapter.smallViewHolder target;

  @UiThread
  public Scroll_ListAdapter$smallViewHolder_ViewBinding(Scroll_ListAdapter.smallViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type.
    target.smallimage = Utils.findRequiredViewAsType(source, R.id.item_head_image, "field 'smallimage'", ImageView.class);
    target.view_p = Utils.findRequiredViewAsType(source, R.id.item_head_view, "field 'view_p'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_head_create_time, "field 'time'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_head_replies, "field 'reply'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_head_title, "field 'title'", TextView.class);
    target.yuanchuang = Utils.findRequiredViewAsType(source, R.id.text_yuanchuang_pic, "field 'yuanchuang'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_head_nickname, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Scroll_ListAdapter.smallViewHolder target = this.target;
    // Guards against a double release: target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallimage = null;
    target.view_p = null;
    target.time = null;
    target.reply = null;
    target.title = null;
    target.yuanchuang = null;
    target.author = null;
  }
}
