/*
 * Maps the fragment_iphone_login views to the base binding: a CommTopTab, two CleanableEditText
 * views, a TimerButton, a Button, a CheckBox and two TextViews, all under a LinearLayout root.
 * Construction runs mapBindings once to gather the eight views with ids into slots 1 to 8, then
 * casts each into the base constructor's parameter order. The rest is bookkeeping for the data
 * binding runtime: one dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.fragment_iphone_login; the layout declares no variables.
 */
public class FragmentIphoneLoginBindingImpl extends FragmentIphoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, from iphone_login_top at 1 through
        // tv_listen_to_songs_iphone at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.iphone_login_top, 1);
        sViewsWithIds.put(com.c114.common.R.id.edit_mobile_number, 2);
        sViewsWithIds.put(com.c114.common.R.id.edit_yanzhenma_login, 3);
        sViewsWithIds.put(com.c114.common.R.id.btn_getYan_bind, 4);
        sViewsWithIds.put(com.c114.common.R.id.btn_iphone_login, 5);
        sViewsWithIds.put(com.c114.common.R.id.checkbox_yinsi_iphone, 6);
        sViewsWithIds.put(com.c114.common.R.id.tv_user_agree_iphone, 7);
        sViewsWithIds.put(com.c114.common.R.id.tv_listen_to_songs_iphone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIphoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIphoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TimerButton from slot 4 (btn_getYan_bind) comes first. Then come the slot 5 Button,
        // the slot 6 CheckBox, slots 2 and 3 as the two CleanableEditText views and slot 1 as the
        // CommTopTab. Slot 8 is passed before slot 7 for the two TextViews.
        super(bindingComponent, root, 0
            , (com.c114.common.weight.customview.TimerButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CommTopTab) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this, DataBindingUtil.getBinding on the root returns this object.
        setRootTag(root);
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
        // Any nonzero value means a pass is still owed. With only bit 0 in use, this holds from
        // invalidateAll until executeBindings.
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
        // Resets the flag under the lock. Nothing else runs, because no view reads a binding
        // expression.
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
