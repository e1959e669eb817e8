/*
 * Builds the report form's binding. One tree walk fills a ten-slot array with the root and nine
 * views found by id, and these are cast and handed to the base constructor. There are no variables
 * and no observed fields, so a rebind only clears the single dirty bit. That bit just tells
 * hasPendingBindings whether a scheduled pass is still due.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.fragment_report; the layout declares no variables.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is found by its id.
        sIncludes = null;
        // Ids map to slots 1 to 9. With the root in slot 0, that gives mapBindings its size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.toolbar, 1);
        sViewsWithIds.put(com.c114.common.R.id.xyy, 2);
        sViewsWithIds.put(com.c114.common.R.id.yyb, 3);
        sViewsWithIds.put(com.c114.common.R.id.up_text1, 4);
        sViewsWithIds.put(com.c114.common.R.id.report_content, 5);
        sViewsWithIds.put(com.c114.common.R.id.iphone_line, 6);
        sViewsWithIds.put(com.c114.common.R.id.report_name, 7);
        sViewsWithIds.put(com.c114.common.R.id.report_iphone, 8);
        sViewsWithIds.put(com.c114.common.R.id.btn_up, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the base constructor's parameter order, not the
        // slot order: for example, the button from slot 9 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[5]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[8]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was only needed during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding for later lookup on that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for no variable. It only marks that a rebind is pending.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
