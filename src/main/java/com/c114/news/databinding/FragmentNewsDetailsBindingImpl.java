/*
 * Builds fragment_news_details bindings from a mapped array of 8 slots. The root LinearLayout is
 * in slot 0, the included top_toolbar binding in slot 1 and six views with ids in slots 2 to 7.
 * The include is registered as contained, and every binding step is passed on to it, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on this object also act
 * on topNewsDetails. In mDirtyFlags, bit 0x1 marks a whole change reported by the toolbar binding
 * and bit 0x2 a full invalidation; the field is guarded by the lock on this.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.news.BR;

/**
 * Concrete binding for R.layout.fragment_news_details; the layout declares no variables, so only
 * its included layout is observed.
 */
public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 is 1 root + 1 include + 6 views with ids; the include is declared under the root
        // (index 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_toolbar"},
            new int[] {1},
            new int[] {com.c114.news.R.layout.top_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.news.R.id.line_video_new, 2);
        sViewsWithIds.put(com.c114.news.R.id.img_video, 3);
        sViewsWithIds.put(com.c114.news.R.id.img_play, 4);
        sViewsWithIds.put(com.c114.news.R.id.video_close, 5);
        sViewsWithIds.put(com.c114.news.R.id.recycler_new_detail_comm, 6);
        sViewsWithIds.put(com.c114.news.R.id.bottom_news_details, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar binding. The casts take
        // slots 7, 4, 3, 2, 6, 1 and 5 to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.c114.common.weight.customview.NewsBottomView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.c114.news.databinding.TopToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Without this link, a rebind requested inside the toolbar binding would not reach this
        // binding.
        setContainedBinding(this.topNewsDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topNewsDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar also counts, so the call returns true whenever either
        // level has work.
        if (topNewsDetails.hasPendingBindings()) {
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
        // The include gets the same owner, so the data it observes follows the same lifecycle as
        // these views.
        topNewsDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopNewsDetails((com.c114.news.databinding.TopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopNewsDetails(com.c114.news.databinding.TopToolbarBinding TopNewsDetails, int fieldId) {
        // Only BR._all is handled: it sets bit 0x1 and returns true, while any single field id
        // returns false and changes nothing.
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
        executeBindingsOn(topNewsDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topNewsDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
