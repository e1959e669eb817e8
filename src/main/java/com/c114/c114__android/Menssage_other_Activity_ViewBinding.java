/*
 * Binds Menssage_other_Activity's annotated fields to views found under a source view. The send
 * button and back arrow are wired to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the fields
 * and listeners and can succeed only once.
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

import com.c114.c114__android.widget.SildingFinishLayout;

public class Menssage_other_Activity_ViewBinding implements Unbinder {
  private Menssage_other_Activity target;

  /**
   * Holds the two clickable views so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View view2131755393;
  private View view2131755794;

  @UiThread
  public Menssage_other_Activity_ViewBinding(Menssage_other_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Menssage_other_Activity_ViewBinding(final Menssage_other_Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error that is raised when the id is missing or
    // the view has the wrong type.
    target.c114SendTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114SendTitle'", TextView.class);
    target.sildOtherMessage = Utils.findRequiredViewAsType(source, R.id.sild_other_message, "field 'sildOtherMessage'", SildingFinishLayout.class);
    // One lookup serves both the field and the click wiring; the debounced listener forwards the
    // tapped view, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.bt_chat_send_info_other, "field 'btChatSendInfoOther' and method 'onViewClicked'");
    target.btChatSendInfoOther = Utils.castView(view, R.id.bt_chat_send_info_other, "field 'btChatSendInfoOther'", Button.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivSendBack' and method 'onViewClicked'");
    target.ivSendBack = Utils.castView(view, R.id.iv_send_back, "field 'ivSendBack'", ImageView.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherUsername = Utils.findRequiredViewAsType(source, R.id.other_username, "field 'otherUsername'", TextView.class);
    target.otherSendinfoContent = Utils.findRequiredViewAsType(source, R.id.other_sendinfo_content, "field 'otherSendinfoContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Menssage_other_Activity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114SendTitle = null;
    target.sildOtherMessage = null;
    target.btChatSendInfoOther = null;
    target.ivSendBack = null;
    target.otherUsername = null;
    target.otherSendinfoContent = null;

    // Removing the listeners stops the views from keeping the former target reachable through
    // their click callbacks.
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
  }
}
