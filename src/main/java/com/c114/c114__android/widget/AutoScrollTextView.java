/*
 * A handler on the main looper reposts one runnable at each interval. Each run advances the index
 * and shows that text, and a click reports the index currently shown.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** The news flash line: shows its texts one after another, every three seconds; a tap reports which. */
public class AutoScrollTextView extends AppCompatTextView {

    public interface ItemClickLisener {
        void onClick(int position);
    }

    private static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> list = new ArrayList<>();
    private int index;
    private ItemClickLisener clickLisener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (list.isEmpty()) return;
            // The index wraps around: with three texts, index 2 goes to 0. An empty list returns
            // without reposting, which ends the cycle until startScroll is called again.
            index = (index + 1) % list.size();
            setText(list.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(v -> {
            if (clickLisener != null && !list.isEmpty()) clickLisener.onClick(index);
        });
    }

    public void setList(List<String> texts) {
        list.clear();
        list.addAll(texts);
        index = 0;
        // An empty list leaves the previous text on screen. The index is reset, so clicks and the
        // next step count from the first text.
        if (!list.isEmpty()) setText(list.get(0));
    }

    public void setClickLisener(ItemClickLisener clickLisener) {
        this.clickLisener = clickLisener;
    }

    public void startScroll() {
        // Removing the runnable first keeps repeated calls from running two cycles at double
        // speed. The first change comes one interval later, since setList already shows the first
        // text.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
