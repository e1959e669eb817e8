/*
 * Creates the concrete fragment_me_info binding from a CoordinatorLayout root. mapBindings is
 * asked for 20 slots, walks the tree once and fills slots 1 to 19 with the views listed by id in
 * sViewsWithIds. The private constructor then casts each slot into FragmentMeInfoBinding's
 * constructor order and keeps the root itself as mboundView0. Since the layout has neither
 * variables nor observable fields, the only remaining state is a dirty bit that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, each under this object's lock.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.fragment_me_info; the layout declares no variables.
 */
public class FragmentMeInfoBindingImpl extends FragmentMeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's view order, from layout_appbar at 1 to no_inter_tv at 19;
        // index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.layout_appbar, 1);
        sViewsWithIds.put(com.c114.common.R.id.iv_portrait, 2);
        sViewsWithIds.put(com.c114.common.R.id.tv_nick, 3);
        sViewsWithIds.put(com.c114.common.R.id.iv_gender, 4);
        sViewsWithIds.put(com.c114.common.R.id.tv_img_rank, 5);
        sViewsWithIds.put(com.c114.common.R.id.tv_summary, 6);
        sViewsWithIds.put(com.c114.common.R.id.text_jishu, 7);
        sViewsWithIds.put(com.c114.common.R.id.ip_address, 8);
        sViewsWithIds.put(com.c114.common.R.id.tv_count_follow, 9);
        sViewsWithIds.put(com.c114.common.R.id.tv_count_fans, 10);
        sViewsWithIds.put(com.c114.common.R.id.tv_coun_jinghua, 11);
        sViewsWithIds.put(com.c114.common.R.id.toolbar, 12);
        sViewsWithIds.put(com.c114.common.R.id.iv_logo_portrait, 13);
        sViewsWithIds.put(com.c114.common.R.id.tv_logo_nick, 14);
        sViewsWithIds.put(com.c114.common.R.id.view_divider, 15);
        sViewsWithIds.put(com.c114.common.R.id.tab_me, 16);
        sViewsWithIds.put(com.c114.common.R.id.view_pager, 17);
        sViewsWithIds.put(com.c114.common.R.id.no_inter, 18);
        sViewsWithIds.put(com.c114.common.R.id.no_inter_tv, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen views with ids plus the root, so the count exceeds the largest slot
        // (19) by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. ipAddress is first and takes slot 8 (ip_address),
        // ivPortrait takes slot 2, layoutAppbar slot 1, and viewPager comes last with slot 17.
        // Each cast throws ClassCastException if the view type at that id changes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Slot 0 holds the root itself. It is kept here privately, since the base has no field for
        // it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set. The resulting 0x1 makes hasPendingBindings true
        // until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since with a single bit there
                // is nothing else to keep.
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
        // The layout has no variable to set, so the method returns true whatever id or value it is
        // given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered (the super call passed 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the bit; no view is touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
