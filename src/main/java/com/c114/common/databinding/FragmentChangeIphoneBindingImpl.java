/*
 * Supplies the concrete phone-change binding. The root and seven tagged views are gathered into an
 * eight-slot array, cast into the parent's fields, and the binding is then marked dirty. With no
 * variables or expressions, each rebind only resets the dirty flag under this object's lock.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentChangeIphoneBindingImpl extends FragmentChangeIphoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays with the root LinearLayout, so these seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.un_bind_iphone_top, 1);
        sViewsWithIds.put(R.id.edit_password_change, 2);
        sViewsWithIds.put(R.id.edit_mobile_change, 3);
        sViewsWithIds.put(R.id.btn_getYan_bind, 4);
        sViewsWithIds.put(R.id.edit_yanzhenma_change, 5);
        sViewsWithIds.put(R.id.btn_change_tijiao, 6);
        sViewsWithIds.put(R.id.iphonenumber, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangeIphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangeIphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_change_tijiao sits in slot 6 and becomes btnChangeTijiao, the first
        // view argument, while un_bind_iphone_top in slot 1 becomes unBindIphoneTop, the last. A
        // type mismatch in any cast throws here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.c114.common.weight.customview.TimerButton) bindings[4]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.c114.common.weight.customview.CommTopTab) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling does not hold this object's monitor.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the only flag is the entire rebind, because no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
