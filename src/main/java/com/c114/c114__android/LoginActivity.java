/*
 * Signs the user in to the forum, either with a typed username and password or through a
 * UMShareAPI authorization for WeChat, Sina or QQ. Both paths finish the same way on success. They
 * write the profile into the "session" preferences and reset the flags in "update". They then post
 * a LoginEvent on RxBus, start the polling service through requestMessage, and finish, with result
 * 101 when the screen was opened through show. onCreate must bind the views before any of them are
 * used, and onDestroy releases that binding and the RxBus subscription that lets another screen
 * close this one.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.Bind_finsh_bean;
import com.c114.c114__android.beans.Bind_wx_Check;
import com.c114.c114__android.beans.LoginBackbean;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;
import com.c114.c114__android.untils.WorksSizeCheckUtil.WorksSizeCheckUtil;
import com.c114.c114__android.untils.textClick.Text_Color_Click;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sina.helper.MD5;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class LoginActivity extends Activity {

    @BindView(R.id.c114_top_title)
    TextView c114NavTitle;
    @BindView(R.id.c114_iv_show_back)
    ImageView ivShowBack;
    @BindView(R.id.c114luntan_login_name)
    EditText c114luntanLoginName;
    @BindView(R.id.c114luntan_login_pass)
    EditText c114luntanLoginPass;
    @BindView(R.id.c114luntan_login)
    Button c114luntanLogin;
    @BindView(R.id.c114_login_qq)
    ImageButton c114LoginQq;
    @BindView(R.id.c114_login_weixin)
    ImageButton c114LoginWeixin;
    @BindView(R.id.c114_login_xl)
    ImageButton c114LoginXl;
    @BindView(R.id.forget_pass)
    TextView forget;
    @BindView(R.id.c114_reg)
    TextView c114Reg;
    /**
     * Holds the user_login array from the last password-login response; only its first entry is
     * ever read.
     */
    private List<LoginBackbean.UserLoginBean> list;
    /**
     * Created once in onCreate; authListener shows it when an authorization starts and closes it
     * on every path that ends the third-party flow.
     */
    private ProgressDialog dialog;
    /**
     * Assigned only in onViewClicked, just before wx_logn_info, wb_logn_info or qq_logn_info runs.
     * Those methods dereference it, so a new caller must assign it first.
     */
    private UMShareAPI mShareAPI;
    TextView logYinsi;

    /**
     * Kept so onDestroy can unsubscribe. Until then the bus keeps delivering Bind_finsh_bean
     * events to this activity.
     */
    private Subscription rxsub_finsh;

    Unbinder unbinder;

    /**
     * Starts the screen with request code 10 and puts the "come" extra. Any non-null "come" value
     * makes both success paths and the Bind_finsh_bean handler call setResult(101), which tells
     * the caller the login completed.
     */
    public static void show(Activity activity) {

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("come", "iscollect");
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI first, so that replies from the WeChat, QQ or Sina apps
        // reach authListener. The switch below reacts only to resultCode, whatever the request
        // code was.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // RESULT_OK fills both fields from the extras "name" and "pass", while result code 2
            // fills only the account field from "username". Both cases read data directly, so a
            // screen returning these codes must supply an Intent.
            case RESULT_OK:
                c114luntanLoginName.setText(data.getExtras().getString("name"));
                c114luntanLoginPass.setText(data.getExtras().getString("pass"));
                break;
            case 2:
                c114luntanLoginName.setText(data.getStringExtra("username"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Swaps the default exit animation for a slide to the right. Passing 0 means no enter
        // animation for the screen underneath.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        dialog = new ProgressDialog(this);

        // Has to run before c114NavTitle and the other bound fields are touched below; the
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);


        // A completed swipe on this layout closes the screen, like the back arrow does.
        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.login_sildfinish);
        mSildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

            @Override
            public void onSildingFinish() {
                finish();
            }
        });


        c114NavTitle.setText("登录");


        // Any Bind_finsh_bean posted with isFinsh true closes this screen, and also sets result
        // 101 when the screen was started through show; an event with false is ignored.
        rxsub_finsh = RxBus.getInstance().toObserverable(Bind_finsh_bean.class).subscribe(new Action1<Bind_finsh_bean>() {
            @Override
            public void call(Bind_finsh_bean bind_finsh_bean) {
                if (bind_finsh_bean.isFinsh()) {
                    if (getIntent().getStringExtra("come") != null) {
                        Log.e("log", "1111111111111111");
                        setResult(101, new Intent());
                    }
                    finish();
                }

            }
        });

        //监听输入框的字符
        WorksSizeCheckUtil.textChangeListener textChange = new WorksSizeCheckUtil.textChangeListener(c114luntanLogin);
        // Registers both fields with the watcher created on the login button. The listener set
        // next receives canSubmit and only recolors the button, so login() still checks for empty
        // input itself.
        textChange.addAllEditText(c114luntanLoginName, c114luntanLoginPass);

        // The listener is set through a static call on WorksSizeCheckUtil, not on the textChange
        // instance.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean canSubmit) {
                if (canSubmit) {
                    c114luntanLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.titleclor));
                } else {
                    c114luntanLogin.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.titlenormal));
                }
            }
        });

        logYinsi = (TextView) findViewById(R.id.login_yinsi);
        // Builds a styled version of R.string.login_yinsi, colored titleclor, for the phrases in
        // permission_click. spannable delivers the built text, and textclick receives the index of
        // the tapped phrase, which is passed to C114SecretShowActivity.
        new Text_Color_Click(ContextCompat.getColor(this, R.color.titleclor),
                getResources().getString(R.string.login_yinsi), CommonUtils.getStringArray(R.array.permission_click)) {
            @Override
            public void spannable(SpannableString spannable) {
                // Without LinkMovementMethod the TextView would not deliver taps to the clickable
                // spans.
                logYinsi.setMovementMethod(LinkMovementMethod.getInstance());
                logYinsi.setText(spannable);
            }

            @Override
            public void textclick(int position) {
                C114SecretShowActivity.show(LoginActivity.this, position);
            }
        };


    }


    //登陆论坛
    private void login() {
        // Reads both fields and hashes the password with MD5.hexdigest. The hex digest, not the
        // typed text, is sent to the server and later stored under "password". The username is
        // checked first, so with both fields empty only the account prompt shows.
        final String username = c114luntanLoginName.getText().toString();
        final String password = c114luntanLoginPass.getText().toString();
        final String md5pass = MD5.hexdigest(password);

        if (username.equals("")) {
            ToastTools.toast("请输入账号");
        } else if (password.equals("")) {
            ToastTools.toast("请输入密码");

        } else {
            // Calls getLogin against the forum base URL from Constant.BASE_FROUMURL1. A transport
            // failure only shows the connection-failed toast from onError.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getApplicationContext())).getLogin(username, md5pass), new BaseSubscriber1<Response<LoginBackbean>>(this, true) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastTools.toast("连接服务器失败");
                }

                @Override
                public void onNext(Response<LoginBackbean> loginBackbeanResponse) {
                    // A missing response, a missing body or an empty user_login list ends the
                    // callback with no message and no state change.
                    if (loginBackbeanResponse == null || this == null || loginBackbeanResponse.body() == null) {
                        return;
                    }
                    list = loginBackbeanResponse.body().getUser_login();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    LoginBackbean.UserLoginBean bean = list.get(0);

                    // A type of "1" means success. Any other type shows the server's message and
                    // leaves the screen open, so the user can edit and retry.
                    if (bean.getType().equals("1")) {
                        // "author_avatar" gets the forum base URL prefixed to the avatar path,
                        // while "avatar" keeps the raw value. commit() writes synchronously, so
                        // "isLogin" is already true when the event below is posted.
                        SharedPreferences.Editor sp = getSharedPreferences("session", Context.MODE_PRIVATE).edit();
                        sp.putString("name", username);
                        sp.putString("password", md5pass);
                        sp.putString("email", bean.getEmail());

                        sp.putString("author_avatar", Constant.BASE_FROUMURL1(LoginActivity.this) + bean.getAvatar());

                        sp.putString("uid", bean.getId());

                        LogUtil.d(bean.getImg());
                        sp.putString("avatar", bean.getAvatar());
                        LogUtil.d(bean.getAvatar());
                        sp.putString("junxian_icon", bean.getIcon());
                        sp.putBoolean("isLogin", true);


                        sp.putString("iphonenumber", bean.getMobile());

                        sp.putString("weixinbind", bean.getWeixin());
                        sp.commit();

                        // After a login, isup and isup1 are set to true and isup2 through isup5 to
                        // false. The WeChat path writes the same values.
                        SharedPreferences.Editor gengxin = getSharedPreferences("update", Context.MODE_PRIVATE).edit();
                        gengxin.putBoolean("isup", true);
                        gengxin.putBoolean("isup1", true);
                        gengxin.putBoolean("isup2", false);
                        gengxin.putBoolean("isup3", false);
                        gengxin.putBoolean("isup4", false);
                        gengxin.putBoolean("isup5", false);
                        gengxin.commit();
                        ToastTools.toast(bean.getMessage());

                        // Posted only after both preference files are committed, so subscribers
                        // that read "session" see the new user.
                        RxBus.getInstance().post(new LoginEvent(true));
                        //登陆成功后开始拿消息
                        requestMessage(username, md5pass);
                        // Result 101 reaches the caller only when the screen was opened with the
                        // "come" extra; otherwise it just finishes.
                        if (getIntent().getStringExtra("come") != null) {
                            Log.e("log", "1111111111111111");
                            setResult(101, new Intent());
                        }
                        finish();
                    } else {
                        ToastTools.toast(bean.getMessage());

                    }

                }
            });
        }


    }




    /**
     * When WeChat is already authorized, the old authorization is deleted before a new
     * verification starts, so onComplete gets fresh data. Both calls pass authListener, so its
     * callbacks fire for the delete as well as for the verify.
     */
    private void wx_logn_info() {
        boolean bl = UMShareAPI.get(LoginActivity.this).isAuthorize(LoginActivity.this, SHARE_MEDIA.WEIXIN);
        if (bl) {
            mShareAPI.deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        } else {
            mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    /**
     * Sina and QQ go straight to verification with the shared listener, so their results pass
     * through the same unionid check in onComplete.
     */
    private void wb_logn_info() {
        mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
    }

    private void qq_logn_info() {
        mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * Shared by all three platforms. onStart opens the progress dialog, and onError and onCancel
     * close it with a long toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            SocializeUtils.safeShowDialog(dialog);

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            if (data != null) {

                // The flow needs "unionid". If it is missing, the dialog closes and wx_logn_info
                // runs again whichever platform answered. For example, a QQ result without
                // "unionid" starts a WeChat authorization.
                final String unionid = data.get("unionid");

                if (unionid == null) {
                    SocializeUtils.safeCloseDialog(dialog);
                    ToastTools.toast("获取信息失败，正在重新尝试");
                    wx_logn_info();
                } else {

                    final String openid = data.get("openid");

                    // Sends openid and unionid to is_bindwx. The first entry of the returned list
                    // decides what happens next, and a failed request only closes the dialog.
                    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(LoginActivity.this)).is_bindwx(openid, unionid), new BaseSubscriber2<Response<Bind_wx_Check>>(LoginActivity.this, false) {
                        @Override
                        public void onError(Throwable e) {
                            if (this == null) return;
                            SocializeUtils.safeCloseDialog(dialog);
                        }

                        @Override
                        public void onNext(Response<Bind_wx_Check> bind_wx_checkResponse) {
                            // An empty or missing list closes the dialog and stops without any
                            // message.
                            if (bind_wx_checkResponse == null || bind_wx_checkResponse.body() == null
                                    || bind_wx_checkResponse.body().getList() == null
                                    || bind_wx_checkResponse.body().getList().isEmpty()) {
                                SocializeUtils.safeCloseDialog(dialog);
                                return;
                            }
                            Bind_wx_Check.ListBean listBean = bind_wx_checkResponse.body().getList().get(0);

                            // A non-null status means the user is not logged in. Status "0" stores
                            // the two ids through Share_Other.setwxunid and opens Bind_account,
                            // while any other status shows the server's message. Only a null
                            // status continues to the session writes below.
                            if (listBean.getStatus() != null && this != null) {
                                if (listBean.getStatus().equals("0")) {
                                    SocializeUtils.safeCloseDialog(dialog);
                                    ToastTools.toast("还未绑定微信账号");
                                    Share_Other.setwxunid(unionid, openid);
                                    Bind_account.show(LoginActivity.this);
                                } else {
                                    SocializeUtils.safeCloseDialog(dialog);
                                    ToastTools.toast(listBean.getMessage());
                                }
                                return;
                            }
                            SocializeUtils.safeCloseDialog(dialog);
                            // Here the stored password comes from the server response as it
                            // stands, not from a local MD5 of typed input.
                            String username = listBean.getUsername();
                            String password = listBean.getPassword();
                            SharedPreferences.Editor sp = getSharedPreferences("session", Context.MODE_PRIVATE).edit();
                            sp.putString("name", username);
                            sp.putString("password", password);
                            sp.putString("email", listBean.getEmail());
                            // Writes the same keys as login(), so the rest of the app reads an
                            // identical session whichever way the user signed in.
                            sp.putString("author_avatar", Constant.BASE_FROUMURL1(LoginActivity.this) + listBean.getAvatar());
                            sp.putString("uid", listBean.getId());

                            LogUtil.d(listBean.getImg());
                            sp.putString("avatar", listBean.getAvatar());
                            LogUtil.d(listBean.getAvatar());
                            sp.putString("junxian_icon", listBean.getIcon());
                            sp.putBoolean("isLogin", true);
                            sp.putString("iphonenumber", listBean.getMobile());
                            sp.putString("weixinbind", listBean.getWeixin());
                            sp.commit();

                            SharedPreferences.Editor gengxin = getSharedPreferences("update", Context.MODE_PRIVATE).edit();
                            gengxin.putBoolean("isup", true);
                            gengxin.putBoolean("isup1", true);
                            gengxin.putBoolean("isup2", false);
                            gengxin.putBoolean("isup3", false);
                            gengxin.putBoolean("isup4", false);
                            gengxin.putBoolean("isup5", false);
                            gengxin.commit();

                            // Same order as login(): the event is posted after the commits, then
                            // polling starts, then the screen finishes.
                            RxBus.getInstance().post(new LoginEvent(true));
                            //登陆成功后开始拿消息
                            requestMessage(username, password);
                            if (getIntent().getStringExtra("come") != null) {
                                Log.e("log", "1111111111111111");
                                setResult(101, new Intent());
                            }
                            finish();

                        }
                    });


                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // Shows the SDK's failure message for the platform and leaves the screen open for
            // another attempt.
            Toast.makeText(LoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            // A cancelled authorization only closes the dialog and informs the user.
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    //获取未读消息 启动服务
    private void requestMessage(String username, String password) {
        // Hands the service class, its action name and the value 60 to PollingUtils. Neither the
        // username nor the password is passed on.
        PollingUtils.startPollingService(this, 60, PollingService.class, "com.c114.c114__android.services.PollingService");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes so a later Bind_finsh_bean cannot call finish or setResult on a destroyed
        // activity.
        if (rxsub_finsh != null && !rxsub_finsh.isUnsubscribed()) {
            rxsub_finsh.unsubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * One ButterKnife handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.c114_iv_show_back, R.id.c114luntan_login, R.id.c114_login_qq, R.id.c114_login_weixin, R.id.c114_login_xl, R.id.forget_pass, R.id.c114_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_iv_show_back:
                finish();
                break;
            case R.id.forget_pass:
                // Forgot-password uses request code 10 and registration uses 0. Both results come
                // back through onActivityResult, which looks only at resultCode.
                startActivityForResult(new Intent(LoginActivity.this, ForgetPassActivity.class), 10);

                break;
            case R.id.c114luntan_login:

                login();

                break;
            case R.id.c114_login_weixin:
                // Only WeChat checks that the client app is installed before authorizing; Sina and
                // QQ call their login methods directly.
                mShareAPI = UMShareAPI.get(this);
                boolean wx = mShareAPI.isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN);
                if (!wx) {
                    ToastTools.toast("请先安装微信客户端");
                    return;
                }
                wx_logn_info();
                break;
            case R.id.c114_login_xl:
                mShareAPI = UMShareAPI.get(this);

                wb_logn_info();
                break;
            case R.id.c114_login_qq:
                mShareAPI = UMShareAPI.get(this);
                qq_logn_info();
                break;

            case R.id.c114_reg:

                startActivityForResult(new Intent(LoginActivity.this, RegActivity.class), 0);

                break;
        }
    }
}
