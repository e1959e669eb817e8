/*
 * Builds the custom-menu fragment binding from a root view and keeps its included toolbar binding
 * in step with it. The constructor maps all six views of the layout into an array, passes the
 * typed entries to the parent fields, registers the toolbar as a contained binding and schedules a
 * first pass through invalidateAll. A long bit set records pending work: bit 0 marks a change
 * reported by the toolbar and bit 1 a full invalidation. executeBindings clears both bits and then
 * runs the toolbar's pending bindings, since nothing else is bound here.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.forum.BR;

public class FragmentCusMenuFroumBindingImpl extends FragmentCusMenuFroumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 6 matches the bindings array: index 0 is the root, 1 the included
        // toolbar, and 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits inside the view at index 0, and its binding lands in slot 1.
        // Its layout id comes from the common module's R, which is why the forum ids below are
        // written with their full package.
        sIncludes.setIncludes(0, 
            new String[] {"top_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.top_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.forum.R.id.recycler_tab_select, 2);
        sViewsWithIds.put(com.c114.forum.R.id.line_paixu, 3);
        sViewsWithIds.put(com.c114.forum.R.id.sendpost_date, 4);
        sViewsWithIds.put(com.c114.forum.R.id.commit_date, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCusMenuFroumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCusMenuFroumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar, which onFieldChange
        // reads.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.c114.common.databinding.TopCommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This call must come last. The mDirtyFlags initializer runs before this constructor body,
        // so invalidateAll replaces its all-ones value with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the next line invalidates the toolbar separately.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar also counts, so this returns true until both this
        // binding and the toolbar have bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar so both observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.c114.common.databinding.TopCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.c114.common.databinding.TopCommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change marks bit 0; any other field id returns false.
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
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being lost.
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
