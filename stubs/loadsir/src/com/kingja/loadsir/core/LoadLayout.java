// Stand-in for LoadSir (the frame that shows either the wrapped view or one state layout).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private View successView;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view of a state, inflated on first use. */
    View stateView(Class<? extends Callback> state) {
        View view = stateViews.get(state);
        if (view != null) return view;
        for (Callback callback : callbacks) {
            if (callback.getClass() == state) {
                view = LayoutInflater.from(getContext()).inflate(callback.onCreateView(), this, false);
                view.setVisibility(GONE);
                // Every tap on a state layout reloads here, unlike LoadSir, where a callback whose
                // onReloadEvent returns true keeps the tap from reaching the listener.
                view.setOnClickListener(v -> {
                    if (onReloadListener != null) onReloadListener.onReload(v);
                });
                addView(view);
                stateViews.put(state, view);
                return view;
            }
        }
        throw new IllegalArgumentException(state.getName() + " was not added to LoadSir");
    }

    /** Shows the state's layout, or the wrapped view when state is null. */
    void show(Class<? extends Callback> state) {
        View shown = state == null ? successView : stateView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
