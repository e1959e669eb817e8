/*
 * Binds Tagend_collect_Fragment to its layout. The RecyclerView with id news_collection_xrlist is
 * found under the given root and stored in newsCollectionXrlist. unbind nulls that field so the
 * fragment stops referencing the view once its view is destroyed.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Tagend_collect_Fragment_ViewBinding implements Unbinder {
  private Tagend_collect_Fragment target;

  @UiThread
  public Tagend_collect_Fragment_ViewBinding(Tagend_collect_Fragment target, View source) {
    this.target = target;

    target.newsCollectionXrlist = Utils.findRequiredViewAsType(source, R.id.news_collection_xrlist, "field 'newsCollectionXrlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tagend_collect_Fragment target = this.target;
    // Only the first unbind finds a target, because it then sets target to null; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCollectionXrlist = null;
  }
}
