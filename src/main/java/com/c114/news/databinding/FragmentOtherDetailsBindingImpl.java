/*
 * Builds fragment_other_details bindings from a mapped array of 4 slots: the root LinearLayout in
 * 0, the included top_toolbar binding in 1, other_web in 2 and bottom_other_details in 3. The
 * include is registered as contained, and each binding step is passed on to it, so invalidating,
 * checking for pending work, setting a lifecycle owner and executing on this object also act on
 * topOtherDetails. Bit 0x1 of mDirtyFlags marks a whole change reported by the toolbar and bit 0x2
 * a full invalidation; both are touched only while holding the lock on this.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.news.BR;

/**
 * Concrete binding for R.layout.fragment_other_details; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentOtherDetailsBindingImpl extends FragmentOtherDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 = 1 root + 1 include + 2 views with ids; the include sits under the root (index 0) and
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_toolbar"},
            new int[] {1},
            new int[] {com.c114.news.R.layout.top_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.news.R.id.other_web, 2);
        sViewsWithIds.put(com.c114.news.R.id.bottom_other_details, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 3, 2 and 1 in the base constructor's order; the count of 1 reserves local
        // field id 0 for the toolbar.
        super(bindingComponent, root, 1
            , (com.c114.common.weight.customview.NewsBottomView) bindings[3]
            , (com.c114.common.weight.customview.NewsHeaderWeb) bindings[2]
            , (com.c114.news.databinding.TopToolbarBinding) bindings[1]
            );
        setContainedBinding(this.topOtherDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the toolbar's own state is reset by its invalidateAll
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        topOtherDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topOtherDetails.hasPendingBindings()) {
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
        topOtherDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopOtherDetails((com.c114.news.databinding.TopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopOtherDetails(com.c114.news.databinding.TopToolbarBinding TopOtherDetails, int fieldId) {
        // A whole-object change sets 0x1 and is reported as handled; any other field id is
        // ignored.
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
            // Clearing first means a change reported while the toolbar binds leaves a bit set for
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topOtherDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topOtherDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
