/*
 * Reads the url and title extras, shows the title in the top bar and hands both to the JzvdStd
 * player when the widgets are set up. Tapping the left area of the top bar finishes the activity.
 */
package com.c114.c114__android.videoui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.widget.videoplayer.JzvdStd;

import butterknife.BindView;
import butterknife.OnClick;


/** A thread's video (extras tid, url, type, title) under its title; the left line goes back. */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.jz_video1)
    JzvdStd jzvdStd;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.web_void)
    WebView mWebView;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.text_nocontent)
    TextView textNocontent;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    @BindView(R.id.recycle_video)
    RecyclerView recyclerViewVideo;

    private String url;
    private String title;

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
        return R.layout.activity_video;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle == null) return false;
        url = bundle.getString("url");
        title = bundle.getString("title");
        // Only a missing bundle or url returns false. tid and type are passed in by show but not
        // read here, and a missing title leaves the field null.
        return url != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle.setText(title);
        // setUp only gives the player its source and title; this class starts no playback itself.
        jzvdStd.setUp(url, title);
    }

    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }
}
