/*
 * Binds the main_chat_from_msg layout to four typed fields: a BubbleTextView, a CircleImageView
 * and two TextViews under a LinearLayout root. Its shape matches the chat_send holder below and
 * differs only in layout and IDs. inflate produces the tree, and bind resolves each ID in order,
 * throwing on the first absent one.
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

import com.allen.library.CircleImageView;
import com.c114.common.weight.bubbleview.BubbleTextView;
import com.c114.mine.R;

public final class MainChatFromMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is set by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleTextView chatFromContent;

  @NonNull
  public final TextView chatFromCreateDate;

  @NonNull
  public final CircleImageView chatFromIcon;

  @NonNull
  public final TextView chatFromName;

  /**
   * Only bind can construct, and only once all four children are found, so the public fields are
   * never null.
   */
  private MainChatFromMsgBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView chatFromContent, @NonNull TextView chatFromCreateDate,
      @NonNull CircleImageView chatFromIcon, @NonNull TextView chatFromName) {
    this.rootView = rootView;
    this.chatFromContent = chatFromContent;
    this.chatFromCreateDate = chatFromCreateDate;
    this.chatFromIcon = chatFromIcon;
    this.chatFromName = chatFromName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChatFromMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChatFromMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment is the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_chat_from_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChatFromMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // If chat_from_createDate is absent, chat_from_content has already been found, but
    // chat_from_icon and chat_from_name are never checked, and the message names
    // chat_from_createDate.
    missingId: {
      id = R.id.chat_from_content;
      BubbleTextView chatFromContent = ViewBindings.findChildViewById(rootView, id);
      if (chatFromContent == null) {
        break missingId;
      }

      id = R.id.chat_from_createDate;
      TextView chatFromCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (chatFromCreateDate == null) {
        break missingId;
      }

      id = R.id.chat_from_icon;
      CircleImageView chatFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatFromIcon == null) {
        break missingId;
      }

      id = R.id.chat_from_name;
      TextView chatFromName = ViewBindings.findChildViewById(rootView, id);
      if (chatFromName == null) {
        break missingId;
      }

      return new MainChatFromMsgBinding((LinearLayout) rootView, chatFromContent, chatFromCreateDate,
          chatFromIcon, chatFromName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
