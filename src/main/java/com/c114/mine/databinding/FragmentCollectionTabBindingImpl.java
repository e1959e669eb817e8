/*
 * Connects the fragment_collection_tab layout, whose root is a FrameLayout, to its fields. It
 * observes the included result-list binding that comes from the common module. Three slots hold
 * the root, the include and the empty-state text. Invalidation, pending checks, the lifecycle
 * owner and each rebind pass reach the include too, and dirty bit 0x1 marks a change in the
 * include while 0x2 marks a whole-layout refresh.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_collection_tab; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentCollectionTabBindingImpl extends FragmentCollectionTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the include, and 2 is the empty text.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's layout id comes from the common module's R class, not this module's.
        sIncludes.setIncludes(0, 
            new String[] {"include_result_list"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.include_result_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.mine.R.id.empty, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCollectionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the result-list include in slot 1, and the empty text comes from
        // slot 2.
        super(bindingComponent, root, 1
            , (com.c114.common.databinding.IncludeResultListBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as local field 0 for change notices.
        setContainedBinding(this.collectionList);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, then invalidates the include so its views are
                // refreshed too.
                mDirtyFlags = 0x2L;
        }
        collectionList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, because this pass runs it.
        if (collectionList.hasPendingBindings()) {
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
        // The include observes under the same lifecycle as this binding.
        collectionList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionList((com.c114.common.databinding.IncludeResultListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionList(com.c114.common.databinding.IncludeResultListBinding CollectionList, int fieldId) {
        // Only an all-fields change in the include sets bit 0x1 and returns true to request a
        // rebind.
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
            // Clearing happens before the include runs, so any notice during the pass sets a bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(collectionList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionList
        flag 1 (0x2L): null
    flag mapping end*/
}
