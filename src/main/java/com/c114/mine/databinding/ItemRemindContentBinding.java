/*
 * Wraps the item_remind_content layout, a LinearLayout root with fifteen required child views, in
 * a holder with one public final field per view. Callers get an instance from inflate, which
 * builds the view tree from the resource and hands it on, or from bind on a tree they already
 * have. bind resolves the IDs one by one in a fixed order and constructs the holder only when all
 * fifteen exist, so code using the fields never needs null checks.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.c114.common.weight.customview.richtextview.GRichtext;
import com.c114.mine.R;

public final class ItemRemindContentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the fifteen public fields is written once by the constructor and is non-null
   * afterwards.
   */
  @NonNull
  public final ImageView imgZanTop;

  @NonNull
  public final LinearLayout lineImg;

  @NonNull
  public final LinearLayout lineReplyOther;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleIcon;

  @NonNull
  public final GRichtext replyContentOther;

  @NonNull
  public final GRichtext replyContentTop;

  @NonNull
  public final CircleImageView replyIconOther;

  @NonNull
  public final CircleImageView replyIconTop;

  @NonNull
  public final TextView replyNameOther;

  @NonNull
  public final TextView replyNameTop;

  @NonNull
  public final TextView replyTimeOther;

  @NonNull
  public final TextView replyTimeTop;

  @NonNull
  public final TextView replyTitleTop;

  @NonNull
  public final TextView replyZanNumberTop;

  @NonNull
  public final TextView replyZanTop;

  /**
   * Private constructor that takes all fifteen views in field order; bind is its only caller and
   * supplies them in that same order.
   */
  private ItemRemindContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZanTop,
      @NonNull LinearLayout lineImg, @NonNull LinearLayout lineReplyOther,
      @NonNull RecyclerView recycleIcon, @NonNull GRichtext replyContentOther,
      @NonNull GRichtext replyContentTop, @NonNull CircleImageView replyIconOther,
      @NonNull CircleImageView replyIconTop, @NonNull TextView replyNameOther,
      @NonNull TextView replyNameTop, @NonNull TextView replyTimeOther,
      @NonNull TextView replyTimeTop, @NonNull TextView replyTitleTop,
      @NonNull TextView replyZanNumberTop, @NonNull TextView replyZanTop) {
    this.rootView = rootView;
    this.imgZanTop = imgZanTop;
    this.lineImg = lineImg;
    this.lineReplyOther = lineReplyOther;
    this.recycleIcon = recycleIcon;
    this.replyContentOther = replyContentOther;
    this.replyContentTop = replyContentTop;
    this.replyIconOther = replyIconOther;
    this.replyIconTop = replyIconTop;
    this.replyNameOther = replyNameOther;
    this.replyNameTop = replyNameTop;
    this.replyTimeOther = replyTimeOther;
    this.replyTimeTop = replyTimeTop;
    this.replyTitleTop = replyTitleTop;
    this.replyZanNumberTop = replyZanNumberTop;
    this.replyZanTop = replyZanTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout parameters and is never told to attach.
    // The addView below does the attaching, so attachToParent set to true must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_remind_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups follow field order and stop at the first failure, so at most one missing ID is
    // reported per call and the rest are not checked.
    missingId: {
      id = R.id.img_zan_top;
      ImageView imgZanTop = ViewBindings.findChildViewById(rootView, id);
      if (imgZanTop == null) {
        break missingId;
      }

      id = R.id.line_img;
      LinearLayout lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.line_reply_other;
      LinearLayout lineReplyOther = ViewBindings.findChildViewById(rootView, id);
      if (lineReplyOther == null) {
        break missingId;
      }

      id = R.id.recycle_icon;
      RecyclerView recycleIcon = ViewBindings.findChildViewById(rootView, id);
      if (recycleIcon == null) {
        break missingId;
      }

      id = R.id.reply_content_other;
      // findChildViewById casts to the declared type without checking, so a view of another class
      // under this ID throws ClassCastException at this assignment rather than producing the
      // missing-view error.
      GRichtext replyContentOther = ViewBindings.findChildViewById(rootView, id);
      if (replyContentOther == null) {
        break missingId;
      }

      id = R.id.reply_content_top;
      GRichtext replyContentTop = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTop == null) {
        break missingId;
      }

      id = R.id.reply_icon_other;
      CircleImageView replyIconOther = ViewBindings.findChildViewById(rootView, id);
      if (replyIconOther == null) {
        break missingId;
      }

      id = R.id.reply_icon_top;
      CircleImageView replyIconTop = ViewBindings.findChildViewById(rootView, id);
      if (replyIconTop == null) {
        break missingId;
      }

      id = R.id.reply_name_other;
      TextView replyNameOther = ViewBindings.findChildViewById(rootView, id);
      if (replyNameOther == null) {
        break missingId;
      }

      id = R.id.reply_name_top;
      TextView replyNameTop = ViewBindings.findChildViewById(rootView, id);
      if (replyNameTop == null) {
        break missingId;
      }

      id = R.id.reply_time_other;
      TextView replyTimeOther = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeOther == null) {
        break missingId;
      }

      id = R.id.reply_time_top;
      TextView replyTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeTop == null) {
        break missingId;
      }

      id = R.id.reply_title_top;
      TextView replyTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (replyTitleTop == null) {
        break missingId;
      }

      id = R.id.reply_zan_number_top;
      TextView replyZanNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (replyZanNumberTop == null) {
        break missingId;
      }

      id = R.id.reply_zan_top;
      TextView replyZanTop = ViewBindings.findChildViewById(rootView, id);
      if (replyZanTop == null) {
        break missingId;
      }

      // Reached after all fifteen lookups succeed; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRemindContentBinding((LinearLayout) rootView, imgZanTop, lineImg,
          lineReplyOther, recycleIcon, replyContentOther, replyContentTop, replyIconOther,
          replyIconTop, replyNameOther, replyNameTop, replyTimeOther, replyTimeTop, replyTitleTop,
          replyZanNumberTop, replyZanTop);
    }
    // Example: if reply_icon_top, the eighth lookup, is absent, id keeps that value, the seven
    // lookups after it never run, and getResourceName turns the ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
