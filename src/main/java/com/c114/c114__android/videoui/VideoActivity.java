package com.c114.c114__android.videoui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseActivity;


/** Plays a thread's video full screen (extras tid, url, type, title). */
public class VideoActivity extends BaseActivity {
    private AliyunVodPlayerView playerView;

    private String url;

    public static void show(Context context, String tid, String url, String type, String title) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        url = bundle == null ? null : bundle.getString("url");
        return url != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        playerView = findViewById(R.id.video_view);
        playerView.play(url);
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
