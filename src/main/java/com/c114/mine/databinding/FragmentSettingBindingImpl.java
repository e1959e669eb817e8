/*
 * Maps the inflated tree into eighteen slots: slot 0 holds the root LinearLayout, slot 1 the
 * included toolbar's binding, and slots 2 to 17 the views with ids. The constructor casts each
 * slot to its view type and passes it in the base class's field order, then registers the toolbar
 * as observed local field 0. Only the toolbar takes part in rebinding. Its BR._all changes set bit
 * 0 of the dirty mask, and invalidateAll sets bit 1 and invalidates the toolbar too.
 * executeBindings clears the mask before binding the toolbar through executeBindingsOn.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_setting; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root, the include and the sixteen views listed below; the public
        // constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_two"},
            new int[] {1},
            new int[] {com.c114.mine.R.layout.include_toolbar_two});
        // Each id maps to the slot its view is stored in, and indices 2 to 17 are used once each,
        // so adding a view means extending both this table and the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_clearcache, 2);
        sViewsWithIds.put(com.c114.mine.R.id.c114_fm_set_size, 3);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_checknewversion, 4);
        sViewsWithIds.put(com.c114.mine.R.id.c114_fm_set_version, 5);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_about, 6);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_contactUs, 7);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_user_report, 8);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_user_iphone111, 9);
        sViewsWithIds.put(com.c114.mine.R.id.iphone_type, 10);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_user_cancel, 11);
        sViewsWithIds.put(com.c114.mine.R.id.share_weixin_friend, 12);
        sViewsWithIds.put(com.c114.mine.R.id.share_weixin_circle, 13);
        sViewsWithIds.put(com.c114.mine.R.id.share_qq, 14);
        sViewsWithIds.put(com.c114.mine.R.id.share_weibo, 15);
        sViewsWithIds.put(com.c114.mine.R.id.share_more, 16);
        sViewsWithIds.put(com.c114.mine.R.id.c114_set_user_quit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: c114FmSetSize comes from
        // slot 3 and c114SetClearcache from slot 2, and shareMore takes slot 16 while
        // shareWeixinFriend takes slot 12. A mismatch would either make a cast fail or leave a
        // field pointing at the wrong view, since Button casts to TextView without error.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.c114.mine.databinding.IncludeToolbarTwoBinding) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            );
        setContainedBinding(this.settingTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2 and marks the toolbar dirty, so the first
        // executeBindings runs for both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        settingTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this mask is nonzero or while the toolbar binding has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to the toolbar binding so both bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTop((com.c114.mine.databinding.IncludeToolbarTwoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets the toolbar flag; a change to any specific field of the toolbar returns
     * false and leaves the mask unchanged.
     */
    private boolean onChangeSettingTop(com.c114.mine.databinding.IncludeToolbarTwoBinding SettingTop, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingTop
        flag 1 (0x2L): null
    flag mapping end*/
}
