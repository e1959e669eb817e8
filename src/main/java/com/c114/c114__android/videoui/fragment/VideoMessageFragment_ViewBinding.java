/*
 * Connects VideoMessageFragment's annotated fields and its onViewClicked handler to the inflated
 * layout, and later disconnects them. The constructor finds each view by id, fails if one is
 * missing or has the wrong type, and sends clicks on five views to onViewClicked through
 * debouncing listeners. It keeps those five views so unbind can remove their listeners. unbind
 * clears the fragment's fields and works only once.
 */
package com.c114.c114__android.videoui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class VideoMessageFragment_ViewBinding implements Unbinder {
  /**
   * Not null while the bindings are active; unbind checks it to detect a second call.
   */
  private VideoMessageFragment target;

  /**
   * Kept only so unbind can remove each view's click listener.
   */
  private View cllockView;
  private View zanView;
  private View shareView;
  private View commitImageView;
  private View commentCommitView;

  @UiThread
  public VideoMessageFragment_ViewBinding(final VideoMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class, and
    // the message names the field that failed.
    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.c114NavBtZanTxt = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan_txt, "field 'c114NavBtZanTxt'", TextView.class);
    target.lineWebBottom = Utils.findRequiredViewAsType(source, R.id.line_web_bottom, "field 'lineWebBottom'", LinearLayout.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycle_alivideo, "field 'recyclerViewVideo'", RecyclerView.class);
    target.lineReply = Utils.findRequiredViewAsType(source, R.id.line_reply, "field 'lineReply'", LinearLayout.class);
    target.textNocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'textNocontent'", TextView.class);
    target.reply_number = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'reply_number'", TextView.class);
    target.img_comit = Utils.findRequiredViewAsType(source, R.id.iv_bootom, "field 'img_comit'", ImageView.class);
    View view;
    // One lookup serves both the field and the click listener; castView then checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_cllock, "field 'c114NavBtCllock' and method 'onViewClicked'");
    target.c114NavBtCllock = Utils.castView(view, R.id.c114_nav_bt_cllock, "field 'c114NavBtCllock'", LinearLayout.class);
    cllockView = view;
    // Each listener forwards the clicked view, so onViewClicked chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_zan, "field 'c114NavBtZan' and method 'onViewClicked'");
    target.c114NavBtZan = Utils.castView(view, R.id.c114_nav_bt_zan, "field 'c114NavBtZan'", RelativeLayout.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_share, "field 'c114NavBtShare' and method 'onViewClicked'");
    target.c114NavBtShare = Utils.castView(view, R.id.c114_nav_bt_share, "field 'c114NavBtShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click listener; no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.img_comit, "method 'onViewClicked'");
    commitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_comment_comit, "method 'onViewClicked'");
    commentCommitView = view;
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
    VideoMessageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineEmpty = null;
    target.c114NavBtZanTxt = null;
    target.lineWebBottom = null;
    target.recyclerViewVideo = null;
    target.lineReply = null;
    target.textNocontent = null;
    target.reply_number = null;
    target.img_comit = null;
    target.c114NavBtCllock = null;
    target.c114NavBtZan = null;
    target.c114NavBtShare = null;

    // Removing the listeners stops these views from keeping references to the fragment through the
    // anonymous listeners.
    cllockView.setOnClickListener(null);
    cllockView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commitImageView.setOnClickListener(null);
    commitImageView = null;
    commentCommitView.setOnClickListener(null);
    commentCommitView = null;
  }
}
