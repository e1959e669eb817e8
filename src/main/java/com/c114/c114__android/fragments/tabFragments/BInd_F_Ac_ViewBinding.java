/*
 * Connects a BInd_F_Ac instance to its inflated layout. The constructor looks up the account name
 * and password fields, the bind button, the agreement checkbox and the privacy text by id, stores
 * them in the target's fields, and routes bind-button clicks to onViewClicked. unbind reverses all
 * of this and may run only once; after it, the target's view fields are null.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class BInd_F_Ac_ViewBinding implements Unbinder {
  private BInd_F_Ac target;

  /**
   * Keeps the bind button so that unbind can detach the click listener set below.
   */
  private View view2131755912;

  @UiThread
  public BInd_F_Ac_ViewBinding(final BInd_F_Ac target, View source) {
    this.target = target;

    View view;
    target.c114accountLoginName = Utils.findRequiredViewAsType(source, R.id.c114account_login_name, "field 'c114accountLoginName'", EditText.class);
    target.c114accountLoginPass = Utils.findRequiredViewAsType(source, R.id.c114account_login_pass, "field 'c114accountLoginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.c114account_login_bind, "field 'c114accountLoginBind' and method 'onViewClicked'");
    target.c114accountLoginBind = Utils.castView(view, R.id.c114account_login_bind, "field 'c114accountLoginBind'", Button.class);
    view2131755912 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // step, so a rapid double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree_bind_ac, "field 'checkBoxAgree'", CheckBox.class);
    target.tv_regYin = Utils.findRequiredViewAsType(source, R.id.bind_ac_yinsi, "field 'tv_regYin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BInd_F_Ac target = this.target;
    // A second unbind fails here instead of clearing the fields again, because this.target is set
    // to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114accountLoginName = null;
    target.c114accountLoginPass = null;
    target.c114accountLoginBind = null;
    target.checkBoxAgree = null;
    target.tv_regYin = null;

    view2131755912.setOnClickListener(null);
    view2131755912 = null;
  }
}
