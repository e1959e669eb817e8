/*
 * Binds a layout whose root is a LinearLayout holding two includes, a top bar and a result list
 * from the common module, and keeps both included bindings in step with this one. mapBindings
 * fills three slots using the static include table, and the constructor casts them and registers
 * both includes. Each bit of mDirtyFlags has its own source: 0x1 comes from the top bar, 0x2 from
 * the list and 0x4 from invalidating this binding. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to both includes.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.BR;

public class FragmentZanListBindingImpl extends FragmentZanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the top bar include and 2 is the result
        // list include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly in the root (index 0). The array order pairs
        // include_quest_top with slot 1 and include_result_list with slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_quest_top", "include_result_list"},
            new int[] {1, 2},
            new int[] {com.c114.forum.R.layout.include_quest_top,
                com.c114.common.R.layout.include_result_list});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentZanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentZanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used. The base constructor takes zanList before zanListTop, so
        // bindings[2] is passed first even though slot 1 is mapped earlier.
        super(bindingComponent, root, 2
            , (com.c114.common.databinding.IncludeResultListBinding) bindings[2]
            , (com.c114.forum.databinding.IncludeQuestTopBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both includes are registered so changes in either of them reach onFieldChange.
        setContainedBinding(this.zanList);
        setContainedBinding(this.zanListTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, and both includes are invalidated before the rebind is
                // requested.
                mDirtyFlags = 0x4L;
        }
        zanListTop.invalidateAll();
        zanList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when mDirtyFlags is 0.
        if (zanListTop.hasPendingBindings()) {
            return true;
        }
        if (zanList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zanListTop.setLifecycleOwner(lifecycleOwner);
        zanList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the top bar and 1 is the list. For example, a BR._all change on the list
        // sets bit 0x2, so mDirtyFlags goes from 0 to 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeZanListTop((com.c114.forum.databinding.IncludeQuestTopBinding) object, fieldId);
            case 1 :
                return onChangeZanList((com.c114.common.databinding.IncludeResultListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZanListTop(com.c114.forum.databinding.IncludeQuestTopBinding ZanListTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZanList(com.c114.common.databinding.IncludeResultListBinding ZanList, int fieldId) {
        // Field ids other than BR._all are ignored and do not mark the list dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first under the lock; then each include runs its own pending
            // bindings, the top bar before the list.
            mDirtyFlags = 0;
        }
        executeBindingsOn(zanListTop);
        executeBindingsOn(zanList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zanListTop
        flag 1 (0x2L): zanList
        flag 2 (0x4L): null
    flag mapping end*/
}
