/*
 * Wires a list for pull-to-refresh and load-more and leaves the data work to subclasses through
 * resh and loadMore. Two constructors take a SwipeRefreshLayout with a RecyclerView: they set a
 * vertical linear layout and a grey divider and attach an endless-scroll listener. Two others
 * configure a PullLoadMoreRecyclerView with the same divider and its own combined refresh and
 * load-more listener. Every refresh first stores GetDate.getData() into
 * C114Application.IMAGRESHTIME and clears the internal cache, and only then calls resh. Each
 * instance uses only the fields that its constructor set.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.common.util.DataCleanManager;
import com.c114.c114__android.tools.EndlessRecyclerViewScrollListener;
import com.c114.c114__android.tools.GetDate;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Abstract so the caller supplies resh and loadMore. All wiring happens in the constructor, so the
 * listeners can call them as soon as construction ends.
 */
public abstract class RecyclerView_Pull_Load {

    /**
     * Set only by the SwipeRefreshLayout constructors. It stays null when a
     * PullLoadMoreRecyclerView constructor is used.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Set only by the PullLoadMoreRecyclerView constructors. It stays null in the
     * SwipeRefreshLayout ones.
     */
    private PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private Context context;

    public RecyclerView_Pull_Load(final Context context,  final SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.context=context;
        this.swipeRefreshLayout=swipeRefreshLayout;
        this.recyclerView=recyclerView;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh work runs 2000 ms after the pull. It is posted to the looper of the
                // thread that calls onRefresh, because a no-argument Handler binds to the current
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Order matters: timestamp first, then the cache clear, then resh. As a
                        // result, resh always runs with the internal cache already cleared.
                        C114Application.IMAGRESHTIME = GetDate.getData();
                        DataCleanManager.cleanInternalCache(context);
                        resh();
                        if(swipeRefreshLayout != null){
                            // The spinner stops as soon as resh returns, whether or not the
                            // subclass's own loading has finished.
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                }, 2000);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        // The divider uses divider_grey, is divider_height0 thick, and has equal left and right
        // margins of spacing_normal_high.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.divider_grey)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        // When the endless-scroll listener asks for more, its page and totalItemsCount arguments
        // are ignored and loadMore is called. Tracking the page is left to the subclass.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager,context) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        });



    }

    /**
     * Same as the three-argument constructor, except that load-more is attached only when page0 is
     * above 1.
     */
    public RecyclerView_Pull_Load(final Context context,final SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,int page0) {
        this.context=context;
        this.swipeRefreshLayout=swipeRefreshLayout;
        this.recyclerView=recyclerView;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        C114Application.IMAGRESHTIME = GetDate.getData();
                        DataCleanManager.cleanInternalCache(context);
                        resh();
                            swipeRefreshLayout.setRefreshing(false);

                    }

                }, 2000);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.divider_grey)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        // A page0 of 0 or 1 leaves the list refresh-only, while 2 or more adds the endless-scroll
        // listener. The value is read only once, here.
        if (page0 > 1) {
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager,context) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMore();
            }
        });

        }



    }

        /**
         * Configures a PullLoadMoreRecyclerView, whose own listener drives both refresh and
         * load-more, without the 2000 ms delay.
         */
        public RecyclerView_Pull_Load(final Context context, final PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
        this.context=context;
        this.pullLoadMoreRecyclerView=pullLoadMoreRecyclerView;
        pullLoadMoreRecyclerView.setVerticalScrollBarEnabled(true);
        pullLoadMoreRecyclerView.setLinearLayout();
        // A span count of 1 keeps a single column.
        pullLoadMoreRecyclerView.setStaggeredGridLayout(1);
        pullLoadMoreRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (context).colorResId(R.color.divider_grey)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                C114Application.IMAGRESHTIME = GetDate.getData();
                DataCleanManager.cleanInternalCache(context);
                // The refreshing indicator is turned on before resh. Nothing in this class turns
                // it off for this view, so ending it falls to the subclass.
                pullLoadMoreRecyclerView.setRefreshing(true);
                resh();

            }

            @Override
            public void onLoadMore() {
                // Forwarded unchanged. This callback carries no page number, so the subclass must
                // track paging itself.
                loadMore();
            }
        });
    }
    /**
     * Sets up the same way as the two-argument PullLoadMoreRecyclerView constructor.
     */
    public RecyclerView_Pull_Load(final Context context, final PullLoadMoreRecyclerView pullLoadMoreRecyclerView, String tilte) {
        this.context=context;
        this.pullLoadMoreRecyclerView=pullLoadMoreRecyclerView;
        pullLoadMoreRecyclerView.setVerticalScrollBarEnabled(true);
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setStaggeredGridLayout(1);
        pullLoadMoreRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (context).colorResId(R.color.divider_grey)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        context.getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                C114Application.IMAGRESHTIME = GetDate.getData();
                DataCleanManager.cleanInternalCache(context);
                pullLoadMoreRecyclerView.setRefreshing(true);
                resh();

            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }
    /**
     * Called on every load-more event from whichever listener the constructor attached.
     */
    public abstract  void loadMore();
    /**
     * Called on refresh after IMAGRESHTIME is updated and the internal cache is cleared. It runs
     * after a 2000 ms delay in the SwipeRefreshLayout constructors and at once in the
     * PullLoadMoreRecyclerView ones.
     */
    public abstract  void resh();


}
