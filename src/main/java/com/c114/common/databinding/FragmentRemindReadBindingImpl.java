/*
 * Binds fragment_remind_read, whose LinearLayout root holds two included layouts and a
 * RecyclerView. The static tables put the toolbar include in slot 1, the other include in slot 2
 * and the list in slot 3, and the constructor casts those slots into the parent's fields. Both
 * nested bindings are registered as contained. Each then receives every invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings call this binding gets. A dirty mask
 * under this object's lock uses bit 0 and bit 1 for a full change reported by the toolbar and the
 * other include, and bit 2 for a full invalidate.
 */
package com.c114.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.c114.common.BR;
import com.c114.common.R;

public class FragmentRemindReadBindingImpl extends FragmentRemindReadBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root, two includes and one list. setIncludes(0, ...) places both includes
    // directly under the root and names their layouts, so mapBindings can build nested bindings
    // for them in slots 1 and 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"top_common_toolbar", "field_tishi_post_comm"},
        new int[] {1, 2},
        new int[] {R.layout.top_common_toolbar, R.layout.field_tishi_post_comm});
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView is not an include, so it is found by id and stored in slot 3.
    sViewsWithIds.put(R.id.remind_read_recycle, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set; the constructor's invalidateAll then narrows the mask to bit 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentRemindReadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentRemindReadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes the toolbar binding and slot 1 the other include, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2, (com.c114.common.databinding.FieldTishiPostCommBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.c114.common.databinding.TopCommonToolbarBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both includes are linked as contained bindings of this one before the first invalidate.
    setContainedBinding(this.remindReadTop);
    setContainedBinding(this.filed);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is bit 2. Assigning it drops bits 0 and 1, which is fine because both children are
      // invalidated right after.
      mDirtyFlags = (long) 4;
    }
    this.remindReadTop.invalidateAll();
    filed.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks stop at the first source with work, in order: own flags, then the toolbar, then the
    // other include.
    if (remindReadTop.hasPendingBindings()) {
      return true;
    }
    if (filed.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so anything they observe follows the same lifecycle as this
    // binding.
    this.remindReadTop.setLifecycleOwner(lifecycleOwner);
    this.filed.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id other than 0 or 1 reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeRemindReadTop((com.c114.common.databinding.TopCommonToolbarBinding) object, fieldId);
      }
      case 1: {
        return onChangeFiled((com.c114.common.databinding.FieldTishiPostCommBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeRemindReadTop(com.c114.common.databinding.TopCommonToolbarBinding RemindReadTop, int fieldId) {
    // Only a whole-binding change from the toolbar sets bit 0; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFiled(com.c114.common.databinding.FieldTishiPostCommBinding Filed, int fieldId) {
    // Same rule as for the toolbar, but it sets bit 1 for the other include.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags clear before the children run, so a change raised while they bind sets a new bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    // The toolbar is bound before the other include. Neither takes values from this binding, which
    // has no expressions of its own.
    executeBindingsOn(remindReadTop);
    executeBindingsOn(filed);
  }
}
