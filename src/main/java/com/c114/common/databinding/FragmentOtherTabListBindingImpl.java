/*
 * Binds a layout whose ConstraintLayout root includes one nested include_result_list binding,
 * exposed as tabList. The constructor maps the view tree into an array, hands the included binding
 * to the parent class, then marks everything dirty so the first pass binds all of it.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * tabList, so the nested layout follows the outer one. Dirty state is a bit mask guarded by this
 * object's lock: bit 0 is set when tabList reports a whole-object change, and bit 1 is set by
 * invalidateAll.
 */
package com.c114.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c114.common.BR;
import com.c114.common.R;

public class FragmentOtherTabListBindingImpl extends FragmentOtherTabListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root and index 1 the included layout. setIncludes(0, ...)
        // places the include directly under the root and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_result_list"},
            new int[] {1},
            new int[] {R.layout.include_result_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-slot array using sIncludes. No plain
        // view needs an id slot, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOtherTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot for tabList, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.c114.common.databinding.IncludeResultListBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tabList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped. That is fine
                // because tabList is fully invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated too, or it would keep its old values after a full
        // refresh.
        tabList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, and tabList is asked only
        // when nothing is pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabList.hasPendingBindings()) {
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
        tabList.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabList((com.c114.common.databinding.IncludeResultListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabList(com.c114.common.databinding.IncludeResultListBinding TabList, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. Any other field id
        // leaves the flags untouched and reports no change.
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
            // Flags are cleared before the child runs, so a change raised while tabList binds sets
            // a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabList
        flag 1 (0x2L): null
        flag mapping end*/
}
