/*
 * Opened through show, which puts title, src, img and autoplay into the intent; initBundle reads
 * only src and autoplay. initWidget starts playback and, when autoplay is false, pauses it
 * straight away. onPause pauses again, and onDestroy releases the player before the activity goes.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.videoui.AliyunVodPlayerView;


/** Plays a news video full screen (extras title, src, img, and whether to start at once). */
public class VideoPlayActivity extends BaseActivity {
    private AliyunVodPlayerView playerView;

    private String src;
    private boolean autoPlay;

    public static void show(Context context, String title, String src, String img, boolean autoPlay) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("src", src);
        intent.putExtra("img", img);
        intent.putExtra("autoplay", autoPlay);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // A null bundle or a missing "src" leaves src null, so initBundle returns false.
        src = bundle == null ? null : bundle.getString("src");
        // A missing "autoplay" key counts as true, but a null bundle gives false; show always sets
        // the key.
        autoPlay = bundle != null && bundle.getBoolean("autoplay", true);
        return src != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        playerView = findViewById(R.id.video_view);
        // Playback is always started; when autoPlay is false it is paused right after, not
        // skipped.
        playerView.play(src);
        if (!autoPlay) playerView.pause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    protected void onDestroy() {
        playerView.release();
        super.onDestroy();
    }
}
