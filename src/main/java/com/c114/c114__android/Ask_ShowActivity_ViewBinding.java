/*
 * Connects Ask_ShowActivity to its layout. Eleven views are looked up from a root view and cast
 * into the activity's fields. Each clickable one gets a debounced listener that calls
 * onViewClicked with the clicked view. unbind reverses all of this and can run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.SildingFinishLayout;

/**
 * Binds Ask_ShowActivity's views. Six of them send clicks to onViewClicked, and the other fields
 * only hold views.
 */
public class Ask_ShowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  private Ask_ShowActivity target;

  /**
   * Each clickable view is also kept here so that unbind can detach its listener after the
   * activity's fields are cleared.
   */
  private View c114WebIvColectView;

  private View c114ReaderSettingView;

  private View ivShowBackView;

  private View lineReplyView;

  private View c114CommentComitView;

  private View imgShareView;

  @UiThread
  public Ask_ShowActivity_ViewBinding(Ask_ShowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ask_ShowActivity_ViewBinding(final Ask_ShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.c114_web_iv_colect, "field 'c114WebIvColect' and method 'onViewClicked'");
    target.c114WebIvColect = Utils.castView(view, R.id.c114_web_iv_colect, "field 'c114WebIvColect'", ImageView.class);
    c114WebIvColectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step by findRequiredViewAsType.
    target.sildAskshow = Utils.findRequiredViewAsType(source, R.id.sild_askshow, "field 'sildAskshow'", SildingFinishLayout.class);
    view = Utils.findRequiredView(source, R.id.c114_reader_setting, "field 'c114ReaderSetting' and method 'onViewClicked'");
    target.c114ReaderSetting = Utils.castView(view, R.id.c114_reader_setting, "field 'c114ReaderSetting'", ImageView.class);
    c114ReaderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114NavTitle = Utils.findRequiredViewAsType(source, R.id.c114_nav_title, "field 'c114NavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_back, "field 'ivShowBack' and method 'onViewClicked'");
    target.ivShowBack = Utils.castView(view, R.id.iv_show_back, "field 'ivShowBack'", ImageView.class);
    ivShowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this line and on c114_comment_comit both reach the reply case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_reply, "field 'linereply' and method 'onViewClicked'");
    target.linereply = Utils.castView(view, R.id.line_reply, "field 'linereply'", LinearLayout.class);
    lineReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114collect_line = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_cllock, "field 'c114collect_line'", LinearLayout.class);
    target.askShowList = Utils.findRequiredViewAsType(source, R.id.ask_show_list, "field 'askShowList'", RecyclerView.class);
    target.tv_ansNUmber = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'tv_ansNUmber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_comment_comit, "field 'c114CommentComit' and method 'onViewClicked'");
    // The comment box is bound as a click target, so tapping it goes to onViewClicked just as the
    // reply line does.
    target.c114CommentComit = Utils.castView(view, R.id.c114_comment_comit, "field 'c114CommentComit'", EditText.class);
    c114CommentComitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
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
    Ask_ShowActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeat call throws here before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are nulled, so the activity must not use them after the unbind in
    // onDestroy.
    target.c114WebIvColect = null;
    target.sildAskshow = null;
    target.c114ReaderSetting = null;
    target.c114NavTitle = null;
    target.ivShowBack = null;
    target.linereply = null;
    target.c114collect_line = null;
    target.askShowList = null;
    target.tv_ansNUmber = null;
    target.c114CommentComit = null;
    target.imgShare = null;

    // Clears the six listeners so the views no longer reference the activity after unbind.
    c114WebIvColectView.setOnClickListener(null);
    c114WebIvColectView = null;
    c114ReaderSettingView.setOnClickListener(null);
    c114ReaderSettingView = null;
    ivShowBackView.setOnClickListener(null);
    ivShowBackView = null;
    lineReplyView.setOnClickListener(null);
    lineReplyView = null;
    c114CommentComitView.setOnClickListener(null);
    c114CommentComitView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
