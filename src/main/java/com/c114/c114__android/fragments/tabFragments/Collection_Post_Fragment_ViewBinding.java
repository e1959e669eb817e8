/*
 * Binds the fragment's postCollectionRlist field to the RecyclerView with id post_collection_rlist
 * and nulls it again on unbind. A second unbind throws.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Collection_Post_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind to mark the bindings as released.
   */
  private Collection_Post_Fragment target;

  @UiThread
  public Collection_Post_Fragment_ViewBinding(Collection_Post_Fragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.postCollectionRlist = Utils.findRequiredViewAsType(source, R.id.post_collection_rlist, "field 'postCollectionRlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collection_Post_Fragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postCollectionRlist = null;
  }
}
