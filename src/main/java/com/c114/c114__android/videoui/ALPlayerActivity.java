/*
 * Reads the thread id and the page URL from the launch extras and asks the forum API for that
 * thread's live item. The player and the tab pages are then filled from the answer. The pager's
 * adapter is only created inside the success callback, so the pages exist only after the title,
 * introduction and cover have been stored in fields. The pages read those values back through the
 * four accessor methods. The player is paused with the activity and released when the activity is
 * destroyed.
 */
package com.c114.c114__android.videoui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.videoui.adapters.BasePagerAdapter_Video;
import com.c114.c114__android.videoui.albean.LiveBeans;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.BindView;
import retrofit2.Response;

/**
 * Plays a thread's video or live broadcast (extras tid, url, type, title; url is the page that
 * linked here) above two pages: the introduction, and the thread's replies or the live chat. The
 * video, its cover and introduction come from live/appapi.php; the pages ask the activity for
 * them when they attach, so they are made once it has answered.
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
    /**
     * These start empty, so the accessors return "" rather than null if they are read before the
     * answer arrives.
     */
    private String content = "";
    private String cover = "";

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
        // A missing bundle or url returns false. tid and title fall back to empty text, and the
        // type extra is not read.
        return url != null;
    }

    @Override
    protected void initData() {
        super.initData();
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getLive(tid),
                new BaseSubscriber1<Response<LiveBeans>>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        ToastTools.toast("加载失败");
                    }

                    @Override
                    public void onNext(Response<LiveBeans> response) {
                        // A finishing activity, or a body without a live item, gets the same
                        // failure toast as a network error, and no pages or playback are set up.
                        if (isFinishing() || response.body() == null || response.body().getLive() == null) {
                            ToastTools.toast("加载失败");
                            return;
                        }
                        LiveBeans.LiveBean live = response.body().getLive();
                        title = live.getTitle();
                        content = live.getIntroduction();
                        cover = live.getCover();
                        // A live broadcast (islive "1") gets the chat, a video the thread's replies.
                        viewPager.setAdapter(new BasePagerAdapter_Video(getSupportFragmentManager(), tid,
                                "1".equals(live.getIslive()) ? 2 : 1));
                        // The tabs are bound after the adapter is set, since they take their
                        // titles and their count from it.
                        slidingTabLayout.setViewPager(viewPager);
                        mAliyunVodPlayerView.play(live.getSource());
                    }
                });
    }

    /**
     * The pages call these accessors when they attach. messTid returns the tid from the extras;
     * the other three return the server's values once it has answered.
     */
    public String messTid() {
        return tid;
    }

    public String infoTitle() {
        return title;
    }

    public String infoCont() {
        return content;
    }

    public String coverUrl() {
        return cover;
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
