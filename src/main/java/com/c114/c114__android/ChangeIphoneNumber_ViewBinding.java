/*
 * Fills ChangeIphoneNumber's nine view fields from the source view by id and forwards clicks on
 * the back, submit and get-code views to its onViewClicked. Each clickable view is found once and
 * then cast, so the same view fills the field and gets the listener. Each of these views is also
 * kept here for unbind. ButterKnife.bind in the activity's onCreate creates this binding, and the
 * activity's onDestroy calls unbind. unbind nulls all nine fields and removes the three listeners;
 * a second call throws.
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

public class ChangeIphoneNumber_ViewBinding implements Unbinder {
  private ChangeIphoneNumber target;

  /**
   * These three fields keep the clickable views apart from the target's fields, which unbind
   * clears first.
   */
  private View ivSendBackView;

  private View btnChangeTijiaoView;

  private View btnGetYanBindView;

  @UiThread
  public ChangeIphoneNumber_ViewBinding(ChangeIphoneNumber target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIphoneNumber_ViewBinding(final ChangeIphoneNumber target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has a different type.
    target.editPasswordChange = Utils.findRequiredViewAsType(source, R.id.edit_password_change, "field 'editPasswordChange'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivSendBack' and method 'onViewClicked'");
    target.ivSendBack = Utils.castView(view, R.id.iv_send_back, "field 'ivSendBack'", ImageView.class);
    ivSendBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_tijiao, "field 'btnChangeTijiao' and method 'onViewClicked'");
    target.btnChangeTijiao = Utils.castView(view, R.id.btn_change_tijiao, "field 'btnChangeTijiao'", Button.class);
    btnChangeTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editYanzhenmaChange = Utils.findRequiredViewAsType(source, R.id.edit_yanzhenma_change, "field 'editYanzhenmaChange'", EditText.class);
    target.c114SendTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114SendTitle'", TextView.class);
    target.sildCahngeipnone = Utils.findRequiredViewAsType(source, R.id.sild_cahngeipnone, "field 'sildCahngeipnone'", SildingFinishLayout.class);
    target.iphonenumber = Utils.findRequiredViewAsType(source, R.id.iphonenumber, "field 'iphonenumber'", TextView.class);
    target.editMobileChange = Utils.findRequiredViewAsType(source, R.id.edit_mobile_change, "field 'editMobileChange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getYan_bind, "field 'btnGetYanBind' and method 'onViewClicked'");
    // The cast means the layout must declare a TimerButton under this id, or binding fails.
    target.btnGetYanBind = Utils.castView(view, R.id.btn_getYan_bind, "field 'btnGetYanBind'", TimerButton.class);
    btnGetYanBindView = view;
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
    ChangeIphoneNumber target = this.target;
    // This check works because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPasswordChange = null;
    target.ivSendBack = null;
    target.btnChangeTijiao = null;
    target.editYanzhenmaChange = null;
    target.c114SendTitle = null;
    target.sildCahngeipnone = null;
    target.iphonenumber = null;
    target.editMobileChange = null;
    target.btnGetYanBind = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // by this point.
    ivSendBackView.setOnClickListener(null);
    ivSendBackView = null;
    btnChangeTijiaoView.setOnClickListener(null);
    btnChangeTijiaoView = null;
    btnGetYanBindView.setOnClickListener(null);
    btnGetYanBindView = null;
  }
}
