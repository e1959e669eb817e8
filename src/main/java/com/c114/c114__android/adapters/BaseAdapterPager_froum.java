/*
 * Eight fixed board pages built by FragmentFactory.createForFrum1 by position, with tab text taken
 * from titles, whose length also sets the page count.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The forum's fixed boards, one page each. */
public class BaseAdapterPager_froum extends FragmentStatePagerAdapter {
    /**
     * Position 0 is the home board and the last two are hot and new threads; the factory's
     * positions must follow this same order.
     */
    private final String[] titles = {"首页", "运营", "设备", "技术", "职场", "问答", "热帖", "新帖"};

    public BaseAdapterPager_froum(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Off-screen pages may be destroyed and asked for again, so this can run many times for
        // one position.
        return FragmentFactory.createForFrum1(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
