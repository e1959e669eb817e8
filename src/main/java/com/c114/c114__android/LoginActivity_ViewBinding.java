/*
 * Binds LoginActivity's title, name and password fields, and seven clickable views into its
 * fields. All seven send the tapped view to onViewClicked(View), which must tell them apart by id:
 * back, the login button, three third-party login icons, forgot password and register. Each
 * clickable view is also kept in a private field so unbind() can remove its listener. Bindings are
 * single use: after unbind the activity's fields are null, and a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewC114IvShowBack;
  private View viewC114LuntanLogin;
  private View viewC114LoginQq;
  private View viewC114LoginWeixin;
  private View viewC114LoginXl;
  private View viewForgetPass;
  private View viewC114Reg;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The field c114NavTitle holds the view with id c114_top_title; it shows text only and takes
    // no clicks.
    target.c114NavTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114NavTitle'", TextView.class);
    // Required lookups throw if source lacks the id, with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'ivShowBack' and method 'onViewClicked'");
    target.ivShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'ivShowBack'", ImageView.class);
    viewC114IvShowBack = view;
    // The debouncing listener drops a tap that lands before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and password fields are bound without listeners, so typing in them never reaches
    // onViewClicked.
    target.c114luntanLoginName = Utils.findRequiredViewAsType(source, R.id.c114luntan_login_name, "field 'c114luntanLoginName'", EditText.class);
    target.c114luntanLoginPass = Utils.findRequiredViewAsType(source, R.id.c114luntan_login_pass, "field 'c114luntanLoginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.c114luntan_login, "field 'c114luntanLogin' and method 'onViewClicked'");
    target.c114luntanLogin = Utils.castView(view, R.id.c114luntan_login, "field 'c114luntanLogin'", Button.class);
    viewC114LuntanLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three icon buttons below share one handler, so each must keep its own id.
    view = Utils.findRequiredView(source, R.id.c114_login_qq, "field 'c114LoginQq' and method 'onViewClicked'");
    target.c114LoginQq = Utils.castView(view, R.id.c114_login_qq, "field 'c114LoginQq'", ImageButton.class);
    viewC114LoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_login_weixin, "field 'c114LoginWeixin' and method 'onViewClicked'");
    target.c114LoginWeixin = Utils.castView(view, R.id.c114_login_weixin, "field 'c114LoginWeixin'", ImageButton.class);
    viewC114LoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_login_xl, "field 'c114LoginXl' and method 'onViewClicked'");
    target.c114LoginXl = Utils.castView(view, R.id.c114_login_xl, "field 'c114LoginXl'", ImageButton.class);
    viewC114LoginXl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field forget holds the view with id forget_pass, cast to TextView.
    view = Utils.findRequiredView(source, R.id.forget_pass, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.forget_pass, "field 'forget'", TextView.class);
    viewForgetPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_reg, "field 'c114Reg' and method 'onViewClicked'");
    target.c114Reg = Utils.castView(view, R.id.c114_reg, "field 'c114Reg'", TextView.class);
    viewC114Reg = view;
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
    // Read into a local and the field nulled at once, so a repeated unbind throws at the check
    // below.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114NavTitle = null;
    target.ivShowBack = null;
    target.c114luntanLoginName = null;
    target.c114luntanLoginPass = null;
    target.c114luntanLogin = null;
    target.c114LoginQq = null;
    target.c114LoginWeixin = null;
    target.c114LoginXl = null;
    target.forget = null;
    target.c114Reg = null;

    // Each listener is removed before its view is dropped, so the views no longer reach the
    // activity.
    viewC114IvShowBack.setOnClickListener(null);
    viewC114IvShowBack = null;

    viewC114LuntanLogin.setOnClickListener(null);
    viewC114LuntanLogin = null;

    viewC114LoginQq.setOnClickListener(null);
    viewC114LoginQq = null;

    viewC114LoginWeixin.setOnClickListener(null);
    viewC114LoginWeixin = null;

    viewC114LoginXl.setOnClickListener(null);
    viewC114LoginXl = null;

    viewForgetPass.setOnClickListener(null);
    viewForgetPass = null;

    viewC114Reg.setOnClickListener(null);
    viewC114Reg = null;
  }
}
