package com.c114.c114__android.videoui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.untils.FragmentFactory;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.BindView;

/**
 * Plays a thread's video (extras tid, url, type, title) above two pages: the video's introduction
 * and the thread's replies. The pages ask the activity for the thread's id, title, text and cover.
 */
public class ALPlayerActivity extends BaseActivity {
    @BindView(R.id.viewPager_frum)
    ViewPager viewPager;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.indicator_video)
    SlidingTabLayout slidingTabLayout;

    private String tid;
    private String url;
    private String title;

    public static void show(Context context, String tid, String url, String type, String title) {
        Intent intent = new Intent(context, ALPlayerActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_alplayer;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle == null) return false;
        tid = bundle.getString("tid", "");
        url = bundle.getString("url");
        title = bundle.getString("title", "");
        return url != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        final String[] titles = {"简介", "评论"};
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.creatForVideo(position, tid);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        slidingTabLayout.setViewPager(viewPager);
        mAliyunVodPlayerView.play(url);
    }

    public String messTid() {
        return tid;
    }

    public String infoTitle() {
        return title;
    }

    /** The introduction's text: the thread's title, as no other is handed over. */
    public String infoCont() {
        return title;
    }

    /** No cover is handed over. */
    public String coverUrl() {
        return "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAliyunVodPlayerView.pause();
    }

    @Override
    protected void onDestroy() {
        mAliyunVodPlayerView.release();
        super.onDestroy();
    }
}
