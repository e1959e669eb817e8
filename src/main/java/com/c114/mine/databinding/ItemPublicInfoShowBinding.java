/*
 * Binds the item_public_info_show layout, a LinearLayout holding a BubbleTextView and a TextView,
 * to two typed fields. inflate creates the views, and bind looks both up by ID, throwing if either
 * is absent.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.common.weight.bubbleview.BubbleTextView;
import com.c114.mine.R;

public final class ItemPublicInfoShowBinding implements ViewBinding {
  /**
   * Exposed by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleTextView chatFromContentG;

  @NonNull
  public final TextView chatFromCreateDateG;

  /**
   * Reached only through bind, after both children were found.
   */
  private ItemPublicInfoShowBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView chatFromContentG, @NonNull TextView chatFromCreateDateG) {
    this.rootView = rootView;
    this.chatFromContentG = chatFromContentG;
    this.chatFromCreateDateG = chatFromCreateDateG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_public_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicInfoShowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // If chat_from_content_g is absent, the block ends before chat_from_createDate_g is looked up,
    // and the error names the first ID.
    missingId: {
      id = R.id.chat_from_content_g;
      BubbleTextView chatFromContentG = ViewBindings.findChildViewById(rootView, id);
      if (chatFromContentG == null) {
        break missingId;
      }

      id = R.id.chat_from_createDate_g;
      TextView chatFromCreateDateG = ViewBindings.findChildViewById(rootView, id);
      if (chatFromCreateDateG == null) {
        break missingId;
      }

      // Throws ClassCastException instead when the root is not a LinearLayout.
      return new ItemPublicInfoShowBinding((LinearLayout) rootView, chatFromContentG,
          chatFromCreateDateG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
