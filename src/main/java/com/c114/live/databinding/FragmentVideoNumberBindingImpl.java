/*
 * Concrete binding for fragment_video_number that collects the root ConstraintLayout, the tab and
 * pager views and the included title binding, then links the include as a contained binding. A
 * long bit field records pending work. With no variables, executeBindings only clears that field
 * and runs the include's bindings, while invalidation and the lifecycle owner are forwarded to the
 * include.
 */
package com.c114.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.live.BR;

/**
 * Concrete binding for R.layout.fragment_video_number; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentVideoNumberBindingImpl extends FragmentVideoNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, 2 tab_video_number and 3
        // viewpager_main_video_number.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_live_top_title"},
            new int[] {1},
            new int[] {com.c114.live.R.layout.include_live_top_title});
        // Views found by id alone, without expressions, get fixed slots after the include: 2 and
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.live.R.id.tab_video_number, 2);
        sViewsWithIds.put(com.c114.live.R.id.viewpager_main_video_number, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the tab is slot 2 yet comes first, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.c114.live.databinding.IncludeLiveTopTitleBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.topVideoNumber);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes last, once every field is set, because invalidateAll reads topVideoNumber.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topVideoNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true after invalidateAll (0x2) or after a title change (0x1). It is also
                // true while the initial all-ones value is still in place, so a new binding counts
                // as pending.
                return true;
            }
        }
        if (topVideoNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topVideoNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopVideoNumber((com.c114.live.databinding.IncludeLiveTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopVideoNumber(com.c114.live.databinding.IncludeLiveTopTitleBinding TopVideoNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR-ing keeps flag 1 if it is set: after invalidateAll, 0x2 becomes 0x3 here.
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
        // Runs the include's pending bindings now, inside this pass, instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(topVideoNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topVideoNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
