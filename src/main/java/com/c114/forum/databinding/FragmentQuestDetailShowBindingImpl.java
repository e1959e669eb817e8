/*
 * Builds FragmentQuestDetailShowBinding from an inflated view tree. sIncludes and sViewsWithIds
 * map five slots, the private constructor casts each slot to its field, and a single dirty-bit
 * long tracks pending work. Only the included top layout is observed and rebound; the refresh
 * layout, list and bottom view are just held. Each method that touches the bits does so under the
 * instance lock before it turns to questTop.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.BR;

/**
 * Concrete binding for R.layout.fragment_quest_detail_show; the layout declares no variables, so
 * only its included layout is observed.
 */
public class FragmentQuestDetailShowBindingImpl extends FragmentQuestDetailShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the include_quest_top binding, and 2 to 4 the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_quest_top"},
            new int[] {1},
            new int[] {com.c114.forum.R.layout.include_quest_top});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot, so mapBindings puts the fresh_quest_show view at index 2,
        // recycle_quest_show at 3 and bottom_quest_details at 4.
        sViewsWithIds.put(com.c114.forum.R.id.fresh_quest_show, 2);
        sViewsWithIds.put(com.c114.forum.R.id.recycle_quest_show, 3);
        sViewsWithIds.put(com.c114.forum.R.id.bottom_quest_details, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuestDetailShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestDetailShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 4, 2, 1
        // and 3 become bottomQuestDetails, freshQuestShow, questTop and recycleQuestShow.
        super(bindingComponent, root, 1
            , (com.c114.common.weight.customview.NewsBottomView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.c114.forum.databinding.IncludeQuestTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.questTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has matched the views; setRootTag then
        // stores this binding on the root so it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        questTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (questTop.hasPendingBindings()) {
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
        // The lifecycle owner is passed on so the included layout observes with the same owner as
        // this one.
        questTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestTop((com.c114.forum.databinding.IncludeQuestTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestTop(com.c114.forum.databinding.IncludeQuestTopBinding QuestTop, int fieldId) {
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
        // Only questTop has bindings to run; the other held views need nothing here.
        executeBindingsOn(questTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questTop
        flag 1 (0x2L): null
    flag mapping end*/
}
