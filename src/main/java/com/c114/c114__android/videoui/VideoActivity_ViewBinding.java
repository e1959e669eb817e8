package com.c114.c114__android.videoui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.c114__android.widget.videoplayer.JzvdStd;

/**
 * Binds VideoActivity's player, web view, title, empty-state views and recycler view from the
 * layout, and wires the c114_line_left view to the activity's onViewClicked through a debouncing
 * listener. The clicked view is kept in lineLeftView so unbind can detach that listener after
 * clearing the activity's fields.
 */
public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity holds the same view cast to
     * LinearLayout.
     */
    private View lineLeftView;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        this(target ,target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video1, "field 'jzvdStd'", JzvdStd.class);
        // Looked up once as a plain View, so the same instance serves the cast field, this
        // binder's reference and the listener.
        View view=Utils.findRequiredView(source,R.id.c114_line_left,"field 'c114LineLeft' and method 'onViewClicked'");
        target.c114LineLeft=Utils.castView(view,R.id.c114_line_left,"field 'c114LineLeft'",LinearLayout.class);
        lineLeftView = view;
        // DebouncingOnClickListener ignores further clicks in quick succession, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v){target.onViewClicked(); }
        });
        target.mWebView=Utils.findRequiredViewAsType(source,R.id.web_void,"field 'mWebView'",WebView.class);
        target.c114TopTitle=Utils.findRequiredViewAsType(source,R.id.c114_top_title,"field 'c114TopTitle'",TextView.class);
        target.textNocontent=Utils.findRequiredViewAsType(source,R.id.text_nocontent,"field 'textNocontent'",TextView.class);
        target.lineEmpty=Utils.findRequiredViewAsType(source,R.id.line_empty,"field 'lineEmpty'",LinearLayout.class);
        target.recyclerViewVideo=Utils.findRequiredViewAsType(source,R.id.recycle_video,"field 'recyclerViewVideo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        VideoActivity target=this.target;
        // unbind may run only once: target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.jzvdStd=null;
        target.c114LineLeft=null;
        target.mWebView=null;
        target.c114TopTitle=null;
        target.textNocontent=null;
        target.lineEmpty=null;
        target.recyclerViewVideo=null;
        // Removing the listener drops the anonymous listener, which holds the captured target
        // activity.
        lineLeftView.setOnClickListener(null);
        lineLeftView = null;
    }
}
