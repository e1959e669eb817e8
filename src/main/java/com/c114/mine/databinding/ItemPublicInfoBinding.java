/*
 * Holds the six child views of the item_public_info layout, under a LinearLayout root, as typed
 * fields. The inflate overloads create the view tree and pass it to bind. bind finds each child by
 * ID in declaration order and builds the holder only when none is absent; otherwise it throws with
 * the name of the first absent ID.
 */
package com.c114.mine.databinding;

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

import com.c114.mine.R;

public final class ItemPublicInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are assigned once and cannot be null after construction, because bind
   * rejects any absent child first.
   */
  @NonNull
  public final ImageView imgTxrjy;

  @NonNull
  public final RelativeLayout imgTxrjyRe;

  @NonNull
  public final TextView itemPublicInformatTime;

  @NonNull
  public final TextView itemPublicInformationText;

  @NonNull
  public final TextView numberPublic;

  @NonNull
  public final TextView textTitlePublic;

  private ItemPublicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTxrjy,
      @NonNull RelativeLayout imgTxrjyRe, @NonNull TextView itemPublicInformatTime,
      @NonNull TextView itemPublicInformationText, @NonNull TextView numberPublic,
      @NonNull TextView textTitlePublic) {
    this.rootView = rootView;
    this.imgTxrjy = imgTxrjy;
    this.imgTxrjyRe = imgTxrjyRe;
    this.itemPublicInformatTime = itemPublicInformatTime;
    this.itemPublicInformationText = itemPublicInformationText;
    this.numberPublic = numberPublic;
    this.textTitlePublic = textTitlePublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the root then has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which uses parent only for the root's
    // layout parameters. A manual addView follows instead, so attaching requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_public_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Six lookups run in order and the first failure ends the block, leaving later IDs unchecked.
    missingId: {
      id = R.id.img_txrjy;
      ImageView imgTxrjy = ViewBindings.findChildViewById(rootView, id);
      if (imgTxrjy == null) {
        break missingId;
      }

      id = R.id.img_txrjy_re;
      RelativeLayout imgTxrjyRe = ViewBindings.findChildViewById(rootView, id);
      if (imgTxrjyRe == null) {
        break missingId;
      }

      id = R.id.item_public_informat_time;
      TextView itemPublicInformatTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicInformatTime == null) {
        break missingId;
      }

      id = R.id.item_public_information_text;
      TextView itemPublicInformationText = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicInformationText == null) {
        break missingId;
      }

      id = R.id.number_public;
      TextView numberPublic = ViewBindings.findChildViewById(rootView, id);
      if (numberPublic == null) {
        break missingId;
      }

      id = R.id.text_title_public;
      TextView textTitlePublic = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePublic == null) {
        break missingId;
      }

      // All six were found here; a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view error.
      return new ItemPublicInfoBinding((LinearLayout) rootView, imgTxrjy, imgTxrjyRe,
          itemPublicInformatTime, itemPublicInformationText, numberPublic, textTitlePublic);
    }
    // Example: with img_txrjy present but img_txrjy_re absent, id still holds the second ID and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
