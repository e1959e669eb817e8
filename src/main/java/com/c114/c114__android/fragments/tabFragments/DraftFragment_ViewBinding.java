/*
 * Looks up the RecyclerView with id other_draft_list in the given root view and stores it in the
 * fragment's otherDraftList field. unbind clears that field and the fragment reference, and
 * calling it again throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class DraftFragment_ViewBinding implements Unbinder {
  private DraftFragment target;

  @UiThread
  public DraftFragment_ViewBinding(DraftFragment target, View source) {
    this.target = target;

    target.otherDraftList = Utils.findRequiredViewAsType(source, R.id.other_draft_list, "field 'otherDraftList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherDraftList = null;
  }
}
