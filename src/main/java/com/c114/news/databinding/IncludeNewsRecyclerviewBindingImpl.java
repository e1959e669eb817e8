/*
 * Maps the include_news_recyclerview tree into two slots: the root SmartRefreshLayout in slot 0
 * and the list in slot 1. It observes nothing, so mDirtyFlags is its only state. invalidateAll
 * sets 0x1 and executeBindings clears it, with no view updates in between. When it is used as an
 * include, the containing binding drives executeBindings and reads hasPendingBindings.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.include_news_recyclerview; the layout declares no variables.
 */
public class IncludeNewsRecyclerviewBindingImpl extends IncludeNewsRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list gets an id entry; the root is always slot 0.
        sViewsWithIds.put(com.c114.news.R.id.recyclerView, 1);
    }

    public IncludeNewsRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeNewsRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.c114.common.weight.recycleview.MyRecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Drops the layout tag that mapBindings used to locate the root.
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first pass is scheduled, even though it updates no views.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
