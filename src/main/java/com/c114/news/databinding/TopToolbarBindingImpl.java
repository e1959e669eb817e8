/*
 * Maps the top_toolbar tree into four slots: the root ConstraintLayout in slot 0, and the two
 * images and the title in slots 1 to 3. Nothing is observed, so mDirtyFlags is the only state.
 * invalidateAll sets 0x1 and executeBindings clears it without touching any view.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.top_toolbar; the layout declares no variables.
 */
public class TopToolbarBindingImpl extends TopToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide the casts below: img_left is 1, title is 2 and img_right is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.news.R.id.img_left, 1);
        sViewsWithIds.put(com.c114.news.R.id.title, 2);
        sViewsWithIds.put(com.c114.news.R.id.img_right, 3);
    }

    public TopToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so imgRight takes slot 3
        // and title takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // topConstrain is the root; the layout tag that mapBindings used is dropped from it.
        this.topConstrain.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled, even though it updates no views.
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
        // No observed slots, so no change is ever reported.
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
