/*
 * Wraps a ViewPager in a FrameLayout and drives it from a main-thread Handler. start posts the
 * turn task, which moves one page forward and reposts itself until pause removes it. setPages
 * copies the items into pages, which the adapter reads for its count and for each page's data.
 */
package com.c114.c114__android.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.widget.banner.holder.MZHolderCreator;
import com.c114.c114__android.widget.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/** A banner of pages made by MZViewHolders, turning to the next page every few seconds while started. */
public class MZBannerView<T> extends FrameLayout {
    /**
     * Milliseconds between turns, and also the wait before the first turn after start.
     */
    private static final long DELAY = 3000;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> creator;
    private boolean running;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page back to the first: with 3 pages, index 2 goes to (2 + 1) %
            // 3 = 0. With no pages or one page nothing moves, but the task still reposts.
            if (pages.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            handler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the items, each page made by a new holder from the creator. */
    public void setPages(List<T> data, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        pages.clear();
        // A null list leaves the banner empty rather than failing.
        if (data != null) pages.addAll(data);
        this.creator = creator;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison matches it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new holder is made every time the pager builds a page, so holders keep no
                // state between pages. The creator field is read at that moment.
                MZViewHolder<T> holder = MZBannerView.this.creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Starts turning the pages. */
    public void start() {
        // Guards against posting a second chain of turn tasks, which would turn the pages twice as
        // often.
        if (running) return;
        running = true;
        handler.postDelayed(turn, DELAY);
    }

    /** Stops turning the pages. */
    public void pause() {
        running = false;
        // Removes any pending turn, so no turn runs after pause until start is called again.
        handler.removeCallbacks(turn);
    }
}
