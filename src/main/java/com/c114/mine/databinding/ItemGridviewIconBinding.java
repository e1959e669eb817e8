/*
 * Binds item_gridview_icon, whose only required child is the CircleImageView zan_icon_top, to a
 * holder over a LinearLayout root. inflate loads the layout and calls bind, which throws a
 * NullPointerException naming zan_icon_top if that view is absent.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.c114.mine.R;

public final class ItemGridviewIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView zanIconTop;

  private ItemGridviewIconBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView zanIconTop) {
    this.rootView = rootView;
    this.zanIconTop = zanIconTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView, so bind sees the
    // layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gridview_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewIconBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.zan_icon_top;
      // The result is assigned to CircleImageView, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      CircleImageView zanIconTop = ViewBindings.findChildViewById(rootView, id);
      if (zanIconTop == null) {
        break missingId;
      }

      return new ItemGridviewIconBinding((LinearLayout) rootView, zanIconTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
