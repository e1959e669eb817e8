/*
 * Connects a big-picture row holder to the views in its row and later releases them. The
 * constructor looks up six views by resource id and stores each in the matching holder field.
 * unbind drops the holder reference and nulls those fields. The holder's constructor creates this
 * object through ButterKnife.bind, so the fields are set before the adapter writes into them.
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

public class Small_PicAdapter$bigViewHolder_ViewBinding implements Unbinder {
  private Small_PicAdapter.bigViewHolder target;

  @UiThread
  public Small_PicAdapter$bigViewHolder_ViewBinding(Small_PicAdapter.bigViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the row or the
    // view found has another type.
    target.reply1 = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_info_pinlun, "field 'reply1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_title, "field 'title1'", TextView.class);
    target.bigimage = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_img, "field 'bigimage'", ImageView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_infotime, "field 'time1'", TextView.class);
    target.author1 = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_author, "field 'author1'", TextView.class);
    target.view_p1 = Utils.findRequiredViewAsType(source, R.id.view_text, "field 'view_p1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Small_PicAdapter.bigViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reply1 = null;
    target.title1 = null;
    target.bigimage = null;
    target.time1 = null;
    target.author1 = null;
    target.view_p1 = null;
  }
}
