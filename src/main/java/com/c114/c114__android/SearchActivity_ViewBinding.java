/*
 * Attaches SearchActivity's annotated view fields to the views with matching IDs under a root
 * view, and routes clicks on the back area and the search button to the activity's
 * onViewClicked(View). Each lookup goes through ButterKnife's Utils, which throws if a required ID
 * is absent or has the wrong type, with the quoted text naming the field in the error. The two
 * clickable views are also kept here so unbind can detach their listeners. Construct on the UI
 * thread after the layout is set, and call unbind once; a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  private View lineLeftView;
  private View searchBtnView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.feerb2 = Utils.findRequiredViewAsType(source, R.id.feerb2, "field 'feerb2'", RadioButton.class);
    target.shangLine = Utils.findRequiredView(source, R.id.shang_line, "field 'shangLine'");
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    lineLeftView = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable it posts to the
    // main thread has run, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views share this handler and pass themselves as the argument.
        target.onViewClicked(p0);
      }
    });
    target.ivSearchRemove = Utils.findRequiredViewAsType(source, R.id.iv_search_remove, "field 'ivSearchRemove'", ImageView.class);
    target.tvClearAll = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    target.c114IvShowBack = Utils.findRequiredViewAsType(source, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_search_btn, "field 'c114SearchBtn' and method 'onViewClicked'");
    target.c114SearchBtn = Utils.castView(view, R.id.c114_search_btn, "field 'c114SearchBtn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feerb1 = Utils.findRequiredViewAsType(source, R.id.feerb1, "field 'feerb1'", RadioButton.class);
    target.llAllKeyword = Utils.findRequiredViewAsType(source, R.id.ll_all_keyword, "field 'llAllKeyword'", LinearLayout.class);
    target.feeGroup = Utils.findRequiredViewAsType(source, R.id.feeGroup, "field 'feeGroup'", RadioGroup.class);
    target.c114SearchEdi = Utils.findRequiredViewAsType(source, R.id.c114_search_edi, "field 'c114SearchEdi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated call fails here rather than touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feerb2 = null;
    target.shangLine = null;
    target.lvSearch = null;
    target.c114LineLeft = null;
    target.ivSearchRemove = null;
    target.tvClearAll = null;
    target.c114IvShowBack = null;
    target.llSearch = null;
    target.c114TopTitle = null;
    target.c114SearchBtn = null;
    target.feerb1 = null;
    target.llAllKeyword = null;
    target.feeGroup = null;
    target.c114SearchEdi = null;

    // Listeners are removed through the retained views, which are still referenced after the
    // activity's fields were nulled.
    lineLeftView.setOnClickListener(null);
    lineLeftView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
