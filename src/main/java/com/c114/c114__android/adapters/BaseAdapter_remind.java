/*
 * Two pages, unread reminders at 0 and read ones at 1, built by FragmentFactory.creatForRemind.
 * The titles array gives both the tab text and the count.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The reminders' pages: unread and read. */
public class BaseAdapter_remind extends FragmentStatePagerAdapter {
    private final String[] titles = {"未读", "已读"};

    public BaseAdapter_remind(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Called again for a page the adapter destroyed, so positions 0 and 1 must always map to
        // the same page type.
        return FragmentFactory.creatForRemind(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
