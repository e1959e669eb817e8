/*
 * Wires a Froum_collect_net_adapter.ViewHolder to its item view: the delete TextView, the date and
 * title TextViews and the SlidingMenu_Recycle container. unbind nulls all four fields. The target
 * is dropped on the first unbind, so a second call throws IllegalStateException. Each lookup fails
 * at bind time if its id is missing or the view has another type, and the error names the field.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.common.weight.customview.SlidingMenu_Recycle;

public class Froum_collect_net_adapter$ViewHolder_ViewBinding implements Unbinder {
  private Froum_collect_net_adapter.ViewHolder target;

  @UiThread
  public Froum_collect_net_adapter$ViewHolder_ViewBinding(Froum_collect_net_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img_dele = Utils.findRequiredViewAsType(source, R.id.img_dele, "field 'img_dele'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_date, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.postcollent_listview_item_title, "field 'title'", TextView.class);
    // The sliding menu is looked up as its own custom type, so the layout must use
    // SlidingMenu_Recycle at this id.
    target.sildmenu = Utils.findRequiredViewAsType(source, R.id.sild_recyclemenu, "field 'sildmenu'", SlidingMenu_Recycle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Froum_collect_net_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_dele = null;
    target.date = null;
    target.title = null;
    target.sildmenu = null;
  }
}
