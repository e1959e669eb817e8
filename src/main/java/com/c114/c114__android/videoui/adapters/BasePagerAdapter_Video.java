/*
 * Fragment pager for the video screen, with one page for each entry in the expand_titles_video
 * string array, which also gives the tab titles. When type is 1, pages come from
 * FragmentFactory.creatForVideo with the stored tid; any other type uses creatForVideo1, which
 * gets no tid.
 */
package com.c114.c114__android.videoui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.FragmentFactory;

public class BasePagerAdapter_Video  extends FragmentStatePagerAdapter {

    String[] titles;
    private String tid;
    private int type;
    public BasePagerAdapter_Video(FragmentManager fm,String tid,int type) {
        super(fm);
        titles = CommonUtils.getStringArray(R.array.expand_titles_video);
        this.tid=tid;
        this.type=type;
    }

    @Override
    public int getCount() {
        // The page count always equals the title array length, so getItem positions run from 0 to
        // length-1.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(type==1)
        return FragmentFactory.creatForVideo(position,tid);
        else
            return FragmentFactory.creatForVideo1(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
