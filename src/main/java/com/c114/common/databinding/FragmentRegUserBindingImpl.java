/*
 * Concrete binding for fragment_reg_user, with no variables, no included layouts and no observed
 * fields. The static table gives fourteen view ids slots 1 to 14, and mapBindings fills a 15-slot
 * array from the inflated tree. The private constructor casts each slot to the parent's parameter
 * type and keeps slot 0, the LinearLayout root, for itself. A single dirty bit is raised by
 * invalidateAll and cleared by executeBindings, which has nothing else to apply.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentRegUserBindingImpl extends FragmentRegUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Adding an id to the layout needs three changes together: a new slot here, a larger count in
    // the mapBindings call and a matching argument in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reg_user, 1);
    sViewsWithIds.put(R.id.edit_uname, 2);
    sViewsWithIds.put(R.id.edit_pass, 3);
    sViewsWithIds.put(R.id.edit_passagin, 4);
    sViewsWithIds.put(R.id.re_sex, 5);
    sViewsWithIds.put(R.id.r_exn, 6);
    sViewsWithIds.put(R.id.r_exnv, 7);
    sViewsWithIds.put(R.id.edit_email1, 8);
    sViewsWithIds.put(R.id.edit_mobile, 9);
    sViewsWithIds.put(R.id.btn_getYan, 10);
    sViewsWithIds.put(R.id.edit_yanzhenma, 11);
    sViewsWithIds.put(R.id.btn_re_tijiao, 12);
    sViewsWithIds.put(R.id.checkbox_agree, 13);
    sViewsWithIds.put(R.id.reg_yinsi, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentRegUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: fourteen views found by id plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parent's parameters. For example, editUname is the
    // eighth argument but comes from slot 2. A slot mixed up between two CleanableEditText inputs
    // would not fail the cast; it would quietly swap the fields.
    super(bindingComponent, root, 0
        , (com.c114.common.weight.customview.TimerButton) bindings[10]
        , (android.widget.Button) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (com.c114.common.weight.customview.AutoFillEmailEditText) bindings[8]
        , (com.c114.common.weight.customview.CleanableEditText) bindings[9]
        , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
        , (com.c114.common.weight.customview.CleanableEditText) bindings[4]
        , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
        , (com.c114.common.weight.customview.CleanableEditText) bindings[11]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[5]
        , (com.c114.common.weight.customview.CommTopTab) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag has been used by mapBindings and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, since this binding has no variables or children to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no contained bindings, only this flag is consulted.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag completes the bind, as no view values are set from expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
