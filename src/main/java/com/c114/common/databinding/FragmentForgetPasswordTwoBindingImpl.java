/*
 * Concrete binding for fragment_forget_password_two. Construction maps the views once into an
 * array indexed by the id table, passes five of them to the parent in its parameter order, and
 * keeps the root LinearLayout as mboundView0. A rebind only clears the dirty flag, since no
 * variables or observed fields exist.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentForgetPasswordTwoBindingImpl extends FragmentForgetPasswordTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids in slots 1 to 5 plus the root in slot 0 give the size 6 passed to mapBindings.
        // Adding an id means raising that size and reading the new slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_top_two, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.pass_up, 3);
        sViewsWithIds.put(R.id.pass_up_again, 4);
        sViewsWithIds.put(R.id.forget_up_two, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, forget_up_two, becomes the second argument, forgetUpTwo, while slot 2,
        // user_name, goes last as userName.
        super(bindingComponent, root, 0
            , (com.c114.common.weight.customview.CommTopTab) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
