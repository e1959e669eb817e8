/*
 * Binds BindIphoneUnmber's eight views by ID onto its fields and attaches click listeners to three
 * of them: the submit button, the get-code TimerButton and the back icon. Each listener forwards
 * the clicked view to onViewClicked, and the activity's switch chooses sendBind, getCode or finish
 * by ID. Lookups throw if a required view is missing or has the wrong type. unbind clears all
 * fields and listeners, and a second call throws.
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
import com.c114.c114__android.widget.SildingFinishLayout;

public class BindIphoneUnmber_ViewBinding implements Unbinder {
  private BindIphoneUnmber target;

  /**
   * These three fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131755260;

  private View view2131755258;

  private View view2131755794;

  @UiThread
  public BindIphoneUnmber_ViewBinding(BindIphoneUnmber target) {
    // Uses the window's decor view, so views anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindIphoneUnmber_ViewBinding(final BindIphoneUnmber target, View source) {
    this.target = target;

    View view;
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password_bind, "field 'editPassword'", EditText.class);
    // The raw view is fetched once and then used for both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_bind_tijiao, "field 'bindtijiao' and method 'onViewClicked'");
    target.bindtijiao = Utils.castView(view, R.id.btn_bind_tijiao, "field 'bindtijiao'", Button.class);
    view2131755260 = view;
    // The debouncing listener drops a click that follows another too quickly, which also keeps a
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114SendTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114SendTitle'", TextView.class);
    target.sildBindipnone = Utils.findRequiredViewAsType(source, R.id.sild_bindipnone, "field 'sildBindipnone'", SildingFinishLayout.class);
    target.editYanzhenmaBind = Utils.findRequiredViewAsType(source, R.id.edit_yanzhenma_bind, "field 'editYanzhenmaBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getYan_bind, "field 'btnGetYanBind' and method 'onViewClicked'");
    // castView requires the view to actually be a TimerButton, because the activity calls
    // startTimer on it.
    target.btnGetYanBind = Utils.castView(view, R.id.btn_getYan_bind, "field 'btnGetYanBind'", TimerButton.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMobileBind = Utils.findRequiredViewAsType(source, R.id.edit_mobile_bind, "field 'editMobileBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivSendBack' and method 'onViewClicked'");
    target.ivSendBack = Utils.castView(view, R.id.iv_send_back, "field 'ivSendBack'", ImageView.class);
    view2131755794 = view;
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
    BindIphoneUnmber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.editPassword = null;
    target.bindtijiao = null;
    target.c114SendTitle = null;
    target.sildBindipnone = null;
    target.editYanzhenmaBind = null;
    target.btnGetYanBind = null;
    target.editMobileBind = null;
    target.ivSendBack = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    view2131755260.setOnClickListener(null);
    view2131755260 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
  }
}
