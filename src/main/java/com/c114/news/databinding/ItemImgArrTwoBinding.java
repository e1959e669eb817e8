/*
 * Holds typed references to the nine child views of the item_img_arr_two layout: two ImageViews, a
 * nested LinearLayout and six TextViews under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind resolves each child by ID in a set order and constructs the binding only
 * if all nine are found. Otherwise it throws a NullPointerException naming the first missing view.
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

import com.c114.news.R;

public final class ItemImgArrTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemImgArrTwoAuthor;

  @NonNull
  public final TextView itemImgArrTwoDate;

  @NonNull
  public final ImageView itemImgArrTwoImage1;

  @NonNull
  public final ImageView itemImgArrTwoImage2;

  @NonNull
  public final LinearLayout itemImgArrTwoLine;

  @NonNull
  public final TextView itemImgArrTwoSource;

  @NonNull
  public final TextView itemImgArrTwoTag;

  @NonNull
  public final TextView itemImgArrTwoTitle;

  @NonNull
  public final TextView itemImgArrTwoViewNumber;

  private ItemImgArrTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemImgArrTwoAuthor,
      @NonNull TextView itemImgArrTwoDate, @NonNull ImageView itemImgArrTwoImage1,
      @NonNull ImageView itemImgArrTwoImage2, @NonNull LinearLayout itemImgArrTwoLine,
      @NonNull TextView itemImgArrTwoSource, @NonNull TextView itemImgArrTwoTag,
      @NonNull TextView itemImgArrTwoTitle, @NonNull TextView itemImgArrTwoViewNumber) {
    this.rootView = rootView;
    this.itemImgArrTwoAuthor = itemImgArrTwoAuthor;
    this.itemImgArrTwoDate = itemImgArrTwoDate;
    this.itemImgArrTwoImage1 = itemImgArrTwoImage1;
    this.itemImgArrTwoImage2 = itemImgArrTwoImage2;
    this.itemImgArrTwoLine = itemImgArrTwoLine;
    this.itemImgArrTwoSource = itemImgArrTwoSource;
    this.itemImgArrTwoTag = itemImgArrTwoTag;
    this.itemImgArrTwoTitle = itemImgArrTwoTitle;
    this.itemImgArrTwoViewNumber = itemImgArrTwoViewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgArrTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgArrTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is the inflated item itself. Attachment happens
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_img_arr_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgArrTwoBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so on break it keeps the ID that returned null.
    int id;
    // Views are resolved in the order written. For example, if item_img_arr_two_image2 is absent,
    // author, date and image1 are found, the fourth lookup breaks, and later views are not looked
    // up at all.
    missingId: {
      id = R.id.item_img_arr_two_author;
      TextView itemImgArrTwoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoAuthor == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_date;
      TextView itemImgArrTwoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoDate == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_image1;
      ImageView itemImgArrTwoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoImage1 == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_image2;
      ImageView itemImgArrTwoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoImage2 == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_line;
      // itemImgArrTwoLine is a LinearLayout found among the root's descendants, separate from
      // rootView itself, which is never searched by these lookups.
      LinearLayout itemImgArrTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoLine == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_source;
      TextView itemImgArrTwoSource = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoSource == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_tag;
      TextView itemImgArrTwoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoTag == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_title;
      TextView itemImgArrTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoTitle == null) {
        break missingId;
      }

      id = R.id.item_img_arr_two_view_number;
      TextView itemImgArrTwoViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemImgArrTwoViewNumber == null) {
        break missingId;
      }

      // All nine views are non-null here. Casting rootView to LinearLayout throws
      // ClassCastException if the view passed to bind has another type.
      return new ItemImgArrTwoBinding((LinearLayout) rootView, itemImgArrTwoAuthor, itemImgArrTwoDate,
          itemImgArrTwoImage1, itemImgArrTwoImage2, itemImgArrTwoLine, itemImgArrTwoSource,
          itemImgArrTwoTag, itemImgArrTwoTitle, itemImgArrTwoViewNumber);
    }
    // The resource name of the failing ID makes the NullPointerException name the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
