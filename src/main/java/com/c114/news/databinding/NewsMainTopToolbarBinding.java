/*
 * View binding, not data binding, for R.layout.news_main_top_toolbar: it holds the root
 * ConstraintLayout and three child views, with no observation or rebinding. inflate creates the
 * tree and bind looks each child up by id. The root itself serves as newsTopConstrain, so rootView
 * and newsTopConstrain are the same object. A root that is not a ConstraintLayout fails with
 * ClassCastException, and a missing child fails with NullPointerException naming its id.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.c114.news.R;

/**
 * View binding for R.layout.news_main_top_toolbar: the views of the layout that have an id.
 */
public final class NewsMainTopToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object as newsTopConstrain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainTopImgLeft;

  @NonNull
  public final ImageView mainTopImgRight;

  @NonNull
  public final ConstraintLayout newsTopConstrain;

  @NonNull
  public final SuperTextView textView2;

  private NewsMainTopToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainTopImgLeft, @NonNull ImageView mainTopImgRight,
      @NonNull ConstraintLayout newsTopConstrain, @NonNull SuperTextView textView2) {
    this.rootView = rootView;
    this.mainTopImgLeft = mainTopImgLeft;
    this.mainTopImgRight = mainTopImgRight;
    this.newsTopConstrain = newsTopConstrain;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_main_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMainTopToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break leaves the id of the first
    // missing view for the message below.
    missingId: {
      id = R.id.main_top_img_left;
      ImageView mainTopImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainTopImgLeft == null) {
        break missingId;
      }

      id = R.id.main_top_img_right;
      ImageView mainTopImgRight = ViewBindings.findChildViewById(rootView, id);
      if (mainTopImgRight == null) {
        break missingId;
      }

      // No lookup is needed: the root view is this constraint layout.
      ConstraintLayout newsTopConstrain = (ConstraintLayout) rootView;

      id = R.id.textView2;
      SuperTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new NewsMainTopToolbarBinding((ConstraintLayout) rootView, mainTopImgLeft,
          mainTopImgRight, newsTopConstrain, textView2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
