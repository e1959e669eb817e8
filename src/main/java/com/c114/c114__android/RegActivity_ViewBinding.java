/*
 * Connects RegActivity's annotated fields to views in a layout and routes three kinds of click
 * back to it. The constructor looks up each required id, casts the view to the field's type and
 * stores it on the target. The back arrow, submit button and code button also get debounced
 * listeners that call onViewClicked. unbind reverses this: it sets every field to null, detaches
 * the three listeners and can run only once.
 */
package com.c114.c114__android;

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

import com.c114.common.weight.customview.AutoFillEmailEditText;
import com.c114.common.weight.customview.TimerButton;
import com.c114.c114__android.widget.SildingFinishLayout;

/**
 * Keeps the target and the three clickable views so that unbind can clear them later.
 */
public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  private View ivSendBackView;
  private View btnReTijiaoView;
  private View btnGetYanView;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // With no explicit root, views are searched in the activity's window decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source; the quoted string names the
    // field in that error message.
    target.edit_yanzheng = Utils.findRequiredViewAsType(source, R.id.edit_yanzhenma, "field 'edit_yanzheng'", EditText.class);
    // Each clickable view is found once, cast for its field and also kept in a plain View field so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivSendBack' and method 'onViewClicked'");
    target.ivSendBack = Utils.castView(view, R.id.iv_send_back, "field 'ivSendBack'", ImageView.class);
    ivSendBackView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.c114SendTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114SendTitle'", TextView.class);
    target.sildReg = Utils.findRequiredViewAsType(source, R.id.sild_regit, "field 'sildReg'", SildingFinishLayout.class);
    target.radg_sex = Utils.findRequiredViewAsType(source, R.id.re_sex, "field 'radg_sex'", RadioGroup.class);
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree, "field 'checkBoxAgree'", CheckBox.class);
    target.edit_iphone = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_iphone'", EditText.class);
    target.edit_uname = Utils.findRequiredViewAsType(source, R.id.edit_uname, "field 'edit_uname'", EditText.class);
    target.edit_passagain = Utils.findRequiredViewAsType(source, R.id.edit_passagin, "field 'edit_passagain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_re_tijiao, "field 'btnReTijiao' and method 'onViewClicked'");
    target.btnReTijiao = Utils.castView(view, R.id.btn_re_tijiao, "field 'btnReTijiao'", Button.class);
    btnReTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email1, "field 'edit_email'", AutoFillEmailEditText.class);
    target.rExnv = Utils.findRequiredViewAsType(source, R.id.r_exnv, "field 'rExnv'", RadioButton.class);
    target.rExn = Utils.findRequiredViewAsType(source, R.id.r_exn, "field 'rExn'", RadioButton.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.tv_regYin = Utils.findRequiredViewAsType(source, R.id.reg_yinsi, "field 'tv_regYin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getYan, "field 'timerButton' and method 'onViewClicked'");
    // The code button is bound as a TimerButton, the type that onCreate and iphoneP rely on.
    target.timerButton = Utils.castView(view, R.id.btn_getYan, "field 'timerButton'", TimerButton.class);
    btnGetYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means later callbacks in RegActivity, such as the getCode reply,
    // see timerButton as null.
    target.edit_yanzheng = null;
    target.ivSendBack = null;
    target.c114SendTitle = null;
    target.sildReg = null;
    target.radg_sex = null;
    target.checkBoxAgree = null;
    target.edit_iphone = null;
    target.edit_uname = null;
    target.edit_passagain = null;
    target.btnReTijiao = null;
    target.edit_email = null;
    target.rExnv = null;
    target.rExn = null;
    target.edit_pass = null;
    target.tv_regYin = null;
    target.timerButton = null;

    // The listeners are removed so the views stop holding the anonymous classes that reference the
    // target.
    ivSendBackView.setOnClickListener(null);
    ivSendBackView = null;
    btnReTijiaoView.setOnClickListener(null);
    btnReTijiaoView = null;
    btnGetYanView.setOnClickListener(null);
    btnGetYanView = null;
  }
}
