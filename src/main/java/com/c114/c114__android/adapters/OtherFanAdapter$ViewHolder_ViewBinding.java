/*
 * Binds the four views of a fan row to the fields of OtherFanAdapter.ViewHolder, and unbind nulls
 * them again.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class OtherFanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherFanAdapter.ViewHolder target;

  @UiThread
  public OtherFanAdapter$ViewHolder_ViewBinding(OtherFanAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type stops binding with a message naming the field.
    target.text_fannumber = Utils.findRequiredViewAsType(source, R.id.item_fan_fannumber, "field 'text_fannumber'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.item_fan_regdate, "field 'text_time'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.item_fan_icon, "field 'img_icon'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.item_fan_name, "field 'text_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFanAdapter.ViewHolder target = this.target;
    // A second call throws because target was already cleared; it is nulled before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_fannumber = null;
    target.text_time = null;
    target.img_icon = null;
    target.text_name = null;
  }
}
