/*
 * Connects FeedTipActivity's annotated fields and its onViewClicked handler to views found under a
 * root view. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The four clickable views also get debounced listeners that forward to
 * onViewClicked. They are kept in the view fields so unbind can detach them, and unbind reverses
 * all of this and may run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;

public class FeedTipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FeedTipActivity target;

  private View view2131755793;

  private View view2131755797;

  private View view2131755287;

  private View view2131755286;

  @UiThread
  public FeedTipActivity_ViewBinding(FeedTipActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedTipActivity_ViewBinding(final FeedTipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the field description, when the id is missing from the
    // layout; castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.c114_send_left, "field 'c114SendLeft' and method 'onViewClicked'");
    target.c114SendLeft = Utils.castView(view, R.id.c114_send_left, "field 'c114SendLeft'", LinearLayout.class);
    view2131755793 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity,
    // which helps keep a double tap on send from starting two reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send_post, "field 'sendFeed' and method 'onViewClicked'");
    target.sendFeed = Utils.castView(view, R.id.bt_send_post, "field 'sendFeed'", TextView.class);
    view2131755797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_sendinfo_fankui, "field 'c114SendinfoFankui' and method 'onViewClicked'");
    target.c114SendinfoFankui = Utils.castView(view, R.id.c114_sendinfo_fankui, "field 'c114SendinfoFankui'", EditText.class);
    view2131755286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tweet_select = Utils.findRequiredViewAsType(source, R.id.pic_select_feed, "field 'tweet_select'", TweetPicturesPreviewer.class);
    target.tvtypej = Utils.findRequiredViewAsType(source, R.id.tv_type_j, "field 'tvtypej'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pictur_feed, "field 'ivPicturFeed' and method 'onViewClicked'");
    target.ivPicturFeed = Utils.castView(view, R.id.iv_pictur_feed, "field 'ivPicturFeed'", ImageButton.class);
    view2131755287 = view;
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
    FeedTipActivity target = this.target;
    // A second call throws instead of continuing with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114SendLeft = null;
    target.c114TopTitle = null;
    target.sendFeed = null;
    target.c114SendinfoFankui = null;
    target.tweet_select = null;
    target.tvtypej = null;
    target.ivPicturFeed = null;

    // Clearing the listeners stops the views from calling back into the activity after its fields
    // are released.
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
    view2131755286.setOnClickListener(null);
    view2131755286 = null;
  }
}
