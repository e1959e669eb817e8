/*
 * Maps the views of fragment_cus_menu: a RecyclerView with an id and an included top_toolbar
 * layout under a LinearLayout root. The static tables tell mapBindings to place the root in slot
 * 0, the toolbar binding in slot 1 and the RecyclerView in slot 2. Only the toolbar is observed; a
 * change to all of its fields sets bit 0 of mDirtyFlags, and invalidateAll leaves bit 1.
 * executeBindings clears the flags and runs the toolbar's pending bindings, since the layout
 * declares no variables of its own.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.news.BR;

/**
 * Concrete binding for R.layout.fragment_cus_menu; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentCusMenuBindingImpl extends FragmentCusMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the include and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_toolbar"},
            new int[] {1},
            new int[] {com.c114.news.R.layout.top_toolbar});
        sViewsWithIds = new SparseIntArray();
        // recycler_tab_select goes to slot 2, which the constructor casts to RecyclerView.
        sViewsWithIds.put(com.c114.news.R.id.recycler_tab_select, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCusMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCusMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: recyclerTabSelect from slot 2 first,
        // then toolbar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.c114.news.databinding.TopToolbarBinding) bindings[1]
            );
        // Makes this binding the container of the toolbar's binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so only bit 1 is left, whatever was pending before.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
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
        // The toolbar receives the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.c114.news.databinding.TopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.c114.news.databinding.TopToolbarBinding Toolbar, int fieldId) {
        // Only a BR._all change marks bit 0; a change to a single field of the toolbar is left to
        // the toolbar itself.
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
            // The flags are cleared before the pass under the lock, so a change made during the
            // pass is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
