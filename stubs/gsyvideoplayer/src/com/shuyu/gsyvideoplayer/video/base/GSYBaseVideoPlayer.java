// Stand-in for GSYVideoPlayer's base player: decodes nothing (that is the device's work) but goes through the
// player states and reports them: start → preparing → prepared/playing → auto-complete, with pause and resume.
// Only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.util.Map;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mAutoFullWithSize, mReleaseWhenLossAudio = true, mShowFullAnimation = true;

    // With no decoder there are no frames: a started video is prepared, then ends at once.
    private final Runnable completed = () -> {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    };
    private final Runnable prepared = () -> {
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        handler.post(completed);
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    /** Sets the video up to be played later; the cache path and headers are not used here. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** The list tag and row of this player, which tell the playing row apart. */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Whether full screen follows the video's size, whether losing audio focus releases the player, and whether
     * going full screen is animated: with nothing decoded the settings are only kept. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        handler.removeCallbacksAndMessages(null);
        if (mUrl == null || mUrl.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return;
        }
        GSYVideoManager.setCurrent(this);
        setState(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        handler.post(prepared);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PREPAREING) return;
        handler.removeCallbacksAndMessages(null);
        setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        setState(CURRENT_STATE_PLAYING);
        handler.post(completed);
    }

    /** Stops and goes back to the state before start. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Nothing is decoded, so the length is unknown (0). */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPositionWhenPlaying() {
        return 0;
    }

    /** Shows {@code state}; subclasses update their views. */
    protected void setState(int state) {
        mCurrentState = state;
    }
}
