/*
 * Supplies a ViewPager with one fragment per entry of the live titles array. The page count and
 * the tab titles both come from that array, so they stay in step, and the factory builds each
 * fragment on demand from its position.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.FragmentFactory;

public class BaseAdapterPage_live extends FragmentStatePagerAdapter {
    public BaseAdapterPage_live(FragmentManager fm) {
        super(fm);
    }

    /**
     * Read once per adapter during field initialisation; its length limits every valid position
     * passed to getItem and getPageTitle.
     */
    String[] titles = CommonUtils.getStringArray(R.array.titles_live);

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The factory receives only the index, so the order of the titles array must match the
        // factory's position-to-fragment mapping.
        return FragmentFactory.creatLiveFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
