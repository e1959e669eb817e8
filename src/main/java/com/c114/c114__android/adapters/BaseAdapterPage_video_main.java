/*
 * Supplies a ViewPager with one fragment per entry of the main video titles array. The page count
 * and the tab titles come from the same array, and each fragment is built by the factory only when
 * the pager asks for that position.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.FragmentFactory;

public class BaseAdapterPage_video_main extends FragmentStatePagerAdapter {
    public BaseAdapterPage_video_main(FragmentManager fm) {
        super(fm);
    }

    /**
     * Filled once per adapter instance; its length is the page count, so positions 0 to
     * titles.length - 1 are the only valid ones.
     */
    String[] titles = CommonUtils.getStringArray(R.array.titles_video_main);

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The factory gets the bare index, so adding or reordering titles needs a matching change
        // in the factory's position mapping.
        return FragmentFactory.creatMainVideFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
