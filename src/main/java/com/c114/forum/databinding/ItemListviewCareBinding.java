/*
 * Holds typed references to the fourteen child views of the R.layout.item_listview_care layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves each ID in a fixed order and returns a new instance only when all fourteen
 * are present. At the first missing view it throws a NullPointerException that names that ID. The
 * private constructor stores each reference once in a final field, and callers read the views from
 * the public fields or the whole tree from getRoot.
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
import com.c114.forum.R;

public final class ItemListviewCareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView careImageSuo;

  @NonNull
  public final ImageView careImageTui;

  @NonNull
  public final ImageView careImageYuan;

  @NonNull
  public final TextView careListviewItemComment;

  @NonNull
  public final TextView careListviewItemInfo;

  @NonNull
  public final TextView careListviewItemTitle;

  @NonNull
  public final LinearLayout careListviewItemTitleLine;

  @NonNull
  public final TextView careListviewItemUserName;

  @NonNull
  public final TextView careListviewItemView;

  @NonNull
  public final CircleImageView careUserIcon;

  @NonNull
  public final LinearLayout careZanCommentLayout;

  @NonNull
  public final ImageView carepostJunxie;

  @NonNull
  public final LinearLayout itemLineCare;

  /**
   * A RelativeLayout container inside the item, separate from the LinearLayout root; its ID is the
   * same R.id.ll_hot_item used by the hot list item binding.
   */
  @NonNull
  public final RelativeLayout llHotItem;

  /**
   * Every argument comes from a successful lookup in bind, which is the only caller of this
   * private constructor.
   */
  private ItemListviewCareBinding(@NonNull LinearLayout rootView, @NonNull ImageView careImageSuo,
      @NonNull ImageView careImageTui, @NonNull ImageView careImageYuan,
      @NonNull TextView careListviewItemComment, @NonNull TextView careListviewItemInfo,
      @NonNull TextView careListviewItemTitle, @NonNull LinearLayout careListviewItemTitleLine,
      @NonNull TextView careListviewItemUserName, @NonNull TextView careListviewItemView,
      @NonNull CircleImageView careUserIcon, @NonNull LinearLayout careZanCommentLayout,
      @NonNull ImageView carepostJunxie, @NonNull LinearLayout itemLineCare,
      @NonNull RelativeLayout llHotItem) {
    this.rootView = rootView;
    this.careImageSuo = careImageSuo;
    this.careImageTui = careImageTui;
    this.careImageYuan = careImageYuan;
    this.careListviewItemComment = careListviewItemComment;
    this.careListviewItemInfo = careListviewItemInfo;
    this.careListviewItemTitle = careListviewItemTitle;
    this.careListviewItemTitleLine = careListviewItemTitleLine;
    this.careListviewItemUserName = careListviewItemUserName;
    this.careListviewItemView = careListviewItemView;
    this.careUserIcon = careUserIcon;
    this.careZanCommentLayout = careZanCommentLayout;
    this.carepostJunxie = carepostJunxie;
    this.itemLineCare = itemLineCare;
    this.llHotItem = llHotItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes the inflater return this layout's root,
    // which bind needs, while still deriving layout params from the parent.
    View root = inflater.inflate(R.layout.item_listview_care, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewCareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block through break with id set to the failed ID, and the code
    // after the block reports it. Falling through to the return means all fourteen views were
    // found.
    missingId: {
      id = R.id.care_image_suo;
      ImageView careImageSuo = ViewBindings.findChildViewById(rootView, id);
      if (careImageSuo == null) {
        break missingId;
      }

      id = R.id.care_image_tui;
      ImageView careImageTui = ViewBindings.findChildViewById(rootView, id);
      if (careImageTui == null) {
        break missingId;
      }

      id = R.id.care_image_yuan;
      ImageView careImageYuan = ViewBindings.findChildViewById(rootView, id);
      if (careImageYuan == null) {
        break missingId;
      }

      // The ID ends with an underscore that the field name lacks, so a rename must change both
      // spellings.
      id = R.id.care_listview_item_comment_;
      TextView careListviewItemComment = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemComment == null) {
        break missingId;
      }

      id = R.id.care_listview_item_info;
      TextView careListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.care_listview_item_title;
      TextView careListviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemTitle == null) {
        break missingId;
      }

      id = R.id.care_listview_item_title_line;
      LinearLayout careListviewItemTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemTitleLine == null) {
        break missingId;
      }

      id = R.id.care_listview_item_user_name;
      TextView careListviewItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemUserName == null) {
        break missingId;
      }

      id = R.id.care_listview_item_view;
      TextView careListviewItemView = ViewBindings.findChildViewById(rootView, id);
      if (careListviewItemView == null) {
        break missingId;
      }

      id = R.id.care_user_icon;
      CircleImageView careUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (careUserIcon == null) {
        break missingId;
      }

      id = R.id.care_zan_comment_layout;
      LinearLayout careZanCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (careZanCommentLayout == null) {
        break missingId;
      }

      id = R.id.carepost_junxie;
      ImageView carepostJunxie = ViewBindings.findChildViewById(rootView, id);
      if (carepostJunxie == null) {
        break missingId;
      }

      id = R.id.item_line_care;
      LinearLayout itemLineCare = ViewBindings.findChildViewById(rootView, id);
      if (itemLineCare == null) {
        break missingId;
      }

      // IDs in R are app-wide, but this lookup searches only under rootView, so the same ID in the
      // hot list layout does not interfere.
      id = R.id.ll_hot_item;
      RelativeLayout llHotItem = ViewBindings.findChildViewById(rootView, id);
      if (llHotItem == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a non-LinearLayout root surfaces
      // as a ClassCastException, not a missing-view error.
      return new ItemListviewCareBinding((LinearLayout) rootView, careImageSuo, careImageTui,
          careImageYuan, careListviewItemComment, careListviewItemInfo, careListviewItemTitle,
          careListviewItemTitleLine, careListviewItemUserName, careListviewItemView, careUserIcon,
          careZanCommentLayout, carepostJunxie, itemLineCare, llHotItem);
    }
    // Only the first missing ID in lookup order is reported; for example, if care_image_tui and
    // ll_hot_item are both absent, the message names care_image_tui.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
