/*
 * Holds direct references to the views of the item_answer layout, an answer row with a user icon,
 * a name, text, counters and a nested comment block. inflate builds the view tree and hands it to
 * bind. bind looks up every child by id and wraps the nested comment view in its own
 * C114CommentLou1Binding. If an id cannot be found, bind throws a NullPointerException naming the
 * first missing id. No dirty state is kept: the final fields are set once and point at the same
 * views for the binding's lifetime.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.c114.forum.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ansListviewItemInfo;

  @NonNull
  public final CircleImageView ansUserIcon;

  @NonNull
  public final TextView ansnumber;

  @NonNull
  public final LinearLayout c114AnsCommentLayout;

  @NonNull
  public final LinearLayout c114CommentAnsContent;

  /**
   * This field is not a view but the binding of the nested comment block, whose root is the view
   * with id c114_comment_lou_2.
   */
  @NonNull
  public final C114CommentLou1Binding c114CommentLou2;

  @NonNull
  public final TextView c114ListviewItemAns;

  @NonNull
  public final ImageView imgJunxianAns;

  @NonNull
  public final LinearLayout lineMingzi;

  @NonNull
  public final TextView postAnsItemUserName;

  @NonNull
  public final LinearLayout postReplayItem;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvComment;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView ansListviewItemInfo,
      @NonNull CircleImageView ansUserIcon, @NonNull TextView ansnumber,
      @NonNull LinearLayout c114AnsCommentLayout, @NonNull LinearLayout c114CommentAnsContent,
      @NonNull C114CommentLou1Binding c114CommentLou2, @NonNull TextView c114ListviewItemAns,
      @NonNull ImageView imgJunxianAns, @NonNull LinearLayout lineMingzi,
      @NonNull TextView postAnsItemUserName, @NonNull LinearLayout postReplayItem,
      @NonNull TextView tvAgree, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ansListviewItemInfo = ansListviewItemInfo;
    this.ansUserIcon = ansUserIcon;
    this.ansnumber = ansnumber;
    this.c114AnsCommentLayout = c114AnsCommentLayout;
    this.c114CommentAnsContent = c114CommentAnsContent;
    this.c114CommentLou2 = c114CommentLou2;
    this.c114ListviewItemAns = c114ListviewItemAns;
    this.imgJunxianAns = imgJunxianAns;
    this.lineMingzi = lineMingzi;
    this.postAnsItemUserName = postAnsItemUserName;
    this.postReplayItem = postReplayItem;
    this.tvAgree = tvAgree;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view given to bind, cast to LinearLayout, so item_answer must have a
    // LinearLayout at its top.
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout parameters defined in the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, and attaching is done separately, so
    // bind receives the row's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labelled block returns on success; any break jumps past it while id still holds the id
    // that failed. For example, if tv_agree is absent, the exception message ends with the
    // resource name of tv_agree.
    missingId: {
      id = R.id.ans_listview_item_info;
      TextView ansListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ansListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.ans_user_icon;
      CircleImageView ansUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ansUserIcon == null) {
        break missingId;
      }

      id = R.id.ansnumber;
      TextView ansnumber = ViewBindings.findChildViewById(rootView, id);
      if (ansnumber == null) {
        break missingId;
      }

      id = R.id.c114_ans_comment_layout;
      LinearLayout c114AnsCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (c114AnsCommentLayout == null) {
        break missingId;
      }

      id = R.id.c114_comment_ans_content;
      LinearLayout c114CommentAnsContent = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentAnsContent == null) {
        break missingId;
      }

      id = R.id.c114_comment_lou_2;
      // This view is looked up as a plain View because it is the root of a nested layout. Its
      // children are checked by the nested bind, which can throw for its own ids.
      View c114CommentLou2 = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentLou2 == null) {
        break missingId;
      }
      C114CommentLou1Binding binding_c114CommentLou2 = C114CommentLou1Binding.bind(c114CommentLou2);

      id = R.id.c114_listview_item_ans;
      TextView c114ListviewItemAns = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemAns == null) {
        break missingId;
      }

      id = R.id.img_junxian_ans;
      ImageView imgJunxianAns = ViewBindings.findChildViewById(rootView, id);
      if (imgJunxianAns == null) {
        break missingId;
      }

      id = R.id.line_mingzi;
      LinearLayout lineMingzi = ViewBindings.findChildViewById(rootView, id);
      if (lineMingzi == null) {
        break missingId;
      }

      id = R.id.post_ans_item_user_name;
      TextView postAnsItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (postAnsItemUserName == null) {
        break missingId;
      }

      id = R.id.post_replay_item;
      LinearLayout postReplayItem = ViewBindings.findChildViewById(rootView, id);
      if (postReplayItem == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout gives a
      // ClassCastException here.
      return new ItemAnswerBinding((LinearLayout) rootView, ansListviewItemInfo, ansUserIcon,
          ansnumber, c114AnsCommentLayout, c114CommentAnsContent, binding_c114CommentLou2,
          c114ListviewItemAns, imgJunxianAns, lineMingzi, postAnsItemUserName, postReplayItem,
          tvAgree, tvComment);
    }
    // The numeric id is turned into its full resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
