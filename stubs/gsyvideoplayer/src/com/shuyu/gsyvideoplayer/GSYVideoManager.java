// Stand-in for GSYVideoPlayer's GSYVideoManager (the one player that is playing): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> current = new WeakReference<>(null);

    /** Called by a player that starts: the one playing before stops. */
    public static void setCurrent(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = current.get();
        if (old != null && old != player) old.release();
        current = new WeakReference<>(player);
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) player.onVideoPause();
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = current.get();
        if (player != null) player.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) player.release();
    }
}
