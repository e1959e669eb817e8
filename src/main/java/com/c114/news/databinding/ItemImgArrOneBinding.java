/*
 * Holds typed references to the eight child views of the item_img_arr_one layout: two ImageViews
 * and six TextViews under a LinearLayout root. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves each child by ID in a fixed order and either constructs the
 * binding or throws on the first absent view. Callers use the public fields and getRoot only after
 * that succeeds.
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

public final class ItemImgArrOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrOneCri;

  @NonNull
  public final TextView itemArrOneAuthor;

  @NonNull
  public final TextView itemArrOneDate;

  @NonNull
  public final ImageView itemArrOneImage;

  @NonNull
  public final TextView itemArrOneSource;

  @NonNull
  public final TextView itemArrOneTag;

  @NonNull
  public final TextView itemArrOneTitle;

  @NonNull
  public final TextView itemArrOneViewNumber;

  /**
   * Private so that a binding exists only through bind, which passes non-null views for every
   * field.
   */
  private ItemImgArrOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrOneCri,
      @NonNull TextView itemArrOneAuthor, @NonNull TextView itemArrOneDate,
      @NonNull ImageView itemArrOneImage, @NonNull TextView itemArrOneSource,
      @NonNull TextView itemArrOneTag, @NonNull TextView itemArrOneTitle,
      @NonNull TextView itemArrOneViewNumber) {
    this.rootView = rootView;
    this.imgArrOneCri = imgArrOneCri;
    this.itemArrOneAuthor = itemArrOneAuthor;
    this.itemArrOneDate = itemArrOneDate;
    this.itemArrOneImage = itemArrOneImage;
    this.itemArrOneSource = itemArrOneSource;
    this.itemArrOneTag = itemArrOneTag;
    this.itemArrOneTitle = itemArrOneTitle;
    this.itemArrOneViewNumber = itemArrOneViewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgArrOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgArrOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflate returns the item's own root. parent, if any, only supplies
    // layout params until addView attaches it, and addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_img_arr_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgArrOneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the failing view.
    int id;
    // The first null ends the block. For example, if item_arr_one_source is missing,
    // img_arr_one_cri, author, date and image are found, the fifth lookup breaks, and the
    // exception names item_arr_one_source alone.
    missingId: {
      id = R.id.img_arr_one_cri;
      // findChildViewById looks only below rootView and casts the match to the declared type.
      ImageView imgArrOneCri = ViewBindings.findChildViewById(rootView, id);
      if (imgArrOneCri == null) {
        break missingId;
      }

      id = R.id.item_arr_one_author;
      TextView itemArrOneAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneAuthor == null) {
        break missingId;
      }

      id = R.id.item_arr_one_date;
      TextView itemArrOneDate = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneDate == null) {
        break missingId;
      }

      id = R.id.item_arr_one_image;
      ImageView itemArrOneImage = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneImage == null) {
        break missingId;
      }

      id = R.id.item_arr_one_source;
      TextView itemArrOneSource = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneSource == null) {
        break missingId;
      }

      id = R.id.item_arr_one_tag;
      TextView itemArrOneTag = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneTag == null) {
        break missingId;
      }

      id = R.id.item_arr_one_title;
      TextView itemArrOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneTitle == null) {
        break missingId;
      }

      id = R.id.item_arr_one_view_number;
      TextView itemArrOneViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemArrOneViewNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemImgArrOneBinding((LinearLayout) rootView, imgArrOneCri, itemArrOneAuthor,
          itemArrOneDate, itemArrOneImage, itemArrOneSource, itemArrOneTag, itemArrOneTitle,
          itemArrOneViewNumber);
    }
    // Converts the stored ID into a resource name so that the NullPointerException message points
    // at the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
