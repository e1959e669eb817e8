// Stand-in for GSYVideoPlayer's GSYVideoHelper (one player shared by the rows of a list, which can float in a small
// window or go full screen): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {

    /** The options of the list's player. */
    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
    }

    private final Context context;
    private final StandardGSYVideoPlayer player;
    private GSYVideoHelperBuilder builder;
    private ViewGroup fullViewContainer;
    private ViewGroup listParent;
    private int playPosition = -1;
    private String playTAG = "NULL";
    private boolean small, full;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.context = context;
        this.player = player;
        player.getFullscreenButton().setOnClickListener(v -> {
            if (full) backFromFull();
            else showFull();
        });
    }

    /**
     * Fills a row's {@code container}: the player when the row is the one playing (and the player is not floating
     * or full screen), else {@code cover}; {@code playButton} shows on rows that are not playing.
     */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playButton) {
        container.removeAllViews();
        if (position == playPosition && tag != null && tag.equals(playTAG)) {
            listParent = container;
            if (!small && !full) attach(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (playButton != null) playButton.setVisibility(View.INVISIBLE);
        } else {
            if (cover != null) {
                detach(cover);
                container.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (playButton != null) playButton.setVisibility(View.VISIBLE);
        }
    }

    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTAG = tag;
    }

    /** Plays the builder's video in the playing row. */
    public void startPlay() {
        if (playPosition < 0 || builder == null) return;
        builder.build(player);
        player.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        player.release();
        detach(player);
        small = full = false;
        player.setOnClickListener(null);
        showBars(false);
        playPosition = -1;
        playTAG = "NULL";
    }

    /** Floats the player in a {@code size} window at the bottom right of the screen; a tap puts it back. */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored in this stub, and the window is pinned
        // to the bottom right of the content view; the library's helper takes those bars into
        // account when it places the small window.
        ViewGroup window = contentView();
        if (window == null || small || full) return;
        attach(window, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        small = true;
        player.setOnClickListener(v -> smallVideoToNormal());
        VideoAllCallBack callBack = callBack();
        if (callBack != null) callBack.onEnterSmallWidget(builder.getUrl(), builder.getVideoTitle(), player);
    }

    public void smallVideoToNormal() {
        if (!small) return;
        small = false;
        player.setOnClickListener(null);
        backToRow();
        VideoAllCallBack callBack = callBack();
        if (callBack != null) callBack.onQuitSmallWidget(builder.getUrl(), builder.getVideoTitle(), player);
    }

    public void backFromFull() {
        if (!full) return;
        full = false;
        showBars(false);
        backToRow();
        VideoAllCallBack callBack = callBack();
        if (callBack != null) callBack.onQuitFullscreen(builder.getUrl(), builder.getVideoTitle(), player);
    }

    /**
     * Full screen here only moves the player into the container and shows the back button and
     * title. The builder's options to hide the action bar and status bar, lock landscape or
     * animate are never read, unlike the library's helper, which applies them when it goes full
     * screen.
     */
    private void showFull() {
        ViewGroup window = fullViewContainer != null ? fullViewContainer : contentView();
        if (window == null || playPosition < 0) return;
        small = false;
        player.setOnClickListener(null);
        attach(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full = true;
        showBars(true);
        VideoAllCallBack callBack = callBack();
        if (callBack != null) callBack.onEnterFullscreen(builder.getUrl(), builder.getVideoTitle(), player);
    }

    /** Puts the player back in its row, unless the row has been reused for another item. */
    private void backToRow() {
        if (listParent != null && listParent.getChildCount() == 0) {
            attach(listParent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            detach(player);
        }
    }

    private void showBars(boolean show) {
        player.getBackButton().setVisibility(show ? View.VISIBLE : View.GONE);
        player.getTitleTextView().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void attach(ViewGroup parent, ViewGroup.LayoutParams params) {
        detach(player);
        parent.addView(player, params);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private ViewGroup contentView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).findViewById(android.R.id.content) : null;
    }

    private VideoAllCallBack callBack() {
        return builder == null ? null : builder.getVideoAllCallBack();
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isFull() {
        return full;
    }

    public ViewGroup getFullViewContainer() {
        return fullViewContainer;
    }

    public void setFullViewContainer(ViewGroup container) {
        fullViewContainer = container;
    }

    public GSYVideoHelperBuilder getGsyVideoOptionBuilder() {
        return builder;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }
}
