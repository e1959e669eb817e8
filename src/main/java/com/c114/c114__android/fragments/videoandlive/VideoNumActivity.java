/*
 * Opens a screen of short-video tabs at a chosen tab. show() puts the tab index into the launch
 * intent, initBundle reads it back, and initWidget then builds the pager and moves to that tab.
 * Tapping the left area of the title bar closes the activity.
 */
package com.c114.c114__android.fragments.videoandlive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BaseAdapterPage_video;
import com.c114.c114__android.bases.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoNumActivity extends BaseActivity {

    @BindView(R.id.indicator_live)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.viewPager_live)
    ViewPager viewPager;
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_video;
    }


    @Override
    protected boolean initBundle(Bundle bundle) {
        // Bundle.getInt gives 0 when the key is absent, so a launch that does not go through
        // show() opens on the first tab.
        position = bundle.getInt("position");
        // Returning true lets the screen go on with this bundle.
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle.setText("短视频");
        BaseAdapterPage_video adapterPage_video = new BaseAdapterPage_video(getSupportFragmentManager());

        viewPager.setAdapter(adapterPage_video);
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setViewPager(viewPager);
        // A negative index leaves the pager on its first page, and ViewPager clamps an index past
        // the last page to the last one.
        if (position >= 0) {
            viewPager.setCurrentItem(position);
        }
    }

    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * The latest section's more button in VideoRecommendFragment calls this with 0.
     */
    public static void show(int position, Context context) {
        Intent intent = new Intent(context, VideoNumActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
