/*
 * Watches drags inside the layout. onInterceptTouchEvent takes over the gesture once it turns into
 * a rightward, mostly horizontal drag; onTouchEvent then measures the drag on release and calls
 * the listener if it went far enough. Both methods share downX, so the start point recorded at
 * ACTION_DOWN during interception is the one measured at ACTION_UP.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A layout that closes its screen when the user drags it to the right past a third of its width.
 */
public class SildingFinishLayout extends RelativeLayout {

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }

    private final int touchSlop;
    private OnSildingFinishListener onSildingFinishListener;
    private float downX;
    private float downY;
    private boolean sliding;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener onSildingFinishListener) {
        this.onSildingFinishListener = onSildingFinishListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            sliding = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            // The move must be rightward and more horizontal than vertical. With touchSlop 8, a
            // move of dx 30 and dy 10 intercepts, while dx 30 and dy 40 does not, nor does any
            // leftward move.
            sliding = dx > touchSlop && Math.abs(ev.getY() - downY) < dx;
        }
        // Once true is returned, the children receive a cancel and the rest of the gesture goes to
        // onTouchEvent.
        return sliding || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a rightward drag longer than a third of the width finishes: on a 900 px wide
            // layout, that means more than 300 px.
            boolean finish = event.getX() - downX > getWidth() / 3f;
            if (finish && onSildingFinishListener != null) {
                onSildingFinishListener.onSildingFinish();
            }
            return true;
        }
        // Every event is consumed, so touches that reach this layout never pass to views behind
        // it.
        return true;
    }
}
