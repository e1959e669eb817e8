/*
 * Concrete binding for fragment_audit. It resolves three slots from the inflated tree: the root
 * LinearLayout, the included toolbar binding and the WebView. It tracks pending work in a bit
 * field guarded by the object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the nested toolbar binding, so a rebind of this binding also
 * runs the toolbar's pending bindings. A change reported by the toolbar arrives through
 * onFieldChange as local field 0.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.BR;

public class FragmentAuditBindingImpl extends FragmentAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included toolbar and 2 is the WebView. The include
        // entry is attached to view index 0 and sends the top_common_toolbar layout to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_common_toolbar"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.top_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only views with an id listed here, plus includes and the root, end up in the bindings
        // array. audit_web is placed in slot 2.
        sViewsWithIds.put(com.c114.common.R.id.audit_web, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of length 3, using the two
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the included toolbar local field id 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.c114.common.databinding.TopCommonToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the toolbar binding so its change notifications reach onFieldChange.
        setContainedBinding(this.auditTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which held layout information needed only while mapping the
        // views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only bit 0x2, which the flag mapping
                // below leaves without a named target.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so it rebinds together with this one.
        auditTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's own flags or the toolbar's are set.
        if (auditTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings use the same lifecycle.
        auditTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuditTop((com.c114.common.databinding.TopCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuditTop(com.c114.common.databinding.TopCommonToolbarBinding AuditTop, int fieldId) {
        // Only a change to the whole toolbar object (BR._all) sets bit 0x1 and returns true. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before binding, so a change reported during
            // execution sets a bit again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(auditTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditTop
        flag 1 (0x2L): null
    flag mapping end*/
}
