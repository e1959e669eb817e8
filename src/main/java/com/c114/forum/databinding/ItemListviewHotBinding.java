/*
 * Holds typed references to the seventeen child views of the R.layout.item_listview_hot layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each child by ID in a fixed order, from the layout container through the
 * text views to the three threeimage views. It builds an instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first ID that was not found. All
 * references are final, assigned once in the private constructor, and read through the public
 * fields or getRoot.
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

public final class ItemListviewHotBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c114ZanCommentLayout;

  @NonNull
  public final TextView hotListviewItemComment;

  @NonNull
  public final TextView hotListviewItemInfo;

  @NonNull
  public final TextView hotListviewItemTitle;

  @NonNull
  public final LinearLayout hotListviewItemTitleLine;

  @NonNull
  public final TextView hotListviewItemUserName;

  @NonNull
  public final TextView hotListviewItemView;

  @NonNull
  public final CircleImageView hotUserIcon;

  @NonNull
  public final ImageView hotpostJunxie;

  @NonNull
  public final ImageView imageSuo;

  @NonNull
  public final ImageView imageTui;

  @NonNull
  public final ImageView imageYuan;

  /**
   * Inner RelativeLayout container; the care list item binding looks up the same R.id.ll_hot_item,
   * each within its own root.
   */
  @NonNull
  public final RelativeLayout llHotItem;

  /**
   * Both the field and its ID use the spelling threeeimage, unlike threeimage1 to threeimage3
   * below, so searches must use that exact form.
   */
  @NonNull
  public final LinearLayout threeeimageLineHor;

  @NonNull
  public final ImageView threeimage1;

  @NonNull
  public final ImageView threeimage2;

  @NonNull
  public final ImageView threeimage3;

  /**
   * Reachable only from bind, so every argument is a view that bind found under the same root.
   */
  private ItemListviewHotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout c114ZanCommentLayout, @NonNull TextView hotListviewItemComment,
      @NonNull TextView hotListviewItemInfo, @NonNull TextView hotListviewItemTitle,
      @NonNull LinearLayout hotListviewItemTitleLine, @NonNull TextView hotListviewItemUserName,
      @NonNull TextView hotListviewItemView, @NonNull CircleImageView hotUserIcon,
      @NonNull ImageView hotpostJunxie, @NonNull ImageView imageSuo, @NonNull ImageView imageTui,
      @NonNull ImageView imageYuan, @NonNull RelativeLayout llHotItem,
      @NonNull LinearLayout threeeimageLineHor, @NonNull ImageView threeimage1,
      @NonNull ImageView threeimage2, @NonNull ImageView threeimage3) {
    this.rootView = rootView;
    this.c114ZanCommentLayout = c114ZanCommentLayout;
    this.hotListviewItemComment = hotListviewItemComment;
    this.hotListviewItemInfo = hotListviewItemInfo;
    this.hotListviewItemTitle = hotListviewItemTitle;
    this.hotListviewItemTitleLine = hotListviewItemTitleLine;
    this.hotListviewItemUserName = hotListviewItemUserName;
    this.hotListviewItemView = hotListviewItemView;
    this.hotUserIcon = hotUserIcon;
    this.hotpostJunxie = hotpostJunxie;
    this.imageSuo = imageSuo;
    this.imageTui = imageTui;
    this.imageYuan = imageYuan;
    this.llHotItem = llHotItem;
    this.threeeimageLineHor = threeeimageLineHor;
    this.threeimage1 = threeimage1;
    this.threeimage2 = threeimage2;
    this.threeimage3 = threeimage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent, which is what bind must receive. Any attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.item_listview_hot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewHotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the failed ID, and control continues at the
    // throw after the block.
    missingId: {
      id = R.id.c114_zan_comment_layout;
      LinearLayout c114ZanCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (c114ZanCommentLayout == null) {
        break missingId;
      }

      // The ID has a trailing underscore that the field name does not, so both must be kept in
      // step when renaming.
      id = R.id.hot_listview_item_comment_;
      TextView hotListviewItemComment = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemComment == null) {
        break missingId;
      }

      id = R.id.hot_listview_item_info;
      TextView hotListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.hot_listview_item_title;
      TextView hotListviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemTitle == null) {
        break missingId;
      }

      id = R.id.hot_listview_item_title_line;
      LinearLayout hotListviewItemTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemTitleLine == null) {
        break missingId;
      }

      id = R.id.hot_listview_item_user_name;
      TextView hotListviewItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemUserName == null) {
        break missingId;
      }

      id = R.id.hot_listview_item_view;
      TextView hotListviewItemView = ViewBindings.findChildViewById(rootView, id);
      if (hotListviewItemView == null) {
        break missingId;
      }

      id = R.id.hot_user_icon;
      CircleImageView hotUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotUserIcon == null) {
        break missingId;
      }

      id = R.id.hotpost_junxie;
      ImageView hotpostJunxie = ViewBindings.findChildViewById(rootView, id);
      if (hotpostJunxie == null) {
        break missingId;
      }

      id = R.id.image_suo;
      ImageView imageSuo = ViewBindings.findChildViewById(rootView, id);
      if (imageSuo == null) {
        break missingId;
      }

      id = R.id.image_tui;
      ImageView imageTui = ViewBindings.findChildViewById(rootView, id);
      if (imageTui == null) {
        break missingId;
      }

      id = R.id.image_yuan;
      ImageView imageYuan = ViewBindings.findChildViewById(rootView, id);
      if (imageYuan == null) {
        break missingId;
      }

      id = R.id.ll_hot_item;
      RelativeLayout llHotItem = ViewBindings.findChildViewById(rootView, id);
      if (llHotItem == null) {
        break missingId;
      }

      id = R.id.threeeimage_line_hor;
      LinearLayout threeeimageLineHor = ViewBindings.findChildViewById(rootView, id);
      if (threeeimageLineHor == null) {
        break missingId;
      }

      id = R.id.threeimage1;
      ImageView threeimage1 = ViewBindings.findChildViewById(rootView, id);
      if (threeimage1 == null) {
        break missingId;
      }

      id = R.id.threeimage2;
      ImageView threeimage2 = ViewBindings.findChildViewById(rootView, id);
      if (threeimage2 == null) {
        break missingId;
      }

      // Last lookup: if threeimage3 is the only absent view, all sixteen earlier lookups succeed
      // and the error names threeimage3.
      id = R.id.threeimage3;
      ImageView threeimage3 = ViewBindings.findChildViewById(rootView, id);
      if (threeimage3 == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all seventeen lookups pass, and it throws
      // ClassCastException for any other root type.
      return new ItemListviewHotBinding((LinearLayout) rootView, c114ZanCommentLayout,
          hotListviewItemComment, hotListviewItemInfo, hotListviewItemTitle,
          hotListviewItemTitleLine, hotListviewItemUserName, hotListviewItemView, hotUserIcon,
          hotpostJunxie, imageSuo, imageTui, imageYuan, llHotItem, threeeimageLineHor, threeimage1,
          threeimage2, threeimage3);
    }
    // Converts the int ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
