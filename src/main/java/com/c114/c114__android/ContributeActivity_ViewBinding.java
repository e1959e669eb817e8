/*
 * Connects ContributeActivity's annotated fields to views in its layout and routes clicks on the
 * send button and the back area to onViewClicked, with unbind undoing all of it. The constructor
 * looks up each view by id under a source view, failing when a view is missing or of the wrong
 * type. It also keeps the two clickable views so their listeners can be removed later.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weiwangcn.betterspinner.library.BetterSpinner;

public class ContributeActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ContributeActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBtChatSendPost;

  private View viewC114SendLeft;

  @UiThread
  public ContributeActivity_ViewBinding(ContributeActivity target) {
    // Searches from the window's decor view, so any view in the activity layout is reachable once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributeActivity_ViewBinding(final ContributeActivity target, View source) {
    this.target = target;

    View view;
    target.c114BaoliaoContent = Utils.findRequiredViewAsType(source, R.id.c114_baoliao_content, "field 'c114BaoliaoContent'", EditText.class);
    target.c114BaoliaoBiaoti = Utils.findRequiredViewAsType(source, R.id.c114_baoliao_biaoti, "field 'c114BaoliaoBiaoti'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_chat_send_post, "field 'btChatSendPost' and method 'onViewClicked'");
    target.btChatSendPost = Utils.castView(view, R.id.bt_chat_send_post, "field 'btChatSendPost'", TextView.class);
    viewBtChatSendPost = view;
    // DebouncingOnClickListener drops a further click until the previous one has been handled,
    // limiting duplicate sends from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", GridView.class);
    target.c114BaoliaoAuthor = Utils.findRequiredViewAsType(source, R.id.c114_baoliao_author, "field 'c114BaoliaoAuthor'", TextView.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_send_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_send_left, "field 'c114LineLeft'", LinearLayout.class);
    viewC114SendLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.c114IvShowBack = Utils.findRequiredViewAsType(source, R.id.iv_send_back, "field 'c114IvShowBack'", ImageView.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.c114_baoliao_leixing, "field 'selectType'", BetterSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after destroy; code reading them
    // later sees null.
    target.c114BaoliaoContent = null;
    target.c114BaoliaoBiaoti = null;
    target.btChatSendPost = null;
    target.noScrollgridview = null;
    target.c114BaoliaoAuthor = null;
    target.c114TopTitle = null;
    target.c114LineLeft = null;
    target.c114IvShowBack = null;
    target.selectType = null;

    viewBtChatSendPost.setOnClickListener(null);
    viewBtChatSendPost = null;
    viewC114SendLeft.setOnClickListener(null);
    viewC114SendLeft = null;
  }
}
