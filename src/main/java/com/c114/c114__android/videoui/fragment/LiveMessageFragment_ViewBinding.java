/*
 * Connects LiveMessageFragment's view fields to the views in its layout and routes clicks on
 * img_resh and id_chat_msg to onViewClicked. The constructor looks up each id and fails if a view
 * is missing or of the wrong type. It also keeps the two clickable views so that unbind can detach
 * their listeners. unbind nulls every field and may run only once per binding.
 */
package com.c114.c114__android.videoui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class LiveMessageFragment_ViewBinding implements Unbinder {
    private LiveMessageFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View imgReshClickView;
    private View idChatMsgClickView;

    @UiThread
    public LiveMessageFragment_ViewBinding(final LiveMessageFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycle_alivideo, "field 'recyclerViewVideo'", RecyclerView.class);
        target.frameResh = Utils.findRequiredViewAsType(source, R.id.frame_resh, "field 'frameResh'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The view is looked up once and then cast, so the same instance serves as the field value
        // and carries the click listener.
        view = Utils.findRequiredView(source, R.id.img_resh, "field 'imgResh' and method 'onViewClicked'");
        target.imgResh = Utils.castView(view, R.id.img_resh, "field 'imgResh'", ImageView.class);
        imgReshClickView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a double tap cannot start the refresh twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textNocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'textNocontent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_chat_msg, "field 'idChatMsg' and method 'onViewClicked'");
        target.idChatMsg = Utils.castView(view, R.id.id_chat_msg, "field 'idChatMsg'", TextView.class);
        idChatMsgClickView = view;
        // Same forwarding as img_resh; onViewClicked tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idChatSend = Utils.findRequiredViewAsType(source, R.id.id_chat_send, "field 'idChatSend'", Button.class);
        target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMessageFragment target = this.target;
        // A second call throws here, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any repeated call stops at the check above.
        this.target = null;

        target.recyclerViewVideo = null;
        target.frameResh = null;
        target.swipeRefreshLayout = null;
        target.imgResh = null;
        target.textNocontent = null;
        target.idChatMsg = null;
        target.idChatSend = null;
        target.lineEmpty = null;

        // Removing the listeners stops the views from holding a path back to the fragment after
        // unbinding.
        imgReshClickView.setOnClickListener(null);
        imgReshClickView = null;
        idChatMsgClickView.setOnClickListener(null);
        idChatMsgClickView = null;
    }
}
