/*
 * Attaches the six view fields of a SearchReasultAdapter.NormalViewHolder to the views of one
 * result row and lets them go again. The constructor finds each id under the source view with a
 * type check. unbind clears the holder reference first, then each field, and throws if called a
 * second time.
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

public class SearchReasultAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private SearchReasultAdapter.NormalViewHolder target;

  @UiThread
  public SearchReasultAdapter$NormalViewHolder_ViewBinding(
      SearchReasultAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name in
    // its message.
    target.hot_user_name = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_user_name, "field 'hot_user_name'", TextView.class);
    target.hot_reply = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_comment_, "field 'hot_reply'", TextView.class);
    target.hot_user_icon = Utils.findRequiredViewAsType(source, R.id.hot_user_icon, "field 'hot_user_icon'", ImageView.class);
    target.hot_views = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_view, "field 'hot_views'", TextView.class);
    target.hot_date = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_info, "field 'hot_date'", TextView.class);
    target.hot_title = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_title, "field 'hot_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchReasultAdapter.NormalViewHolder target = this.target;
    // A null target means an earlier call already released the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_user_name = null;
    target.hot_reply = null;
    target.hot_user_icon = null;
    target.hot_views = null;
    target.hot_date = null;
    target.hot_title = null;
  }
}
