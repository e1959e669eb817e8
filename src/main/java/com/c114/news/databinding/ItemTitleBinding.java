/*
 * Binds the item_title layout, a ConstraintLayout root with one required TextView child,
 * item_title_mu. Both inflate overloads inflate the layout and then call bind, which throws a
 * NullPointerException naming item_title_mu if that child is missing.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.news.R;

public final class ItemTitleBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned as that type by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitleMu;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitleMu) {
    this.rootView = rootView;
    this.itemTitleMu = itemTitleMu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true, the next call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.item_title_mu;
      TextView itemTitleMu = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleMu == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a ConstraintLayout.
      return new ItemTitleBinding((ConstraintLayout) rootView, itemTitleMu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
