/*
 * Binds activity_web_show, which has no variables but includes a toolbar layout; the toolbar's
 * binding, webTop, is this binding's one observed field. The static tables give every bound view a
 * numbered slot, and the constructor casts each slot to its field. The state is mDirtyFlags,
 * guarded by this object's lock: bit 0x2 stands for this binding itself and bit 0x1 for a whole
 * change in webTop. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call on to webTop, so the two rebind as one.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.BR;

/**
 * Concrete binding for R.layout.activity_web_show; the layout declares no variables, so only its
 * included layout is observed.
 */
public class ActivityWebShowBindingImpl extends ActivityWebShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is the included toolbar, and 2 to 9 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0, the root, and its binding goes to slot 1; the three
        // arrays pair up by index, so they must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"top_common_toolbar"},
            new int[] {1},
            new int[] {com.c114.common.R.layout.top_common_toolbar});
        // Each id maps to the slot its view lands in. The constructor's casts read these same
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.c114_line_left, 2);
        sViewsWithIds.put(com.c114.common.R.id.c114_iv_show_back, 3);
        sViewsWithIds.put(com.c114.common.R.id.c114_top_title, 4);
        sViewsWithIds.put(com.c114.common.R.id.c114_line_right, 5);
        sViewsWithIds.put(com.c114.common.R.id.tv_ali, 6);
        sViewsWithIds.put(com.c114.common.R.id.c114_iv_show_edit, 7);
        sViewsWithIds.put(com.c114.common.R.id.web_progressBar, 8);
        sViewsWithIds.put(com.c114.common.R.id.web_show_type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must equal the slot count above; a smaller number leaves the higher indices the
        // constructor reads outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWebShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, which onFieldChange maps to webTop.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.webkit.WebView) bindings[9]
            , (com.c114.common.databinding.TopCommonToolbarBinding) bindings[1]
            );
        // Links webTop to this binding as its container, so a rebind requested by webTop is
        // handled through this binding.
        setContainedBinding(this.webTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own; flag 0 (0x1) is raised by onChangeWebTop.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full rebind also reaches its views.
        webTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (webTop.hasPendingBindings()) {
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
        // Passes the same owner on, so the toolbar binding observes under the same lifecycle as
        // this one.
        webTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebTop((com.c114.common.databinding.TopCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebTop(com.c114.common.databinding.TopCommonToolbarBinding WebTop, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; a change to a single
        // field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags of 0 become 0x1, so hasPendingBindings returns true until
                    // the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a webTop change raised
            // during that run sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(webTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webTop
        flag 1 (0x2L): null
    flag mapping end*/
}
