/*
 * Attaches the views of a ForgetPassActivity_two screen to that activity's fields and sends clicks
 * on two of them to its onViewClicked. The constructor must run after the activity's layout is
 * set, because every lookup is required and fails if its view is absent or of another class.
 * unbind reverses all of it and may run only once.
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

public class ForgetPassActivity_two_ViewBinding implements Unbinder {
  private ForgetPassActivity_two target;

  /**
   * Holds the clicked view only so unbind can later detach the listener set on it.
   */
  private View view2131755299;

  private View view2131755801;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public ForgetPassActivity_two_ViewBinding(ForgetPassActivity_two target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_two_ViewBinding(final ForgetPassActivity_two target, View source) {
    this.target = target;

    View view;
    target.passUpAgain = Utils.findRequiredViewAsType(source, R.id.pass_up_again, "field 'passUpAgain'", EditText.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.forget_up_two, "field 'forgetUpTwo' and method 'onViewClicked'");
    target.forgetUpTwo = Utils.castView(view, R.id.forget_up_two, "field 'forgetUpTwo'", Button.class);
    view2131755299 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked. Both
    // clickable views share that handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    view2131755801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tv_name'", TextView.class);
    target.passUp = Utils.findRequiredViewAsType(source, R.id.pass_up, "field 'passUp'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity_two target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passUpAgain = null;
    target.c114TopTitle = null;
    target.forgetUpTwo = null;
    target.c114IvShowBack = null;
    target.tv_name = null;
    target.passUp = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    view2131755299.setOnClickListener(null);
    view2131755299 = null;
    view2131755801.setOnClickListener(null);
    view2131755801 = null;
  }
}
