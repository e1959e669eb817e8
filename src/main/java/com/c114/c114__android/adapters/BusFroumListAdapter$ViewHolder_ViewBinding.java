/*
 * Connects a forum-list row holder to its views: author avatar and name, title, date, view and
 * reply counts, three badge images, and a strip of three thumbnails. The constructor assigns every
 * field from the inflated row, and unbind nulls the same fields again, so both must cover the same
 * set whenever a view is added or removed. A binding can be released only once.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class BusFroumListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusFroumListAdapter.ViewHolder target;

  @UiThread
  public BusFroumListAdapter$ViewHolder_ViewBinding(BusFroumListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, if the id is absent or the
    // view is not of the requested class, so every id must exist in the row layout with that type.
    target.hot_date = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_info, "field 'hot_date'", TextView.class);
    target.threeimage3 = Utils.findRequiredViewAsType(source, R.id.threeimage3, "field 'threeimage3'", ImageView.class);
    target.hot_user_name = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_user_name, "field 'hot_user_name'", TextView.class);
    target.imagesuo = Utils.findRequiredViewAsType(source, R.id.image_suo, "field 'imagesuo'", ImageView.class);
    // The thumbnail container is bound as a LinearLayout, which matches the
    // LinearLayout.LayoutParams the adapter gives each thumbnail.
    target.img_line = Utils.findRequiredViewAsType(source, R.id.threeeimage_line_hor, "field 'img_line'", LinearLayout.class);
    target.hot_title = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_title, "field 'hot_title'", TextView.class);
    target.hot_user_icon = Utils.findRequiredViewAsType(source, R.id.hot_user_icon, "field 'hot_user_icon'", ImageView.class);
    target.hot_views = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_view, "field 'hot_views'", TextView.class);
    target.threeimage2 = Utils.findRequiredViewAsType(source, R.id.threeimage2, "field 'threeimage2'", ImageView.class);
    target.hot_reply = Utils.findRequiredViewAsType(source, R.id.hot_listview_item_comment_, "field 'hot_reply'", TextView.class);
    target.imageyuan = Utils.findRequiredViewAsType(source, R.id.image_yuan, "field 'imageyuan'", ImageView.class);
    target.threeimage1 = Utils.findRequiredViewAsType(source, R.id.threeimage1, "field 'threeimage1'", ImageView.class);
    target.imagetui = Utils.findRequiredViewAsType(source, R.id.image_tui, "field 'imagetui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusFroumListAdapter.ViewHolder target = this.target;
    // After the first release target is null, so a repeated unbind ends in IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row hierarchy be freed independently of the holder.
    target.hot_date = null;
    target.threeimage3 = null;
    target.hot_user_name = null;
    target.imagesuo = null;
    target.img_line = null;
    target.hot_title = null;
    target.hot_user_icon = null;
    target.hot_views = null;
    target.threeimage2 = null;
    target.hot_reply = null;
    target.imageyuan = null;
    target.threeimage1 = null;
    target.imagetui = null;
  }
}
