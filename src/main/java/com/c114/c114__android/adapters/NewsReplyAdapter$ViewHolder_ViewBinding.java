/*
 * Binds the row views of a NewsReplyAdapter.ViewHolder. The constructor finds each required view
 * by resource id inside the row and stores it in the matching holder field. unbind() then nulls
 * those same fields once. Calling unbind() a second time throws.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class NewsReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private NewsReplyAdapter.ViewHolder target;

  @UiThread
  public NewsReplyAdapter$ViewHolder_ViewBinding(NewsReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_lounumber = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_num_lou, "field 'tv_lounumber'", TextView.class);
    target.tv_reply_date = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_info, "field 'tv_reply_date'", TextView.class);
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_ip, "field 'tv_ip'", TextView.class);
    target.img_zan = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_zan, "field 'img_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_zan_num, "field 'tv_zan'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tv_more'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.c114_listview_item_content, "field 'tv_content'", TextView.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.reply_user_icon, "field 'user_icon'", ImageView.class);
    target.tv_quote_content = Utils.findRequiredViewAsType(source, R.id.main_comment_repl_1, "field 'tv_quote_content'", TextView.class);
    target.line_rep_content = Utils.findRequiredViewAsType(source, R.id.c114_comment_rep_content, "field 'line_rep_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // holder. Any later call then finds this.target null and throws.
    NewsReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the eleven fields the constructor set. A view added to one list must be added
    // to the other.
    target.tv_lounumber = null;
    target.tv_reply_date = null;
    target.tv_ip = null;
    target.img_zan = null;
    target.tv_zan = null;
    target.tv_more = null;
    target.tv_user_name = null;
    target.tv_content = null;
    target.user_icon = null;
    target.tv_quote_content = null;
    target.line_rep_content = null;
  }
}
