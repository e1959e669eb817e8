/*
 * Wires the six ImageViews of the rich-text bottom toolbar layout into the typed fields of its
 * base binding, and keeps the dirty-flag state that the data binding runtime polls. The public
 * constructor gathers the views by id into a slot array, and the private one casts each slot and
 * hands it to the base class. Because there are no binding expressions, executeBindings only
 * clears the pending flag.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.editor_v19_bottom_toolbar_richtext; the layout declares no
 * variables.
 */
public class EditorV19BottomToolbarRichtextBindingImpl extends EditorV19BottomToolbarRichtextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.common.R.id.img_insert_image_on_richtext, 1);
        sViewsWithIds.put(com.c114.common.R.id.img_font_on_richtext, 2);
        sViewsWithIds.put(com.c114.common.R.id.img_add_on_richtext, 3);
        sViewsWithIds.put(com.c114.common.R.id.img_undo_on_richtext, 4);
        sViewsWithIds.put(com.c114.common.R.id.img_redo_on_richtext, 5);
        sViewsWithIds.put(com.c114.common.R.id.img_more_on_richtext, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditorV19BottomToolbarRichtextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array that mapBindings fills: one root slot plus the six ids
        // above. It must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditorV19BottomToolbarRichtextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so slot 3
        // (img_add_on_richtext) comes first and slot 4 (img_undo_on_richtext) comes last. The 0
        // tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view, so
        // DataBindingUtil.getBinding on that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java has already run the mDirtyFlags initializer (all ones) once super() returned. This
        // call leaves the flags at 0x1 and requests the first pass.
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
        // Nothing is stored for any id, and the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the 64-bit field is read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
