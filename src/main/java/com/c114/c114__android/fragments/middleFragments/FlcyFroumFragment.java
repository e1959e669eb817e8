/*
 * Shows the forum as swipeable pages under a flyco SlidingTabLayout. When the view is created, the
 * layout is inflated and its pager gets an adapter backed by the child fragment manager. The tab
 * strip is then bound to that pager, and the screen opens on the second page with a dot on its
 * tab.
 */
package com.c114.c114__android.fragments.middleFragments;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BaseAdapterPager_froum;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * flyco 样式论坛
 */

public class FlcyFroumFragment extends Fragment {

    private ViewPager viewPager;
    private SlidingTabLayout indicator;
    private Context mContext = getActivity();
    private void initView(View view) {
        indicator = view.findViewById(R.id.indicator_froum);
        viewPager = view.findViewById(R.id.viewPager_froum);
        BaseAdapterPager_froum adapter = new BaseAdapterPager_froum(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to eight pages on each side of the current one alive, so swiping back to them
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(8);
        // Runs after setAdapter because the tab strip builds its tabs from the pager's adapter.
        indicator.setViewPager(viewPager);
        // Index 1 is the second page, and showDot marks the same index.
        viewPager.setCurrentItem(1);
        indicator.showDot(1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_flyfroum, container, false);
        initView(view);
        return view;
    }
}
