/*
 * Connects the fragment_feed_back layout to its binding fields and observes its included toolbar.
 * mapBindings fills seven slots: the root, the include and five views found by id. The constructor
 * routes each slot into the base and registers the include as local field 0. It then invalidates
 * both this binding and the include. Later passes clear the two dirty bits and run the include's
 * pending bindings.
 */
package com.c114.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.BR;

/**
 * Concrete binding for R.layout.fragment_feed_back; the layout declares no variables, so only its
 * included layout is observed.
 */
public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the include, and 2 to 6 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the root (slot 0), the include named include_toolbar_two fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_two"},
            new int[] {1},
            new int[] {com.c114.mine.R.layout.include_toolbar_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.c114.mine.R.id.tv_type_j, 2);
        sViewsWithIds.put(com.c114.mine.R.id.c114_sendinfo_fankui, 3);
        sViewsWithIds.put(com.c114.mine.R.id.iv_pictur_feed, 4);
        sViewsWithIds.put(com.c114.mine.R.id.pic_select_feed, 5);
        sViewsWithIds.put(com.c114.mine.R.id.send_feed, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. The arguments follow the base constructor's parameters, sorted by
        // field name, so the first, c114SendinfoFankui, comes from slot 3 and the last, tvTypeJ,
        // from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.c114.mine.databinding.IncludeToolbarTwoBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.c114.common.weight.tweetpic.TweetPicturesPreviewer) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include as local field 0 so its notices reach onFieldChange.
        setContainedBinding(this.feedBackTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout bit 0x2, dropping 0x1, and invalidates the include as
                // well.
                mDirtyFlags = 0x2L;
        }
        feedBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work makes this binding pending too, since executeBindings runs
        // it.
        if (feedBackTop.hasPendingBindings()) {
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
        // The include observes under the same lifecycle owner.
        feedBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackTop((com.c114.mine.databinding.IncludeToolbarTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedBackTop(com.c114.mine.databinding.IncludeToolbarTwoBinding FeedBackTop, int fieldId) {
        // Only an all-fields change of the include sets bit 0x1, for example 0x2 becomes 0x3, and
        // asks for a rebind. Other ids return false and nothing is scheduled.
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
            // Cleared under the lock before the include runs, so a change that arrives mid-pass is
            // kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedBackTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackTop
        flag 1 (0x2L): null
    flag mapping end*/
}
