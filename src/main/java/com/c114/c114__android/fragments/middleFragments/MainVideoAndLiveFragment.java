package com.c114.c114__android.fragments.middleFragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BaseAdapterPage_video_main;
import com.c114.c114__android.beans.MoveNumber_video;
import com.c114.c114__android.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Shows video and live pages in a pager with a tab strip. Other code can switch the page by
 * posting a MoveNumber_video event on RxBus. The subscription is made each time the view is
 * created and released in onDestroy, so events only move the pager while the fragment is alive.
 */
public class MainVideoAndLiveFragment extends Fragment {
    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;
    /**
     * Kept so that onDestroy can stop event delivery.
     */
    private Subscription subscription;


    private void initView(View view) {
        viewPager = view.findViewById(R.id.viewPager_video);
        slidingTabLayout = view.findViewById(R.id.indicator_video);
        BaseAdapterPage_video_main adapter = new BaseAdapterPage_video_main(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps four pages on each side loaded.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setViewPager(viewPager);

        //接收事件，切换到指定页面
        subscription = RxBus.getInstance().toObserverable(MoveNumber_video.class).subscribe(new Action1<MoveNumber_video>() {
            @Override
            public void call(MoveNumber_video moveNumber_video) {
                int number = moveNumber_video.getIndex();
                // Guards against an event arriving when no pager has been found.
                if (viewPager != null) {
                    viewPager.setCurrentItem(number);
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_main_video, null);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops later events from touching a pager whose fragment is gone, and
        // clearing the field keeps this from running twice.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroy();
    }
}
