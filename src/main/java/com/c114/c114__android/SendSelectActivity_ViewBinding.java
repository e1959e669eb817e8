/*
 * Binds SendSelectActivity's views the Butter Knife way: it finds each view by id under the decor
 * view or a given root and stores it in the activity's fields. It also sets click listeners that
 * forward to the activity's onClick. The three entry views get both a field and a listener;
 * btn_pub gets only a field and rl_main only a listener. unbind clears the fields and listeners,
 * and it may run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendSelectActivity_ViewBinding implements Unbinder {
  private SendSelectActivity target;

  private View pubArticleView;
  private View pubBlogView;
  private View pubTweetView;
  private View mainView;

  @UiThread
  public SendSelectActivity_ViewBinding(SendSelectActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSelectActivity_ViewBinding(final SendSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.ll_pub_tweet, "field 'llpubans' and method 'onClick'");
    target.llpubans = Utils.castView(view, R.id.ll_pub_tweet, "field 'llpubans'", LinearLayout.class);
    pubTweetView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pub_blog, "field 'llpubsearch' and method 'onClick'");
    target.llpubsearch = Utils.castView(view, R.id.ll_pub_blog, "field 'llpubsearch'", LinearLayout.class);
    pubBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pub_article, "field 'llpubsend' and method 'onClick'");
    target.llpubsend = Utils.castView(view, R.id.ll_pub_article, "field 'llpubsend'", LinearLayout.class);
    pubArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnPub = Utils.findRequiredViewAsType(source, R.id.btn_pub, "field 'mBtnPub'", ImageView.class);
    // rl_main has no matching field and is kept here only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'onClick'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSelectActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llpubans = null;
    target.llpubsearch = null;
    target.llpubsend = null;
    target.mBtnPub = null;

    // Clearing the listeners stops these views from keeping references to the activity after
    // unbinding.
    pubTweetView.setOnClickListener(null);
    pubTweetView = null;
    pubBlogView.setOnClickListener(null);
    pubBlogView = null;
    pubArticleView.setOnClickListener(null);
    pubArticleView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
