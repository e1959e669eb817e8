/*
 * Robolectric tests that drive the real MainActivity through login, SMS-code login, WeChat binding
 * and registration, sign-up, password reset and the agreement pages, all against the test server
 * inherited from AppTestBase. Every helper resolves views against the primary navigation fragment
 * of the main nav host, so an id always refers to the screen on top at that moment. Because the
 * looper is paused and server replies arrive later, each expected outcome is handed to waitFor as
 * a condition: a toast text, the class of the top screen, or the login state in CacheUtil. Taps
 * that follow a tap or a navigation are delayed with tapAfter, because the app's click and
 * navigation guards would drop them.
 */
package com.c114.common.account;

import static com.c114.c114__android.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.ui.fragment.MainFragment;
import com.c114.common.R;
import com.c114.common.ui.Login.ForgetPassFragment;
import com.c114.common.ui.Login.ForgetPassTwoFragment;
import com.c114.common.ui.Login.IphoneLoginFragment;
import com.c114.common.ui.Login.LoginFragment;
import com.c114.common.ui.Login.RegFragment;
import com.c114.common.ui.Login.WXRegFragment;
import com.c114.common.ui.Login.tab.BindHaveUser;
import com.c114.common.ui.Login.tab.RegWxNewUser;
import com.c114.common.ui.web.C114SecretFragment;
import com.c114.common.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen and the screens it leads to: SMS login, WeChat binding, registration, password reset, agreements. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest extends AppTestBase {

    /**
     * Set by openLogin or directly by a test, and read by every helper below. Calling a helper
     * before it is set throws a NullPointerException.
     */
    private MainActivity main;

    private NavController nav() {
        // Tests navigate through this controller, either by deep link or by a named action with
        // arguments.
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_host_fragment)).getNavController();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination currently
        // on top. The code tests its class to tell which screen is showing.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        // requireView throws if the top screen has no view yet, so callers first wait for the
        // screen's class. Lookups never reach a screen lying underneath.
        return current().requireView().findViewById(id);
    }

    /**
     * The id must belong to an EditText on the top screen; anything else fails the cast.
     */
    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** ToastUtils puts its text in the toast's own view. */
    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast, or a toast without a custom view, this falls back to the shadow's
        // recorded text. Otherwise the message is read out of the custom view.
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView().findViewById(android.R.id.message);
        // A custom view without android.R.id.message gives null, which never matches an expected
        // text.
        return message == null ? null : message.getText().toString();
    }

    private void toast(String text) throws InterruptedException {
        // Only the latest toast is compared. A step that expects the same text as the previous
        // toast would be satisfied at once, even if no new toast appears.
        waitFor(() -> text.equals(lastToast()));
    }

    /**
     * Taps after a pause: buttons wired with clickWithTrigger ignore a second tap within 600 ms (1000
     * for the SMS login), and navigateAction drops a navigation within 500 ms of the last one.
     */
    private void tapAfter(long ms, int id) throws InterruptedException {
        pause(ms);
        // The pause comes first, so the guard window opened by the previous tap or navigation has
        // passed when the click lands.
        view(id).performClick();
    }

    private static void pause(long ms) throws InterruptedException {
        // The deadline is taken on the wall clock. For example, pause(600) ends at the first
        // waitFor check made more than 600 ms after the call.
        long after = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > after);
    }

    private void openLogin() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before nav() is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login screen is reached through its deep-link URI, the same route any test needs,
        // rather than through a tap on the Mine tab.
        nav().navigate(Uri.parse("android-app://com.c114.c114__android/login"));
        waitFor(() -> current() instanceof LoginFragment);
    }

    /** Taps "get code" and gives the code the server sent to the mobile. */
    private String requestCode(int button, String mobile) throws InterruptedException {
        view(button).performClick();
        // the countdown starts once the server has sent it
        waitFor(() -> !view(button).isEnabled());
        // Read only after the button is disabled. Reading earlier could return no code, or one
        // left over from an earlier request to the same number.
        return server.lastSmsCode(mobile);
    }

    /** Taps the first link span of a text view whose text is the given one. */
    private void tapSpan(int id, String text) {
        TextView tv = (TextView) view(id);
        Spanned s = (Spanned) tv.getText();
        // The text must occur in the view's text. The spans looked up are those covering its first
        // character.
        int at = s.toString().indexOf(text);
        // onClick is called directly on the first span found, so no touch event or layout position
        // is involved.
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tv);
    }

    /** The Mine tab's header, which reads "登录/注册" until someone logs in. */
    private TextView mineHeader() throws InterruptedException {
        // The bottom menu item is tapped so the Mine tab creates its header. The header's id is
        // then looked up in the whole activity, not the top screen.
        main.findViewById(com.c114.c114__android.R.id.menu_mine).performClick();
        waitFor(() -> main.findViewById(R.id.tv_log_text) != null);
        return main.findViewById(R.id.tv_log_text);
    }

    // ---- password login

    @Test
    public void passwordLoginFromTheMineTab() throws Exception {
        // This test opens the login screen through the UI, by tapping the header's parent, instead
        // of through openLogin.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = mineHeader();
        assertEquals("登录/注册", header.getText().toString());
        ((View) header.getParent()).performClick();
        waitFor(() -> current() instanceof LoginFragment);

        type(R.id.edit_login_user, "zhangsan");
        type(R.id.edit_login_password, "pass1234");
        // The agreement box must be ticked, or the login is refused before reaching the server
        // (see the next test).
        view(R.id.checkbox_yinsi).performClick();
        view(R.id.btn_login).performClick();
        toast("登录成功");
        waitFor(() -> !(current() instanceof LoginFragment));
        waitFor(() -> "zhangsan".equals(((TextView) main.findViewById(R.id.tv_log_text)).getText().toString()));
        assertTrue(CacheUtil.INSTANCE.isLogin());
        // The mobile number comes from the server's record for zhangsan, not from anything typed,
        // so it shows the user was stored from the login reply.
        assertEquals("13800000002", CacheUtil.INSTANCE.getUser().getMobile());
        // the login asks for the unread counts: zhangsan has one announcement unread
        waitFor(() -> "1".equals(text(main.findViewById(com.c114.c114__android.R.id.main_bottom), R.id.msg)));
    }

    @Test
    public void passwordLoginRefusesAnEmptyFieldTheUntickedAgreementAndAWrongPassword() throws Exception {
        openLogin();
        type(R.id.edit_login_user, "zhangsan");
        view(R.id.btn_login).performClick();
        toast("用户名或密码不能为空");

        type(R.id.edit_login_password, "wrong");
        // Waits 600 ms because the login button ignores a second tap within that window.
        tapAfter(600, R.id.btn_login);
        toast("请在底部同意并勾选协议");

        view(R.id.checkbox_yinsi).performClick();
        tapAfter(600, R.id.btn_login);
        toast("密码错误");
        // A refused login leaves the user on the login screen, with nothing cached.
        assertTrue(current() instanceof LoginFragment);
        assertFalse(CacheUtil.INSTANCE.isLogin());
    }

    // ---- SMS login

    @Test
    public void smsCodeLogin() throws Exception {
        openLogin();
        // SMS login is a separate screen pushed over the login screen.
        view(R.id.iphone_login).performClick();
        waitFor(() -> current() instanceof IphoneLoginFragment);

        type(R.id.edit_mobile_number, "13800000001");
        // The code is generated by the server and read back from it, so the test never hard-codes
        // it.
        String code = requestCode(R.id.btn_getYan_bind, "13800000001");
        type(R.id.edit_yanzhenma_login, code);
        view(R.id.checkbox_yinsi_iphone).performClick();
        view(R.id.btn_iphone_login).performClick();
        toast("登录成功");
        // the login screen below closes on the login event too
        waitFor(() -> current() instanceof MainFragment);
        // The server maps 13800000001 to demo_user01, so the cached user proves the login went
        // through that number.
        assertEquals("demo_user01", CacheUtil.INSTANCE.getUser().getUsername());
    }

    @Test
    public void smsCodeLoginRefusesAnEmptyFieldABadNumberAndAWrongCode() throws Exception {
        openLogin();
        view(R.id.iphone_login).performClick();
        waitFor(() -> current() instanceof IphoneLoginFragment);

        // Only seven digits, so the format check refuses it before any request is sent.
        type(R.id.edit_mobile_number, "1380000");
        view(R.id.btn_getYan_bind).performClick();
        toast("手机号码格式有误");

        // The code field is still empty here, which triggers the empty-content check.
        view(R.id.btn_iphone_login).performClick();
        toast("请不要留空内容");

        type(R.id.edit_mobile_number, "13800000003");
        String code = requestCode(R.id.btn_getYan_bind, "13800000003");
        // Picks a code that cannot be the real one. If the server sent 000000, 111111 is typed;
        // otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(R.id.edit_yanzhenma_login, wrong);
        view(R.id.checkbox_yinsi_iphone).performClick();
        // The SMS login button's guard is 1000 ms, longer than the other buttons' 600.
        tapAfter(1000, R.id.btn_iphone_login);
        toast("验证码错误");
        assertTrue(current() instanceof IphoneLoginFragment);
        assertFalse(CacheUtil.INSTANCE.isLogin());
    }

    // ---- WeChat login, then binding or registering

    @Test
    public void weChatLoginAsksForTheAppThenBindsAnExistingAccount() throws Exception {
        openLogin();
        view(R.id.wx_login).performClick();
        // Under Robolectric no WeChat client is present, so the login button stops at the install
        // prompt.
        toast("请先安装微信客户端");

        // what the login screen passes on once WeChat has answered an unbound user
        Bundle args = new Bundle();
        args.putString("openid", "wx_openid_zhang");
        args.putString("unid", "wx_union_zhang");
        args.putString("icon", server.address() + "/img/wx.png");
        args.putString("name", "张三");
        // The bundle keys openid, unid, icon and name are what the WeChat screen reads. The icon
        // points at the test server so the image load has a local answer.
        nav().navigate(R.id.action_login_to_wx, args);
        waitFor(() -> current() instanceof WXRegFragment);
        // Page 0 of the pager is the screen for binding an existing account.
        BindHaveUser bind = (BindHaveUser) wxPage(0);

        bind.requireView().<EditText>findViewById(R.id.c114account_login_name).setText("zhangsan");
        bind.requireView().<EditText>findViewById(R.id.c114account_login_pass).setText("pass1234");
        bind.requireView().findViewById(R.id.checkbox_agree_bind_ac).performClick();
        bind.requireView().findViewById(R.id.c114account_login_bind).performClick();
        // Success is seen only through the cache, so the wait is on isLogin rather than on a
        // toast.
        waitFor(() -> CacheUtil.INSTANCE.isLogin());
        assertEquals("zhangsan", CacheUtil.INSTANCE.getUser().getUsername());
        // The cached weixin field holds the openid, which shows the binding was stored with the
        // account.
        assertEquals("wx_openid_zhang", CacheUtil.INSTANCE.getUser().getWeixin());
        waitFor(() -> current() instanceof MainFragment);
    }

    @Test
    public void weChatRegistersANewAccount() throws Exception {
        openLogin();
        Bundle args = new Bundle();
        args.putString("openid", "wx_openid_new");
        args.putString("unid", "wx_union_new");
        args.putString("icon", server.address() + "/img/wx.png");
        args.putString("name", "新朋友");
        nav().navigate(R.id.action_login_to_wx, args);
        waitFor(() -> current() instanceof WXRegFragment);
        ((ViewPager2) view(R.id.viewpager_main_wx_reg)).setCurrentItem(1, false);
        RegWxNewUser reg = (RegWxNewUser) wxPage(1);
        View page = reg.requireView();
        String name = ((EditText) page.findViewById(R.id.c114wx_login_name)).getText().toString();
        // The user name is prefilled from the WeChat name plus an underscore and four digits, for
        // example 新朋友_0427.
        assertTrue(name, name.matches("新朋友_\\d{4}"));

        page.<EditText>findViewById(R.id.c114bindwx_login_pass).setText("secret1");
        page.<EditText>findViewById(R.id.c114bind_agin_sure).setText("secret2");
        page.findViewById(R.id.c114wx_login_bind).performClick();
        // The agreement box is still unticked here, so the password comparison runs before the
        // agreement check.
        toast("两次密码不一致");

        page.<EditText>findViewById(R.id.c114bind_agin_sure).setText("secret1");
        page.findViewById(R.id.checkbox_agree_bind_wx).performClick();
        page.findViewById(R.id.c114wx_login_bind).performClick();
        waitFor(() -> CacheUtil.INSTANCE.isLogin());
        // The account is created under the prefilled name that was left as it was.
        assertEquals(name, CacheUtil.INSTANCE.getUser().getUsername());
        assertEquals("wx_openid_new", CacheUtil.INSTANCE.getUser().getWeixin());
    }

    @Test
    public void weChatBindingRefusesAWrongPasswordAndAWeChatBoundElsewhere() throws Exception {
        openLogin();
        Bundle args = new Bundle();
        args.putString("openid", "wx_openid_lisi");
        args.putString("unid", "wx_union_lisi");
        args.putString("icon", server.address() + "/img/wx.png");
        args.putString("name", "李四");
        nav().navigate(R.id.action_login_to_wx, args);
        waitFor(() -> current() instanceof WXRegFragment);
        View page = wxPage(0).requireView();
        // demo_user01 exists on the server but is already tied to another WeChat. A wrong password
        // is refused first, and the right one then hits the binding conflict.
        page.<EditText>findViewById(R.id.c114account_login_name).setText("demo_user01");
        page.<EditText>findViewById(R.id.c114account_login_pass).setText("nope");
        page.findViewById(R.id.checkbox_agree_bind_ac).performClick();
        page.findViewById(R.id.c114account_login_bind).performClick();
        toast("密码错误");

        page.<EditText>findViewById(R.id.c114account_login_pass).setText("demo123");
        page.findViewById(R.id.c114account_login_bind).performClick();
        // Still on the same page, with the same ticked box. Only the password changed.
        toast("该微信已绑定其他账号");
        assertFalse(CacheUtil.INSTANCE.isLogin());
    }

    /**
     * index 0 means BindHaveUser; any other value means RegWxNewUser.
     */
    private Fragment wxPage(int index) throws InterruptedException {
        waitFor(() -> {
            // Pager pages live in the WeChat screen's child manager. The wait holds until the
            // wanted page both exists and has a view.
            for (Fragment f : current().getChildFragmentManager().getFragments())
                if (f.getView() != null && (index == 0 ? f instanceof BindHaveUser : f instanceof RegWxNewUser)) return true;
            return false;
        });
        for (Fragment f : current().getChildFragmentManager().getFragments())
            if (index == 0 ? f instanceof BindHaveUser : f instanceof RegWxNewUser) return f;
        // Reached only if the page disappears between the wait and this lookup.
        throw new AssertionError();
    }

    // ---- registration

    @Test
    public void registrationThenTheLoginScreenIsFilledIn() throws Exception {
        openLogin();
        // Waits 500 ms because the navigation into the login screen happened just before, and a
        // new navigation within 500 ms is dropped.
        tapAfter(500, R.id.tv_register);
        waitFor(() -> current() instanceof RegFragment);

        type(R.id.edit_uname, "wangwu");
        type(R.id.edit_pass, "pass9999");
        type(R.id.edit_passagin, "pass9999");
        type(R.id.edit_email1, "wangwu@example.com");
        type(R.id.edit_mobile, "13900000009");
        // The code request happens inside this call, so the mobile number must already be typed.
        type(R.id.edit_yanzhenma, requestCode(R.id.btn_getYan, "13900000009"));
        view(R.id.checkbox_agree).performClick();
        view(R.id.btn_re_tijiao).performClick();
        waitFor(() -> current() instanceof LoginFragment);
        // After registering, the app returns to the login screen with the new name and password
        // filled in. The wait is for the name, since the fill happens after the screen appears.
        waitFor(() -> "wangwu".equals(((EditText) view(R.id.edit_login_user)).getText().toString()));
        assertEquals("pass9999", ((EditText) view(R.id.edit_login_password)).getText().toString());

        view(R.id.checkbox_yinsi).performClick();
        view(R.id.btn_login).performClick();
        toast("登录成功");
        // The login uses the fields the registration filled in, and the mobile typed during
        // sign-up comes back on the user.
        assertEquals("13900000009", CacheUtil.INSTANCE.getUser().getMobile());
    }

    @Test
    public void registrationRefusesEmptyFieldsMismatchedPasswordsATakenNameAndAWrongCode() throws Exception {
        openLogin();
        tapAfter(500, R.id.tv_register);
        waitFor(() -> current() instanceof RegFragment);

        // With every field empty, the check for unfilled fields answers first.
        view(R.id.btn_re_tijiao).performClick();
        toast("检查未填写项");

        type(R.id.edit_uname, "zhangsan");
        type(R.id.edit_pass, "pass9999");
        type(R.id.edit_passagin, "pass8888");
        type(R.id.edit_mobile, "13900000008");
        type(R.id.edit_yanzhenma, "123456");
        // Every field is filled but the passwords differ and the box is unticked. The mismatch
        // message shows that the password comparison runs before the agreement check.
        view(R.id.btn_re_tijiao).performClick();
        toast("密码不一致");

        type(R.id.edit_passagin, "pass9999");
        view(R.id.checkbox_agree).performClick();
        // The box is ticked before requesting a code, so the next submission reaches the server.
        String code = requestCode(R.id.btn_getYan, "13900000008");
        type(R.id.edit_yanzhenma, code);
        view(R.id.btn_re_tijiao).performClick();
        toast("该用户名已被注册");
        // After the server refuses the taken name, the loading dialog must be dismissed, or it
        // would block the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // the loading dialog is closed

        type(R.id.edit_uname, "zhaoliu");
        // A free name together with a wrong code, so the code is the only fault left.
        type(R.id.edit_yanzhenma, code.equals("000000") ? "111111" : "000000");
        view(R.id.btn_re_tijiao).performClick();
        toast("验证码错误");
        assertTrue(current() instanceof RegFragment);
    }

    // ---- forgotten password

    @Test
    public void forgottenPasswordInTwoSteps() throws Exception {
        openLogin();
        // Waits 500 ms because openLogin's navigation has just happened.
        tapAfter(500, R.id.tv_forget);
        waitFor(() -> current() instanceof ForgetPassFragment);

        type(R.id.forget_iphone, "13800000003");
        type(R.id.forget_yanzhennumber, requestCode(R.id.btn_getYan_forget, "13800000003"));
        // This tap navigates to step two, so it too waits out the 500 ms navigation guard.
        tapAfter(500, R.id.forget_up);
        waitFor(() -> current() instanceof ForgetPassTwoFragment);
        // Step two shows the account found for the verified number. The server maps 13800000003 to
        // lisi.
        assertEquals("lisi", ((TextView) view(R.id.user_name)).getText().toString());

        type(R.id.pass_up, "newpass77");
        type(R.id.pass_up_again, "newpass78");
        view(R.id.forget_up_two).performClick();
        toast("两次输入密码不一致");

        type(R.id.pass_up_again, "newpass77");
        view(R.id.forget_up_two).performClick();
        toast("密码修改成功");
        // both steps close: back on the login screen, where the new password works
        waitFor(() -> current() instanceof LoginFragment);
        type(R.id.edit_login_user, "lisi");
        type(R.id.edit_login_password, "newpass77");
        view(R.id.checkbox_yinsi).performClick();
        // Logging in with the new password proves the server stored it.
        view(R.id.btn_login).performClick();
        toast("登录成功");
    }

    @Test
    public void forgottenPasswordRefusesAnEmptyFieldAnUnknownNumberAWrongCodeAndAShortPassword() throws Exception {
        openLogin();
        tapAfter(500, R.id.tv_forget);
        waitFor(() -> current() instanceof ForgetPassFragment);

        view(R.id.forget_up).performClick();
        toast("请不要留空内容");

        // A well-formed number that the server does not know is refused as soon as a code is
        // requested.
        type(R.id.forget_iphone, "13912345678");
        view(R.id.btn_getYan_forget).performClick();
        toast("该手机号未注册");

        type(R.id.forget_iphone, "13800000002");
        String code = requestCode(R.id.btn_getYan_forget, "13800000002");
        type(R.id.forget_yanzhennumber, code.equals("000000") ? "111111" : "000000");
        view(R.id.forget_up).performClick();
        toast("验证码错误");
        // A wrong code keeps the user on step one.
        assertTrue(current() instanceof ForgetPassFragment);

        type(R.id.forget_yanzhennumber, code);
        // The previous tap on this button was just above, so the 500 ms wait keeps the second tap
        // from being dropped.
        tapAfter(500, R.id.forget_up);
        waitFor(() -> current() instanceof ForgetPassTwoFragment);
        type(R.id.pass_up, "short6");
        type(R.id.pass_up_again, "short6");
        view(R.id.forget_up_two).performClick();
        // Six characters is refused as too short.
        toast("密码太短");
    }

    // ---- agreement pages

    @Test
    public void agreementPagesFromLoginAndRegistration() throws Exception {
        openLogin();
        // The user-agreement link is a plain view tapped 500 ms after the navigation into the
        // login screen.
        tapAfter(500, R.id.tv_user_agree);
        waitFor(() -> current() instanceof C114SecretFragment);
        assertEquals("用户协议", ((TextView) view(R.id.comm_top_title)).getText().toString());
        // The shadow WebView records the last URL it was asked to load, so the page needs no
        // network.
        assertEquals("https://www.rules.example/rules-app.php?id=2", shadowOf((WebView) view(R.id.web)).getLastLoadedUrl());
        // The top bar's left image acts as back and returns to the login screen.
        view(R.id.comm_top_img_left).performClick();
        waitFor(() -> current() instanceof LoginFragment);

        tapAfter(500, R.id.tv_register);
        waitFor(() -> current() instanceof RegFragment);
        // The span opens a screen, so it waits out the navigation guard after the move into
        // registration, as tapAfter would for a plain view.
        pause(500);
        tapSpan(R.id.reg_yinsi, "《C114APP申请使用权限列表》");
        waitFor(() -> current() instanceof C114SecretFragment);
        assertEquals("《C114APP申请使用权限列表》", ((TextView) view(R.id.comm_top_title)).getText().toString());
        // The permission list is loaded from the app's bundled assets, not from the server.
        assertEquals("file:///android_asset/perssion.html", shadowOf((WebView) view(R.id.web)).getLastLoadedUrl());
    }
}
