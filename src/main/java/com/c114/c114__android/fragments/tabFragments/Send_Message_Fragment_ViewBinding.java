/*
 * Binds the message form's three views by id for ButterKnife. It wires the send button's clicks,
 * through a debouncing listener, to onViewClicked on the fragment. unbind clears those fields and
 * removes the click listener. A second unbind throws, because target has already been set to null.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Send_Message_Fragment_ViewBinding implements Unbinder {
  private Send_Message_Fragment target;

  /**
   * The button view is kept here so that unbind can detach its click listener.
   */
  private View btChatSendInfoView;

  @UiThread
  public Send_Message_Fragment_ViewBinding(final Send_Message_Fragment target, View source) {
    this.target = target;

    View view;
    target.c114SendinfoContent = Utils.findRequiredViewAsType(source, R.id.c114_sendinfo_content, "field 'c114SendinfoContent'", EditText.class);
    // One lookup serves both the button field and the click method. The description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_chat_send_info, "field 'btChatSendInfo' and method 'onViewClicked'");
    target.btChatSendInfo = Utils.castView(view, R.id.bt_chat_send_info, "field 'btChatSendInfo'", Button.class);
    btChatSendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.c114SendinfoUsername = Utils.findRequiredViewAsType(source, R.id.c114_sendinfo_username, "field 'c114SendinfoUsername'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Send_Message_Fragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114SendinfoContent = null;
    target.btChatSendInfo = null;
    target.c114SendinfoUsername = null;

    // Detaching the listener stops a late click from calling onViewClicked on a fragment whose
    // fields are now null.
    btChatSendInfoView.setOnClickListener(null);
    btChatSendInfoView = null;
  }
}
