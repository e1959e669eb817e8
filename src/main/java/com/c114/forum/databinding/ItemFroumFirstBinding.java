/*
 * Binds item_froum_first, a LinearLayout row with nine referenced children: a LinearLayout, six
 * TextViews, a CircleImageView and an ImageView. inflate creates the view tree from that layout
 * and delegates to bind, which fills every field through a sequence of id lookups. A missing child
 * stops binding at once with a NullPointerException naming it, so no caller sees a field set to
 * null. The instance cannot change after the private constructor returns.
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

public final class ItemFroumFirstBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how callers obtain the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c114ZanCommentLayout1;

  @NonNull
  public final TextView itemFroumOneComment;

  @NonNull
  public final TextView itemFroumOneInfotime;

  @NonNull
  public final TextView itemFroumOneTitle;

  @NonNull
  public final CircleImageView itemFroumOneUserIcon;

  @NonNull
  public final TextView itemFroumOneUserName;

  @NonNull
  public final TextView itemFroumOneView;

  @NonNull
  public final TextView itemFroumOneZhaiyao;

  @NonNull
  public final ImageView oneImgDengji;

  /**
   * Private, so instances come only from bind, which ensures each argument was found before it is
   * stored.
   */
  private ItemFroumFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout c114ZanCommentLayout1, @NonNull TextView itemFroumOneComment,
      @NonNull TextView itemFroumOneInfotime, @NonNull TextView itemFroumOneTitle,
      @NonNull CircleImageView itemFroumOneUserIcon, @NonNull TextView itemFroumOneUserName,
      @NonNull TextView itemFroumOneView, @NonNull TextView itemFroumOneZhaiyao,
      @NonNull ImageView oneImgDengji) {
    this.rootView = rootView;
    this.c114ZanCommentLayout1 = c114ZanCommentLayout1;
    this.itemFroumOneComment = itemFroumOneComment;
    this.itemFroumOneInfotime = itemFroumOneInfotime;
    this.itemFroumOneTitle = itemFroumOneTitle;
    this.itemFroumOneUserIcon = itemFroumOneUserIcon;
    this.itemFroumOneUserName = itemFroumOneUserName;
    this.itemFroumOneView = itemFroumOneView;
    this.itemFroumOneZhaiyao = itemFroumOneZhaiyao;
    this.oneImgDengji = oneImgDengji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFroumFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row comes back detached and without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFroumFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is left to addView, so the same path serves
    // both attached and detached use. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_froum_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFroumFirstBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so it can be reported below.
    int id;
    // The lookups run in a fixed order. If item_froum_one_title and one_img_dengji are both
    // missing, the break happens at the title (the fourth lookup) and one_img_dengji is never
    // checked.
    missingId: {
      id = R.id.c114_zan_comment_layout1;
      LinearLayout c114ZanCommentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (c114ZanCommentLayout1 == null) {
        break missingId;
      }

      id = R.id.item_froum_one_comment;
      TextView itemFroumOneComment = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneComment == null) {
        break missingId;
      }

      id = R.id.item_froum_one_infotime;
      TextView itemFroumOneInfotime = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneInfotime == null) {
        break missingId;
      }

      id = R.id.item_froum_one_title;
      TextView itemFroumOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneTitle == null) {
        break missingId;
      }

      id = R.id.item_froum_one_user_icon;
      // Assigning the generic lookup result to CircleImageView means a view with this id but of
      // another class fails here with a ClassCastException rather than returning null.
      CircleImageView itemFroumOneUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneUserIcon == null) {
        break missingId;
      }

      id = R.id.item_froum_one_user_name;
      TextView itemFroumOneUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneUserName == null) {
        break missingId;
      }

      id = R.id.item_froum_one_view;
      TextView itemFroumOneView = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneView == null) {
        break missingId;
      }

      id = R.id.item_froum_one_zhaiyao;
      TextView itemFroumOneZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumOneZhaiyao == null) {
        break missingId;
      }

      id = R.id.one_img_dengji;
      ImageView oneImgDengji = ViewBindings.findChildViewById(rootView, id);
      if (oneImgDengji == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly. Six of the nine children are
      // TextViews, so a misordered pair would compile and silently swap fields.
      return new ItemFroumFirstBinding((LinearLayout) rootView, c114ZanCommentLayout1,
          itemFroumOneComment, itemFroumOneInfotime, itemFroumOneTitle, itemFroumOneUserIcon,
          itemFroumOneUserName, itemFroumOneView, itemFroumOneZhaiyao, oneImgDengji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
