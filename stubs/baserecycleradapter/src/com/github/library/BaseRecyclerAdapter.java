// Stand-in for BaseRecyclerAdapter (a RecyclerView adapter over a list, with header, footer, load-more row and load animation): only the members this app calls.
package com.github.library;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.library.animation.AnimationType;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows in order: the header views (one row), the list items, the footer views (one row), and a
 * load-more row while loading more is open and another page may follow. Binding the load-more
 * row asks the listener for the next page once; notifyDataChangeAfterLoadMore ends that load.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int HEADER_VIEW = 0x10000111;
    protected static final int FOOTER_VIEW = 0x10000222;
    protected static final int LOADING_VIEW = 0x10000333;

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadingMoreEnable;
    private boolean mNextLoadEnable = true;
    private boolean mLoading;
    private AnimationType mAnimationType;
    private int mLastAnimatedPosition = -1;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this(context, data, 0);
    }

    /** The list is kept, not copied: callers change it and then call notifyDataSetChanged(). */
    public BaseRecyclerAdapter(Context context, List<T> data, int layoutResId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mData = data != null ? data : new ArrayList<T>();
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public void setData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void notifySetListDataChanged() {
        notifyDataSetChanged();
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(getHeaderCount() + mData.size() - 1);
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newContainer();
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newContainer();
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** Adds a footer row saying that everything is loaded. */
    public void addNoMoreView() {
        TextView view = new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText("没有更多了");
        addFooterView(view);
    }

    public void openLoadingMore(boolean enable) {
        mLoadingMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Only one load-more style exists here: a row with a progress bar. */
    public void setLoadMoreType(LoadType type) {
    }

    /** Ends the current load; isNextLoad tells whether another page may follow. */
    public void notifyDataChangeAfterLoadMore(boolean isNextLoad) {
        mNextLoadEnable = isNextLoad;
        mLoading = false;
        notifyDataSetChanged();
    }

    /** Appends the new page (unless it is the adapter's own list, already extended) and ends the load. */
    public void notifyDataChangeAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null && data != mData) mData.addAll(data);
        notifyDataChangeAfterLoadMore(isNextLoad);
    }

    public void openLoadAnimation(boolean open) {
        mAnimationType = open ? AnimationType.ALPHA : null;
    }

    public void openLoadAnimation(AnimationType type) {
        mAnimationType = type;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size() + getFooterCount() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderCount();
        if (position < header) return HEADER_VIEW;
        int index = position - header;
        if (index < mData.size()) return getDefItemViewType(index);
        return index - mData.size() < getFooterCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int index) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return new BaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return new BaseViewHolder(detach(mFooterLayout));
            case LOADING_VIEW:
                LinearLayout row = newContainer();
                row.setGravity(Gravity.CENTER);
                int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.addView(new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall));
                return new BaseViewHolder(row);
            default:
                return new BaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                if (!mLoading && mLoadMoreListener != null) {
                    mLoading = true;
                    // Posted: the listener may change the adapter, which is not allowed during layout.
                    final RequestLoadMoreListener listener = mLoadMoreListener;
                    holder.itemView.post(listener::onLoadMoreRequested);
                }
                break;
            default:
                convert((BaseViewHolder) holder, mData.get(position - getHeaderCount()));
                // Only ALPHA is played here. Any other AnimationType given to openLoadAnimation
                // leaves rows unanimated, unlike the library, which animates each of its types.
                if (mAnimationType == AnimationType.ALPHA && position > mLastAnimatedPosition) {
                    mLastAnimatedPosition = position;
                    ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
                }
        }
    }

    private int getHeaderCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getLoadMoreCount() {
        return mLoadingMoreEnable && mNextLoadEnable && mLoadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newContainer() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }
}
