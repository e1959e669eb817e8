/*
 * Connects IDAutoFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's fields, and routes clicks on the back row, submit button and code button to
 * onViewClicked through debouncing listeners. The three clickable views are also kept here, so
 * unbind can detach their listeners after clearing the fragment's fields. unbind may run only
 * once, because a second call finds target already cleared and throws.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.common.weight.customview.TimerButton;

public class IDAutoFragment_ViewBinding implements Unbinder {
  private IDAutoFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's own fields have been
   * nulled.
   */
  private View viewC114LineLeft;
  private View viewForgetUp;
  private View viewBtnGetYanForget;

  @UiThread
  public IDAutoFragment_ViewBinding(final IDAutoFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field in the message.
    target.forgetIphone = Utils.findRequiredViewAsType(source, R.id.forget_iphone, "field 'forgetIphone'", EditText.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tag_not, "field 'tv_tag'", TextView.class);
    target.forgetYanzhennumber = Utils.findRequiredViewAsType(source, R.id.forget_yanzhennumber, "field 'forgetYanzhennumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    viewC114LineLeft = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_up, "field 'forgetUp' and method 'onViewClicked'");
    target.forgetUp = Utils.castView(view, R.id.forget_up, "field 'forgetUp'", Button.class);
    viewForgetUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getYan_forget, "field 'btnGetYanForget' and method 'onViewClicked'");
    target.btnGetYanForget = Utils.castView(view, R.id.btn_getYan_forget, "field 'btnGetYanForget'", TimerButton.class);
    viewBtnGetYanForget = view;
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
    IDAutoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetIphone = null;
    target.tv_tag = null;
    target.forgetYanzhennumber = null;
    target.c114LineLeft = null;
    target.forgetUp = null;
    target.c114TopTitle = null;
    target.btnGetYanForget = null;

    // Clearing the listeners drops the views' references to the fragment, which each listener
    // holds through target.
    viewC114LineLeft.setOnClickListener(null);
    viewC114LineLeft = null;
    viewForgetUp.setOnClickListener(null);
    viewForgetUp = null;
    viewBtnGetYanForget.setOnClickListener(null);
    viewBtnGetYanForget = null;
  }
}
