/*
 * Gives typed access to the views of the item_news_common layout through thirteen public final
 * fields and a LinearLayout root. The two inflate overloads build the view tree and then pass its
 * root to bind, which finds each child by id in a fixed order. One child, c114_comment_lou_1, is
 * wrapped in its own C114CommentLou1Binding, so its inner views are reached through that nested
 * binding rather than directly. Instances are made only by bind through the private constructor,
 * and a missing child ends bind with a NullPointerException, so a caller never receives a partly
 * filled binding.
 */
package com.c114.news.databinding;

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
import com.c114.news.R;

public final class ItemNewsCommonBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built over the c114_comment_lou_1 child, not the raw child view.
   */
  @NonNull
  public final C114CommentLou1Binding c114CommentLou1;

  @NonNull
  public final LinearLayout c114CommentRepContent;

  @NonNull
  public final TextView c114ListviewItemContent;

  @NonNull
  public final TextView c114ListviewItemInfo;

  @NonNull
  public final TextView c114ListviewItemIp;

  @NonNull
  public final TextView c114ListviewItemNumLou;

  @NonNull
  public final TextView c114ListviewItemUserName;

  @NonNull
  public final ImageView c114ListviewItemZan;

  @NonNull
  public final TextView c114ListviewItemZanNum;

  @NonNull
  public final LinearLayout c114ZanCommentLayout;

  @NonNull
  public final LinearLayout llReplayItem;

  @NonNull
  public final CircleImageView replyUserIcon;

  @NonNull
  public final TextView tvMoreComment;

  /**
   * Private, so bind is the one way to create an instance; it stores every argument without checks
   * and relies on bind to pass only views it has found.
   */
  private ItemNewsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull C114CommentLou1Binding c114CommentLou1,
      @NonNull LinearLayout c114CommentRepContent, @NonNull TextView c114ListviewItemContent,
      @NonNull TextView c114ListviewItemInfo, @NonNull TextView c114ListviewItemIp,
      @NonNull TextView c114ListviewItemNumLou, @NonNull TextView c114ListviewItemUserName,
      @NonNull ImageView c114ListviewItemZan, @NonNull TextView c114ListviewItemZanNum,
      @NonNull LinearLayout c114ZanCommentLayout, @NonNull LinearLayout llReplayItem,
      @NonNull CircleImageView replyUserIcon, @NonNull TextView tvMoreComment) {
    this.rootView = rootView;
    this.c114CommentLou1 = c114CommentLou1;
    this.c114CommentRepContent = c114CommentRepContent;
    this.c114ListviewItemContent = c114ListviewItemContent;
    this.c114ListviewItemInfo = c114ListviewItemInfo;
    this.c114ListviewItemIp = c114ListviewItemIp;
    this.c114ListviewItemNumLou = c114ListviewItemNumLou;
    this.c114ListviewItemUserName = c114ListviewItemUserName;
    this.c114ListviewItemZan = c114ListviewItemZan;
    this.c114ListviewItemZanNum = c114ListviewItemZanNum;
    this.c114ZanCommentLayout = c114ZanCommentLayout;
    this.llReplayItem = llReplayItem;
    this.replyUserIcon = replyUserIcon;
    this.tvMoreComment = tvMoreComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are built for it, and attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_news_common, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.c114_comment_lou_1;
      View c114CommentLou1 = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentLou1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id here is looked up.
      C114CommentLou1Binding binding_c114CommentLou1 = C114CommentLou1Binding.bind(c114CommentLou1);

      id = R.id.c114_comment_rep_content;
      LinearLayout c114CommentRepContent = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentRepContent == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_content;
      TextView c114ListviewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemContent == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_info;
      TextView c114ListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_ip;
      TextView c114ListviewItemIp = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemIp == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_num_lou;
      TextView c114ListviewItemNumLou = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemNumLou == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_user_name;
      TextView c114ListviewItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemUserName == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_zan;
      ImageView c114ListviewItemZan = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemZan == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_zan_num;
      TextView c114ListviewItemZanNum = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemZanNum == null) {
        break missingId;
      }

      id = R.id.c114_zan_comment_layout;
      LinearLayout c114ZanCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (c114ZanCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_replay_item;
      LinearLayout llReplayItem = ViewBindings.findChildViewById(rootView, id);
      if (llReplayItem == null) {
        break missingId;
      }

      id = R.id.reply_user_icon;
      CircleImageView replyUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemNewsCommonBinding((LinearLayout) rootView, binding_c114CommentLou1,
          c114CommentRepContent, c114ListviewItemContent, c114ListviewItemInfo, c114ListviewItemIp,
          c114ListviewItemNumLou, c114ListviewItemUserName, c114ListviewItemZan,
          c114ListviewItemZanNum, c114ZanCommentLayout, llReplayItem, replyUserIcon, tvMoreComment);
    }
    // Reached only through a break, while id still holds the first lookup that returned null. For
    // example, if every child up to c114_listview_item_num_lou is found but
    // c114_listview_item_user_name is not, the message names that resource and no later id is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
