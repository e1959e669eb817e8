/*
 * Binds the placeholder row's single text view to NoAboutHolder and clears it again on unbind. A
 * second unbind throws, because target is already null.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class AboutNewsListAdapter$NoAboutHolder_ViewBinding implements Unbinder {
  private AboutNewsListAdapter.NoAboutHolder target;

  @UiThread
  public AboutNewsListAdapter$NoAboutHolder_ViewBinding(AboutNewsListAdapter.NoAboutHolder target,
      View source) {
    this.target = target;

    // Fails at once if text_nocontent is missing from the inflated layout or is not a TextView.
    target.text_no = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'text_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutNewsListAdapter.NoAboutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_no = null;
  }
}
