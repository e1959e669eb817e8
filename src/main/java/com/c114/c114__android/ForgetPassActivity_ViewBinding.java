/*
 * Binds ForgetPassActivity's fields to views found by id, and routes clicks on the back icon, the
 * code button and the submit button to onViewClicked. Those three clicks go through debouncing
 * listeners, so a quick repeat click is dropped. unbind clears the activity's fields, removes the
 * listeners and marks the binding as used, so a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.common.weight.customview.TimerButton;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set on these three views.
   */
  private View viewIvShowBack;
  private View viewGetYanForget;
  private View viewForgetUp;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    viewIvShowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetYanzhennumber = Utils.findRequiredViewAsType(source, R.id.forget_yanzhennumber, "field 'forgetYanzhennumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getYan_forget, "field 'btnGetYanForget' and method 'onViewClicked'");
    target.btnGetYanForget = Utils.castView(view, R.id.btn_getYan_forget, "field 'btnGetYanForget'", TimerButton.class);
    viewGetYanForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_title = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_up, "field 'forgetUp' and method 'onViewClicked'");
    target.forgetUp = Utils.castView(view, R.id.forget_up, "field 'forgetUp'", Button.class);
    viewForgetUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetIphone = Utils.findRequiredViewAsType(source, R.id.forget_iphone, "field 'forgetIphone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114IvShowBack = null;
    target.forgetYanzhennumber = null;
    target.btnGetYanForget = null;
    target.top_title = null;
    target.forgetUp = null;
    target.forgetIphone = null;

    // Listeners are removed as well as fields, so the views no longer hold references back to the
    // activity.
    viewIvShowBack.setOnClickListener(null);
    viewIvShowBack = null;
    viewGetYanForget.setOnClickListener(null);
    viewGetYanForget = null;
    viewForgetUp.setOnClickListener(null);
    viewForgetUp = null;
  }
}
