/*
 * Finds the RecyclerView with id news_collection_quest in the given view, stores it in
 * newsCollectionQuest, and nulls it on unbind. A missing or wrong-typed view throws at
 * construction, and calling unbind twice throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Quest_CollectFragemnt_ViewBinding implements Unbinder {
  private Quest_CollectFragemnt target;

  @UiThread
  public Quest_CollectFragemnt_ViewBinding(Quest_CollectFragemnt target, View source) {
    this.target = target;

    target.newsCollectionQuest = Utils.findRequiredViewAsType(source, R.id.news_collection_quest, "field 'newsCollectionQuest'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Quest_CollectFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsCollectionQuest = null;
  }
}
