/*
 * Hosts a paged message screen: a ViewPager filled by BasePagerAdapter_Message, with a
 * SlidingTabLayout bound to it as the tab strip, under a title bar. During initData it creates a
 * QBadgeView and subscribes on RxBus to PublicReadBean events. When an event arrives with isShow
 * set, it hides that badge. The subscription is held in a field so onDestroy can release it.
 */
package com.c114.c114__android;

import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.BasePagerAdapter_Message;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.PublicReadBean;
import com.c114.c114__android.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;

import q.rorbin.badgeview.QBadgeView;

import rx.Subscription;
import rx.functions.Action1;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.message_indicator)
    SlidingTabLayout messageIndicator;
    @BindView(R.id.message_viewPager)
    ViewPager messageViewPager;
    private Subscription rxSubscription;
    /**
     * Created in initData before the subscription starts, so the RxBus callback never finds it
     * null.
     */
    private QBadgeView badge;
    ///////////////////////////////////////////////////////////////////////////
// Overridden method
///////////////////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Enter animation 0 means no animation for the screen that is revealed. This screen leaves
        // with the slide-right-out animation, and the call is placed right after the back
        // handling.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    ///////////////////////////////////////////////////////////////////////////
// View initialize
///////////////////////////////////////////////////////////////////////////
    private void initView() {
        BasePagerAdapter_Message adapter_message = new BasePagerAdapter_Message(getSupportFragmentManager());
        messageViewPager.setAdapter(adapter_message);
        // Keeps up to two pages on each side of the current one alive, so switching nearby tabs
        // does not rebuild their fragments.
        messageViewPager.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        messageIndicator.setViewPager(messageViewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        super.initData();
        badge = new QBadgeView(this);
        initView();
        c114TopTitle.setText(R.string.information);
        // Keeps the returned Subscription so onDestroy can stop delivery once the activity is
        // gone.
        rxSubscription = RxBus.getInstance().toObserverable(PublicReadBean.class).subscribe(new Action1<PublicReadBean>() {
            @Override
            public void call(PublicReadBean bean) {
                if (bean.isShow) badge.hide(true);
            }
        });
    }

    @OnClick(R.id.c114_iv_show_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isUnsubscribed check stops a second unsubscribe on a subscription that has already
        // ended.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

}
