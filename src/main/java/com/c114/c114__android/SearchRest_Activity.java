/*
 * Search result screen with swipeable tabs: it reads the stored search key, shows it as the title,
 * fills a ViewPager from a BaseAdapterPage_search and links it to a SlidingTabLayout, opening on
 * the page given by C114Application.SEARCH_FROM.
 */
package com.c114.c114__android;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.adapters.BaseAdapterPage_search;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.ShareStorage;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchRest_Activity extends FragmentActivity {

    private Unbinder unbinder;
    @BindView(R.id.search_indicator)
    SlidingTabLayout searchIndicator;
    @BindView(R.id.search_viewPager)
    ViewPager searchViewPager;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    /**
     * Static, so it holds the key read in the latest onCreate and can be reached without a
     * reference to this activity.
     */
    public static String key;

    private void initview() {
        BaseAdapterPage_search adapterPage_search=new BaseAdapterPage_search(getSupportFragmentManager());
        searchViewPager.setAdapter(adapterPage_search);
        // Keeps three pages on each side of the current one alive, so swiping between tabs does
        // not recreate their fragments.
        searchViewPager.setOffscreenPageLimit(3);
        searchIndicator.setViewPager(searchViewPager);
        searchViewPager.setCurrentItem(C114Application.SEARCH_FROM);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this,true,R.color.color_start);
        setContentView(R.layout.activity_reasult1);
        // Must follow setContentView, since binding finds the views in the inflated layout.
        unbinder= ButterKnife.bind(this);
        key= ShareStorage.getsearchkey();
        c114TopTitle.setText(ShareStorage.getsearchkey());
        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
        // The constructed ShareStorage is not kept; only its constructor's effect matters.
        new ShareStorage(1,"");
    }

    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }
}
