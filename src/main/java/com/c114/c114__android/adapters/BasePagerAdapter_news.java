/*
 * Unlike the fixed pagers, this holds ready-made fragments in a list, paired by index with titles.
 * setFragments removes every added fragment missing from the new list, runs that at once, copies
 * both new lists and notifies the pager. getItemPosition returns POSITION_NONE, so the pager drops
 * and re-asks for every page and the new order shows.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The news or forum channels, as the user ordered them: the titles and their pages. setFragments
 * takes a new order and drops the old pages.
 */
public class BasePagerAdapter_news extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public BasePagerAdapter_news(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Both lists must have the same size, since the count comes from fragments and titles are read
     * at the same positions. Example: old A, B, C and new C, A removes only B, while A and C stay
     * added and move to their new places.
     */
    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                // Fragments kept in the new list are not removed, so the pager can reuse them at
                // their new positions.
                if (f.isAdded() && !fragments.contains(f)) ft.remove(f);
            }
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // was saved, and executePendingTransactions applies it before notifyDataSetChanged
            // rebuilds the pages.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        // Copies, so later edits to the caller's lists do not shift pages behind the adapter's
        // back.
        this.fragments = new ArrayList<>(fragments);
        this.titles = new ArrayList<>(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of keeping
     * them at their old positions.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
