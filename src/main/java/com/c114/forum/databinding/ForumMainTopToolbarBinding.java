/*
 * Binds the top toolbar layout, a ConstraintLayout root holding two ImageViews and a
 * SuperTextView, and exposes them as typed fields. Both inflate overloads funnel into bind, which
 * resolves the three children by id in a fixed order and throws on the first one missing. The root
 * is exposed twice, as getRoot and as topConstrain, so the two always refer to the same view
 * object.
 */
package com.c114.forum.databinding;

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
import com.c114.forum.R;

public final class ForumMainTopToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainTopImgLeft;

  @NonNull
  public final ImageView mainTopImgRight;

  @NonNull
  public final SuperTextView textView2;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout topConstrain;

  private ForumMainTopToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainTopImgLeft, @NonNull ImageView mainTopImgRight,
      @NonNull SuperTextView textView2, @NonNull ConstraintLayout topConstrain) {
    this.rootView = rootView;
    this.mainTopImgLeft = mainTopImgLeft;
    this.mainTopImgRight = mainTopImgRight;
    this.textView2 = textView2;
    this.topConstrain = topConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the explicit addView below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_main_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumMainTopToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id just searched. getResourceName then turns that id into a readable name, such as
    // the entry for textView2.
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

      id = R.id.textView2;
      SuperTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // No lookup is done for this field; the root view is reused. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than with the
      // missing-view error.
      ConstraintLayout topConstrain = (ConstraintLayout) rootView;

      return new ForumMainTopToolbarBinding((ConstraintLayout) rootView, mainTopImgLeft,
          mainTopImgRight, textView2, topConstrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
