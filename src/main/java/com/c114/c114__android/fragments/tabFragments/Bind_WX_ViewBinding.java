/*
 * Connects a Bind_WX fragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the expected widget type and writes it into the fragment's @BindView fields,
 * failing if a view is missing or has another type. It also makes the WeChat bind button call
 * onViewClicked, which starts the fragment's validation and bind request. unbind clears every
 * field and the listener; Bind_WX calls it from onDestroyView, so the fields stay null until the
 * next bind.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Bind_WX_ViewBinding implements Unbinder {
  private Bind_WX target;

  /**
   * Held only so that unbind can remove the listener from the bind button.
   */
  private View view2131755922;

  @UiThread
  public Bind_WX_ViewBinding(final Bind_WX target, View source) {
    this.target = target;

    View view;
    target.c114bindaginsure = Utils.findRequiredViewAsType(source, R.id.c114bind_agin_sure, "field 'c114bindaginsure'", EditText.class);
    target.re_man = Utils.findRequiredViewAsType(source, R.id.re_bind_n, "field 're_man'", RadioButton.class);
    target.radioroup = Utils.findRequiredViewAsType(source, R.id.re_bind_sex, "field 'radioroup'", RadioGroup.class);
    // The button is needed both as a View for the listener and as a typed Button for the field, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.c114wx_login_bind, "field 'c114wxLoginBind' and method 'onViewClicked'");
    target.c114wxLoginBind = Utils.castView(view, R.id.c114wx_login_bind, "field 'c114wxLoginBind'", Button.class);
    view2131755922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.c114bindwxLoginPass = Utils.findRequiredViewAsType(source, R.id.c114bindwx_login_pass, "field 'c114bindwxLoginPass'", EditText.class);
    target.c114wxLoginName = Utils.findRequiredViewAsType(source, R.id.c114wx_login_name, "field 'c114wxLoginName'", EditText.class);
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree_bind_wx, "field 'checkBoxAgree'", CheckBox.class);
    target.tv_regYin = Utils.findRequiredViewAsType(source, R.id.bind_wx_yinsi, "field 'tv_regYin'", TextView.class);
    target.re_nv = Utils.findRequiredViewAsType(source, R.id.re_bind_nv, "field 're_nv'", RadioButton.class);
    target.ic_wx = Utils.findRequiredViewAsType(source, R.id.ic_image_log_wx, "field 'ic_wx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bind_WX target = this.target;
    // Rejects a second unbind; this.target is set to null next, so every later call also fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114bindaginsure = null;
    target.re_man = null;
    target.radioroup = null;
    target.c114wxLoginBind = null;
    target.c114bindwxLoginPass = null;
    target.c114wxLoginName = null;
    target.checkBoxAgree = null;
    target.tv_regYin = null;
    target.re_nv = null;
    target.ic_wx = null;

    // Removing the listener stops later clicks from reaching a fragment whose view fields are
    // already null.
    view2131755922.setOnClickListener(null);
    view2131755922 = null;
  }
}
