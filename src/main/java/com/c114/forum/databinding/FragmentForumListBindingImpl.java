/*
 * Connects an inflated fragment_forum_list view tree to its binding. The static tables tell
 * mapBindings where the include sits, and the constructor takes the root ConstraintLayout and the
 * nested binding out of the resulting array. From then on the class tracks one long of dirty bits
 * under the instance lock. invalidateAll and a change of the nested binding set bits,
 * hasPendingBindings reads them before asking the nested binding, and executeBindings clears them
 * and then runs the nested binding's own pass.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.BR;

/**
 * Concrete binding for R.layout.fragment_forum_list; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentForumListBindingImpl extends FragmentForumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root and slot 1 the include. setIncludes says the include found
        // inside slot 0 uses include_forum_recyclerview and goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_forum_recyclerview"},
            new int[] {1},
            new int[] {com.c114.forum.R.layout.include_forum_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentForumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the nested binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.c114.forum.databinding.IncludeForumRecyclerviewBinding) bindings[1]
            );
        // Marking the nested binding as contained routes its rebind requests through this binding,
        // so its pass runs from executeBindings.
        setContainedBinding(this.forumListLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning instead of OR-ing also drops 0x1, which
                // a full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        forumListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (forumListLayout.hasPendingBindings()) {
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
        forumListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForumListLayout((com.c114.forum.databinding.IncludeForumRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForumListLayout(com.c114.forum.databinding.IncludeForumRecyclerviewBinding ForumListLayout, int fieldId) {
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
            // Flags are cleared before the nested pass, so a change reported during that pass sets
            // a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(forumListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forumListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
