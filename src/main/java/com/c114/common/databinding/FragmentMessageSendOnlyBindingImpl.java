/*
 * Walks the inflated tree once into a five-slot array and hands the found views to the base
 * constructor. A dirty-flag word then records whether a rebind is pending. The layout binds no
 * variables, so a rebind only forwards work to the included toolbar binding. Invalidation, pending
 * checks and the lifecycle owner are passed down to that child too. Changes the child reports
 * arrive through onFieldChange and set bit 0.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.BR;

/**
 * Concrete binding for R.layout.fragment_message_send_only; the layout declares no variables, so
 * only its included layout is observed.
 */
public class FragmentMessageSendOnlyBindingImpl extends FragmentMessageSendOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include, "top_common_toolbar". Its binding is
        // stored in slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_common_toolbar"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.top_common_toolbar});
        // Slots 2 to 4 are filled by view id. With the root in slot 0 and the include in slot 1,
        // that gives mapBindings its size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.c114_sendinfo_username, 2);
        sViewsWithIds.put(com.c114.common.R.id.c114_sendinfo_content, 3);
        sViewsWithIds.put(com.c114.common.R.id.bt_chat_send_info, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageSendOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSendOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[3]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[2]
            , (com.c114.common.databinding.TopCommonToolbarBinding) bindings[1]
            );
        // Makes the toolbar binding report to this binding, so the child is rebound inside this
        // binding's pass.
        setContainedBinding(this.sendTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings only needed to recognise the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here, because bit 0 is kept for a change reported by the
                // toolbar. The child has its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        sendTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either its own flags or the toolbar's flags are set.
        if (sendTop.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sendTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, the one observed field counted by the 1
                // passed to the base constructor.
                return onChangeSendTop((com.c114.common.databinding.TopCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendTop(com.c114.common.databinding.TopCommonToolbarBinding SendTop, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar sets bit 0 and returns true, which
        // asks for a rebind. Any other field id is ignored.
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
            // The flags are cleared under the lock before the child binds, so a change during that
            // bind sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendTop
        flag 1 (0x2L): null
    flag mapping end*/
}
