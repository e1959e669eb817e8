/*
 * Binds the item_no_more_common layout, whose LinearLayout root has one required child,
 * tv_all_reply. Both inflate overloads inflate the layout and then call bind, and bind throws a
 * NullPointerException naming tv_all_reply if that child is absent.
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

public final class ItemNoMoreCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllReply;

  private ItemNoMoreCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllReply) {
    this.rootView = rootView;
    this.tvAllReply = tvAllReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.item_no_more_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.tv_all_reply;
      TextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReply == null) {
        break missingId;
      }

      return new ItemNoMoreCommonBinding((LinearLayout) rootView, tvAllReply);
    }
    // With a single lookup, id can only be tv_all_reply when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
