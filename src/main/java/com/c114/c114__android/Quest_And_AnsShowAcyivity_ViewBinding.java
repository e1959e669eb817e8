/*
 * Connects a question-and-answer screen's layout to its activity. The constructor finds each view
 * by id in the source view, casts it to the expected widget type and assigns it to the matching
 * activity field. Six of those views also get a debouncing click listener, and every one of them
 * forwards to the activity's single onViewClicked, which must tell them apart by view id. Those
 * six views are kept in private fields so that unbind, which may run only once, can detach the
 * listeners and clear every bound field.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.SildingFinishLayout;

public class Quest_And_AnsShowAcyivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what marks the bindings as already cleared.
   */
  private Quest_And_AnsShowAcyivity target;

  /**
   * Each of these view fields holds one clickable view only so that unbind can remove its click
   * listener later.
   */
  private View view2131755779;

  private View view2131755769;

  private View view2131755771;

  private View view2131755801;

  private View view2131755775;

  private View view2131755782;

  @UiThread
  public Quest_And_AnsShowAcyivity_ViewBinding(Quest_And_AnsShowAcyivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this binding is created, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Quest_And_AnsShowAcyivity_ViewBinding(final Quest_And_AnsShowAcyivity target,
      View source) {
    this.target = target;

    View view;
    target.reQuestshow = Utils.findRequiredViewAsType(source, R.id.re_questshow, "field 'reQuestshow'", RelativeLayout.class);
    // The description string is only used to build the error message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.c114_web_iv_colect, "field 'c114WebIvColect' and method 'onViewClicked'");
    target.c114WebIvColect = Utils.castView(view, R.id.c114_web_iv_colect, "field 'c114WebIvColect'", ImageView.class);
    view2131755779 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_reply, "field 'linereoly' and method 'onViewClicked'");
    target.linereoly = Utils.castView(view, R.id.line_reply, "field 'linereoly'", LinearLayout.class);
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sildQuest = Utils.findRequiredViewAsType(source, R.id.sild_quest, "field 'sildQuest'", SildingFinishLayout.class);
    target.zan_rea = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan, "field 'zan_rea'", RelativeLayout.class);
    // The comment input is bound as clickable too, so tapping it reaches onViewClicked in addition
    // to the usual focus handling.
    view = Utils.findRequiredView(source, R.id.c114_comment_comit, "field 'c114CommentComit' and method 'onViewClicked'");
    target.c114CommentComit = Utils.castView(view, R.id.c114_comment_comit, "field 'c114CommentComit'", EditText.class);
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ansNUmber = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'tv_ansNUmber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    view2131755801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_commont, "field 'c114navbtcommont' and method 'onViewClicked'");
    target.c114navbtcommont = Utils.castView(view, R.id.c114_nav_bt_commont, "field 'c114navbtcommont'", RelativeLayout.class);
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showQuestList = Utils.findRequiredViewAsType(source, R.id.show_quest_list, "field 'showQuestList'", RecyclerView.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131755782 = view;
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
    Quest_And_AnsShowAcyivity target = this.target;
    // Guards against a second unbind call, which would otherwise reach the fields and listener
    // views below after they were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reQuestshow = null;
    target.c114WebIvColect = null;
    target.linereoly = null;
    target.sildQuest = null;
    target.zan_rea = null;
    target.c114CommentComit = null;
    target.tv_ansNUmber = null;
    target.c114IvShowBack = null;
    target.c114navbtcommont = null;
    target.showQuestList = null;
    target.c114TopTitle = null;
    target.imgShare = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755801.setOnClickListener(null);
    view2131755801 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
  }
}
