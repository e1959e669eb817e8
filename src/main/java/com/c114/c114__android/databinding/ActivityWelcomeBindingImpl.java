/*
 * Maps the welcome layout's views into a ten-slot array, passes them to the base class, and wires
 * one click. After the first rebind pass, welcome_join carries mCallback1, which sends taps to
 * _internalCallbackOnClick and from there to click.toMain(). There are two dirty bits, but only
 * invalidateAll sets one, so setClick never schedules work. Instead, the variable is read fresh on
 * every tap.
 */
package com.c114.c114__android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.c114.c114__android.BR;

/**
 * Concrete binding for R.layout.activity_welcome; its one variable, click, is read only when the
 * welcome_join button (tag binding_1) is clicked, which calls click.toMain().
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.c114.c114__android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 9. Slot 0 is the root, and slot 1 is welcome_join, which is found
        // by its binding tag rather than its id; that is why it is not listed here.
        sViewsWithIds.put(com.c114.c114__android.R.id.img_splash, 2);
        sViewsWithIds.put(com.c114.c114__android.R.id.img_full, 3);
        sViewsWithIds.put(com.c114.c114__android.R.id.img_ad, 4);
        sViewsWithIds.put(com.c114.c114__android.R.id.banner_view, 5);
        sViewsWithIds.put(com.c114.c114__android.R.id.count_down_view, 6);
        sViewsWithIds.put(com.c114.c114__android.R.id.tv_go_web, 7);
        sViewsWithIds.put(com.c114.c114__android.R.id.line_version, 8);
        sViewsWithIds.put(com.c114.c114__android.R.id.text_version, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in its parameter order, not in slot order:
        // bannerView is slot 5, and welcomeJoin, passed last, is slot 1.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (com.c114.common.weight.customview.CountDownView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that marked the button for slot 1, now that the button is mapped.
        this.welcomeJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.c114.c114__android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only bit 0x2, the one that attaches the listener,
                // stays set; the click bit 0x1 is cleared.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.click == variableId) {
            setClick((com.c114.c114__android.ui.activity.WelcomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.c114.c114__android.ui.activity.WelcomeActivity.ProxyClick Click) {
        // Only the click callback reads the variable, at click time, so setting it needs no rebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then acted on outside it. A setter
            // that runs during this pass therefore sets bits for the next pass instead of having
            // them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.welcomeJoin.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.c114.c114__android.ui.activity.WelcomeActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not consulted because mCallback1 is the only callback. If click is still
        // null, a tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.toMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
