/*
 * Binds the six text views of a related-news row to its holder by resource id. The constructor
 * looks up each view in the row and assigns it to the matching holder field. unbind clears those
 * fields and this binding's reference to the holder.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class AboutNewsListAdapter$HaveAboutHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null value is how a second unbind call is detected.
   */
  private AboutNewsListAdapter.HaveAboutHolder target;

  @UiThread
  public AboutNewsListAdapter$HaveAboutHolder_ViewBinding(AboutNewsListAdapter.HaveAboutHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not a TextView, and the quoted
    // field name appears in the error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.item_gnewsabout_title, "field 'text_title'", TextView.class);
    target.text_source = Utils.findRequiredViewAsType(source, R.id.item_newsabout_source, "field 'text_source'", TextView.class);
    target.text_viewnumber = Utils.findRequiredViewAsType(source, R.id.item_newsabout_viewnumber, "field 'text_viewnumber'", TextView.class);
    target.text_yuanchuan = Utils.findRequiredViewAsType(source, R.id.textnews_yuanchuang, "field 'text_yuanchuan'", TextView.class);
    target.text_author = Utils.findRequiredViewAsType(source, R.id.item_newsabout_author, "field 'text_author'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.item_newsabout_date, "field 'text_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutNewsListAdapter.HaveAboutHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even while the holder object stays
    // alive.
    target.text_title = null;
    target.text_source = null;
    target.text_viewnumber = null;
    target.text_yuanchuan = null;
    target.text_author = null;
    target.text_date = null;
  }
}
