/*
 * Drives the settings screen: onCreate binds the views, shows the app version and the combined
 * size of the files, cache and external cache folders, and shows or hides the account rows
 * according to login state. A single onViewClicked switch handles each tappable row and share
 * button, opening other screens, clearing data, logging out or starting a share through the UMeng
 * ShareAction. An RxBus LoginEvent subscription keeps the account rows in step with login state
 * from onCreate until onDestroy. The shareback flag sends onActivityResult either to the
 * phone-number result handling or to UMShareAPI.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.beans.JsonVersionBean;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.beans.MessageTishi;
import com.c114.common.util.DataCleanManager;
import com.c114.common.util.FileUtil_cach;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.c114__android.untils.RemindShareCach;
import com.c114.c114__android.update.UpdateActivity;
import com.c114.c114__android.update.UpdateManager;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;

import rx.Subscription;
import rx.functions.Action1;

public class SettingActivity extends Activity {
    @BindView(R.id.c114_line_left)
    LinearLayout c114NavLeft;
    @BindView(R.id.c114_set_push)
    RelativeLayout c114SetPush;
    @BindView(R.id.c114_set_about)
    RelativeLayout c114SetAbout;
    @BindView(R.id.c114_set_contactUs)
    RelativeLayout c114SetContactUs;
    @BindView(R.id.c114_set_user_quit)
    RelativeLayout c114SetUserQuit;
    @BindView(R.id.c114_iv_show_back)
    ImageView ivShowBack;
    @BindView(R.id.c114_top_title)
    TextView ivShowName;
    @BindView(R.id.last_line)
    View lastLine;

    /**
     * Both links are set in onCreate; the WEIXIN share case uses appdownurl2, and every other
     * share case uses appdownurl1.
     */
    private String appdownurl1,appdownurl2;
    /**
     * Each finishing share callback closes this dialog through SocializeUtils.safeCloseDialog.
     */
    private ProgressDialog dialpgP;
    private UMImage umImage;
    private String title;
    /**
     * Decides where onActivityResult goes: true forwards the result to UMShareAPI, and false is
     * set just before the phone bind or change screen starts, so the next result belongs to that
     * screen.
     */
    private Boolean shareback=true;
    @BindView(R.id.c114_set_clearcache)
    RelativeLayout c114SetClearcache;
    @BindView(R.id.c114_fm_set_version)
    TextView c114FmSetVersion;
    @BindView(R.id.c114_fm_set_size)
    TextView c114FmSetSize;
    @BindView(R.id.c114_set_user_report)
    RelativeLayout c114SetUserReport;
    @BindView(R.id.share_weixin_friend)
    Button shareWeixinFriend;
    @BindView(R.id.share_weixin_circle)
    Button shareWeixinCircle;
    @BindView(R.id.share_qq)
    Button shareQq;
    @BindView(R.id.share_qzone)
    Button shareQzone;
    @BindView(R.id.share_weibo)
    Button shareWeibo;
    @BindView(R.id.share_more)
    Button shareMore;
    @BindView(R.id.c114_set_checknewversion)
    RelativeLayout c114SetChecknewversion;
    @BindView(R.id.iphone_type)
    TextView iphonetype;
    @BindView(R.id.c114_set_user_iphone111)
    RelativeLayout c114setuseriphone;
    @BindView(R.id.c114_history_browse)
    RelativeLayout historybrowse;
    /**
     * The three folders are read in onCreate and their sizes are summed for the cache label.
     */
    private File filesDir;
    private File externalCacheDir;
    private File cacheDir;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private Subscription rxSubscription;
    /**
     * True once a phone is bound, which makes the phone row open ChangeIphoneNumber instead of
     * BindIphoneUnmber; it is set in onCreate, in the LoginEvent subscriber and after a successful
     * phone result.
     */
    private  Boolean editPhone;
    /**
     * The ButterKnife handle from onCreate, released in onDestroy.
     */
    private Unbinder munbinder;
    @BindView(R.id.c114_set_user_cancel)
    RelativeLayout c114usercancel;
    @BindView(R.id.c114_set_user_night)
    RelativeLayout c114_set_user_night;

    /**
     * Used by every share case; the result, error and cancel callbacks each toast the platform
     * name with a status message and close dialpgP, while onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(SettingActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SettingActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SettingActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialpgP);

        }
    };

    // 获取版本号的方法
    public String getVersionName() {
        // 包管理者对象packageManager
        PackageManager packageManager = getPackageManager();
        // Reads versionName from this app's own PackageInfo, passing flags 0 because no extra
        // package data is needed.
        PackageInfo packageInfo = null;
        try {
            // 从当前应用中获取信息
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }


    /**
     * Opens Web_AboutAndConActivity with the int under the key "type"; this class passes 2 for the
     * contact row and 3 for the report row.
     */
    public  void mystartActivity(int type){
        Intent intent=new Intent();
        intent.setClass(this,Web_AboutAndConActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A false shareback means the result comes from the phone screen started in onViewClicked;
        // the flag is reset to true first so that later results go back to UMShareAPI.
        if (!shareback){
            shareback=true;
        switch (resultCode) {
            // On RESULT_OK a phone is now bound, so the row switches to the change label and
            // editPhone becomes true before the extras are read.
            case RESULT_OK:
                editPhone = true;
                iphonetype.setText("更改手机号");
                // The "typeiphone" extra says which screen answered: "bind" or "change" picks the
                // message, which includes the number from ParamsUntil.getIphone(), and any other
                // value shows no dialog.
                String bindType=data.getExtras().getString("typeiphone");
                if (bindType.equals("bind")){
                    new DialogTishi("绑定手机号"+ParamsUntil.getIphone()+"成功",SettingActivity.this){
                        @Override
                        public void sure() {

                        }
                    };
                }else if (bindType.equals("change")){
                    new DialogTishi("更改手机号" + ParamsUntil.getIphone() + "成功",SettingActivity.this){
                        @Override
                        public void sure() {

                        }
                    };
                }
                break;
            default:
                break;
        }
        }else{
            // Any other result, such as the return from a share target app, is handed to
            // UMShareAPI so that the share callbacks fire.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the exit plays base_slide_right_out with no enter animation.
        overridePendingTransition(0,R.anim.base_slide_right_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this,true,R.color.color_start);
        setContentView(R.layout.activity_setting);
        // Binding needs the layout that setContentView has just set; otherwise the BindView fields
        // could not be found.
        munbinder=ButterKnife.bind(this);
        // A swipe on this layout closes the screen, the same as the back arrow.
        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.setting__sildfinish);
        mSildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                SettingActivity.this.finish();
            }
        });
        ivShowName.setText("设置");
        // The quit, phone and cancel rows are made visible here only for a logged-in user, and the
        // phone row label then follows whether a phone is bound.
        if (IsLogin.checkIsLogin()) {
            c114SetUserQuit.setVisibility(View.VISIBLE);
            c114setuseriphone.setVisibility(View.VISIBLE);
            c114usercancel.setVisibility(View.VISIBLE);
            if (IsLogin.checkBindIphone()) {
                iphonetype.setText("更改手机号");
                editPhone = true;
            } else {
                iphonetype.setText("绑定手机号");
                editPhone =false;
            }
        }
        // The dialog, share image and title are built once and reused by every share case.
        dialpgP = new ProgressDialog(this);
        umImage = new UMImage(this, R.mipmap.c114app);
        title = "ExampleApp为通信人服务";
        appdownurl1 = "https://app.download.example";
        appdownurl2 = "http://a.app.qq.com/o/simple.jsp?pkgname=com.c114.c114__android";
        c114FmSetVersion.setText(getVersionName());
        filesDir = getFilesDir();
        cacheDir = getCacheDir();
        externalCacheDir = getExternalCacheDir();
        // The sizes of the three folders are added up; for example 2048, 0 and 1024 bytes give
        // 3072, which goes to formatFileSize, while a total of 0 shows the literal "0KB" that the
        // clear-cache case later compares against.
        long size = 0;
        size += FileUtil_cach.getDirSize(filesDir);
        size += FileUtil_cach.getDirSize(cacheDir);
        size += FileUtil_cach.getDirSize(externalCacheDir);
        String sizeStr = "";
        if (size > 0) {
            sizeStr = FileUtil_cach.formatFileSize(size);
        } else {
            sizeStr = "0KB";
        }
        c114FmSetSize.setText(sizeStr);

        //绑定设置状态
        rxSubscription =RxBus.getInstance().toObserverable(LoginEvent.class).subscribe(new Action1<LoginEvent>() {
            @Override
            public void call(LoginEvent loginEvent) {
                if (loginEvent.getLogin()) {
                    c114setuseriphone.setVisibility(View.VISIBLE);
                    c114SetUserQuit.setVisibility(View.VISIBLE);
                    c114usercancel.setVisibility(View.VISIBLE);
                    if (IsLogin.checkBindIphone()) {
                        iphonetype.setText("更改手机号");
                        editPhone = true;
                    } else {
                        iphonetype.setText("绑定手机号");
                        editPhone =false;
                    }
                } else {
                    c114SetUserQuit.setVisibility(View.GONE);
                    c114setuseriphone.setVisibility(View.GONE);
                    c114usercancel.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (munbinder!=null){
            munbinder.unbind();
        }
        // Unsubscribing stops RxBus events from reaching the bound views after munbinder has
        // cleared them.
        if(!rxSubscription.isUnsubscribed()){
            rxSubscription.unsubscribe();
        }
    }

    /**
     * One handler serves all listed ids, and each case matches one of them.
     */
    @OnClick({R.id.c114_iv_show_back,  R.id.c114_set_about, R.id.c114_set_contactUs, R.id.c114_set_user_report,
            R.id.c114_set_clearcache, R.id.c114_set_user_quit, R.id.share_qq, R.id.share_qzone, R.id.share_weixin_friend, R.id.share_weixin_circle, R.id.share_weibo, R.id.share_more,
            R.id.c114_set_checknewversion,R.id.c114_set_user_iphone111,R.id.c114_history_browse,R.id.c114_set_user_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_set_user_iphone111:
                // Set before the phone screen starts so that onActivityResult treats its result as
                // a phone result rather than a share result.
                shareback=false;
                if (editPhone) {
                    startActivityForResult(new Intent(this, ChangeIphoneNumber.class), 0);
                } else {
                    startActivityForResult(new Intent(this, BindIphoneUnmber.class), 0);

                }
                break;
            case R.id.c114_set_about:
                AboutC114Activity.show(this);
                break;
            case R.id.c114_set_contactUs:
                mystartActivity(2);
                break;
            case R.id.c114_set_user_report:
                mystartActivity(3);
                break;
            case R.id.c114_set_checknewversion:
                // The listener is registered right after checkUpdate; tomain(bean) opens
                // UpdateActivity with the returned JsonVersionBean and closes settings, while the
                // no-argument tomain does nothing.
                UpdateManager updateManager= new UpdateManager(this, "2");
                updateManager.checkUpdate();
                updateManager.setToMainLister(new UpdateManager.ToMainLister() {
                    @Override
                    public void tomain() {

                    }

                    @Override
                    public void tomain(JsonVersionBean bean) {
                        UpdateActivity.show(SettingActivity.this,bean);
                        finish();
                    }
                });
                break;
            case R.id.c114_set_clearcache:
                // The size label doubles as state: "0KB", set by onCreate for an empty total or
                // after a clean, means there is nothing to delete, so only a toast is shown.
                if (c114FmSetSize.getText().toString().equals("0KB")) {
                    ToastTools.toast("暂时没有缓存数据");
                } else {
                    new DialogTishi(" 您确定要删除缓存？",SettingActivity.this){

                        @Override
                        public void sure() {
                            // On confirmation the IMAGRESHTIME stamp is updated from
                            // GetDate.getData() before DataCleanManager.cleanApplicationData runs,
                            // and the label is reset to "0KB" without measuring the folders again.
                            C114Application.IMAGRESHTIME = GetDate.getData();
                            DataCleanManager.cleanApplicationData(SettingActivity.this);
                            c114FmSetSize.setText("0KB");
                        }
                    };

                }

                break;
            case R.id.c114_set_user_quit://退出登录
                // On confirmation the login is dropped and PollingService is stopped.
                // LoginEvent(false) then hides the account rows through this screen's own
                // subscriber, MessageTishi(false, 0) goes out to other listeners, and
                // RemindShareCach is cleared.
                new DialogTishi(1,SettingActivity.this){
                    @Override
                    public void sure() {
                        ToastTools.toast("您已退出当前帐号");
                        IsLogin.outLogin();
                        PollingUtils.stopPollingService(SettingActivity.this, PollingService.class, "com.c114.c114__android.services.PollingService");
                        RxBus.getInstance().post(new LoginEvent(false));
                        RxBus.getInstance().post(new MessageTishi(false, 0));
                        RemindShareCach.clearRemind();
                    }
                };
                break;
            case R.id.c114_iv_show_back:
                finish();
                break;
            case R.id.share_qq://QQ
                // Each share case builds a UMWeb with the same title, thumbnail and description
                // and sends it through a new ShareAction bound to umShareListener; only the
                // platform and the link differ.
                UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);
                UMWeb web = new UMWeb(appdownurl1);
                web.setTitle(title);//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(title);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
                break;
            case R.id.share_qzone://QQ空间
                UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QZONE);
                UMWeb webzone = new UMWeb(appdownurl1);
                webzone.setTitle(title);//标题
                webzone.setThumb(umImage);  //缩略图
                webzone.setDescription(title);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .withMedia(webzone)
                        .share();
                break;
            case R.id.share_weixin_friend://微信好友
                UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                // This is the only case that uses appdownurl2.
                UMWeb webwx = new UMWeb(appdownurl2);
                webwx.setTitle(title);//标题
                webwx.setThumb(umImage);  //缩略图
                webwx.setDescription(title);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(webwx)
                        .share();
                break;
            case R.id.share_weixin_circle://微信朋友圈
                UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN_CIRCLE);
                UMWeb webwxc = new UMWeb(appdownurl1);
                webwxc.setTitle(title);//标题
                webwxc.setThumb(umImage);  //缩略图
                webwxc.setDescription(title);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).setDisplayList()
                        .withMedia(webwxc)
                        .share();
                break;
            case R.id.share_weibo://新浪微博
                UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA);
                UMWeb webweb = new UMWeb(appdownurl1);
                webweb.setTitle(title);//标题
                webweb.setThumb(umImage);  //缩略图
                webweb.setDescription(title);//描述
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener)
                        .withMedia(webweb)
                        .share();
                break;
            case R.id.share_more://更多
                UMWeb moreweb = new UMWeb(appdownurl1);
                moreweb.setTitle(title);//标题
                moreweb.setThumb(umImage);  //缩略图
                moreweb.setDescription(title);//描述
                // The more button sends through SHARE_MEDIA.SMS and makes no isInstall call,
                // unlike the other share cases.
                new ShareAction(this).setPlatform(SHARE_MEDIA.SMS)
                        .setCallback(umShareListener)
                        .withMedia(moreweb)
                        .share();
                break;
            case R.id.c114_history_browse:
                Browser_History_Activity.show(this);
                break;
            case R.id.c114_set_user_cancel://注销
                CancelActivity.show(this);
                break;
        }

    }
}
