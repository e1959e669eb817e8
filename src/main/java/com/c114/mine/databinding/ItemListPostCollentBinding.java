/*
 * Binds item_list_post_collent to five child views over a LinearLayout root. inflate loads the
 * layout and passes its root to bind, which resolves brower_type, img_dele, line_title, the date
 * and the title in that order. All five must exist; the first missing one ends the search, and its
 * resource name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.mine.R;

public final class ItemListPostCollentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browerType;

  /**
   * Here img_dele is an ImageView, whereas ItemCollectNetBinding types the same id as a TextView;
   * each binding follows its own layout.
   */
  @NonNull
  public final ImageView imgDele;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final TextView postcollentListviewItemDate;

  @NonNull
  public final TextView postcollentListviewItemTitle;

  private ItemListPostCollentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browerType, @NonNull ImageView imgDele, @NonNull LinearLayout lineTitle,
      @NonNull TextView postcollentListviewItemDate,
      @NonNull TextView postcollentListviewItemTitle) {
    this.rootView = rootView;
    this.browerType = browerType;
    this.imgDele = imgDele;
    this.lineTitle = lineTitle;
    this.postcollentListviewItemDate = postcollentListviewItemDate;
    this.postcollentListviewItemTitle = postcollentListviewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPostCollentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPostCollentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the explicit addView does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_post_collent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPostCollentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.brower_type;
      TextView browerType = ViewBindings.findChildViewById(rootView, id);
      if (browerType == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the view that failed, e.g.
      // img_dele when brower_type exists but img_dele does not.
      id = R.id.img_dele;
      ImageView imgDele = ViewBindings.findChildViewById(rootView, id);
      if (imgDele == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.postcollent_listview_item_date;
      TextView postcollentListviewItemDate = ViewBindings.findChildViewById(rootView, id);
      if (postcollentListviewItemDate == null) {
        break missingId;
      }

      id = R.id.postcollent_listview_item_title;
      TextView postcollentListviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (postcollentListviewItemTitle == null) {
        break missingId;
      }

      // Both postcollent TextViews have the same type, so the date-then-title order here must
      // match the constructor's parameters or the two fields swap without any error.
      return new ItemListPostCollentBinding((LinearLayout) rootView, browerType, imgDele, lineTitle,
          postcollentListviewItemDate, postcollentListviewItemTitle);
    }
    // getResourceName gives the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
