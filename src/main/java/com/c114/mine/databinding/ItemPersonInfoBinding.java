/*
 * Wraps the item_person_info layout in a holder that exposes seven of its child views as typed
 * fields under a LinearLayout root. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks the children up by ID in a fixed order and either
 * returns a complete holder or throws, naming the first ID it could not find. A caller that
 * already holds an inflated view can call bind directly.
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

import com.allen.library.CircleImageView;
import com.c114.mine.R;

public final class ItemPersonInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its LinearLayout type matches the cast bind applies
   * to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is non-null from
   * then on, since bind only constructs after all seven lookups succeed.
   */
  @NonNull
  public final TextView c114ListviewItemPersonalText;

  @NonNull
  public final ImageView imgBiaozhiNoRead;

  @NonNull
  public final CircleImageView personUserIcon;

  @NonNull
  public final TextView personalListviewItemInfo;

  @NonNull
  public final LinearLayout postReplayItem1;

  @NonNull
  public final TextView psersonListviewItemUserName;

  @NonNull
  public final RelativeLayout relationNameTime;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView c114ListviewItemPersonalText, @NonNull ImageView imgBiaozhiNoRead,
      @NonNull CircleImageView personUserIcon, @NonNull TextView personalListviewItemInfo,
      @NonNull LinearLayout postReplayItem1, @NonNull TextView psersonListviewItemUserName,
      @NonNull RelativeLayout relationNameTime) {
    this.rootView = rootView;
    this.c114ListviewItemPersonalText = c114ListviewItemPersonalText;
    this.imgBiaozhiNoRead = imgBiaozhiNoRead;
    this.personUserIcon = personUserIcon;
    this.personalListviewItemInfo = personalListviewItemInfo;
    this.postReplayItem1 = postReplayItem1;
    this.psersonListviewItemUserName = psersonListviewItemUserName;
    this.relationNameTime = relationNameTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it give the root layout
    // parameters of the parent's type. Attaching happens by hand below, so setting attachToParent
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Lookups run in field order and stop at the first failure, so later IDs are never tried and
    // one call reports only one missing view.
    missingId: {
      id = R.id.c114_listview_item_personal_text;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this ID would not count.
      TextView c114ListviewItemPersonalText = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemPersonalText == null) {
        break missingId;
      }

      id = R.id.img_biaozhi_no_read;
      ImageView imgBiaozhiNoRead = ViewBindings.findChildViewById(rootView, id);
      if (imgBiaozhiNoRead == null) {
        break missingId;
      }

      id = R.id.person_user_icon;
      CircleImageView personUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (personUserIcon == null) {
        break missingId;
      }

      id = R.id.personal_listview_item_info;
      TextView personalListviewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalListviewItemInfo == null) {
        break missingId;
      }

      id = R.id.post_replay_item1;
      LinearLayout postReplayItem1 = ViewBindings.findChildViewById(rootView, id);
      if (postReplayItem1 == null) {
        break missingId;
      }

      id = R.id.pserson_listview_item_user_name;
      TextView psersonListviewItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (psersonListviewItemUserName == null) {
        break missingId;
      }

      id = R.id.relation_name_time;
      RelativeLayout relationNameTime = ViewBindings.findChildViewById(rootView, id);
      if (relationNameTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // given root is not a LinearLayout. With a valid root but person_user_icon absent, the first
      // two lookups pass and the exception below names that third ID.
      return new ItemPersonInfoBinding((LinearLayout) rootView, c114ListviewItemPersonalText,
          imgBiaozhiNoRead, personUserIcon, personalListviewItemInfo, postReplayItem1,
          psersonListviewItemUserName, relationNameTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
