/*
 * Turns the pager's setUserVisibleHint calls and the fragment lifecycle into three hooks: first
 * visible, visible again and invisible again. The first showing needs two events, the view being
 * ready and the page being shown, in either order; a shared isPrepared flag and initPrepare make
 * the second of them fire onFirstUserVisible. The layout comes from the subclass's layout id, and
 * view setup runs each time the view is created. A loading dialog is held per fragment and dropped
 * with the view. The other helpers read tab arguments, pause Glide while a list flings, and reach
 * into the hosting MainActivity.
 */
package com.c114.c114__android.bases;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.R;
import com.c114.common.util.DialogUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * The older pages' base, loaded lazily: the layout is inflated and initViewsAndEvents runs at once,
 * onFirstUserVisible when the page is first shown in its pager, then onUserVisible and
 * onUserInvisible as the user comes and goes. A tab page reads its title and id from the arguments
 * "tabtitle" and "tabid".
 */
public abstract class BaseFragment extends Fragment {
    /** The tab title a tab editor must not move. */
    public String nomovetitle;
    /**
     * Stays true until the first visible hint; that hint goes to initPrepare instead of
     * onUserVisible.
     */
    private boolean isFirstVisible = true;
    /**
     * The first hidden hint is swallowed, so onUserInvisible fires only after the page has been
     * hidden once before.
     */
    private boolean isFirstInvisible = true;
    /**
     * Set by the first initPrepare call; it is never reset.
     */
    private boolean isPrepared;
    private Dialog mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no layout; the fragment then uses Fragment's own onCreateView.
        if (getContentViewLayoutID() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a view recreated from the back stack is set up again
        // while the visibility flags keep their values.
        initViewsAndEvents(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two events initPrepare waits for; the other is the first visible hint.
        initPrepare();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: when the visible hint comes before onActivityCreated, initPrepare only sets
        // isPrepared and the later onActivityCreated fires onFirstUserVisible; when it comes
        // after, the hint itself fires it. A page that is never shown never gets
        // onFirstUserVisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
            } else {
                onUserInvisible();
            }
        }
    }

    /** The first showing waits until both the view exists and the page is visible. */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the loading dialog before the view goes so it does not outlive the page.
        dismissProgressDialog();
        super.onDestroyView();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view);

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    public void showDialog() {
        // Without an attached activity no dialog is built, and any earlier dialog is left as it
        // is.
        if (getActivity() == null) return;
        dismissProgressDialog();
        mDialog = DialogUtil.createLoadingDialog(getActivity(), R.string.loading);
        mDialog.show();
    }

    public void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                // the window may be gone already
            }
        }
        mDialog = null;
    }

    public String getTitle() {
        // Null when the fragment has no arguments or the key is absent.
        return getArguments() == null ? null : getArguments().getString("tabtitle");
    }

    public String getNewid() {
        return getArguments() == null ? null : getArguments().getString("tabid");
    }

    /** Images of a news ("new"), forum ("froum"), topic or live list load only while it does not fling. */
    public void inlister1(PullLoadMoreRecyclerView listView, String kind) {
        // Searches the given view's tree for the first RecyclerView; if none is found no listener
        // is added.
        RecyclerView recyclerView = findRecyclerView(listView);
        if (recyclerView != null) inlister(recyclerView, kind);
    }

    public void inlister(RecyclerView recyclerView, String kind) {
        // Each call adds another listener, so calling twice on the same list adds two.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // After detach getActivity is null, and the listener does nothing rather than hand
                // Glide a null activity.
                if (getActivity() == null) return;
                // Requests pause only while the list settles after a fling; dragging or coming to
                // rest resumes them.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }
            }
        });
    }

    /** A page with no list to scroll (the user is logged out) keeps the home screen's button shown. */
    public void inShow() {
        // Only a MainActivity host gets the call; with any other host nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showbtn("tree");
        }
    }

    /**
     * Depth-first and in child order, returning the view itself if it is a RecyclerView, else the
     * first match among its descendants, else null.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
