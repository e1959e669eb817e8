/*
 * Concrete binding for fragment_edit_quest that locates the layout's views once, at construction,
 * and hands them to the abstract parent. The static table maps each view id to a slot in the array
 * filled by mapBindings, and the private constructor reads those slots back by index. No variables
 * or observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public class FragmentEditQuestBindingImpl extends FragmentEditQuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and the nine ids fill slots 1 to 9, which is why
        // mapBindings is asked for an array of 10. Adding an id means raising that size and
        // reading the new slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.lanmu_quest, 3);
        sViewsWithIds.put(R.id.c114_quest_leixing, 4);
        sViewsWithIds.put(R.id.bt_quest_send_post, 5);
        sViewsWithIds.put(R.id.c114_quest_biaoti, 6);
        sViewsWithIds.put(R.id.c114_quest_content, 7);
        sViewsWithIds.put(R.id.c114_quest_jifen, 8);
        sViewsWithIds.put(R.id.c114_jifen_number, 9);
    }

    public FragmentEditQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. The slots are reordered to match the parent's
        // parameters: for example, slot 5, bt_quest_send_post, goes first, and slot 0, the root
        // LinearLayout, becomes questSildingfinish.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[6]
            , (com.c114.common.weight.customview.CleanableEditText) bindings[7]
            , (com.weiwangcn.betterspinner.library.BetterSpinner) bindings[8]
            , (com.warmtel.expandtab.ExpandPopTabView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout placed on the root once the views are mapped; setRootTag then
        // stores this binding on the root so a later lookup of the view finds it.
        this.questSildingfinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the flag with 0x1. Either nonzero value
                // makes hasPendingBindings report true until executeBindings sets it to 0.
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
}
