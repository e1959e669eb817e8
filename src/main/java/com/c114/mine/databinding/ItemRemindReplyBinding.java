/*
 * Gives typed access to the four child views of the item_remind_reply layout under a LinearLayout
 * root. inflate builds the tree from the resource and passes it to bind. bind searches for each
 * child by ID and returns the holder only when all four are present; otherwise it throws with the
 * name of the first absent ID.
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
import com.c114.common.weight.customview.richtextview.GRichtext;
import com.c114.mine.R;

public final class ItemRemindReplyBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the root to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields are final and non-null once built, since the constructor runs only after
   * every lookup found its view.
   */
  @NonNull
  public final CircleImageView imgReplyRemindIcon;

  @NonNull
  public final TextView replyRemindName;

  @NonNull
  public final GRichtext textContentRemindReply;

  @NonNull
  public final TextView textTimeReplyRemind;

  private ItemRemindReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgReplyRemindIcon, @NonNull TextView replyRemindName,
      @NonNull GRichtext textContentRemindReply, @NonNull TextView textTimeReplyRemind) {
    this.rootView = rootView;
    this.imgReplyRemindIcon = imgReplyRemindIcon;
    this.replyRemindName = replyRemindName;
    this.textContentRemindReply = textContentRemindReply;
    this.textTimeReplyRemind = textTimeReplyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only shapes the root's layout
    // parameters, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remind_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindReplyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The four IDs are tried in order. If text_content_remind_reply is absent,
    // text_time_reply_remind is never looked up and the error names the third ID.
    missingId: {
      id = R.id.img_reply_remind_icon;
      CircleImageView imgReplyRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyRemindIcon == null) {
        break missingId;
      }

      id = R.id.reply_remind_name;
      TextView replyRemindName = ViewBindings.findChildViewById(rootView, id);
      if (replyRemindName == null) {
        break missingId;
      }

      id = R.id.text_content_remind_reply;
      GRichtext textContentRemindReply = ViewBindings.findChildViewById(rootView, id);
      if (textContentRemindReply == null) {
        break missingId;
      }

      id = R.id.text_time_reply_remind;
      TextView textTimeReplyRemind = ViewBindings.findChildViewById(rootView, id);
      if (textTimeReplyRemind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ItemRemindReplyBinding((LinearLayout) rootView, imgReplyRemindIcon, replyRemindName,
          textContentRemindReply, textTimeReplyRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
