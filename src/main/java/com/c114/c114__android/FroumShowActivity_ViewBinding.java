/*
 * Connects a FroumShowActivity to its views: a RecyclerView, several TextViews, layouts and
 * images, and an EditText. Nine views get debounced click listeners that call the activity's
 * onViewClicked. Eight of them pass the clicked view, and the web_shuxian_btn listener calls the
 * no-argument overload. Each clicked view is held in a private field so unbind can remove its
 * listener. unbind clears the activity's bound fields and may be called only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FroumShowActivity_ViewBinding implements Unbinder {
  private FroumShowActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View view2131755770;

  private View view2131755800;

  private View view2131755771;

  private View view2131755782;

  private View view2131755775;

  private View view2131755779;

  private View view2131755772;

  private View view2131755895;

  private View view2131755803;

  @UiThread
  public FroumShowActivity_ViewBinding(FroumShowActivity target) {
    // Looks up ids under the window's decor view, so the layout must already be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FroumShowActivity_ViewBinding(final FroumShowActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another class. The quoted
    // string names the field in that message.
    target.show_edit = Utils.findRequiredViewAsType(source, R.id.c114_line_right, "field 'show_edit'", LinearLayout.class);
    target.reply_number = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'reply_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_comit, "field 'imgComit' and method 'onViewClicked'");
    target.imgComit = Utils.castView(view, R.id.img_comit, "field 'imgComit'", ImageView.class);
    view2131755770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showPositList = Utils.findRequiredViewAsType(source, R.id.show_posit_list, "field 'showPositList'", RecyclerView.class);
    target.web_post_btn_tishi = Utils.findRequiredViewAsType(source, R.id.web_post_btn_tishi, "field 'web_post_btn_tishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c11lineleft' and method 'onViewClicked'");
    target.c11lineleft = Utils.castView(view, R.id.c114_line_left, "field 'c11lineleft'", LinearLayout.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_web_field_post = Utils.findRequiredViewAsType(source, R.id.line_web_field_post, "field 'line_web_field_post'", LinearLayout.class);
    // The comment EditText also gets a click listener, so a tap on it goes through onViewClicked
    // like the buttons do.
    view = Utils.findRequiredView(source, R.id.c114_comment_comit, "field 'c114CommentComit' and method 'onViewClicked'");
    target.c114CommentComit = Utils.castView(view, R.id.c114_comment_comit, "field 'c114CommentComit'", EditText.class);
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineWebField = Utils.findRequiredViewAsType(source, R.id.line_web_field, "field 'lineWebField'", LinearLayout.class);
    target.zan_text = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan_txt, "field 'zan_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131755782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is looked up once as a plain View so the same reference can be cast into the field
    // and also used as the click source.
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_commont, "field 'c114_nav_bt_commont' and method 'onViewClicked'");
    target.c114_nav_bt_commont = Utils.castView(view, R.id.c114_nav_bt_commont, "field 'c114_nav_bt_commont'", RelativeLayout.class);
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'img_zan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_zan, "field 'rea_zan' and method 'onViewClicked'");
    target.rea_zan = Utils.castView(view, R.id.c114_nav_bt_zan, "field 'rea_zan'", RelativeLayout.class);
    view2131755772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linnerBottom = Utils.findRequiredViewAsType(source, R.id.line_web_bottom, "field 'linnerBottom'", LinearLayout.class);
    target.c114NavBtCllock = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_cllock, "field 'c114NavBtCllock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.c114_web_iv_colect, "field 'c114WebIvColect' and method 'onViewClicked'");
    target.c114WebIvColect = Utils.castView(view, R.id.c114_web_iv_colect, "field 'c114WebIvColect'", ImageView.class);
    view2131755779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_shuxian_btn, "field 'webShuxianBtn' and method 'onViewClicked'");
    target.webShuxianBtn = Utils.castView(view, R.id.web_shuxian_btn, "field 'webShuxianBtn'", TextView.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked, so the
        // activity must keep that overload.
        target.onViewClicked();
      }
    });
    target.c114topTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114topTitle'", TextView.class);
    target.lineReply = Utils.findRequiredViewAsType(source, R.id.line_reply, "field 'lineReply'", LinearLayout.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.c114_iv_show_edit, "method 'onViewClicked'");
    view2131755803 = view;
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
    FroumShowActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here before touching
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show_edit = null;
    target.reply_number = null;
    target.imgComit = null;
    target.showPositList = null;
    target.web_post_btn_tishi = null;
    target.c11lineleft = null;
    target.line_web_field_post = null;
    target.c114CommentComit = null;
    target.lineWebField = null;
    target.zan_text = null;
    target.imgShare = null;
    target.c114_nav_bt_commont = null;
    target.img_zan = null;
    target.rea_zan = null;
    target.linnerBottom = null;
    target.c114NavBtCllock = null;
    target.c114WebIvColect = null;
    target.webShuxianBtn = null;
    target.c114topTitle = null;
    target.lineReply = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131755770.setOnClickListener(null);
    view2131755770 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
  }
}
