// Stand-in for zanlabs' InfiniteViewPager (a ViewPager that wraps around and turns its pages by itself): only the members this app calls.
package com.zanlabs.widget.infiniteviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * With an InfinitePagerAdapter the pager starts in the middle of the repeated pages and jumps back
 * to the middle when it comes near either end. startAutoScroll moves to the next page every
 * auto-scroll time (3 s unless set) through a Handler, pausing while a finger is down.
 */
public class InfiniteViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoScrollTime = 3000;
    private boolean autoScroll;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, autoScrollTime);
        }
    };

    public InfiniteViewPager(Context context) {
        this(context, null);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof InfinitePagerAdapter)) return;
                int count = ((InfinitePagerAdapter) getAdapter()).getItemCount();
                int current = getCurrentItem();
                if (count > 1 && (current < count || current >= getAdapter().getCount() - count)) {
                    setCurrentItem(middle(count) + current % count, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter) {
            int count = ((InfinitePagerAdapter) adapter).getItemCount();
            if (count > 1) setCurrentItem(middle(count), false);
        }
    }

    public void setAutoScrollTime(long millis) {
        autoScrollTime = millis;
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, autoScrollTime);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(nextPage);
                handler.postDelayed(nextPage, autoScrollTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) startAutoScroll();
    }

    private static int middle(int count) {
        return count * (InfinitePagerAdapter.LOOPS / 2);
    }
}
