/*
 * Received messages at position 0 and sent ones at 1. Fragments come from
 * FragmentFactory.creatForMessage, and the tab text comes from titles, which also fixes the count
 * at two.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The private messages' pages: received and sent. */
public class BasePagerAdapter_Message extends FragmentStatePagerAdapter {
    private final String[] titles = {"收到的", "发出的"};

    public BasePagerAdapter_Message(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.creatForMessage(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The pager only passes positions below getCount, so the index stays inside the array.
        return titles[position];
    }
}
