package com.c114.c114__android;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.Other_UserBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FragmentFactory;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.CircleImageView;
import com.c114.c114__android.widget.SolarSystemView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import retrofit2.Response;

/**
 * A user's page (extra "uid"): name, avatar, score and digests on top, and as tabs the user's
 * threads, replies, follows and fans (and drafts on the user's own page). The tab pages read the
 * user's id from Share_Other.
 */
public class OtherUserHomeActivity extends BaseActivity {
    @BindView(R.id.iv_gender) ImageView ivGender;
    @BindView(R.id.layout_tab) SlidingTabLayout layoutTab;
    @BindView(R.id.line_tab) LinearLayout linetab;
    @BindView(R.id.layout_appbar) AppBarLayout mLayoutAppBar;
    @BindView(R.id.tv_logo_nick) TextView mLogoNick;
    @BindView(R.id.iv_logo_portrait) CircleImageView mLogoPortrait;
    @BindView(R.id.iv_portrait) CircleImageView mPortrait;
    @BindView(R.id.view_solar_system) SolarSystemView mSolarSystem;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tab_image_main) TabLayout tabimage;
    @BindView(R.id.text_jishu) TextView textjishu;
    @BindView(R.id.tv_count_fans) TextView tvCountFans;
    @BindView(R.id.tv_count_follow) TextView tvCountFollow;
    @BindView(R.id.tv_nick) TextView tvNick;
    @BindView(R.id.tv_score) TextView tvScore;
    @BindView(R.id.tv_summary) TextView tvSummary;
    @BindView(R.id.tv_coun_jinghua) TextView tv_coun_jinghua;
    @BindView(R.id.tv_img_rank) ImageView tvimgrank;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.view_divider) View mDivider;

    private String uid;

    @Override
    protected int getContentView() {
        return R.layout.activity_other_user_home;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        uid = bundle == null ? null : bundle.getString("uid");
        if (uid == null) return false;
        // The tab pages read the user's id from Share_Other when they are made.
        if (!uid.equals(Share_Other.getotherUid())) {
            Share_Other.setOther("", uid, "");
        }
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setNavigationOnClickListener(v -> finish());
        final String[] titles = uid.equals(ParamsUntil.getUid())
                ? new String[]{"发帖", "回帖", "关注", "粉丝", "草稿"}
                : new String[]{"发帖", "回帖", "关注", "粉丝"};
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.creatForOtheruser(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.setOffscreenPageLimit(titles.length);
        layoutTab.setViewPager(viewPager);
    }

    @Override
    protected void initData() {
        super.initData();
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).getOtherUser(uid),
                new BaseSubscriber1<Response<Other_UserBean>>(this, false) {
                    @Override
                    public void onNext(Response<Other_UserBean> response) {
                        if (response == null || response.body() == null || response.body().getList() == null
                                || response.body().getList().isEmpty()) return;
                        Other_UserBean.ListBean user = response.body().getList().get(0);
                        if (user.getUsername() == null) {
                            ToastTools.toast(user.getMessage());
                            return;
                        }
                        tvNick.setText(user.getUsername());
                        mLogoNick.setText(user.getUsername());
                        tvScore.setText("技术分：" + user.getExtcredits3());
                        tv_coun_jinghua.setText(user.getDigestposts());
                        tvCountFollow.setText(user.getMindcount());
                        tvCountFans.setText(user.getMindedcount());
                        tvSummary.setText("注册时间：" + user.getRegdate());
                        ivGender.setImageResource("2".equals(user.getGender()) ? R.mipmap.ic_female : R.mipmap.ic_male);
                        String avatar = user.getAvatar();
                        if (avatar != null && !avatar.startsWith("http")) {
                            avatar = Constant.BASE_FROUMURL1(OtherUserHomeActivity.this) + avatar;
                        }
                        ImageLoader_picasso_Until.loadImagetouxiang(OtherUserHomeActivity.this, avatar, mPortrait);
                        ImageLoader_picasso_Until.loadImagetouxiang(OtherUserHomeActivity.this, avatar, mLogoPortrait);
                        Share_Other.setOther(avatar, uid, user.getUsername());
                    }
                });
    }
}
