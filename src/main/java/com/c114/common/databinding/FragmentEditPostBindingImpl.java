/*
 * Builds the edit-post binding and ties it to its nested bindings. The view tree is scanned into
 * 27 slots; the included toolbar's binding fills slot 1, and the two stubs are wrapped in
 * ViewStubProxy objects. The toolbar is then registered as local field 0, so changes in it reach
 * onFieldChange. Invalidation, pending checks, the lifecycle owner and execution are passed on to
 * the toolbar. Execution also reaches any stub that has been inflated with a binding.
 */
package com.c114.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.common.BR;
import com.c114.common.R;

public class FragmentEditPostBindingImpl extends FragmentEditPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 27 matches the bindings array. setIncludes records that the root in slot 0 holds
        // the include tagged editor_v19_bottom_toolbar_richtext, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"editor_v19_bottom_toolbar_richtext"},
            new int[] {1},
            new int[] {R.layout.editor_v19_bottom_toolbar_richtext});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 26 hold views with ids. Slots 10 and 11 receive the raw ViewStub objects,
        // which are wrapped below.
        sViewsWithIds.put(R.id.title_container, 2);
        sViewsWithIds.put(R.id.frame_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_top_guide, 5);
        sViewsWithIds.put(R.id.tv_save_draft_tip, 6);
        sViewsWithIds.put(R.id.draft_tv, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_publish, 9);
        sViewsWithIds.put(R.id.upload_fail_stub, 10);
        sViewsWithIds.put(R.id.upload_success_stub, 11);
        sViewsWithIds.put(R.id.editor, 12);
        sViewsWithIds.put(R.id.container_font_menu, 13);
        sViewsWithIds.put(R.id.horizontal_scroll_font_menu, 14);
        sViewsWithIds.put(R.id.editor_style_bold, 15);
        sViewsWithIds.put(R.id.editor_style_italic, 16);
        sViewsWithIds.put(R.id.editor_style_strike_through, 17);
        sViewsWithIds.put(R.id.editor_style_quote_block, 18);
        sViewsWithIds.put(R.id.editor_style_zuo, 19);
        sViewsWithIds.put(R.id.editor_style_zhong, 20);
        sViewsWithIds.put(R.id.editor_style_right, 21);
        sViewsWithIds.put(R.id.editor_style_header1, 22);
        sViewsWithIds.put(R.id.editor_style_header2, 23);
        sViewsWithIds.put(R.id.editor_style_header3, 24);
        sViewsWithIds.put(R.id.editor_style_header4, 25);
        sViewsWithIds.put(R.id.img_arrow, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, counting the included toolbar binding watched as field 0. For
        // example, slot 15 (editor_style_bold) feeds editorStyleBold, and slots 10 and 11 are
        // wrapped in ViewStubProxy before reaching the stub fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.c114.common.databinding.EditorV19BottomToolbarRichtextBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, so a change in it calls onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.toolbarRichtext);
        // Gives each proxy this binding, which the proxy uses when its stub is inflated and the
        // stub's layout is bound.
        this.uploadFailStub.setContainingBinding(this);
        this.uploadSuccessStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag. The toolbar is invalidated too, so a full
                // rebind reaches both bindings.
                mDirtyFlags = 0x2L;
        }
        toolbarRichtext.invalidateAll();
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
        if (toolbarRichtext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this binding.
        toolbarRichtext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id falls through and returns
                // false.
                return onChangeToolbarRichtext((com.c114.common.databinding.EditorV19BottomToolbarRichtextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarRichtext(com.c114.common.databinding.EditorV19BottomToolbarRichtextBinding ToolbarRichtext, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the base class
        // to schedule a rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child bindings run, so a change raised while they run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarRichtext);
        // getBinding stays null until the stub is inflated into a layout that has a binding, so
        // untouched stubs are skipped.
        if (this.uploadFailStub.getBinding() != null) {
            executeBindingsOn(this.uploadFailStub.getBinding());
        }
        if (this.uploadSuccessStub.getBinding() != null) {
            executeBindingsOn(this.uploadSuccessStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarRichtext
        flag 1 (0x2L): null
    flag mapping end*/
}
