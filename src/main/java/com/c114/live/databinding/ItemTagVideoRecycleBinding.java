/*
 * Gives typed access to the item_tag_video_recycle layout, a LinearLayout root holding one
 * AdjustTextView. inflate ends in bind, which looks the text view up by id and throws
 * NullPointerException naming the id when it is absent.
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

import com.c114.common.weight.customview.AdjustTextView;
import com.c114.live.R;

public final class ItemTagVideoRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdjustTextView tvTagVideo;

  private ItemTagVideoRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull AdjustTextView tvTagVideo) {
    this.rootView = rootView;
    this.tvTagVideo = tvTagVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagVideoRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagVideoRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters; the
    // flag below performs the single addView.
    View root = inflater.inflate(R.layout.item_tag_video_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagVideoRecycleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_tag_video;
      AdjustTextView tvTagVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVideo == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout, matching getRoot's declared
      // type.
      return new ItemTagVideoRecycleBinding((LinearLayout) rootView, tvTagVideo);
    }
    // Only reached via the break, so id is tv_tag_video's and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
