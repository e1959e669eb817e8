/*
 * Binds FroumLMActivity's two tag grids, its labels and its clickable views to the activity's
 * @BindView fields. Clicks on img_finsh, edit_tag, sendpost_date and commit_date go to its
 * onViewClicked switch. Each of those four views is also kept in a private field so unbind can
 * detach its listener. unbind clears every binding and can run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FroumLMActivity_ViewBinding implements Unbinder {
  private FroumLMActivity target;

  /**
   * Only this clicked view is kept here; unbind uses it to remove the listener.
   */
  private View view2131755318;

  private View view2131755319;

  private View view2131755325;

  private View view2131755326;

  @UiThread
  public FroumLMActivity_ViewBinding(FroumLMActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FroumLMActivity_ViewBinding(final FroumLMActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of another class throws, and the quoted
    // text names the field in that error.
    target.recyclemy = Utils.findRequiredViewAsType(source, R.id.flowlayout_my, "field 'recyclemy'", RecyclerView.class);
    target.paixu = Utils.findRequiredViewAsType(source, R.id.line_paixu, "field 'paixu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_tag, "field 'editTag' and method 'onViewClicked'");
    target.editTag = Utils.castView(view, R.id.edit_tag, "field 'editTag'", TextView.class);
    view2131755319 = view;
    // The debounced listener ignores rapid repeated clicks. onViewClicked chooses the action from
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendpost_date, "field 'sendpostDate' and method 'onViewClicked'");
    target.sendpostDate = Utils.castView(view, R.id.sendpost_date, "field 'sendpostDate'", TextView.class);
    view2131755325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSay = Utils.findRequiredViewAsType(source, R.id.edit_say, "field 'editSay'", TextView.class);
    target.addSay = Utils.findRequiredViewAsType(source, R.id.add_say, "field 'addSay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_date, "field 'commitDate' and method 'onViewClicked'");
    target.commitDate = Utils.castView(view, R.id.commit_date, "field 'commitDate'", TextView.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finsh, "field 'imgFinsh' and method 'onViewClicked'");
    target.imgFinsh = Utils.castView(view, R.id.img_finsh, "field 'imgFinsh'", ImageView.class);
    view2131755318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleadd = Utils.findRequiredViewAsType(source, R.id.flowlayout_add, "field 'recycleadd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FroumLMActivity target = this.target;
    // A second unbind call throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclemy = null;
    target.paixu = null;
    target.editTag = null;
    target.sendpostDate = null;
    target.editSay = null;
    target.addSay = null;
    target.commitDate = null;
    target.imgFinsh = null;
    target.recycleadd = null;

    // Detaching the listeners releases the references that the anonymous listeners hold to the
    // activity.
    view2131755319.setOnClickListener(null);
    view2131755319 = null;
    view2131755325.setOnClickListener(null);
    view2131755325 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
  }
}
