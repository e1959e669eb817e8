/*
 * Concrete binding for fragment_bind_iphone. It maps six id-bearing views plus the root into a
 * seven-slot array and passes them to the abstract parent. It observes no fields and has no
 * variables. Its dirty flags only record that the single invalidation bit is set, and
 * executeBindings clears them without touching any view.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBindIphoneBindingImpl extends FragmentBindIphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include entries, so no included bindings are resolved.
        sIncludes = null;
        // Slot 0 is taken by the root, so the ids fill slots 1 to 6, in the order they are placed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.bind_iphone_top, 1);
        sViewsWithIds.put(com.c114.common.R.id.edit_password_bind, 2);
        sViewsWithIds.put(com.c114.common.R.id.edit_mobile_bind, 3);
        sViewsWithIds.put(com.c114.common.R.id.btn_getYan_bind, 4);
        sViewsWithIds.put(com.c114.common.R.id.edit_yanzhenma_bind, 5);
        sViewsWithIds.put(com.c114.common.R.id.btn_bind_tijiao, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindIphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and returns an array of length 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBindIphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters by type and name, not by index. For example,
        // the submit Button comes from slot 6 and the mobile input from slot 3.
        super(bindingComponent, root, 0
            , (com.c114.common.weight.customview.CommTopTab) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.c114.common.weight.customview.TimerButton) bindings[4]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done, then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1, so hasPendingBindings reports
                // true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable can report a change, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
