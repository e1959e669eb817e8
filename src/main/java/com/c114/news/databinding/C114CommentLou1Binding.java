/*
 * Holds typed references to the two TextViews of the c114_comment_lou_1 layout under its
 * LinearLayout root. inflate builds the view tree and hands it to bind, which looks up each id in
 * turn. bind either builds the binding or throws with the name of the first id it cannot find.
 * After bind returns, callers use the public final fields directly.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.news.R;

/**
 * View binding for R.layout.c114_comment_lou_1: the views of the layout that have an id.
 */
public final class C114CommentLou1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCommentRepl1;

  @NonNull
  public final TextView mainCommentReplInfo;

  private C114CommentLou1Binding(@NonNull LinearLayout rootView, @NonNull TextView mainCommentRepl1,
      @NonNull TextView mainCommentReplInfo) {
    this.rootView = rootView;
    this.mainCommentRepl1 = mainCommentRepl1;
    this.mainCommentReplInfo = mainCommentReplInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C114CommentLou1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C114CommentLou1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root itself is returned, and it is added
    // afterwards only when asked; the parent must then not be null.
    View root = inflater.inflate(R.layout.c114_comment_lou_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C114CommentLou1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the view that was
    // not found, and that id names it in the exception.
    missingId: {
      id = R.id.main_comment_repl_1;
      TextView mainCommentRepl1 = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentRepl1 == null) {
        break missingId;
      }

      id = R.id.main_comment_repl_info;
      TextView mainCommentReplInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentReplInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new C114CommentLou1Binding((LinearLayout) rootView, mainCommentRepl1,
          mainCommentReplInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
