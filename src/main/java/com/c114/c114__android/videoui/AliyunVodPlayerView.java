/*
 * Wraps a VideoView that fills the frame, with a MediaController anchored to it, behind play,
 * pause, resume and release calls.
 */
package com.c114.c114__android.videoui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/** The video screens' player: the system's video view with its play controls. */
public class AliyunVodPlayerView extends FrameLayout {
    private final VideoView videoView;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
    }

    /** Plays the video at the URL from its start. */
    public void play(String url) {
        videoView.setVideoURI(Uri.parse(url));
        // VideoView holds the start request until the new video is prepared, so calling start
        // right after setting the URI is enough.
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        // start continues from the paused position. After release, only play with a URL starts
        // playback again.
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
