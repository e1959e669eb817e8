/*
 * Binds item_collect_net, whose seven required child views include a SlidingMenu_Recycle, two text
 * views and three LinearLayouts, over a LinearLayout root. inflate loads the layout and hands the
 * root to bind, which resolves the seven ids in a fixed order. It builds the holder only when all
 * seven are found. The first missing id stops the search and is reported in a
 * NullPointerException; the root must be a LinearLayout for the final cast.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.common.weight.customview.SlidingMenu_Recycle;
import com.c114.mine.R;

public final class ItemCollectNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgDele is typed TextView here, while ItemListPostCollentBinding types the same field name as
   * an ImageView, so code that handles both layouts must not assume one view type.
   */
  @NonNull
  public final TextView imgDele;

  @NonNull
  public final LinearLayout lineNetCollect;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView postcollentListviewItemDate;

  @NonNull
  public final TextView postcollentListviewItemTitle;

  @NonNull
  public final SlidingMenu_Recycle sildRecyclemenu;

  private ItemCollectNetBinding(@NonNull LinearLayout rootView, @NonNull TextView imgDele,
      @NonNull LinearLayout lineNetCollect, @NonNull LinearLayout lineTitle,
      @NonNull LinearLayout menu, @NonNull TextView postcollentListviewItemDate,
      @NonNull TextView postcollentListviewItemTitle, @NonNull SlidingMenu_Recycle sildRecyclemenu) {
    this.rootView = rootView;
    this.imgDele = imgDele;
    this.lineNetCollect = lineNetCollect;
    this.lineTitle = lineTitle;
    this.menu = menu;
    this.postcollentListviewItemDate = postcollentListviewItemDate;
    this.postcollentListviewItemTitle = postcollentListviewItemTitle;
    this.sildRecyclemenu = sildRecyclemenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectNetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookup order is img_dele, line_net_collect, line_title, menu, date, title,
    // sild_recyclemenu. For example, if both menu and line_title are missing, the error names
    // line_title because it is checked first.
    missingId: {
      id = R.id.img_dele;
      TextView imgDele = ViewBindings.findChildViewById(rootView, id);
      if (imgDele == null) {
        break missingId;
      }

      id = R.id.line_net_collect;
      LinearLayout lineNetCollect = ViewBindings.findChildViewById(rootView, id);
      if (lineNetCollect == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      id = R.id.sild_recyclemenu;
      // The lookup's type comes from the assignment, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view exception.
      SlidingMenu_Recycle sildRecyclemenu = ViewBindings.findChildViewById(rootView, id);
      if (sildRecyclemenu == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping the two TextView
      // arguments would still compile but would mix up the date and title fields.
      return new ItemCollectNetBinding((LinearLayout) rootView, imgDele, lineNetCollect, lineTitle,
          menu, postcollentListviewItemDate, postcollentListviewItemTitle, sildRecyclemenu);
    }
    // getResourceName gives the full resource name of whichever id stopped the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
