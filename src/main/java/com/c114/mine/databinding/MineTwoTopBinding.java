/*
 * Binds a header layout with two images and a title to typed fields. inflate creates the tree and
 * passes its root to bind. bind looks for the three children in the order imgLeft, imgRight,
 * title, and the first missing one stops the lookup and puts its id in the exception. The root
 * fills both rootView and topConstrain.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.mine.R;

public final class MineTwoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView title;

  /**
   * Same object as the one returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topConstrain;

  private MineTwoTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull TextView title,
      @NonNull ConstraintLayout topConstrain) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.title = title;
    this.topConstrain = topConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTwoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTwoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_two_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTwoTopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found; e.g. with imgLeft present and imgRight absent, the message names the img_right id.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout topConstrain = (ConstraintLayout) rootView;

      return new MineTwoTopBinding((ConstraintLayout) rootView, imgLeft, imgRight, title,
          topConstrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
