/*
 * Binds the live_main_top_toolbar layout, whose root is a ConstraintLayout, to typed fields for
 * two images and a SuperTextView. inflate builds the views and passes the root to bind. bind
 * resolves the three children in order and throws with the name of the first one missing. The root
 * is also exposed a second time, as liveTopConstrain.
 */
package com.c114.live.databinding;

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
import com.c114.live.R;

public final class LiveMainTopToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveTopConstrain;

  @NonNull
  public final ImageView liveTopImgLeft;

  @NonNull
  public final ImageView liveTopImgRight;

  @NonNull
  public final SuperTextView textView2;

  /**
   * Only bind calls this, so every field is filled with a view that bind confirmed exists.
   */
  private LiveMainTopToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveTopConstrain, @NonNull ImageView liveTopImgLeft,
      @NonNull ImageView liveTopImgRight, @NonNull SuperTextView textView2) {
    this.rootView = rootView;
    this.liveTopConstrain = liveTopConstrain;
    this.liveTopImgLeft = liveTopImgLeft;
    this.liveTopImgRight = liveTopImgRight;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_main_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMainTopToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // liveTopConstrain is the root itself, so it and getRoot return the same object. No lookup
      // is made, so the only possible failure here is a ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout liveTopConstrain = (ConstraintLayout) rootView;

      id = R.id.live_top_img_left;
      ImageView liveTopImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveTopImgLeft == null) {
        break missingId;
      }

      id = R.id.live_top_img_right;
      ImageView liveTopImgRight = ViewBindings.findChildViewById(rootView, id);
      if (liveTopImgRight == null) {
        break missingId;
      }

      // The found view is cast to SuperTextView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      id = R.id.textView2;
      SuperTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LiveMainTopToolbarBinding((ConstraintLayout) rootView, liveTopConstrain,
          liveTopImgLeft, liveTopImgRight, textView2);
    }
    // The failing id, left by the last assignment before the break, is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
