/*
 * Binds the main_chat_send_msg layout, a LinearLayout root with a BubbleTextView, a
 * CircleImageView and two TextViews, to four public fields. It mirrors the chat_from holder above,
 * using chat_send IDs. inflate builds the tree; bind checks each ID in order and either builds the
 * holder or throws with the name of the first absent ID.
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

public final class MainChatSendMsgBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleTextView chatSendContent;

  @NonNull
  public final TextView chatSendCreateDate;

  @NonNull
  public final CircleImageView chatSendIcon;

  @NonNull
  public final TextView chatSendName;

  /**
   * Private; bind passes the four views in the same order as the fields.
   */
  private MainChatSendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView chatSendContent, @NonNull TextView chatSendCreateDate,
      @NonNull CircleImageView chatSendIcon, @NonNull TextView chatSendName) {
    this.rootView = rootView;
    this.chatSendContent = chatSendContent;
    this.chatSendCreateDate = chatSendCreateDate;
    this.chatSendIcon = chatSendIcon;
    this.chatSendName = chatSendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChatSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, giving the root no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChatSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_chat_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChatSendMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Worked case: with chat_send_icon absent, the first two lookups succeed, chat_send_name is
    // skipped, and id still holds the chat_send_icon value when the block exits.
    missingId: {
      id = R.id.chat_send_content;
      BubbleTextView chatSendContent = ViewBindings.findChildViewById(rootView, id);
      if (chatSendContent == null) {
        break missingId;
      }

      id = R.id.chat_send_createDate;
      TextView chatSendCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (chatSendCreateDate == null) {
        break missingId;
      }

      id = R.id.chat_send_icon;
      CircleImageView chatSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatSendIcon == null) {
        break missingId;
      }

      id = R.id.chat_send_name;
      TextView chatSendName = ViewBindings.findChildViewById(rootView, id);
      if (chatSendName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // were found.
      return new MainChatSendMsgBinding((LinearLayout) rootView, chatSendContent, chatSendCreateDate,
          chatSendIcon, chatSendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
