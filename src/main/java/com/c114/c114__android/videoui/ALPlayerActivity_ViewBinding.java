package com.c114.c114__android.videoui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Fills ALPlayerActivity's viewPager, mAliyunVodPlayerView and slidingTabLayout from the layout,
 * and clears them again on unbind, in the Butter Knife binder style.
 */
public class ALPlayerActivity_ViewBinding implements Unbinder {
    private ALPlayerActivity target;

    @UiThread
    public ALPlayerActivity_ViewBinding(ALPlayerActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ALPlayerActivity_ViewBinding(ALPlayerActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_frum, "field 'viewPager'", ViewPager.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.slidingTabLayout= Utils.findRequiredViewAsType(source,R.id.indicator_video,"field 'slidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ALPlayerActivity target = this.target;
        // unbind may run only once: target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mAliyunVodPlayerView = null;
        target.slidingTabLayout=null;
    }
}
