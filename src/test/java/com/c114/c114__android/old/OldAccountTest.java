/*
 * Drives the old account screens against the test server through OldScreens helpers that open
 * screens, follow started activities, type, click and request SMS codes. Results are checked four
 * ways: toast texts, activity result codes, the stored session preferences and raw server answers
 * fetched with TestScreens.get. Each SMS code is requested before it is typed, and results an
 * activity returns are handed to its caller by hand with receiveResult. Some tests clear the
 * session at the end.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.BindIphoneUnmber;
import com.c114.c114__android.Bind_account;
import com.c114.c114__android.ChangeIphoneNumber;
import com.c114.c114__android.C114SecretShowActivity;
import com.c114.c114__android.CancelActivity;
import com.c114.c114__android.ForgetPassActivity;
import com.c114.c114__android.ForgetPassActivity_two;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.RegActivity;
import com.c114.c114__android.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older version's account screens: login, registration, a forgotten password, phone and WeChat binding and cancelling the account (the avatar is changed from the profile, ProfileTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAccountTest extends OldScreens {

    @Test
    public void loginStoresTheSessionReturnsToTheCallerAndShowsThePolicyPages() throws Exception {
        // The "come" extra set to "iscollect" is what this login is started with. The test later
        // expects result code 101 back.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("come", "iscollect"));
        TextView policy = login.findViewById(R.id.login_yinsi);
        ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[1].onClick(policy);
        C114SecretShowActivity page = next(login, C114SecretShowActivity.class);
        assertEquals("隐私条款", ((TextView) page.findViewById(R.id.c114_top_title)).getText().toString());

        type(login, R.id.c114luntan_login_name, "demo_user01");
        // A wrong password is tried first so the failure toast is checked on the same form before
        // the successful login.
        type(login, R.id.c114luntan_login_pass, "wrong");
        click(login, R.id.c114luntan_login);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.c114luntan_login_pass, "demo123");
        click(login, R.id.c114luntan_login);
        waitFor(login::isFinishing);
        // 101 is the result code the login returns to a caller that started it with this extra.
        assertEquals(101, shadowOf(login).getResultCode());
        assertTrue(session().getBoolean("isLogin", false));
        assertEquals("1001", session().getString("uid", ""));
        assertEquals("13800000001", session().getString("iphonenumber", ""));
        // The session is cleared so this login does not stay stored after the test.
        session().edit().clear().commit();
    }

    @Test
    public void registeringWithAnSmsCodeCreatesTheAccountAndFillsTheLoginForm() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.c114_reg);
        RegActivity reg = next(login, RegActivity.class);
        type(reg, R.id.edit_email1, "wangwu@example.com");
        type(reg, R.id.edit_mobile, "13900000009");
        // The code for this number is requested with the screen's button and then typed into the
        // form below.
        String code = smsCode(reg, R.id.btn_getYan, "13900000009");
        type(reg, R.id.edit_uname, "wangwu");
        type(reg, R.id.edit_pass, "pass2468");
        type(reg, R.id.edit_passagin, "pass2468");
        type(reg, R.id.edit_yanzhenma, code);
        // The first submit is made before the agreement box is ticked. It must show the prompt
        // toast, and the activity does not finish.
        click(reg, R.id.btn_re_tijiao);
        assertEquals("请阅读用户协议和隐私条款并同意", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.checkbox_agree);
        click(reg, R.id.btn_re_tijiao);
        waitFor(reg::isFinishing);

        // Robolectric does not deliver results by itself. receiveResult passes RegActivity's code
        // and intent to the login screen, which then fills in the name field. The request intent
        // names RegActivity so the shadow can match it to the request the login screen made.
        shadowOf(login).receiveResult(new Intent(login, RegActivity.class), shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertEquals("wangwu", ((EditText) login.findViewById(R.id.c114luntan_login_name)).getText().toString());
        // loginMessage checks the new name and password against the server, which proves the
        // account exists there.
        assertEquals("登录成功", loginMessage("wangwu", "pass2468"));
    }

    @Test
    public void aForgottenPasswordIsResetAfterAnSmsCheck() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.forget_pass);
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        type(forget, R.id.forget_iphone, "13800000002");
        type(forget, R.id.forget_yanzhennumber, smsCode(forget, R.id.btn_getYan_forget, "13800000002"));
        click(forget, R.id.forget_up);
        ForgetPassActivity_two two = next(forget, ForgetPassActivity_two.class);
        // The second step shows the account name tied to the phone number that was checked.
        assertEquals("zhangsan", ((TextView) two.findViewById(R.id.user_name)).getText().toString());
        type(two, R.id.pass_up, "newpass99");
        type(two, R.id.pass_up_again, "newpass99");
        click(two, R.id.forget_up_two);
        waitFor(two::isFinishing);
        // 2 is the result code the reset screen finishes with.
        assertEquals(2, shadowOf(two).getResultCode());
        assertEquals("登录成功", loginMessage("zhangsan", "newpass99"));
    }

    /** The request goes by mail (127.0.0.1:2525) or, when that fails, by private message; then the password is reset. */
    @Test
    public void cancellingTheAccountFromSettingsResetsItsPasswordAndLogsOut() throws Exception {
        logIn("lisi", "pass5678", "1003", "13800000003");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.c114_set_user_cancel);
        CancelActivity cancel = next(settings, CancelActivity.class);
        click(cancel, R.id.checkbox_cancel);
        click(cancel, R.id.btn_cancel_next);
        // Both the fragment tagged "second" and its view must exist before its fields can be used.
        waitFor(() -> cancel.getSupportFragmentManager().findFragmentByTag("second") != null
                && cancel.getSupportFragmentManager().findFragmentByTag("second").getView() != null);
        android.view.View second = cancel.getSupportFragmentManager().findFragmentByTag("second").getView();
        ((EditText) second.findViewById(R.id.forget_iphone)).setText("13800000003");
        // Toasts are counted before the code is requested, so the wait below reacts only to a
        // toast shown after this click.
        int toasts = ShadowToast.shownToastCount();
        click(second.findViewById(R.id.btn_getYan_forget));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        ((EditText) second.findViewById(R.id.forget_yanzhennumber)).setText(server.lastSmsCode("13800000003"));
        click(second.findViewById(R.id.forget_up));

        // The default is true, so a missing key keeps the wait going. Only an explicit false ends
        // it.
        waitFor(() -> !session().getBoolean("isLogin", true));
        Dialog done = ShadowDialog.getLatestDialog();
        waitFor(done::isShowing);
        done.findViewById(R.id.btn_confirm).performClick();
        assertTrue(cancel.isFinishing());
        // The old password is now rejected, which shows that the reset happened on the server.
        assertEquals("密码错误", loginMessage("lisi", "pass5678"));
    }

    @Test
    public void bindingThenChangingThePhoneFromSettings() throws Exception {
        // An empty phone number makes the settings screen offer binding instead of changing.
        logIn("qianqi", "pass3579", "1006", "");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals("绑定手机号", ((TextView) settings.findViewById(R.id.iphone_type)).getText().toString());
        click(settings, R.id.c114_set_user_iphone111);
        BindIphoneUnmber bind = next(settings, BindIphoneUnmber.class);
        type(bind, R.id.edit_mobile_bind, "13900000007");
        type(bind, R.id.edit_yanzhenma_bind, smsCode(bind, R.id.btn_getYan_bind, "13900000007"));
        type(bind, R.id.edit_password_bind, "pass3579");
        click(bind, R.id.btn_bind_tijiao);
        waitFor(bind::isFinishing);
        // The result is handed back with RESULT_OK, so settings switches its label to the change
        // option.
        shadowOf(settings).receiveResult(new Intent(settings, BindIphoneUnmber.class), Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertEquals("更改手机号", ((TextView) settings.findViewById(R.id.iphone_type)).getText().toString());

        click(settings, R.id.c114_set_user_iphone111);
        ChangeIphoneNumber change = next(settings, ChangeIphoneNumber.class);
        type(change, R.id.edit_mobile_change, "13900000008");
        // The change screen's code button uses the same id, btn_getYan_bind, as the binding
        // screen.
        type(change, R.id.edit_yanzhenma_change, smsCode(change, R.id.btn_getYan_bind, "13900000008"));
        type(change, R.id.edit_password_change, "pass3579");
        click(change, R.id.btn_change_tijiao);
        waitFor(change::isFinishing);
        assertEquals("13900000008", session().getString("iphonenumber", ""));
        // The server's login answer now carries the new number.
        assertTrue(get("/forum/api_mobile2/login.php?username=qianqi&password=pass3579").contains("13900000008"));
    }

    /** The WeChat sign-in is a stand-in that stops; the ids it would hand on are bound to an account. */
    @Test
    public void weChatIdsAreBoundToAnExistingAccountWhichLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.c114_login_weixin);
        // The WeChat button only shows the install prompt here, so the ids are set directly with
        // setwxunid.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        Share_Other.setwxunid("wx_union_new", "wx_openid_new");
        Bind_account bind = open(Bind_account.class, new Intent());
        ((ViewPager) bind.findViewById(R.id.viewPager_bindac)).setCurrentItem(1);
        type(bind, R.id.c114account_login_name, "demo_user01");
        type(bind, R.id.c114account_login_pass, "demo123");
        click(bind, R.id.checkbox_agree_bind_ac);
        click(bind, R.id.c114account_login_bind);
        waitFor(bind::isFinishing);
        // Finishing the bind also finishes the login screen that was opened earlier.
        assertTrue(login.isFinishing());
        assertEquals("demo_user01", session().getString("name", ""));
        // The server's WeChat check for these ids now answers with the bound account.
        assertTrue(get("/forum/api_mobile2/member.php?mod=wxlogin&do=checkwx&openid=wx_openid_new&unionid=wx_union_new").contains("demo_user01"));
        session().edit().clear().commit();
    }
}
