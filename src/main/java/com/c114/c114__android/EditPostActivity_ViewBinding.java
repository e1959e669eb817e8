/*
 * Binds EditPostActivity's eighteen views into its fields and sends taps on five of them to
 * onViewClicked(View). The ids in CLICKS and the clickViews array run in parallel: the constructor
 * fills slot i for CLICKS[i], and unbind() clears the same slots. Every view is required, so a
 * layout missing any of these ids fails at construction. After unbind the activity's view fields
 * are null and a second unbind throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.face.FacePanelView;
import com.c114.common.weight.rich.RichEditText;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds EditPostActivity's views and click listeners between construction and unbind(); the
 * back, send, picture, column and emoji buttons all go to onViewClicked.
 */
public class EditPostActivity_ViewBinding implements Unbinder {
  /**
   * The order sets each view's slot in clickViews. iv_mention is bound as a field but takes no
   * clicks, and icon_send is both a field and a click target.
   */
  private static final int[] CLICKS = {R.id.icon_back, R.id.icon_send, R.id.iv_picture, R.id.iv_tag, R.id.iv_emoji};

  private EditPostActivity target;

  /**
   * Sized from CLICKS so the two arrays always have equal length.
   */
  private final View[] clickViews = new View[CLICKS.length];

  @UiThread
  public EditPostActivity_ViewBinding(EditPostActivity target) {
    // Searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPostActivity_ViewBinding(final EditPostActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.cbCommitControl = Utils.findRequiredViewAsType(source, R.id.cb_commit_control, "field 'cbCommitControl'", CheckBox.class);
    target.mIconSend = Utils.findRequiredViewAsType(source, R.id.icon_send, "field 'mIconSend'", Button.class);
    target.mLayImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'mLayImages'", TweetPicturesPreviewer.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.txt_indicator, "field 'mIndicator'", TextView.class);
    target.mFacePanel = Utils.findRequiredViewAsType(source, R.id.panel_face, "field 'mFacePanel'", FacePanelView.class);
    target.txtAboutTitle = Utils.findRequiredViewAsType(source, R.id.txt_about_title, "field 'txtAboutTitle'", TextView.class);
    target.txtAboutContent = Utils.findRequiredViewAsType(source, R.id.txt_about_content, "field 'txtAboutContent'", TextView.class);
    target.layAbout = Utils.findRequiredViewAsType(source, R.id.lay_about, "field 'layAbout'", NestedScrollView.class);
    target.layOption = Utils.findRequiredViewAsType(source, R.id.lay_option, "field 'layOption'", LinearLayout.class);
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.layoutAppbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layoutAppbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
    target.mpost_title = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'mpost_title'", EditText.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.ivMention = Utils.findRequiredViewAsType(source, R.id.iv_mention, "field 'ivMention'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", RichEditText.class);
    // One listener per view, all sending the tapped view, so onViewClicked tells the five apart by
    // id.
    for (int i = 0; i < CLICKS.length; i++) {
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // The debouncing listener drops a tap that lands before the previous one is handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so a second call sees null and throws.
    EditPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCommitControl = null;
    target.mIconSend = null;
    target.mLayImages = null;
    target.mIndicator = null;
    target.mFacePanel = null;
    target.txtAboutTitle = null;
    target.txtAboutContent = null;
    target.layAbout = null;
    target.layOption = null;
    target.iconBack = null;
    target.layoutAppbar = null;
    target.toolbar = null;
    target.mpost_title = null;
    target.ivPicture = null;
    target.ivEmoji = null;
    target.ivMention = null;
    target.ivTag = null;
    target.mEditContent = null;

    // Removes each listener before dropping the view, so the views no longer reach the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
