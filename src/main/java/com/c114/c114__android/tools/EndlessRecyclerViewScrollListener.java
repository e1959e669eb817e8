/*
 * On each scroll, counts the items and calls onLoadMore with the next page once the last visible
 * row is within five items of the end during a downward scroll. It then waits for the item count
 * to grow before allowing another call.
 */
package com.c114.c114__android.tools;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page when the list is scrolled near its end. */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * True while a page is awaited; it starts true so the first batch of items counts as the
     * initial load.
     */
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, Context context) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // A shrinking count means the list was reset, so page numbering restarts.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) loading = true;
        }
        // Growth in the count is taken as the end of the pending load.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 20 items, a last visible position of 15 gives 15+5 > 20, which is false; at 16 it
        // fires. The first call passes page 1, because currentPage starts at 0 and is incremented
        // first.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount && dy > 0) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
