/*
 * Holds typed references to the nine child views of the R.layout.item_froum_two layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every child by ID in a fixed order and creates an instance only when all nine are
 * found; otherwise it throws a NullPointerException that names the first missing ID. All
 * references are final and set once in the private constructor, and callers reach them through the
 * public fields and getRoot.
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

public final class ItemFroumTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c114ZanCommentLayout1;

  @NonNull
  public final ImageView imgDengji;

  @NonNull
  public final TextView itemFroumTwoComment;

  @NonNull
  public final TextView itemFroumTwoInfotime;

  @NonNull
  public final TextView itemFroumTwoTitle;

  @NonNull
  public final CircleImageView itemFroumTwoUserIcon;

  @NonNull
  public final TextView itemFroumTwoUserName;

  @NonNull
  public final TextView itemFroumTwoView;

  @NonNull
  public final TextView itemFroumTwoZhaiyao;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view it has found
   * for every argument.
   */
  private ItemFroumTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout c114ZanCommentLayout1, @NonNull ImageView imgDengji,
      @NonNull TextView itemFroumTwoComment, @NonNull TextView itemFroumTwoInfotime,
      @NonNull TextView itemFroumTwoTitle, @NonNull CircleImageView itemFroumTwoUserIcon,
      @NonNull TextView itemFroumTwoUserName, @NonNull TextView itemFroumTwoView,
      @NonNull TextView itemFroumTwoZhaiyao) {
    this.rootView = rootView;
    this.c114ZanCommentLayout1 = c114ZanCommentLayout1;
    this.imgDengji = imgDengji;
    this.itemFroumTwoComment = itemFroumTwoComment;
    this.itemFroumTwoInfotime = itemFroumTwoInfotime;
    this.itemFroumTwoTitle = itemFroumTwoTitle;
    this.itemFroumTwoUserIcon = itemFroumTwoUserIcon;
    this.itemFroumTwoUserName = itemFroumTwoUserName;
    this.itemFroumTwoView = itemFroumTwoView;
    this.itemFroumTwoZhaiyao = itemFroumTwoZhaiyao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFroumTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFroumTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built for it, but attaching is left
    // to the step below. That way the inflater returns the layout's own root, not the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.item_froum_two, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFroumTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the ID that
    // failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.c114_zan_comment_layout1;
      // The order of the lookups decides which ID is reported. If img_dengji and
      // item_froum_two_title are both absent, the break happens at img_dengji and the title is
      // never searched for.
      LinearLayout c114ZanCommentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (c114ZanCommentLayout1 == null) {
        break missingId;
      }

      id = R.id.img_dengji;
      ImageView imgDengji = ViewBindings.findChildViewById(rootView, id);
      if (imgDengji == null) {
        break missingId;
      }

      id = R.id.item_froum_two_comment;
      TextView itemFroumTwoComment = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoComment == null) {
        break missingId;
      }

      id = R.id.item_froum_two_infotime;
      TextView itemFroumTwoInfotime = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoInfotime == null) {
        break missingId;
      }

      id = R.id.item_froum_two_title;
      TextView itemFroumTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoTitle == null) {
        break missingId;
      }

      id = R.id.item_froum_two_user_icon;
      CircleImageView itemFroumTwoUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoUserIcon == null) {
        break missingId;
      }

      id = R.id.item_froum_two_user_name;
      TextView itemFroumTwoUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoUserName == null) {
        break missingId;
      }

      id = R.id.item_froum_two_view;
      TextView itemFroumTwoView = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoView == null) {
        break missingId;
      }

      id = R.id.item_froum_two_zhaiyao;
      TextView itemFroumTwoZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (itemFroumTwoZhaiyao == null) {
        break missingId;
      }

      // The cast runs only after all child lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemFroumTwoBinding((LinearLayout) rootView, c114ZanCommentLayout1, imgDengji,
          itemFroumTwoComment, itemFroumTwoInfotime, itemFroumTwoTitle, itemFroumTwoUserIcon,
          itemFroumTwoUserName, itemFroumTwoView, itemFroumTwoZhaiyao);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
