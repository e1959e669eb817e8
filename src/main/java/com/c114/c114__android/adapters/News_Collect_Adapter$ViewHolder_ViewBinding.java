/*
 * Binds the three views of a collected-item row to the fields of News_Collect_Adapter.ViewHolder
 * and clears them again; the constructor fills the fields from the row view, and unbind releases
 * them a single time.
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

public class News_Collect_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private News_Collect_Adapter.ViewHolder target;

  @UiThread
  public News_Collect_Adapter$ViewHolder_ViewBinding(News_Collect_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from the row or
    // belongs to a different view type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.item_newscollect_title, "field 'tv_title'", TextView.class);
    target.img_news = Utils.findRequiredViewAsType(source, R.id.item_newscollect_image, "field 'img_news'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.item_newscollection_create_time, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News_Collect_Adapter.ViewHolder target = this.target;
    // A second unbind throws; target is nulled before the fields, so the holder is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_news = null;
    target.tv_date = null;
  }
}
