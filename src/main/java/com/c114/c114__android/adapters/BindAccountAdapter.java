/*
 * Maps position i to titles[i] and to FragmentFactory.creatBindAcount(i), with the title array's
 * length fixing the page count at two.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.untils.FragmentFactory;

/** The WeChat binding's pages: a new account, or an account the user has. */
public class BindAccountAdapter extends FragmentStatePagerAdapter {
    private final String[] titles = {"新用户", "已有账号"};

    public BindAccountAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages the adapter destroyed are built again through the factory, so position 0 and 1
        // must keep their meaning.
        return FragmentFactory.creatBindAcount(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
