/*
 * Binds item_forum_detail_type_title, a ConstraintLayout row holding a CheckBox, a LinearLayout
 * and two TextViews, which callers reach through public final fields. Construction goes through
 * inflate or bind. bind resolves the four children in order and either returns a complete binding
 * or throws, naming the first absent id.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.forum.R;

public final class ItemForumDetailTypeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxOnlyRead;

  @NonNull
  public final TextView itemTitleType;

  @NonNull
  public final LinearLayout lineOnlyFloat;

  @NonNull
  public final TextView onlyReadAuther;

  private ItemForumDetailTypeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxOnlyRead, @NonNull TextView itemTitleType,
      @NonNull LinearLayout lineOnlyFloat, @NonNull TextView onlyReadAuther) {
    this.rootView = rootView;
    this.checkboxOnlyRead = checkboxOnlyRead;
    this.itemTitleType = itemTitleType;
    this.lineOnlyFloat = lineOnlyFloat;
    this.onlyReadAuther = onlyReadAuther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumDetailTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a container itself. This matches the
    // three-argument overload when attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumDetailTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_detail_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumDetailTypeTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so it can be reported below.
    int id;
    // Lookup order is checkbox_only_read, item_title_type, line_only_float, only_read_auther. If
    // both of the last two are absent, only line_only_float is named, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.checkbox_only_read;
      CheckBox checkboxOnlyRead = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOnlyRead == null) {
        break missingId;
      }

      id = R.id.item_title_type;
      TextView itemTitleType = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleType == null) {
        break missingId;
      }

      id = R.id.line_only_float;
      LinearLayout lineOnlyFloat = ViewBindings.findChildViewById(rootView, id);
      if (lineOnlyFloat == null) {
        break missingId;
      }

      id = R.id.only_read_auther;
      TextView onlyReadAuther = ViewBindings.findChildViewById(rootView, id);
      if (onlyReadAuther == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root is cast to ConstraintLayout,
      // matching the type getRoot declares.
      return new ItemForumDetailTypeTitleBinding((ConstraintLayout) rootView, checkboxOnlyRead,
          itemTitleType, lineOnlyFloat, onlyReadAuther);
    }
    // getResourceName turns the numeric id back into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
