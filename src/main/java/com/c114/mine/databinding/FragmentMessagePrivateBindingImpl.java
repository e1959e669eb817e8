/*
 * Builds the views of the fragment_message_private layout: a root LinearLayout that holds one
 * included include_result_list layout and nothing else. The public constructor walks the view tree
 * with mapBindings, and the private constructor passes the resulting array to the base class and
 * registers the include as observed field 0. Calls to invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on the include.
 * mDirtyFlags records what is waiting to be bound and is read and written only while holding this
 * object's monitor.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_message_private; the layout declares no variables, so
 * only its included layout is observed.
 */
public class FragmentMessagePrivateBindingImpl extends FragmentMessagePrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 2 matches the two slots mapBindings fills here: slot 0 for the root and slot 1
        // for the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view in slot 0, and its binding object is stored in slot 1,
        // which the private constructor then casts.
        sIncludes.setIncludes(0, 
            new String[] {"include_result_list"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.include_result_list});
        // Only the root and the include need lookups, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessagePrivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds and fills the slot array of size 2 before the private constructor
        // runs, so every cast there reads a slot that is already set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePrivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0; setContainedBinding attaches the include to
        // that field, so changes in the include reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.c114.common.databinding.IncludeResultListBinding) bindings[1]
            );
        setContainedBinding(this.list);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so later lookups by tag do not
        // find it again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any earlier bits; the include is then invalidated
                // too, so a single rebind refreshes both levels.
                mDirtyFlags = 0x2L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the include also counts, so the result is true when either level is
        // dirty.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its data with the same lifecycle owner.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.c114.common.databinding.IncludeResultListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.c114.common.databinding.IncludeResultListBinding List, int fieldId) {
        // Only a change to all fields sets bit 0x1. For example, after invalidateAll the flags are
        // 0x2, a BR._all change makes them 0x3, and the next executeBindings resets them to 0.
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
            // Flags are cleared before the include runs, so a change that arrives while it runs
            // sets fresh bits and stays pending.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so running its bindings means only running
        // the include's pending ones.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
