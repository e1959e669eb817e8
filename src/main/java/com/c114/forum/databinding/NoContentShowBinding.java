/*
 * Wraps the no_content_show layout, whose root is a LinearLayout, and keeps its single TextView so
 * callers reach it without a lookup. Both inflate overloads end in bind, which looks the child up
 * by id once and throws if it is absent.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.forum.R;

public final class NoContentShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoContent;

  private NoContentShowBinding(@NonNull LinearLayout rootView, @NonNull TextView textNoContent) {
    this.rootView = rootView;
    this.textNoContent = textNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoContentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that its layout params still come from parent.
    // Attaching is done by hand next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_content_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoContentShowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_no_content;
      TextView textNoContent = ViewBindings.findChildViewById(rootView, id);
      if (textNoContent == null) {
        break missingId;
      }

      return new NoContentShowBinding((LinearLayout) rootView, textNoContent);
    }
    // id still holds the id whose lookup failed, so the message names that resource, here
    // text_no_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
