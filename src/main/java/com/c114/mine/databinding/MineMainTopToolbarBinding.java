/*
 * Binds the views of one inflated toolbar layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up the single required child by id and throws if it is
 * absent. The root itself fills two fields, so rootView and mainTopConstrain are the same object.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.mine.R;

public final class MineMainTopToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainTopConstrain;

  @NonNull
  public final ImageView mainTopImgRight;

  private MineMainTopToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainTopConstrain, @NonNull ImageView mainTopImgRight) {
    this.rootView = rootView;
    this.mainTopConstrain = mainTopConstrain;
    this.mainTopImgRight = mainTopImgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards; passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_main_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMainTopToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child lookup.
      ConstraintLayout mainTopConstrain = (ConstraintLayout) rootView;

      id = R.id.main_top_img_right;
      ImageView mainTopImgRight = ViewBindings.findChildViewById(rootView, id);
      if (mainTopImgRight == null) {
        break missingId;
      }

      return new MineMainTopToolbarBinding((ConstraintLayout) rootView, mainTopConstrain,
          mainTopImgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
