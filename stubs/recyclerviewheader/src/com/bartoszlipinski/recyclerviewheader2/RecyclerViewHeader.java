// Stand-in for RecyclerViewHeader (a layout laid over the top of a RecyclerView that scrolls away as its header): only the members this app calls.
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Place it above the RecyclerView in the same FrameLayout / RelativeLayout (both at the top).
 * attachTo leaves room of the header's height before the list's first row and moves the header up
 * as the list scrolls, so it behaves like the list's first row. Vertical lists only.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A RecyclerView with no layout manager is accepted here, unlike the library's attachTo, which
     * throws IllegalStateException until a LayoutManager is set.
     */
    public void attachTo(@NonNull final RecyclerView recycler) {
        recyclerView = recycler;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? getHeight() : 0, 0, 0);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                follow();
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot) recycler.invalidateItemDecorations();
        });
        recycler.invalidateItemDecorations();
        follow();
    }

    private void follow() {
        View first = recyclerView.getLayoutManager() == null ? null : recyclerView.getLayoutManager().findViewByPosition(0);
        boolean shown = first != null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0;
        setVisibility(shown ? VISIBLE : INVISIBLE);
        if (first != null) setTranslationY(first.getTop() - getHeight() - getTop() + recyclerView.getTop());
    }
}
