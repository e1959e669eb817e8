/*
 * Gives typed access to the header_view_tag_video layout: its LinearLayout root and the
 * HorizontalListView inside it. Both inflate overloads end in bind, which looks the list up by id
 * once and fails fast if the layout lacks it, so callers never hold a binding with a missing view.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.common.weight.customview.HorizontalListView;
import com.c114.live.R;

public final class HeaderViewTagVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView listVideoTag;

  private HeaderViewTagVideoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView listVideoTag) {
    this.rootView = rootView;
    this.listVideoTag = listVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewTagVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewTagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the flag
    // below decides attachment, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.header_view_tag_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewTagVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.list_video_tag;
      HorizontalListView listVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (listVideoTag == null) {
        break missingId;
      }

      return new HeaderViewTagVideoBinding((LinearLayout) rootView, listVideoTag);
    }
    // getResourceName turns the failed id into a package:id/entry string, so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
