/*
 * Binds FeedbackActivity's views into its fields and sends taps on four of them to
 * onViewClicked(View). Each clickable view is kept in its own field so unbind() can remove its
 * listener. Some fields bind ids with other names, so the field name doesn't name the view it
 * holds. Bindings are single use: unbind clears the activity's fields, and a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewC114SendinfoFankui;
  private View viewBtSendPost;
  private View viewIvPicturFeed;
  private View viewC114SendLeft;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The field c114LineLeft holds the view with id c114_send_left.
    view = Utils.findRequiredView(source, R.id.c114_send_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_send_left, "field 'c114LineLeft'", LinearLayout.class);
    viewC114SendLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // c114TopTitle holds c114_send_title and gets no listener.
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send_post, "field 'sendFeed' and method 'onViewClicked'");
    target.sendFeed = Utils.castView(view, R.id.bt_send_post, "field 'sendFeed'", TextView.class);
    viewBtSendPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback text field also takes clicks, so taps inside it reach onViewClicked along with
    // the buttons.
    view = Utils.findRequiredView(source, R.id.c114_sendinfo_fankui, "field 'c114SendinfoFankui' and method 'onViewClicked'");
    target.c114SendinfoFankui = Utils.castView(view, R.id.c114_sendinfo_fankui, "field 'c114SendinfoFankui'", EditText.class);
    viewC114SendinfoFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tweet_select = Utils.findRequiredViewAsType(source, R.id.pic_select_feed, "field 'tweet_select'", TweetPicturesPreviewer.class);
    // A missing or differently typed view throws here, naming field img_feed.
    view = Utils.findRequiredView(source, R.id.iv_pictur_feed, "field 'img_feed' and method 'onViewClicked'");
    target.img_feed = Utils.castView(view, R.id.iv_pictur_feed, "field 'img_feed'", ImageButton.class);
    viewIvPicturFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.c114LineLeft = null;
    target.c114TopTitle = null;
    target.sendFeed = null;
    target.c114SendinfoFankui = null;
    target.tweet_select = null;
    target.img_feed = null;

    // Listeners are removed in a different order from binding; each removal stands alone, so the
    // order doesn't matter.
    viewC114SendinfoFankui.setOnClickListener(null);
    viewC114SendinfoFankui = null;

    viewBtSendPost.setOnClickListener(null);
    viewBtSendPost = null;

    viewIvPicturFeed.setOnClickListener(null);
    viewIvPicturFeed = null;

    viewC114SendLeft.setOnClickListener(null);
    viewC114SendLeft = null;
  }
}
