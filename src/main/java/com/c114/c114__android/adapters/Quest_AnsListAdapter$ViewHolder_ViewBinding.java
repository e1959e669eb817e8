/*
 * Copies the views of one question-list row into a Quest_AnsListAdapter.ViewHolder and releases
 * them later. The constructor looks up each view by id in source and assigns it to the matching
 * holder field, and unbind clears those same fields; unbind may run only once per binding.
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

public class Quest_AnsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as released.
   */
  private Quest_AnsListAdapter.ViewHolder target;

  @UiThread
  public Quest_AnsListAdapter$ViewHolder_ViewBinding(Quest_AnsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type, and the quoted
    // field name appears in the error when it does not.
    target.hot_title = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_title, "field 'hot_title'", TextView.class);
    target.hot_user_icon = Utils.findRequiredViewAsType(source, R.id.hot_user_icon, "field 'hot_user_icon'", ImageView.class);
    target.hot_views = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_view, "field 'hot_views'", TextView.class);
    target.hot_user_name = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_user_name, "field 'hot_user_name'", TextView.class);
    target.hot_date = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_info, "field 'hot_date'", TextView.class);
    target.hot_reply = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_comment_, "field 'hot_reply'", TextView.class);
    target.imagetui = Utils.findRequiredViewAsType(source, R.id.image_tui, "field 'imagetui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Quest_AnsListAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_title = null;
    target.hot_user_icon = null;
    target.hot_views = null;
    target.hot_user_name = null;
    target.hot_date = null;
    target.hot_reply = null;
    target.imagetui = null;
  }
}
