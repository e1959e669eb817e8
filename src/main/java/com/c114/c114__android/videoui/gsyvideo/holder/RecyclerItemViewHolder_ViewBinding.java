/*
 * Finds the six annotated views of a RecyclerItemViewHolder in its row view and assigns them to
 * its fields, then clears those fields on unbind.
 */
package com.c114.c114__android.videoui.gsyvideo.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class RecyclerItemViewHolder_ViewBinding implements Unbinder {
  private RecyclerItemViewHolder target;

  @UiThread
  public RecyclerItemViewHolder_ViewBinding(RecyclerItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has another view
    // type, so a layout mismatch fails during binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_video, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.tv_video_look, "field 'look'", TextView.class);
    target.listItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'listItemContainer'", FrameLayout.class);
    target.listItemBtn = Utils.findRequiredViewAsType(source, R.id.list_item_btn, "field 'listItemBtn'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerItemViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.title = null;
    target.time = null;
    target.look = null;
    target.listItemContainer = null;
    target.listItemBtn = null;
    target.name = null;
  }
}
