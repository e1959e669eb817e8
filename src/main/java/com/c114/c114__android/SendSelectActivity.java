/*
 * Shows a full-window publish menu whose three entries slide out from their layout positions while
 * the publish button turns. Tapping an entry opens the matching screen (EditPostActivity,
 * Search_activity or Quest_sendActivity) and finishes this one. Tapping the background or pressing
 * back runs dismiss instead: each entry slides back and hides, and the button turns back. The
 * activity finishes when the button's rotation ends. Each entry's offset is computed from its
 * index in mLays, and show and close use the same formula.
 */
package com.c114.c114__android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.media.Util;

public class SendSelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_pub_tweet)
    LinearLayout llpubans;

    @BindView(R.id.ll_pub_blog)
    LinearLayout llpubsearch;

    @BindView(R.id.ll_pub_article)
    LinearLayout llpubsend;

    @BindView(R.id.btn_pub)
    ImageView mBtnPub;

    /**
     * Slots are fixed by index: 0 is the article entry, 1 the blog entry and 2 the tweet entry.
     * The index chooses each entry's angle and radius in show and close.
     */
    LinearLayout[] mLays;

    @Override
    protected int getContentView() {
        return R.layout.activity_sendselelct;
    }

    /**
     * rl_main is the background behind the entries; tapping it closes with animation. An entry tap
     * finishes at once, without the closing animation.
     */
    @Override
    @OnClick({R.id.rl_main, R.id.ll_pub_tweet, R.id.ll_pub_blog, R.id.ll_pub_article})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_main:
                dismiss();
                break;
            case R.id.ll_pub_tweet:
                EditPostActivity.show(this);
                finish();
                break;
            case R.id.ll_pub_blog:
                Search_activity.show(this);
                finish();
                break;
            case R.id.ll_pub_article:
                Quest_sendActivity.show(this);
                finish();
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Turns the publish button to 135 degrees in 180 ms as the menu opens; close turns it back
        // to 0.
        mBtnPub.animate()
                .rotation(135)
                .setDuration(180)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).start();


        // Built once, from references that must already be bound, because it copies the field
        // values.
        if (mLays == null) {
            mLays = new LinearLayout[3];
            mLays[0] = llpubsend;
            mLays[1] = llpubsearch;
            mLays[2] = llpubans;
        }

        // All three animations start together.
        show(0);
        show(1);
        show(2);
    }

    public static void show(Context context) {

        Intent intent = new Intent(context, SendSelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * All four animations start together. The finish comes from close's end listener after 200 ms,
     * after the 180 ms entry animations have ended.
     */
    private void dismiss() {
        close();
        close(0);
        close(1);
        close(2);
    }

    private void close() {

        mBtnPub.clearAnimation();
        mBtnPub.animate()
                .rotation(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Because finish is overridden with no transition, the screen disappears
                        // as soon as the rotation ends.
                        mBtnPub.setVisibility(View.GONE);
                        finish();
                    }
                }).start();
    }

    private void close(final int position) {

        // Angles are 30, 90 and 150 degrees. Position 0: cos 30 ≈ 0.866, so x is about +86.6 dp;
        // the radius is 160 and sin 30 = 0.5, so y is −80 dp, which moves it up. Position 1: x is
        // about 0 and y is −100 dp. Position 2 mirrors position 0 to the left.
        int degree = 60 * position + 30;
        float transX = Util.dipTopx(this, 100) * (float) Math.cos(Math.PI * degree / 180);
        float radiusDp = 0;
        if (position == 1) {
            radiusDp = 100;
        } else radiusDp = 160;
        float transY = -Util.dipTopx(this, radiusDp) * (float) Math.sin(Math.PI * degree / 180);
        // Runs from the offset that show left the entry at back to 0, then hides the entry at the
        // end.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mLays[position], "translationX", transX,
                0);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mLays[position], "translationY", transY,
                0);

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(180);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorX)
                .with(animatorY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mLays[position].setVisibility(View.GONE);
            }
        });
        set.start();
    }

    private void show(int position) {

        // Same math as close, so each entry leaves and returns along the same straight line.
        int degree = 60 * position + 30;
        Log.e("mlays=", "" + mLays[position]);
        float transX = Util.dipTopx(this, 100) * (float) Math.cos(Math.PI * degree / 180);

        float radiusDp = 0;
        if (position == 1) {
            radiusDp = 100;
        } else radiusDp = 160;
        float transY = -Util.dipTopx(this, radiusDp) * (float) Math.sin(Math.PI * degree / 180);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mLays[position], "translationX", 0,
                transX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mLays[position], "translationY", 0,
                transY);

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(180);//炫出游速度
        set.play(animatorX)
                .with(animatorY);
        // There is no listener, so the entry stays at its offset until close moves it back.
        set.start();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the window transition for every path that finishes this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // Fills the whole window so that rl_main covers it and catches taps outside the entries.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }
}
