/*
 * Connects a Scroll_ListAdapter.ViewHolder to the views of its inflated item layout and later lets
 * them go. The constructor looks up each resource id under the given root view and writes the
 * typed view into the matching holder field. unbind drops the holder reference and nulls the same
 * nine fields, so it can run once per binding instance.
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

public class Scroll_ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private Scroll_ListAdapter.ViewHolder target;

  @UiThread
  public Scroll_ListAdapter$ViewHolder_ViewBinding(Scroll_ListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source or
    // the view is not of the requested class, so a layout lacking any of these ids fails at holder
    // creation.
    target.newotherimage2 = Utils.findRequiredViewAsType(source, R.id.new_other_image2, "field 'newotherimage2'", ImageView.class);
    target.tv_rolling_date = Utils.findRequiredViewAsType(source, R.id.item_rollingnews_date, "field 'tv_rolling_date'", TextView.class);
    target.tv_rolling_author = Utils.findRequiredViewAsType(source, R.id.item_rollingnews_author, "field 'tv_rolling_author'", TextView.class);
    target.tv_yuanchaung = Utils.findRequiredViewAsType(source, R.id.text_yuanchuang, "field 'tv_yuanchaung'", TextView.class);
    target.tv_rolling_title = Utils.findRequiredViewAsType(source, R.id.item_rollingnews_title, "field 'tv_rolling_title'", TextView.class);
    target.tv_rolling_viewnumber = Utils.findRequiredViewAsType(source, R.id.item_rollingnews_viewnumber, "field 'tv_rolling_viewnumber'", TextView.class);
    target.tv_rolling_source = Utils.findRequiredViewAsType(source, R.id.item_rollingnews_source, "field 'tv_rolling_source'", TextView.class);
    target.newotherimage1 = Utils.findRequiredViewAsType(source, R.id.new_other_image1, "field 'newotherimage1'", ImageView.class);
    target.linenewmoreimage = Utils.findRequiredViewAsType(source, R.id.line_new_moreimage, "field 'linenewmoreimage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Scroll_ListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newotherimage2 = null;
    target.tv_rolling_date = null;
    target.tv_rolling_author = null;
    target.tv_yuanchaung = null;
    target.tv_rolling_title = null;
    target.tv_rolling_viewnumber = null;
    target.tv_rolling_source = null;
    target.newotherimage1 = null;
    target.linenewmoreimage = null;
  }
}
