/*
 * Shows the collected items in a tabbed pager. initData builds the pager adapter on the support
 * fragment manager, links the SlidingTabLayout to the pager and sets the title; the back view
 * closes the screen.
 */
package com.c114.c114__android;

import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.BasePagerAdapter_collection;
import com.c114.c114__android.bases.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.collect_indicator)
    SlidingTabLayout collectIndicator;
    @BindView(R.id.collect_viewPager)
    ViewPager collectViewPager;

    private void initView() {
        BasePagerAdapter_collection collection = new BasePagerAdapter_collection(getSupportFragmentManager());
        collectViewPager.setAdapter(collection);
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        collectViewPager.setOffscreenPageLimit(4);
        // Linked after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        collectIndicator.setViewPager(collectViewPager);
        c114TopTitle.setText("收藏");

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        super.initData();
        initView();
    }

    @OnClick(R.id.c114_iv_show_back)
    public void onViewClicked() {
        finish();
    }
}
