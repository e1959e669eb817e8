// Stand-in for GSYVideoPlayer's player with a cover and a start button: only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.R;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    protected final FrameLayout mThumbImageViewLayout;
    protected final ImageView mStartButton;
    protected View mThumbImageView;
    protected boolean mThumbPlay;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Views are built in code here, with only a cover frame and a start button. The library's
     * player inflates its own layout, which holds further controls such as progress and loading
     * views.
     */
    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay) clickStart();
        });
        mStartButton = new ImageView(context);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> clickStart());
        setState(CURRENT_STATE_NORMAL);
    }

    /** The cover shown while the video is not playing. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view == null) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Whether a tap on the cover starts the video. */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    private void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PREPAREING:
                onVideoPause();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                onVideoResume();
                break;
            default:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                startPlayLogic();
        }
    }

    /**
     * The stub only hides or shows the cover and swaps the button between two fixed icons. The
     * library's player also updates its other controls for each state.
     */
    @Override
    protected void setState(int state) {
        super.setState(state);
        if (mStartButton == null) return;
        boolean running = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        mThumbImageViewLayout.setVisibility(running || state == CURRENT_STATE_PAUSE ? INVISIBLE : VISIBLE);
        mStartButton.setImageResource(running ? R.drawable.video_pause_pressed : android.R.drawable.ic_media_play);
    }
}
