/*
 * Concrete binding that finds the root LinearLayout, the included toolbar binding and the
 * RecyclerView, and links the toolbar as a contained binding. Pending work sits in a bit field,
 * with flag 0 for a toolbar change and flag 1 for a full invalidation. With no variables,
 * executeBindings clears the field and runs the toolbar's pending bindings, and lifecycle and
 * invalidation calls are forwarded to the toolbar.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_about_c114; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentAboutC114BindingImpl extends FragmentAboutC114Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar include and 2 recycle_about.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root view (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_two"},
            new int[] {1},
            new int[] {com.c114.mine.R.layout.include_toolbar_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.mine.R.id.recycle_about, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutC114BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAboutC114BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.c114.mine.databinding.IncludeToolbarTwoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the toolbar so that its rebind requests go through this binding.
        setContainedBinding(this.aboutC114Top);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, because it also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind reaches both bindings.
        aboutC114Top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutC114Top.hasPendingBindings()) {
            // Pending bindings inside the toolbar count as pending here, even when this binding's
            // flags are 0.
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
        // Passing the owner on means both bindings share one lifecycle owner.
        aboutC114Top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutC114Top((com.c114.mine.databinding.IncludeToolbarTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutC114Top(com.c114.mine.databinding.IncludeToolbarTwoBinding AboutC114Top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a BR._all change arriving after invalidateAll turns 0x2 into
                    // 0x3.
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
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(aboutC114Top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutC114Top
        flag 1 (0x2L): null
    flag mapping end*/
}
