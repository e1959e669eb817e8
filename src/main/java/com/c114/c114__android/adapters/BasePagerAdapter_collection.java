/*
 * Position i gets titles[i] as tab text and FragmentFactory.creatForCollection(i) as its page. The
 * array's order and the factory's must agree, and adding a title raises getCount, so the factory
 * is asked for one more position.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The favourites' pages: threads, news, resources, questions and broadcast items. */
public class BasePagerAdapter_collection extends FragmentStatePagerAdapter {
    private final String[] titles = {"圈子", "新闻", "资源", "问答", "广电"};

    public BasePagerAdapter_collection(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages the adapter destroyed are asked for again by position, so the factory must keep
        // its mapping fixed.
        return FragmentFactory.creatForCollection(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
