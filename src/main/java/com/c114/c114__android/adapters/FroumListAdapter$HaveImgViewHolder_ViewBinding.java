/*
 * Copies eight views from an inflated picture-row forum layout into the fields of a
 * HaveImgViewHolder, and clears them on unbind. Field names here do not follow the layout ids (the
 * views count is read from item_head_source_three, the reply count from item_head_replies_three),
 * so this mapping is only visible in these lines. Lookups all happen in the constructor, and
 * unbind works once only.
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

public class FroumListAdapter$HaveImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what marks the binding as
   * cleared.
   */
  private FroumListAdapter.HaveImgViewHolder target;

  @UiThread
  public FroumListAdapter$HaveImgViewHolder_ViewBinding(FroumListAdapter.HaveImgViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the id is missing from source or is not a TextView. The quoted
    // field name appears in that error.
    target.img_have_tv_reply = Utils.findRequiredViewAsType(source, R.id.item_head_replies_three, "field 'img_have_tv_reply'", TextView.class);
    target.img_have_img_user = Utils.findRequiredViewAsType(source, R.id.item_froum_three_user_icon, "field 'img_have_img_user'", ImageView.class);
    target.img_have_tv_author = Utils.findRequiredViewAsType(source, R.id.item_froum_three_user_name, "field 'img_have_tv_author'", TextView.class);
    // The picture view is unique to this layout and receives the post image that the adapter
    // loads.
    target.img_have_img_pic = Utils.findRequiredViewAsType(source, R.id.item_head_image_three, "field 'img_have_img_pic'", ImageView.class);
    target.img_have_tv_time = Utils.findRequiredViewAsType(source, R.id.item_head_create_time_three, "field 'img_have_tv_time'", TextView.class);
    target.img_have_img_rank = Utils.findRequiredViewAsType(source, R.id.three_img_dengji, "field 'img_have_img_rank'", ImageView.class);
    target.img_have_tv_title = Utils.findRequiredViewAsType(source, R.id.item_head_title_three, "field 'img_have_tv_title'", TextView.class);
    target.img_have_tv_views = Utils.findRequiredViewAsType(source, R.id.item_head_source_three, "field 'img_have_tv_views'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FroumListAdapter.HaveImgViewHolder target = this.target;
    // Because target is nulled right after this check, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_have_tv_reply = null;
    target.img_have_img_user = null;
    target.img_have_tv_author = null;
    target.img_have_img_pic = null;
    target.img_have_tv_time = null;
    target.img_have_img_rank = null;
    target.img_have_tv_title = null;
    target.img_have_tv_views = null;
  }
}
