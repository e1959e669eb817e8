/*
 * Binds BackPostShowActivity's eight views by ID onto its fields and gives three of them click
 * listeners. The reply text, the back bar and the vertical-line button all forward to
 * onViewClicked, passing the clicked view, and the activity then switches on its ID. Lookups throw
 * if a required view is missing or has the wrong type. unbind clears every field and listener, and
 * it may run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BackPostShowActivity_ViewBinding implements Unbinder {
  private BackPostShowActivity target;

  /**
   * One field per clickable view, kept solely so unbind can detach each listener.
   */
  private View view2131755424;

  private View view2131755800;

  private View view2131755895;

  @UiThread
  public BackPostShowActivity_ViewBinding(BackPostShowActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackPostShowActivity_ViewBinding(final BackPostShowActivity target, View source) {
    this.target = target;

    View view;
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    // findRequiredView is used instead of the typed lookup because the raw view is needed both for
    // the cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.c114_reply_post_text, "field 'c114ReplyPostText' and method 'onViewClicked'");
    target.c114ReplyPostText = Utils.castView(view, R.id.c114_reply_post_text, "field 'c114ReplyPostText'", TextView.class);
    view2131755424 = view;
    // ButterKnife's debouncing listener suppresses a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can tell the three sources apart.
        target.onViewClicked(p0);
      }
    });
    target.showPostReplyList = Utils.findRequiredViewAsType(source, R.id.show_post_reply_list, "field 'showPostReplyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webPostBtnTishi = Utils.findRequiredViewAsType(source, R.id.web_post_btn_tishi, "field 'webPostBtnTishi'", TextView.class);
    target.lineWebField = Utils.findRequiredViewAsType(source, R.id.line_web_field, "field 'lineWebField'", LinearLayout.class);
    target.lineWebFieldPost = Utils.findRequiredViewAsType(source, R.id.line_web_field_post, "field 'lineWebFieldPost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.web_shuxian_btn, "field 'webShuxianBtn' and method 'onViewClicked'");
    target.webShuxianBtn = Utils.castView(view, R.id.web_shuxian_btn, "field 'webShuxianBtn'", TextView.class);
    view2131755895 = view;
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
    BackPostShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated unbind hits the null check and throws.
    this.target = null;

    target.c114TopTitle = null;
    target.c114ReplyPostText = null;
    target.showPostReplyList = null;
    target.c114LineLeft = null;
    target.webPostBtnTishi = null;
    target.lineWebField = null;
    target.lineWebFieldPost = null;
    target.webShuxianBtn = null;

    // Detaching each listener releases the anonymous listener's reference to the activity, and the
    // view references are then dropped as well.
    view2131755424.setOnClickListener(null);
    view2131755424 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
  }
}
