/*
 * Binds the item_forum_detail_reply layout: a LinearLayout root with fifteen named children, one
 * of them an included sub-layout exposed as its own C114CommentLou1Binding. inflate builds the
 * view tree and hands it to bind. bind looks up every child by id in a fixed order, stops at the
 * first absent one and reports its resource name in a NullPointerException. Callers therefore get
 * either a binding whose public fields are all non-null or an exception, never a partial object.
 * The fields are final and set once by the private constructor.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.c114.common.weight.customview.ExpandableTextView;
import com.c114.forum.R;

public final class ItemForumDetailReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a plain View. The included child found under c114_comment_lou_2 is wrapped in its
   * own binding, so its inner views are reached through this object.
   */
  @NonNull
  public final C114CommentLou1Binding c114CommentLou2;

  @NonNull
  public final LinearLayout c114CommentPostContent;

  @NonNull
  public final ExpandableTextView c114ListviewItemPost;

  @NonNull
  public final LinearLayout c114ZanShowLayout;

  @NonNull
  public final ImageView imgJunxianReply;

  @NonNull
  public final LinearLayout lineWenzi;

  @NonNull
  public final TextView numberBackPostShow;

  @NonNull
  public final TextView postListviewItemInfo;

  @NonNull
  public final TextView postListviewItemUserName;

  @NonNull
  public final LinearLayout postReplayItem;

  @NonNull
  public final CircleImageView postUserIcon;

  @NonNull
  public final TextView postnumber;

  @NonNull
  public final RelativeLayout relesZanCeng;

  @NonNull
  public final ImageView txjyListviewShowItemZan;

  @NonNull
  public final TextView txjyListviewShowItemZanNum;

  private ItemForumDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull C114CommentLou1Binding c114CommentLou2,
      @NonNull LinearLayout c114CommentPostContent,
      @NonNull ExpandableTextView c114ListviewItemPost,
      @NonNull LinearLayout c114ZanShowLayout, @NonNull ImageView imgJunxianReply,
      @NonNull LinearLayout lineWenzi, @NonNull TextView numberBackPostShow,
      @NonNull TextView postListviewItemInfo, @NonNull TextView postListviewItemUserName,
      @NonNull LinearLayout postReplayItem, @NonNull CircleImageView postUserIcon,
      @NonNull TextView postnumber, @NonNull RelativeLayout relesZanCeng,
      @NonNull ImageView txjyListviewShowItemZan, @NonNull TextView txjyListviewShowItemZanNum) {
    this.rootView = rootView;
    this.c114CommentLou2 = c114CommentLou2;
    this.c114CommentPostContent = c114CommentPostContent;
    this.c114ListviewItemPost = c114ListviewItemPost;
    this.c114ZanShowLayout = c114ZanShowLayout;
    this.imgJunxianReply = imgJunxianReply;
    this.lineWenzi = lineWenzi;
    this.numberBackPostShow = numberBackPostShow;
    this.postListviewItemInfo = postListviewItemInfo;
    this.postListviewItemUserName = postListviewItemUserName;
    this.postReplayItem = postReplayItem;
    this.postUserIcon = postUserIcon;
    this.postnumber = postnumber;
    this.relesZanCeng = relesZanCeng;
    this.txjyListviewShowItemZan = txjyListviewShowItemZan;
    this.txjyListviewShowItemZanNum = txjyListviewShowItemZanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row. No parent is given, so the root gets no layout parameters from
    // a container until one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is supplied, so attaching is done
    // only by addView below. With attachToParent true, a null parent would fail at that call.
    View root = inflater.inflate(R.layout.item_forum_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumDetailReplyBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so it can be reported below.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The return inside the block
    // runs only when all fifteen lookups succeed.
    missingId: {
      id = R.id.c114_comment_lou_2;
      // Looked up as a plain View because the nested binding is built from it by the bind call
      // below.
      View c114CommentLou2 = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentLou2 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A child missing inside the included
      // layout is therefore reported by that bind before any later id here is checked.
      C114CommentLou1Binding binding_c114CommentLou2 = C114CommentLou1Binding.bind(c114CommentLou2);

      id = R.id.c114_comment_post_content;
      LinearLayout c114CommentPostContent = ViewBindings.findChildViewById(rootView, id);
      if (c114CommentPostContent == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_post;
      ExpandableTextView c114ListviewItemPost = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemPost == null) {
        break missingId;
      }

      id = R.id.c114_zan_show_layout;
      LinearLayout c114ZanShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (c114ZanShowLayout == null) {
        break missingId;
      }

      id = R.id.img_junxian_reply;
      ImageView imgJunxianReply = ViewBindings.findChildViewById(rootView, id);
      if (imgJunxianReply == null) {
        break missingId;
      }

      id = R.id.line_wenzi;
      LinearLayout lineWenzi = ViewBindings.findChildViewById(rootView, id);
      if (lineWenzi == null) {
        break missingId;
      }

      id = R.id.number_back_post_show;
      TextView numberBackPostShow = ViewBindings.findChildViewById(rootView, id);
      if (numberBackPostShow == null) {
        break missingId;
      }

      id = R.id.post_listview_item_info;
      TextView postListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (postListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.post_listview_item_user_name;
      TextView postListviewItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (postListviewItemUserName == null) {
        break missingId;
      }

      id = R.id.post_replay_item;
      LinearLayout postReplayItem = ViewBindings.findChildViewById(rootView, id);
      if (postReplayItem == null) {
        break missingId;
      }

      id = R.id.post_user_icon;
      // Declared as CircleImageView, so the view under this id must be that class or a subclass;
      // another widget type fails with a ClassCastException at this assignment.
      CircleImageView postUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (postUserIcon == null) {
        break missingId;
      }

      id = R.id.postnumber;
      TextView postnumber = ViewBindings.findChildViewById(rootView, id);
      if (postnumber == null) {
        break missingId;
      }

      id = R.id.reles_zan_ceng;
      RelativeLayout relesZanCeng = ViewBindings.findChildViewById(rootView, id);
      if (relesZanCeng == null) {
        break missingId;
      }

      id = R.id.txjy_listview_show_item_zan;
      ImageView txjyListviewShowItemZan = ViewBindings.findChildViewById(rootView, id);
      if (txjyListviewShowItemZan == null) {
        break missingId;
      }

      id = R.id.txjy_listview_show_item_zan_num;
      TextView txjyListviewShowItemZanNum = ViewBindings.findChildViewById(rootView, id);
      if (txjyListviewShowItemZanNum == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Several share a type
      // (TextView, LinearLayout, ImageView), so a swap would compile yet wire the wrong view to a
      // field.
      return new ItemForumDetailReplyBinding((LinearLayout) rootView, binding_c114CommentLou2,
          c114CommentPostContent, c114ListviewItemPost, c114ZanShowLayout, imgJunxianReply,
          lineWenzi, numberBackPostShow, postListviewItemInfo, postListviewItemUserName,
          postReplayItem, postUserIcon, postnumber, relesZanCeng, txjyListviewShowItemZan,
          txjyListviewShowItemZanNum);
    }
    // id still holds the value set just before the failing lookup. For example, if only
    // postUserIcon is absent, the ten earlier checks pass and the message names the post_user_icon
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
