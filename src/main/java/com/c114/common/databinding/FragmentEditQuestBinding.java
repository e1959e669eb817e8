/*
 * Exposes typed, non-null references to the views of the fragment_edit_quest layout, plus static
 * factories that produce them. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view with bind. Every path ends in the data binding library, which
 * creates the concrete subclass and passes each view to the protected constructor. Screen code
 * then reads the public fields directly; each is assigned once and never changes.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;
import com.c114.common.weight.customview.CleanableEditText;
import com.warmtel.expandtab.ExpandPopTabView;

public abstract class FragmentEditQuestBinding extends ViewDataBinding {
  @NonNull
  public final Button btQuestSendPost;

  @NonNull
  public final TextView c114JifenNumber;

  @NonNull
  public final CleanableEditText c114QuestBiaoti;

  @NonNull
  public final CleanableEditText c114QuestContent;

  @NonNull
  public final BetterSpinner c114QuestJifen;

  @NonNull
  public final ExpandPopTabView c114QuestLeixing;

  @NonNull
  public final TextView lanmuQuest;

  @NonNull
  public final LinearLayout questSildingfinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  /**
   * Each view argument is stored as is in the field of the same name. Subclasses must pass them in
   * exactly this parameter order: several share a type (two CleanableEditText, three TextView), so
   * a swap would still compile.
   */
  protected FragmentEditQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btQuestSendPost, TextView c114JifenNumber, CleanableEditText c114QuestBiaoti,
      CleanableEditText c114QuestContent, BetterSpinner c114QuestJifen,
      ExpandPopTabView c114QuestLeixing, TextView lanmuQuest, LinearLayout questSildingfinish,
      Toolbar toolbar, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuestSendPost = btQuestSendPost;
    this.c114JifenNumber = c114JifenNumber;
    this.c114QuestBiaoti = c114QuestBiaoti;
    this.c114QuestContent = c114QuestContent;
    this.c114QuestJifen = c114QuestJifen;
    this.c114QuestLeixing = c114QuestLeixing;
    this.lanmuQuest = lanmuQuest;
    this.questSildingfinish = questSildingfinish;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static FragmentEditQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the four-argument overload. With
    // no component set, both overloads therefore give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditQuestBinding>inflateInternal(inflater, R.layout.fragment_edit_quest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditQuestBinding>inflateInternal(inflater, R.layout.fragment_edit_quest, null, false, component);
  }

  public static FragmentEditQuestBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_edit_quest. The layout id passed on
    // lets the library pick the matching binding class, which the cast then narrows to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditQuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditQuestBinding)bind(component, view, R.layout.fragment_edit_quest);
  }
}
