/*
 * Supplies a ViewPager with one fragment per entry of the video titles array. The page count and
 * the tab titles both come from that array, and the factory creates each fragment lazily for the
 * position it is asked for.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.FragmentFactory;

public class BaseAdapterPage_video extends FragmentStatePagerAdapter {
    public BaseAdapterPage_video(FragmentManager fm) {
        super(fm);
    }

    /**
     * Loaded when the adapter is constructed; positions 0 to titles.length - 1 are the only valid
     * ones for getItem and getPageTitle.
     */
    String[] titles = CommonUtils.getStringArray(R.array.titles_video);

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the position reaches the factory, so the title order and the factory's mapping must
        // agree.
        return FragmentFactory.creatVideFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
