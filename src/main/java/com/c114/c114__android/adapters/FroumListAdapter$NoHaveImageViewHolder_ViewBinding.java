/*
 * Copies eight views from an inflated plain-row forum layout into a NoHaveImageViewHolder, and
 * clears them on unbind. The rank image comes from the id img_dengji, while the other two layouts
 * use one_img_dengji and three_img_dengji. Every lookup runs in the constructor, so layout
 * mismatches surface as soon as the holder is made. Unbind may run only once.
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

public class FroumListAdapter$NoHaveImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a repeat call.
   */
  private FroumListAdapter.NoHaveImageViewHolder target;

  @UiThread
  public FroumListAdapter$NoHaveImageViewHolder_ViewBinding(
      FroumListAdapter.NoHaveImageViewHolder target, View source) {
    this.target = target;

    // Fails immediately with the quoted field name if the id is absent or is not a TextView.
    target.no_img_tv_username = Utils.findRequiredViewAsType(source, R.id.item_froum_two_user_name, "field 'no_img_tv_username'", TextView.class);
    target.no_img_tv_time = Utils.findRequiredViewAsType(source, R.id.item_froum_two_infotime, "field 'no_img_tv_time'", TextView.class);
    target.no_img_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_froum_two_comment, "field 'no_img_tv_reply'", TextView.class);
    // The rank icon is looked up by the id img_dengji, which has no item_froum_two prefix.
    target.no_img_img_rank = Utils.findRequiredViewAsType(source, R.id.img_dengji, "field 'no_img_img_rank'", ImageView.class);
    target.no_img_tv_abstract = Utils.findRequiredViewAsType(source, R.id.item_froum_two_zhaiyao, "field 'no_img_tv_abstract'", TextView.class);
    target.no_img_img_icon_user = Utils.findRequiredViewAsType(source, R.id.item_froum_two_user_icon, "field 'no_img_img_icon_user'", ImageView.class);
    target.no_img_tv_title = Utils.findRequiredViewAsType(source, R.id.item_froum_two_title, "field 'no_img_tv_title'", TextView.class);
    target.no_img_tv_views = Utils.findRequiredViewAsType(source, R.id.item_froum_two_view, "field 'no_img_tv_views'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FroumListAdapter.NoHaveImageViewHolder target = this.target;
    // A repeat call throws here, since the field was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_img_tv_username = null;
    target.no_img_tv_time = null;
    target.no_img_tv_reply = null;
    target.no_img_img_rank = null;
    target.no_img_tv_abstract = null;
    target.no_img_img_icon_user = null;
    target.no_img_tv_title = null;
    target.no_img_tv_views = null;
  }
}
