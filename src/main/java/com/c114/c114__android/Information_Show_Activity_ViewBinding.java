/*
 * Connects Information_Show_Activity to its layout. The constructor finds each bound view by id,
 * casts it to the field's type and stores it on the activity, then attaches click listeners that
 * send both the back area and the send button to onViewClicked. The binding keeps the activity and
 * both clickable views so that unbind can later null every field and detach the listeners. unbind
 * works only once; a second call finds target already cleared and throws IllegalStateException.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Information_Show_Activity_ViewBinding implements Unbinder {
  private Information_Show_Activity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View lineLeftView;
  private View chatSendView;

  @UiThread
  public Information_Show_Activity_ViewBinding(Information_Show_Activity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Information_Show_Activity_ViewBinding(final Information_Show_Activity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.idChatMsg = Utils.findRequiredViewAsType(source, R.id.id_chat_msg, "field 'idChatMsg'", EditText.class);
    target.lyChatBottom = Utils.findRequiredViewAsType(source, R.id.ly_chat_bottom, "field 'lyChatBottom'", RelativeLayout.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    lineLeftView = view;
    // The debouncing listener ignores repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swip_resh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_infor, "field 'swip_resh'", SwipeRefreshLayout.class);
    target.idChatListView = Utils.findRequiredViewAsType(source, R.id.id_chat_listView, "field 'idChatListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_chat_send, "field 'idChatSend' and method 'onViewClicked'");
    target.idChatSend = Utils.castView(view, R.id.id_chat_send, "field 'idChatSend'", Button.class);
    chatSendView = view;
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
    Information_Show_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeat call hit the check above.
    this.target = null;

    target.idChatMsg = null;
    target.lyChatBottom = null;
    target.c114TopTitle = null;
    target.c114LineLeft = null;
    target.swip_resh = null;
    target.idChatListView = null;
    target.idChatSend = null;

    lineLeftView.setOnClickListener(null);
    lineLeftView = null;
    chatSendView.setOnClickListener(null);
    chatSendView = null;
  }
}
