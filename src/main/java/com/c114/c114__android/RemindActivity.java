/*
 * Shows a reminder screen with a fixed title, a back arrow that finishes the activity, and a tab
 * strip tied to a ViewPager whose pages come from BaseAdapter_remind.
 */
package com.c114.c114__android;

import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.BaseAdapter_remind;
import com.c114.c114__android.bases.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 提醒页面
 */
public class RemindActivity extends BaseActivity {


    @BindView(R.id.remind_indicator)
    SlidingTabLayout remindIndicator;
    @BindView(R.id.remind_viewPager)
    ViewPager remindViewPager;
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;

    private void initView1(){
        // The adapter uses this activity's support fragment manager, so the pages live as
        // fragments of this activity.
        BaseAdapter_remind adapterRemind = new BaseAdapter_remind(getSupportFragmentManager());
        //给ViewPager设置适配器
        remindViewPager.setAdapter(adapterRemind);
        //预加载页面数限制为2
        remindViewPager.setOffscreenPageLimit(2);
        //将tabLayout与ViewPager连起来
        remindIndicator.setViewPager(remindViewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initData() {
        super.initData();
        c114TopTitle.setText(R.string.notice);
        initView1();


    }

    @OnClick(R.id.c114_iv_show_back)
    public void onViewClicked() {
        finish();
    }
}
