/*
 * Builds the follow fragment binding and forwards lifecycle, invalidation and rebind work to its
 * one included recycler-view binding. The constructor maps two slots, the root at 0 and the
 * include at 1, stores the include in the parent field, registers it as contained and triggers a
 * first rebind. In mDirtyFlags, bit 0 records a whole-object change reported by the include and
 * bit 1 a full invalidation. executeBindings clears both bits and runs the include's pending
 * bindings.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.BR;
import com.c114.forum.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses two slots, the root and the include. No views are looked up by id, so sViewsWithIds
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_forum_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_forum_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.c114.forum.databinding.IncludeForumRecyclerviewBinding) bindings[1]
            );
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.followListLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so this call leaves the
        // flags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        followListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work inside the include keeps this method returning true even when this
        // binding's own flags are zero.
        if (followListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes under the same lifecycle.
        followListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowListLayout((com.c114.forum.databinding.IncludeForumRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowListLayout(com.c114.forum.databinding.IncludeForumRecyclerviewBinding FollowListLayout, int fieldId) {
        // BR._all means the include reported a change to all of its fields, so bit 0 is set and
        // true is returned.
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
            mDirtyFlags = 0;
        }
        // This binding sets no views itself; running the include's bindings is the whole pass.
        executeBindingsOn(followListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
