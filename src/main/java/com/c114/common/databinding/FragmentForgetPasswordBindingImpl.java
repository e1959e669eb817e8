/*
 * Concrete binding for fragment_forget_password. It maps the layout's views into an indexed array
 * once, passes six of them to the parent, and keeps the root LinearLayout privately as
 * mboundView0. With no variables or observed fields, rebinding does nothing but reset the dirty
 * flag, so that flag is the only state kept here.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 and the root takes slot 0, giving the array of 7 requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_top, 1);
        sViewsWithIds.put(R.id.tag_not, 2);
        sViewsWithIds.put(R.id.forget_iphone, 3);
        sViewsWithIds.put(R.id.btn_getYan_forget, 4);
        sViewsWithIds.put(R.id.forget_yanzhennumber, 5);
        sViewsWithIds.put(R.id.forget_up, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the TimerButton, comes first because the parent orders its parameters by field
        // name, not by slot. Each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (com.c114.common.weight.customview.TimerButton) bindings[4]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CommTopTab) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id in the table, so it is read from slot 0. Its layout tag is cleared
        // before setRootTag links this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value; hasPendingBindings stays true until
                // executeBindings sets the flag to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
