/*
 * Maps the layout into a two-slot array: the root LinearLayout in slot 0 and the included
 * result-list binding in slot 1. The layout binds no variables, so this binding's work is to drive
 * that child. Invalidation, pending checks, lifecycle owner and each rebind pass are forwarded to
 * it. A change the child reports arrives through onFieldChange and sets bit 0 of the dirty flags.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.BR;

/**
 * Concrete binding for R.layout.fragment_result_forum_list; the layout declares no variables, so
 * only its included layout is observed.
 */
public class FragmentResultForumListBindingImpl extends FragmentResultForumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains the include "include_result_list", whose binding is placed in slot 1.
        // Root plus include gives the array size of 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_result_list"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.include_result_list});
        // No views are looked up by id, because the include is found through sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentResultForumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentResultForumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.c114.common.databinding.IncludeResultListBinding) bindings[1]
            );
        // Makes the included binding rebind as part of this binding's pass instead of on its own.
        setContainedBinding(this.forumSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was only used to recognise it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a plain invalidation. Bit 0 is left for a change reported by the
                // child, which is invalidated separately because its flags are its own.
                mDirtyFlags = 0x2L;
        }
        forumSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the child's flags are set.
        if (forumSearch.hasPendingBindings()) {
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
        forumSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included list binding, the single observed field declared
                // by the 1 passed in the constructor.
                return onChangeForumSearch((com.c114.common.databinding.IncludeResultListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForumSearch(com.c114.common.databinding.IncludeResultListBinding ForumSearch, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true to request a rebind.
        // Other field ids are ignored.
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
            // The flags are cleared under the lock before the child's bind runs, so a change that
            // comes in meanwhile sets them again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(forumSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forumSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
