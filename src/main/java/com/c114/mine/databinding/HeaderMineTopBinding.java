/*
 * Binds the header_mine_top layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up the circular image and the text view by id and wraps them with the
 * RelativeLayout root. A binding is built only when both children are found; otherwise bind throws
 * before any object exists.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.c114.mine.R;

public final class HeaderMineTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView icImageLog;

  @NonNull
  public final TextView tvLogText;

  private HeaderMineTopBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView icImageLog, @NonNull TextView tvLogText) {
    this.rootView = rootView;
    this.icImageLog = icImageLog;
    this.tvLogText = tvLogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the next step does any
    // attaching, so bind always gets the layout's own root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.header_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineTopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ic_image_log;
      CircleImageView icImageLog = ViewBindings.findChildViewById(rootView, id);
      if (icImageLog == null) {
        break missingId;
      }

      id = R.id.tv_log_text;
      TextView tvLogText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new HeaderMineTopBinding((RelativeLayout) rootView, icImageLog, tvLogText);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
