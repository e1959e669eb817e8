/*
 * Shows a pager of live pages with a sliding tab strip above it. The views are looked up when the
 * layout is set up, but the adapter is only attached the first time the user sees the fragment, so
 * no page fragment is built before then.
 */
package com.c114.c114__android.fragments.videoandlive;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BaseAdapterPage_live;
import com.c114.c114__android.bases.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveNumFragment extends BaseFragment {

    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_live;
    }

    @Override
    protected void initViewsAndEvents(View convertView) {
        slidingTabLayout = (SlidingTabLayout) convertView.findViewById(R.id.indicator_live);
        viewPager = (ViewPager) convertView.findViewById(R.id.viewPager_live);

    }

    @Override
    protected void onFirstUserVisible() {
        // The pages are nested fragments, so they belong to this fragment's child manager.
        BaseAdapterPage_live adapterPage_live = new BaseAdapterPage_live(getChildFragmentManager());

        viewPager.setAdapter(adapterPage_live);
        // Keeps up to four pages on each side of the current one alive, so swiping between them
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(4);
        // The strip builds its tabs from the pager's adapter, so it is bound only after
        // setAdapter.
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
