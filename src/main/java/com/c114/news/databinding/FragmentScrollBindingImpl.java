/*
 * Maps the fragment_scroll view tree into an array of 8 slots and hands the typed views to the
 * base class. Slot 0 is the root LinearLayout, slot 1 the included list binding, and slots 2 to 7
 * the views with ids, as set by the tables in the static block. The layout has no variables, so
 * the only state is mDirtyFlags: bit 0x1 is set when the included binding reports a whole change,
 * and bit 0x2 is set by invalidateAll. Each rebind clears the flags and then passes execution on
 * to the included binding, which keeps both in step.
 */
package com.c114.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.news.BR;

/**
 * Concrete binding for R.layout.fragment_scroll; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentScrollBindingImpl extends FragmentScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count (the root, one include and six views with ids) and must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include found under slot 0, the root, is placed in slot 1 and inflated from
        // include_news_recyclerview.
        sIncludes.setIncludes(0, 
            new String[] {"include_news_recyclerview"},
            new int[] {1},
            new int[] {com.c114.news.R.layout.include_news_recyclerview});
        // Maps each view id to its slot; these slot numbers decide the casts in the private
        // constructor, for example but_gao in slot 2 becomes butGao.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.news.R.id.but_gao, 2);
        sViewsWithIds.put(com.c114.news.R.id.tv_agondate, 3);
        sViewsWithIds.put(com.c114.news.R.id.tv_date, 4);
        sViewsWithIds.put(com.c114.news.R.id.tv_tommday, 5);
        sViewsWithIds.put(com.c114.news.R.id.but_tomm, 6);
        sViewsWithIds.put(com.c114.news.R.id.scroll_news_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, index 0, which onFieldChange uses for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.c114.news.databinding.IncludeNewsRecyclerviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the include's container, so the include's work runs through
        // executeBindings here.
        setContainedBinding(this.scrollListLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate replaces any pending bits with
                // 0x2; the include is then invalidated too.
                mDirtyFlags = 0x2L;
        }
        scrollListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here because executeBindings runs it.
        if (scrollListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner as this binding.
        scrollListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScrollListLayout((com.c114.news.databinding.IncludeNewsRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScrollListLayout(com.c114.news.databinding.IncludeNewsRecyclerviewBinding ScrollListLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-field change returns false
        // and schedules nothing.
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
            // Flags are cleared under the lock before work starts, so a change arriving during the
            // pass sets a bit again and brings another pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own; the only work is rebinding the include if it
        // has pending changes.
        executeBindingsOn(scrollListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrollListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
