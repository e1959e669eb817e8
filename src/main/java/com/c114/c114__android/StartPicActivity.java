/*
 * Runs the launch screen: a policy dialog on first launch or after an upgrade, an update check,
 * then either a timed full-screen ad or a direct jump to MainActivity. Control flows onCreate →
 * upApp → initData, whose one-second animation start calls getAD, which then calls showad or
 * goMain. The countdown subscription mSubscription is shared by showad, the click paths and
 * onDestroy, and each exit path cancels it first. versionBean is filled asynchronously by
 * UpdateManager and reaches MainActivity only if it arrived before the splash ends. Tapping the ad
 * opens MainActivity with the ad page stacked above it, going through the handler.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseUrlTools;
import com.c114.c114__android.beans.AdJsonBean;
import com.c114.c114__android.beans.ChickUpEntity;
import com.c114.c114__android.beans.JsonVersionBean;
import com.c114.common.base.AppStatusManager;
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.Permissions;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.c114__android.untils.RxCountDown;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.update.UpdateManager;
import com.c114.c114__android.widget.DialogTishi;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class StartPicActivity extends Activity {

    @BindView(R.id.splash_view)
    ImageView mSplashView;
    @BindView(R.id.skip_real)
    TextView mSkipReal;
    @BindView(R.id.ad_ignore)
    FrameLayout mAdIgnore;
    @BindView(R.id.ad_click_small)
    ImageView mAdClickSmall;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.ad_skip_loading)
    ImageView adSkipLoading;
    @BindView(R.id.ad_click)
    LinearLayout adClick;
    @BindView(R.id.guide_fragment)
    FrameLayout guideFragment;
    @BindView(R.id.splash_video_frame)
    FrameLayout splashVideoFrame;
    @BindView(R.id.splash_video_layout)
    RelativeLayout splashVideoLayout;
    @BindView(R.id.banner_view)
    ImageView bannerView;
    private AlphaAnimation start_anima;
    View view;
    private boolean success;
    /**
     * Splash ad config from the latest getAD response. It stays null until that response arrives,
     * and adWeb reads its link.
     */
    private AdJsonBean.Ad1Bean bean1;
    private ChickUpEntity chickupEntity;

    UpdateManager manager;
    /**
     * Set by the UpdateManager callback. goMain and mainintent read it at the moment the splash
     * ends, so a check that finishes later is not passed on.
     */
    private JsonVersionBean versionBean;
    SharedPreferences shared;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int flags = intent.getFlags();
        // When the launcher resumes an existing task, this activity is delivered with
        // BROUGHT_TO_FRONT; finishing at once avoids replaying the splash over a running app.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        AppStatusManager.getInstance().setAppStatus(1);
        view = View.inflate(this, R.layout.c114_activity_startpic, null);
        setContentView(view);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        ButterKnife.bind(this);

        ViewGroup.LayoutParams bannerParams = bannerView.getLayoutParams();
        //得到设置w/h
        bannerParams.width = ScreenWH.getScreenWidth(C114Application.getmContext()) / 2;
        // Example with a 1080 px wide screen: the banner width is 540 and the height is 540 / 7 =
        // 77 after integer division.
        bannerParams.height = bannerParams.width * 1 / 7;
        bannerView.setLayoutParams(bannerParams);
        // Offsetting by a quarter of the screen width centres a half-width banner; with 1080 px, x
        // = 270 and the banner spans 270 to 810.
        bannerView.setX(ScreenWH.getScreenWidth(C114Application.getmContext()) / 4);
        //设置动态布局

        ViewGroup.LayoutParams para = mSplashView.getLayoutParams();
        //得到设置w
        para.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        mSplashView.setLayoutParams(para);
        mSplashView.setX(0);
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "3.0.1");
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }

        // Must run after ButterKnife.bind, because initData, reached through upApp, animates the
        // inflated view.
        upApp();

    }

    /**
     * Created on the main thread during field initialisation, so handleMessage runs there.
     * Messages come only from mainintent. Both cases open MainActivity and the ad target together
     * and then close the splash.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // What 0 means the MainActivity intent already carries the "version" extra.
                    Intent in0 = (Intent) msg.obj;
                    Intent intent = adWeb();
                    // startActivities puts the last intent on top, so the ad page shows first and
                    // Back returns to MainActivity.
                    startActivities(new Intent[]{in0, intent});
                    finish();
                    break;

                case 1:
                    Intent in = (Intent) msg.obj;
                    Intent intent1 = adWeb();
                    startActivities(new Intent[]{in, intent1});
                    finish();
                    break;

            }
        }
    };

    private void upApp() {
        // 判断第一次进入APP或者是版本有升级
        final SharedPreferences verApp = getSharedPreferences("version", MODE_PRIVATE);
        // The stored "number" defaults to 0, so a fresh install always shows the dialog. After the
        // user agrees, it shows again only when the installed version code rises above the saved
        // one.
        if (verApp.getInt("number", 0) < getVersionCode(StartPicActivity.this)) {

            new DialogTishi(getResources().getString(R.string.user_private_policy), "用户协议与隐私政策", StartPicActivity.this, false) {
                @Override
                public void cancel() {
                    // Declining the policy closes the splash without starting any request or
                    // update check.
                    finish();
                }

                @Override
                public void sure() {
                    Permissions.verifyStoragePermissions(StartPicActivity.this);
                    SharedPreferences.Editor editor = verApp.edit();
                    // Saved only on agreement, so a user who cancels sees the dialog again on the
                    // next launch.
                    editor.putInt("number", getVersionCode(StartPicActivity.this));//保存版本号

                    editor.commit();// 提交编辑的数据

                    manager = new UpdateManager(StartPicActivity.this, "1");
                    manager.checkUpdate();
                    // Only the one-argument callback stores anything; the no-argument variant is
                    // ignored here.
                    manager.setToMainLister(new UpdateManager.ToMainLister() {
                        @Override
                        public void tomain(JsonVersionBean j) {
                            versionBean = j;
                        }

                        @Override
                        public void tomain() {

                        }
                    });
                    // Ad loading starts right after the update check is launched, without waiting
                    // for it, which is why versionBean may still be null later.
                    initData();
                }
            };
        } else {
            // Same update and ad sequence as the agree path, without the dialog.
            manager = new UpdateManager(this, "1");
            manager.checkUpdate();
            manager.setToMainLister(new UpdateManager.ToMainLister() {
                @Override
                public void tomain(JsonVersionBean j) {
                    versionBean = j;
                }

                @Override
                public void tomain() {

                }
            });
            initData();
        }
    }

    /**
     * 获取当前app version code
     */
    private int getVersionCode(Context context) {
        // Stays 0 if the package lookup throws. Since the stored default is also 0, the comparison
        // in upApp (0 < 0) is then false and the dialog is skipped.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo("com.c114.c114__android", 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its onCompleted cannot call goMain after the activity is
        // gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void initData() {
        // Fading from 1 to 1 leaves the view unchanged; the animation serves only as a listener
        // hook.
        start_anima = new AlphaAnimation(1f, 1f);
        start_anima.setDuration(1000);
        view.startAnimation(start_anima);
        start_anima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Java precedence groups this as (logged in and checkupdate false) or checkup1
                // false. Either case logs out, stops the polling service, and writes a fixed set
                // of flags to the "update" preferences.
                if (IsLogin.checkIsLogin() && IsLogin.checkupdate() == false || IsLogin.checkup1() == false) {
                    IsLogin.outLogin();
                    PollingUtils.stopPollingService(StartPicActivity.this, PollingService.class,
                            "com.c114.c114__android.services.PollingService");
                    SharedPreferences shared = getSharedPreferences("update", MODE_PRIVATE);
                    SharedPreferences.Editor edit = shared.edit();
                    edit.putBoolean("isup",true);
                    edit.putBoolean("isup1",true);
                    edit.putBoolean("isup2",false);
                    edit.putBoolean("isup3",false);
                    edit.putBoolean("isup4",false);
                    edit.putBoolean("isup5",false);
                    edit.commit();
                }
                // Called from onAnimationStart, so the ad request begins at once rather than after
                // the one-second duration.
                getAD();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    /**
     * NEW_TASK with CLEAR_TASK discards the caller's task, so this splash becomes the root of a
     * fresh one and runs the full startup flow again.
     */
    public static void startClearLastTask(Activity activity) {
        Intent i1 = new Intent(activity, StartPicActivity.class);
        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i1);
    }

    private Subscription mSubscription;

    private void showad(final String imgurl, String time) {
        // time must be a plain decimal integer string; anything else makes parseInt throw before
        // the countdown starts.
        mSubscription = RxCountDown.countDown(Integer.parseInt(time))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs before the first tick, so the ad image and skip
                        // controls appear as soon as the countdown is subscribed.
                        ImageLoader_picasso_Until.loadImagead(StartPicActivity.this, imgurl, mSplashView);
                        mAdClickSmall.setVisibility(View.VISIBLE);
                        mSplashView.setVisibility(View.VISIBLE);
                        mAdIgnore.setVisibility(View.VISIBLE);


                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Natural end of the countdown goes straight to MainActivity without
                        // opening the ad.
                        goMain();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // 140 out of 255 gives the skip label's background about 55% opacity.
                        mSkipReal.getBackground().setAlpha(140);//0~255透明度值
                        // For example, a tick of 3 shows "3s" followed by the skip text from
                        // resources.
                        mSkipReal.setText(TextUtils.concat(integer+"s",getResources().getString(R.string.splash_ad_ignore)));
                    }
                });
    }


    private void goToTwo() {
        // Cancelling first stops the countdown's onCompleted from also calling goMain while the ad
        // path is being taken.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        success = true;
        mainintent();

    }


    private void goMain() {

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        success = true;
        // Hands over the update result only if UpdateManager has already delivered it; otherwise
        // MainActivity starts without it.
        if (versionBean != null) {
            MainActivity.show(StartPicActivity.this, versionBean);
            finish();
        } else {
            MainActivity.show(StartPicActivity.this);
            finish();
        }
    }

    private void mainintent() {

        // Rather than starting activities directly, posts to the handler; the what code records
        // whether the version extra was attached.
        if (versionBean != null) {

            Intent in = new Intent(StartPicActivity.this, MainActivity.class);
            //传输
            in.putExtra("version", versionBean);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = in;
            handler.sendMessage(msg);
        } else {
            Intent in = new Intent(StartPicActivity.this, MainActivity.class);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = in;
            handler.sendMessage(msg);
        }
    }

    private void getAD() {

        // Loads ad config with the news base URL and the current token. Every outcome ends in
        // showad or goMain, so the splash always leaves.
        HttpUtils.execute(RestClient.getApiService(BaseUrlTools.baseNewsUrl(this)).adJson(ParamsUntil.getToken()), new BaseSubscriber1<Response<AdJsonBean>>(StartPicActivity.this, false) {


            @Override
            public void onError(Throwable e) {
                // A failed ad request falls through to MainActivity, so network errors never hold
                // the user on the splash.
                goMain();
            }

            @Override
            public void onNext(Response<AdJsonBean> response) {
                if (response != null) {
                    bean1 = response.body().getAd1();
                    AdJsonBean.Ad2Bean ad2Bean = response.body().getAd2();
                    // Status 1 means the splash ad is active; its delay string becomes the
                    // countdown length in showad.
                    if (bean1.getStatus() == 1) {
                        showad(bean1.getPath(), bean1.getDelayTime());
                    } else {
                        goMain();
                    }

                    // The second ad is not shown here. Its status, image and link are written to
                    // the "ad2" preferences for later reads.
                    if (ad2Bean.getStatus() == 1) {
                        shared = getSharedPreferences("ad2", MODE_PRIVATE);
                        editor = shared.edit();
                        editor.putInt("status", ad2Bean.getStatus());
                        editor.putString("img", ad2Bean.getPath());
                        editor.putString("link", ad2Bean.getLink());
                        editor.commit();
                    } else {
                        // When ad2 is inactive, the stored entry is overwritten with status 0 and
                        // empty strings, so stale ad data is cleared.
                        shared = getSharedPreferences("ad2", MODE_PRIVATE);
                        editor = shared.edit();
                        editor.putInt("status", 0);
                        editor.putString("img", "");
                        editor.putString("link", "");
                        editor.commit();
                    }
                } else {
                    goMain();
                }

            }
        });
    }

    private Intent adWeb() {
        // Cancels the countdown so an ad tap is not followed by the countdown's own goMain.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (bean1 != null) {

            Intent i = null;
            String str1 = "opentype=browser";
            String link = bean1.getLink();
            // Links marked with opentype=browser open in an external browser through ACTION_VIEW;
            // any other link opens in AdWebshowActivity under the "weburl" extra.
            if (link.contains(str1)) {
                i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(link);
                i.setData(content_url);

            } else {
                i = new Intent();
                i.setClass(StartPicActivity.this, AdWebshowActivity.class);
                i.putExtra("weburl", bean1.getLink());

            }
            return i;
        } else {
            // Returned when no ad response has been stored yet.
            return null;
        }

    }


    @OnClick({R.id.splash_view, R.id.ad_click_small, R.id.skip_real})
    public void onViewClicked(View view) {
        // Tapping the ad image or the small ad icon opens the ad above MainActivity; the skip
        // label goes straight to MainActivity.
        switch (view.getId()) {
            case R.id.splash_view:
                goToTwo();
                break;
            case R.id.ad_click_small:
                goToTwo();
                break;
            case R.id.skip_real:
                goMain();
                break;
        }
    }
}
