/*
 * Binds NoteListActivity's view fields to views found in its layout, and routes clicks on three of
 * them to the activity's single onViewClicked handler. Construction fills the fields and attaches
 * listeners. unbind reverses this by clearing every field and listener, and it may run only once
 * per binding.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoteListActivity_ViewBinding implements Unbinder {
  private NoteListActivity target;

  /**
   * These three fields are the clicked views, kept only so unbind can remove their listeners after
   * the activity's own fields are cleared.
   */
  private View tvDeleView;

  private View deleSureView;

  private View c114SendLeftView;

  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    View view;
    // The tv_dele field is taken from the bt_send_post view. All three clickable views share
    // onViewClicked, so the handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.bt_send_post, "field 'tv_dele' and method 'onViewClicked'");
    target.tv_dele = Utils.castView(view, R.id.bt_send_post, "field 'tv_dele'", TextView.class);
    tvDeleView = view;
    // The debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dele_sure, "field 'delesure' and method 'onViewClicked'");
    target.delesure = Utils.castView(view, R.id.dele_sure, "field 'delesure'", TextView.class);
    deleSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.activityRecycle = Utils.findRequiredViewAsType(source, R.id.activity_recycle, "field 'activityRecycle'", RecyclerView.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114TopTitle'", TextView.class);
    target.textNocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'textNocontent'", TextView.class);
    target.relistshow = Utils.findRequiredViewAsType(source, R.id.relat_list_show, "field 'relistshow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.c114_send_left, "field 'c114SendLeft' and method 'onViewClicked'");
    target.c114SendLeft = Utils.castView(view, R.id.c114_send_left, "field 'c114SendLeft'", LinearLayout.class);
    c114SendLeftView = view;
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
    NoteListActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dele = null;
    target.delesure = null;
    target.lineEmpty = null;
    target.activityRecycle = null;
    target.c114TopTitle = null;
    target.textNocontent = null;
    target.relistshow = null;
    target.c114SendLeft = null;

    // Detaching listeners drops the anonymous listeners' hold on the activity.
    tvDeleView.setOnClickListener(null);
    tvDeleView = null;
    deleSureView.setOnClickListener(null);
    deleSureView = null;
    c114SendLeftView.setOnClickListener(null);
    c114SendLeftView = null;
  }
}
