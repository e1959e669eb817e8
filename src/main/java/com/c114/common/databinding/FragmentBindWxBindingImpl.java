/*
 * Connects the bind-account fragment's layout to Java fields. The view tree is scanned once into
 * an eleven-slot array, each slot is cast into the superclass constructor, and the binding is then
 * marked dirty. The layout has no bound variables or expressions, so a scheduled rebind only
 * clears the dirty flag.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentBindWxBindingImpl extends FragmentBindWxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so these ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_image_log_wx, 1);
        sViewsWithIds.put(R.id.c114wx_login_name, 2);
        sViewsWithIds.put(R.id.c114bindwx_login_pass, 3);
        sViewsWithIds.put(R.id.c114bind_agin_sure, 4);
        sViewsWithIds.put(R.id.re_bind_sex, 5);
        sViewsWithIds.put(R.id.re_bind_n, 6);
        sViewsWithIds.put(R.id.re_bind_nv, 7);
        sViewsWithIds.put(R.id.c114wx_login_bind, 8);
        sViewsWithIds.put(R.id.checkbox_agree_bind_wx, 9);
        sViewsWithIds.put(R.id.bind_wx_yinsi, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBindWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 10 (bind_wx_yinsi) is passed first and slot 1 (ic_image_log_wx) seventh. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[4]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (com.allen.library.CircleImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops whatever tag the root view carried from the layout; setRootTag below then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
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
        // The layout declares no variables, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
