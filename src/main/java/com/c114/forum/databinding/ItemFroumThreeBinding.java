/*
 * Binds item_froum_three, a LinearLayout row exposing nine children: a CircleImageView, two
 * ImageViews and six TextViews. Both inflate overloads end in bind, which finds each child by id
 * in declaration order. bind returns a binding only when all children are present, and otherwise
 * throws a NullPointerException carrying the absent child's resource name. Fields are final and
 * public, so callers read them directly and cannot reassign them.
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

public final class ItemFroumThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemFroumThreeUserIcon;

  @NonNull
  public final TextView itemFroumThreeUserName;

  @NonNull
  public final TextView itemHeadCreateTimeThree;

  @NonNull
  public final ImageView itemHeadImageThree;

  @NonNull
  public final TextView itemHeadRepliesThree;

  @NonNull
  public final TextView itemHeadSourceThree;

  @NonNull
  public final TextView itemHeadTitleThree;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ImageView threeImgDengji;

  private ItemFroumThreeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemFroumThreeUserIcon, @NonNull TextView itemFroumThreeUserName,
      @NonNull TextView itemHeadCreateTimeThree, @NonNull ImageView itemHeadImageThree,
      @NonNull TextView itemHeadRepliesThree, @NonNull TextView itemHeadSourceThree,
      @NonNull TextView itemHeadTitleThree, @NonNull TextView itemNickname,
      @NonNull ImageView threeImgDengji) {
    this.rootView = rootView;
    this.itemFroumThreeUserIcon = itemFroumThreeUserIcon;
    this.itemFroumThreeUserName = itemFroumThreeUserName;
    this.itemHeadCreateTimeThree = itemHeadCreateTimeThree;
    this.itemHeadImageThree = itemHeadImageThree;
    this.itemHeadRepliesThree = itemHeadRepliesThree;
    this.itemHeadSourceThree = itemHeadSourceThree;
    this.itemHeadTitleThree = itemHeadTitleThree;
    this.itemNickname = itemNickname;
    this.threeImgDengji = threeImgDengji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFroumThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row not attached to any container; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFroumThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point. The row is attached
    // by addView below, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_froum_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFroumThreeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so it can be reported below.
    int id;
    // Nine lookups follow, and the block is left at the first null. For instance, a row lacking
    // item_head_image_three (fourth) and three_img_dengji (ninth) reports only
    // item_head_image_three.
    missingId: {
      id = R.id.item_froum_three_user_icon;
      CircleImageView itemFroumThreeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumThreeUserIcon == null) {
        break missingId;
      }

      id = R.id.item_froum_three_user_name;
      TextView itemFroumThreeUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumThreeUserName == null) {
        break missingId;
      }

      id = R.id.item_head_create_time_three;
      TextView itemHeadCreateTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadCreateTimeThree == null) {
        break missingId;
      }

      id = R.id.item_head_image_three;
      ImageView itemHeadImageThree = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadImageThree == null) {
        break missingId;
      }

      id = R.id.item_head_replies_three;
      TextView itemHeadRepliesThree = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadRepliesThree == null) {
        break missingId;
      }

      id = R.id.item_head_source_three;
      TextView itemHeadSourceThree = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadSourceThree == null) {
        break missingId;
      }

      id = R.id.item_head_title_three;
      TextView itemHeadTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadTitleThree == null) {
        break missingId;
      }

      // The resource id here is item__nickname with a double underscore, while the field is
      // itemNickname. Renaming the id in the layout means changing this reference too.
      id = R.id.item__nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.three_img_dengji;
      ImageView threeImgDengji = ViewBindings.findChildViewById(rootView, id);
      if (threeImgDengji == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared type. A layout whose root is another
      // ViewGroup would throw a ClassCastException here, after all nine lookups had already
      // succeeded.
      return new ItemFroumThreeBinding((LinearLayout) rootView, itemFroumThreeUserIcon,
          itemFroumThreeUserName, itemHeadCreateTimeThree, itemHeadImageThree, itemHeadRepliesThree,
          itemHeadSourceThree, itemHeadTitleThree, itemNickname, threeImgDengji);
    }
    // The message uses the id from the last assignment before the break, so the reported name
    // matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
