/*
 * Binds CancelAccFragment's six views from a root view and routes clicks on the next button and
 * the back area to onViewClicked through ButterKnife's DebouncingOnClickListener. Every lookup is
 * required, so a layout missing any of these ids fails in the constructor, with the quoted field
 * name in the message. unbind clears the fragment's fields and both listeners, and it may run only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class CancelAccFragment_ViewBinding implements Unbinder {
  private CancelAccFragment target;

  /**
   * The two clickable views are kept apart from the fragment fields so that unbind can still
   * detach their listeners after those fields are cleared.
   */
  private View btnCancelNextView;

  private View c114LineLeftView;

  @UiThread
  public CancelAccFragment_ViewBinding(final CancelAccFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel_next, "field 'btnCancelNext' and method 'onViewClicked'");
    target.btnCancelNext = Utils.castView(view, R.id.btn_cancel_next, "field 'btnCancelNext'", Button.class);
    btnCancelNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.cancelXieyi = Utils.findRequiredViewAsType(source, R.id.cancel_xieyi, "field 'cancelXieyi'", TextView.class);
    target.cancelRecycle = Utils.findRequiredViewAsType(source, R.id.cancel_recycle, "field 'cancelRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    c114LineLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxCancel = Utils.findRequiredViewAsType(source, R.id.checkbox_cancel, "field 'checkboxCancel'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccFragment target = this.target;
    // target doubles as the bound flag; setting it to null below is what makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancelNext = null;
    target.c114TopTitle = null;
    target.cancelXieyi = null;
    target.cancelRecycle = null;
    target.c114LineLeft = null;
    target.checkboxCancel = null;

    btnCancelNextView.setOnClickListener(null);
    btnCancelNextView = null;
    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
