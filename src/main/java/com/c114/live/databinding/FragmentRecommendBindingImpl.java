/*
 * Backs FragmentRecommendBinding for an inflated fragment_recommend view tree. sIncludes lets
 * mapBindings fill a two-slot array, with the root ConstraintLayout in slot 0 and the recommend
 * include's binding in slot 1, and the private constructor unpacks it. After that, mDirtyFlags
 * holds two bits under the instance lock: 0x1 for a full change of the nested binding and 0x2 for
 * invalidateAll. Every lifecycle, invalidate, pending and execute call is forwarded to the nested
 * binding as well.
 */
package com.c114.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.live.BR;

/**
 * Concrete binding for R.layout.fragment_recommend; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 2 must match the 2 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_live_recyclerview_recommend"},
            new int[] {1},
            new int[] {com.c114.live.R.layout.include_live_recyclerview_recommend});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.c114.live.databinding.IncludeLiveRecyclerviewRecommendBinding) bindings[1]
            );
        // Marks recommendLayout as contained, so its rebind requests are routed to this binding.
        setContainedBinding(this.recommendLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field rather than OR-ing, since 0x2 alone already means everything
                // needs binding.
                mDirtyFlags = 0x2L;
        }
        recommendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout uses the same owner as this one.
        recommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendLayout((com.c114.live.databinding.IncludeLiveRecyclerviewRecommendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendLayout(com.c114.live.databinding.IncludeLiveRecyclerviewRecommendBinding RecommendLayout, int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x1 stands for the whole nested binding changing; other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens before the nested pass, so changes reported during that pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
