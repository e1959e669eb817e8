/*
 * Connects the question-posting screen's layout to its activity: each field is filled by looking
 * up its id in the source view and casting it to the declared widget type. The back icon and the
 * send button get debouncing click listeners that both call the activity's onViewClicked, and
 * those two views are kept so unbind can detach them. unbind clears all nine fields and both
 * listeners, and a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warmtel.expandtab.ExpandPopTabView;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class Quest_sendActivity_ViewBinding implements Unbinder {
  private Quest_sendActivity target;

  private View view2131755794;

  private View view2131755439;

  @UiThread
  public Quest_sendActivity_ViewBinding(Quest_sendActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Quest_sendActivity_ViewBinding(final Quest_sendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivSendBack' and method 'onViewClicked'");
    target.ivSendBack = Utils.castView(view, R.id.iv_send_back, "field 'ivSendBack'", ImageView.class);
    view2131755794 = view;
    // Repeated clicks in quick succession are debounced before reaching onViewClicked, which then
    // chooses by view id between closing and posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114questjifen = Utils.findRequiredViewAsType(source, R.id.c114_quest_jifen, "field 'c114questjifen'", BetterSpinner.class);
    target.c114QuestLeixing = Utils.findRequiredViewAsType(source, R.id.c114_quest_leixing, "field 'c114QuestLeixing'", ExpandPopTabView.class);
    target.c114QuestContent = Utils.findRequiredViewAsType(source, R.id.c114_quest_content, "field 'c114QuestContent'", EditText.class);
    target.c114JifenNumber = Utils.findRequiredViewAsType(source, R.id.c114_jifen_number, "field 'c114JifenNumber'", TextView.class);
    target.lanmuQuest = Utils.findRequiredViewAsType(source, R.id.lanmu_quest, "field 'lanmuQuest'", TextView.class);
    target.c114SendTitle = Utils.findRequiredViewAsType(source, R.id.c114_send_title, "field 'c114SendTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_quest_send_post, "field 'btQuestSendPost' and method 'onViewClicked'");
    target.btQuestSendPost = Utils.castView(view, R.id.bt_quest_send_post, "field 'btQuestSendPost'", Button.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114QuestBiaoti = Utils.findRequiredViewAsType(source, R.id.c114_quest_biaoti, "field 'c114QuestBiaoti'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Quest_sendActivity target = this.target;
    // A null target means unbind already ran; this throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSendBack = null;
    target.c114questjifen = null;
    target.c114QuestLeixing = null;
    target.c114QuestContent = null;
    target.c114JifenNumber = null;
    target.lanmuQuest = null;
    target.c114SendTitle = null;
    target.btQuestSendPost = null;
    target.c114QuestBiaoti = null;

    // Detaching the listeners lets the views stop referencing the activity through the anonymous
    // listeners.
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
  }
}
