// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (what a player plays and whom it reports to): only the members
// this app calls. The window options (bars, lock, animation, landscape) are kept; the stand-in player does not act on them.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    protected String mUrl;
    protected String mVideoTitle;
    protected boolean mCacheWithPlay;
    protected boolean mHideActionBar, mHideStatusBar, mNeedLockFull, mAutoFullWithSize, mShowFullAnimation, mLockLand;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String title) { mVideoTitle = title; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { mCacheWithPlay = cacheWithPlay; return this; }

    public GSYVideoOptionBuilder setHideActionBar(boolean hide) { mHideActionBar = hide; return this; }

    public GSYVideoOptionBuilder setHideStatusBar(boolean hide) { mHideStatusBar = hide; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { mShowFullAnimation = show; return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { mLockLand = lockLand; return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; return this; }

    public String getUrl() { return mUrl; }

    public String getVideoTitle() { return mVideoTitle; }

    public VideoAllCallBack getVideoAllCallBack() { return mVideoAllCallBack; }

    /** Sets {@code player} up with this builder's video and callback. */
    public void build(GSYBaseVideoPlayer player) {
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
        player.setVideoAllCallBack(mVideoAllCallBack);
    }
}
