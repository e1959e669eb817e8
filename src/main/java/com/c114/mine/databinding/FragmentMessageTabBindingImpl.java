/*
 * Builds the views of the fragment_message_tab layout: a root LinearLayout holding an included
 * include_toolbar_two layout, a tab strip and a ViewPager2. The public constructor fills a
 * four-slot array with mapBindings, and the private constructor casts the slots into the
 * base-class fields and registers the toolbar as observed field 0. Calls to invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the toolbar. mDirtyFlags holds the pending state and is read and written only while
 * holding this object's monitor.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_message_tab; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentMessageTabBindingImpl extends FragmentMessageTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are 0 for the root, 1 for the toolbar include, 2 for the tab strip and 3
        // for the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is nested in the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_two"},
            new int[] {1},
            new int[] {com.c114.mine.R.layout.include_toolbar_two});
        // mapBindings puts each view it finds with one of these ids into the matching slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.mine.R.id.tab_message, 2);
        sViewsWithIds.put(com.c114.mine.R.id.viewpager_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 matches the capacity of sIncludes and the highest slot number, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves field 0 for the toolbar. The arguments follow the base
        // constructor's order, which reads slots 2, 1 and then 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.c114.mine.databinding.IncludeToolbarTwoBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Attaches the toolbar so its changes are delivered to onFieldChange as field 0.
        setContainedBinding(this.top);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is kept, and the toolbar is invalidated too, so both levels rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding report that it has pending bindings.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variable id gets true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so both observe data over the same lifetime.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is handled; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.c114.mine.databinding.IncludeToolbarTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.c114.mine.databinding.IncludeToolbarTwoBinding Top, int fieldId) {
        // Only BR._all sets bit 0x1. For example, 0x2 becomes 0x3, and the next executeBindings
        // resets it to 0.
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
            // Flags are reset before the toolbar runs, so a change made while it runs stays
            // pending.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so executing only runs the toolbar's pending
        // bindings.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
