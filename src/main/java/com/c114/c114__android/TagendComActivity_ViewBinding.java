/*
 * Binds the views of TagendComActivity by resource id into the activity's fields, and routes
 * clicks on the reply button and the back area to onViewClicked. The constructor fills every field
 * and listener; unbind clears them all and can run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TagendComActivity_ViewBinding implements Unbinder {
  private TagendComActivity target;

  private View c114ReplyMycomitTagView;
  private View c114LineLeftView;

  @UiThread
  public TagendComActivity_ViewBinding(TagendComActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagendComActivity_ViewBinding(final TagendComActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in that error.
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_authoe_reply_tag, "field 'tv_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_reply_mycomit_tag, "field 'c114ReplyMycomitTag' and method 'onViewClicked'");
    target.c114ReplyMycomitTag = Utils.castView(view, R.id.c114_reply_mycomit_tag, "field 'c114ReplyMycomitTag'", TextView.class);
    c114ReplyMycomitTagView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap does not open two reply dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_reply_tag, "field 'tv_title'", TextView.class);
    target.tagComtList = Utils.findRequiredViewAsType(source, R.id.tag_comt_list, "field 'tagComtList'", PullLoadMoreRecyclerView.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time_reply_tag, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    c114LineLeftView = view;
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
    TagendComActivity target = this.target;
    // A second unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_author = null;
    target.c114ReplyMycomitTag = null;
    target.tv_title = null;
    target.tagComtList = null;
    target.c114TopTitle = null;
    target.tv_time = null;
    target.c114LineLeft = null;

    // Removing the listeners stops the views from holding the inner classes that point back to the
    // activity.
    c114ReplyMycomitTagView.setOnClickListener(null);
    c114ReplyMycomitTagView = null;
    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
