/*
 * Copies eight views from an inflated first-row forum layout into the matching fields of a
 * Frist_layoutViewHolder, and clears them again on unbind. The constructor does every lookup at
 * once, so a missing id or a wrong view class fails when the holder is built rather than later
 * when a row is bound. The binding can be undone only once.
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

public class FroumListAdapter$Frist_layoutViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; it is null once unbind has run.
   */
  private FroumListAdapter.Frist_layoutViewHolder target;

  @UiThread
  public FroumListAdapter$Frist_layoutViewHolder_ViewBinding(
      FroumListAdapter.Frist_layoutViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // given class. The quoted text names the field in that error message.
    target.item_froum_one_title = Utils.findRequiredViewAsType(source, R.id.item_froum_one_title, "field 'item_froum_one_title'", TextView.class);
    target.item_froum_one_view = Utils.findRequiredViewAsType(source, R.id.item_froum_one_view, "field 'item_froum_one_view'", TextView.class);
    target.one_img_dengji = Utils.findRequiredViewAsType(source, R.id.one_img_dengji, "field 'one_img_dengji'", ImageView.class);
    target.item_froum_one_comment = Utils.findRequiredViewAsType(source, R.id.item_froum_one_comment, "field 'item_froum_one_comment'", TextView.class);
    target.item_froum_one_user_name = Utils.findRequiredViewAsType(source, R.id.item_froum_one_user_name, "field 'item_froum_one_user_name'", TextView.class);
    target.item_froum_one_infotime = Utils.findRequiredViewAsType(source, R.id.item_froum_one_infotime, "field 'item_froum_one_infotime'", TextView.class);
    target.item_froum_one_zhaiyao = Utils.findRequiredViewAsType(source, R.id.item_froum_one_zhaiyao, "field 'item_froum_one_zhaiyao'", TextView.class);
    target.item_froum_one_user_icon = Utils.findRequiredViewAsType(source, R.id.item_froum_one_user_icon, "field 'item_froum_one_user_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FroumListAdapter.Frist_layoutViewHolder target = this.target;
    // A second call lands here, because the next line has already nulled the field. This makes a
    // repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the layout is no longer
    // held through the holder.
    target.item_froum_one_title = null;
    target.item_froum_one_view = null;
    target.one_img_dengji = null;
    target.item_froum_one_comment = null;
    target.item_froum_one_user_name = null;
    target.item_froum_one_infotime = null;
    target.item_froum_one_zhaiyao = null;
    target.item_froum_one_user_icon = null;
  }
}
