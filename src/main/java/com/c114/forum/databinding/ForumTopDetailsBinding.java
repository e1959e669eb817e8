/*
 * Binds the forum detail header layout, a ConstraintLayout root holding a title TextView and left
 * and right ImageViews. Callers reach bind either directly with an existing view or through an
 * inflate overload. bind searches the root's descendants for the three ids in order and throws
 * NullPointerException naming the first id it cannot find. The topConstrainForum field and getRoot
 * return the same root object.
 */
package com.c114.forum.databinding;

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

import com.c114.forum.R;

public final class ForumTopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumTopTitle;

  @NonNull
  public final ImageView imgLeftForumTop;

  @NonNull
  public final ImageView imgRightForumTop;

  /**
   * This field holds the root itself rather than a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout topConstrainForum;

  private ForumTopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumTopTitle, @NonNull ImageView imgLeftForumTop,
      @NonNull ImageView imgRightForumTop, @NonNull ConstraintLayout topConstrainForum) {
    this.rootView = rootView;
    this.forumTopTitle = forumTopTitle;
    this.imgLeftForumTop = imgLeftForumTop;
    this.imgRightForumTop = imgRightForumTop;
    this.topConstrainForum = topConstrainForum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumTopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumTopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent
    // without adding it. The addView call below then attaches it if asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.forum_top_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumTopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is kept outside the block so the code after it can report which lookup
    // failed. For example, if img_right_forum_top is missing, the first two lookups succeed, id is
    // left at that value, and the message names it.
    missingId: {
      id = R.id.forum_top_title;
      TextView forumTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTopTitle == null) {
        break missingId;
      }

      id = R.id.img_left_forum_top;
      ImageView imgLeftForumTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftForumTop == null) {
        break missingId;
      }

      id = R.id.img_right_forum_top;
      ImageView imgRightForumTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRightForumTop == null) {
        break missingId;
      }

      // This is a cast, not a search, so a root of another type throws ClassCastException here.
      ConstraintLayout topConstrainForum = (ConstraintLayout) rootView;

      return new ForumTopDetailsBinding((ConstraintLayout) rootView, forumTopTitle, imgLeftForumTop,
          imgRightForumTop, topConstrainForum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
