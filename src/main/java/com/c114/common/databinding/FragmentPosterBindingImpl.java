/*
 * Concrete binding for fragment_poster. It has no variables and no observed fields, so its only
 * job is to map the view tree once and hand the views to the parent constructor. sViewsWithIds
 * gives each id a slot, with slot 0 kept for the root. The constructor passes slots 1 to 9 in the
 * order the parent's parameters expect. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which applies nothing else.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentPosterBindingImpl extends FragmentPosterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number here must match the index read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.layout_poster, 2);
    sViewsWithIds.put(R.id.share_year, 3);
    sViewsWithIds.put(R.id.share_mount, 4);
    sViewsWithIds.put(R.id.share_title, 5);
    sViewsWithIds.put(R.id.share_qr, 6);
    sViewsWithIds.put(R.id.down_poster, 7);
    sViewsWithIds.put(R.id.share_wx_poster, 8);
    sViewsWithIds.put(R.id.share_wx_pyq, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPosterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at slot 0 plus nine views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentPosterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed. Arguments follow the parent's parameter list,
    // not slot order; for example, downPoster comes first but is read from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag has been consumed by mapBindings and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since there is nothing finer to invalidate.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included layouts, so only this binding's own flag decides the answer.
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
    // Clearing the flag is the whole bind step, as the layout has no expressions to apply.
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
