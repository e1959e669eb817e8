/*
 * Binds a layout whose root is a ConstraintLayout holding one included recycler-and-refresh
 * layout, and keeps that included binding in step with this one. The static tables tell
 * mapBindings where the include sits. The constructor then casts the mapped views, registers the
 * include as a contained binding and marks everything dirty. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to the included binding, while
 * mDirtyFlags records whether this binding itself must rebind.
 */
package com.c114.forum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.BR;

public class FragmentQuestListBindingImpl extends FragmentQuestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, one for each mapped view: index 0 is the root and index 1 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at index 0 (the root), and its binding goes into slot 1
        // of the mapped array, which is why the constructor reads bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"include_forum_recyclerview"},
            new int[] {1},
            new int[] {com.c114.forum.R.layout.include_forum_recyclerview});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentQuestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; it is localFieldId 0 in onFieldChange, standing for
        // the included binding.
        super(bindingComponent, root, 1
            , (com.c114.forum.databinding.IncludeForumRecyclerviewBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the include lets changes inside it reach onFieldChange of this binding.
        setContainedBinding(this.questListLayout);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is set when the include reports a change. The
                // include is invalidated as well, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        questListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock that executeBindings and
            // onChangeQuestListLayout take; the include is asked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (questListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        questListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestListLayout((com.c114.forum.databinding.IncludeForumRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestListLayout(com.c114.forum.databinding.IncludeForumRecyclerviewBinding QuestListLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty, for example turning
        // mDirtyFlags from 0 into 0x1; any other field id returns false.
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
        // Nothing is stored; every variable id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during execution
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(questListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questListLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
