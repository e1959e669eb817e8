/*
 * Concrete binding for fragment_interview, whose root ConstraintLayout includes
 * include_live_recyclerview as a nested data binding. The constructor maps the view tree into an
 * array, registers the include as a contained child and marks everything dirty, so the first pass
 * runs both. Invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * interviewLayout.
 */
package com.c114.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c114.live.BR;
import com.c114.live.R;

public class FragmentInterviewBindingImpl extends FragmentInterviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, which includes include_live_recyclerview into bindings slot 1; the
        // array size of 2 passed below covers both slots.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_live_recyclerview"},
            new int[] {1},
            new int[] {R.layout.include_live_recyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the one onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.c114.live.databinding.IncludeLiveRecyclerviewBinding) bindings[1]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.interviewLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) maps to no variable; it only makes the flags nonzero and forces one
                // pass. The child is invalidated too, since it only runs through executeBindingsOn
                // here.
                mDirtyFlags = 0x2L;
        }
        interviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (interviewLayout.hasPendingBindings()) {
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
        interviewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInterviewLayout((com.c114.live.databinding.IncludeLiveRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterviewLayout(com.c114.live.databinding.IncludeLiveRecyclerviewBinding InterviewLayout, int fieldId) {
        // Only a change to any property (BR._all) sets flag 0; a specific fieldId returns false
        // and sets nothing.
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
        // Flags are cleared before the child runs, so a change that arrives during it is kept for
        // the next pass.
        executeBindingsOn(interviewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interviewLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
