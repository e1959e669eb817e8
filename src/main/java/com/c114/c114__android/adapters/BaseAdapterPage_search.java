/*
 * Three fixed pages: position i gets titles[i] as tab text and FragmentFactory.creatForSearch(i)
 * as its fragment. A new tab needs both a title here and a matching position in the factory.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The search results' pages: news, forum threads and users. */
public class BaseAdapterPage_search extends FragmentStatePagerAdapter {
    /**
     * The array's length is also the page count, so the pager asks only for positions 0 to 2.
     */
    private final String[] titles = {"资讯", "圈子", "用户"};

    public BaseAdapterPage_search(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The state adapter calls this again for a position whose fragment it destroyed, so the
        // factory must give the same kind of page each time.
        return FragmentFactory.creatForSearch(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
