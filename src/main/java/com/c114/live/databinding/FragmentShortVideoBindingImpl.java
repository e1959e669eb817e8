/*
 * Concrete binding for fragment_short_video that finds the root ConstraintLayout and the included
 * list binding, links the include as a contained binding and tracks pending work in a bit field.
 * The layout sets no variables, so rebinding only clears the flags and runs the include's own
 * pending bindings. Lifecycle and invalidation calls are passed on to the include.
 */
package com.c114.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.live.BR;

/**
 * Concrete binding for R.layout.fragment_short_video; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, holds include_live_recyclerview, and that include's binding is stored
        // in slot 1 of the two-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"include_live_recyclerview"},
            new int[] {1},
            new int[] {com.c114.live.R.layout.include_live_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array by slot: index 0 is the root and index 1 is the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.c114.live.databinding.IncludeLiveRecyclerviewBinding) bindings[1]
            );
        // This must follow super, which assigns shortVideoLayout, and after it the include rebinds
        // through this binding.
        setContainedBinding(this.shortVideoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag that mapBindings used, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bare full-rebind bit, and assigning it replaces any bits
                // already pending.
                mDirtyFlags = 0x2L;
        }
        shortVideoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shortVideoLayout.hasPendingBindings()) {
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
        shortVideoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortVideoLayout((com.c114.live.databinding.IncludeLiveRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortVideoLayout(com.c114.live.databinding.IncludeLiveRecyclerviewBinding ShortVideoLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. Other field ids return false and
        // leave the flags as they are.
        if (fieldId == BR._all) {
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
            // Clearing before the include runs means a change raised during its run sets the flags
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shortVideoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortVideoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
