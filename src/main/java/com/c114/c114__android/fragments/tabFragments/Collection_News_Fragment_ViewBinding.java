/*
 * Binds Collection_News_Fragment's single RecyclerView from a root view, and fails in the
 * constructor if the layout lacks it. unbind clears that field, and it throws
 * IllegalStateException if called again after the binding is already cleared.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Collection_News_Fragment_ViewBinding implements Unbinder {
  private Collection_News_Fragment target;

  @UiThread
  public Collection_News_Fragment_ViewBinding(Collection_News_Fragment target, View source) {
    this.target = target;

    target.newsCollectionXrlist = Utils.findRequiredViewAsType(source, R.id.news_collection_xrlist, "field 'newsCollectionXrlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collection_News_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCollectionXrlist = null;
  }
}
