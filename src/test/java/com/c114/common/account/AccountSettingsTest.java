/*
 * Robolectric tests of a logged-in user's account screens in the newer navigation app. logIn
 * builds MainActivity, follows the login deep link and signs in. The helpers then find the current
 * fragment through the NavHostFragment, tap Mine rows by title, confirm MaterialDialogs and read
 * toasts. Flows are checked through CacheUtil's login and phone state, the fragment shown, toasts,
 * and the server's login answer.
 */
package com.c114.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.ui.fragment.MainFragment;
import com.c114.common.R;
import com.c114.common.ui.Login.LoginFragment;
import com.c114.common.ui.edit.EditPostFragment;
import com.c114.common.ui.iphone.BindIphoneFragment;
import com.c114.common.ui.iphone.ChangeBindIphoneFragment;
import com.c114.common.util.CacheUtil;
import com.c114.mine.adapter.MineAdapter;
import com.c114.mine.two_menu.tabs.CancelAccFragment;
import com.c114.mine.two_menu.tabs.IDAutoFragment;
import com.c114.mine.two_menu.views.SettingFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** A logged-in user's account screens: phone binding, logging out, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSettingsTest extends AppTestBase {

    /**
     * Set by logIn, and every helper reads it, so each test must call logIn first.
     */
    private MainActivity main;

    private NavController nav() {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_host_fragment)).getNavController();
    }

    private Fragment current() {
        // The primary navigation fragment is the destination now on screen.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        // requireView throws if the current fragment has no view yet, so calls come after a wait
        // on current().
        return current().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** ToastUtils puts its text in the toast's own view. */
    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // When the toast has no custom view, the text Robolectric recorded is used; a custom view
        // without a message view gives null.
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private void toast(String text) throws InterruptedException {
        // Polls until the latest toast's text equals the expected text exactly.
        waitFor(() -> text.equals(lastToast()));
    }

    /** navigateAction drops a navigation within 500 ms of the last one, so navigating taps wait that long. */
    private void tapAfterNav(int id) throws InterruptedException {
        // A tap wanted at time t waits until past t+500 ms, so the navigation it triggers is not
        // dropped.
        long after = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > after);
        view(id).performClick();
    }

    private void logIn(String name, String password) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login screen is reached through its deep link rather than through the UI.
        nav().navigate(Uri.parse("android-app://com.c114.c114__android/login"));
        waitFor(() -> current() instanceof LoginFragment);
        type(R.id.edit_login_user, name);
        type(R.id.edit_login_password, password);
        // The checkbox is ticked before tapping login.
        view(R.id.checkbox_yinsi).performClick();
        view(R.id.btn_login).performClick();
        // Both conditions are needed: the login is stored and navigation has come back to
        // MainFragment.
        waitFor(() -> CacheUtil.INSTANCE.isLogin() && current() instanceof MainFragment);
    }

    /** Taps a row of the Mine tab by its title. */
    private void mineRow(String title) throws InterruptedException {
        main.findViewById(com.c114.c114__android.R.id.menu_mine).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // -1 means the title has not been found yet.
        int[] pos = {-1};
        waitFor(() -> {
            list[0] = main.findViewById(com.c114.mine.R.id.mine_list);
            if (list[0] == null || list[0].getAdapter() == null) return false;
            MineAdapter adapter = (MineAdapter) list[0].getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++)
                if (adapter.getData().get(i).getName().equals(title)) pos[0] = i + adapter.getHeaderLayoutCount();
            if (pos[0] < 0) return false;
            // Scrolling makes the row bound; the wait ends only once it has a view holder.
            list[0].scrollToPosition(pos[0]);
            return list[0].findViewHolderForAdapterPosition(pos[0]) != null;
        });
        list[0].findViewHolderForAdapterPosition(pos[0]).itemView.performClick();
    }

    private void openSettings() throws InterruptedException {
        mineRow("设置");
        waitFor(() -> current() instanceof SettingFragment);
    }

    private static void confirmDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        // Taps the dialog's positive button.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    /** Taps "get code" and gives the code the server sent once the countdown has started. */
    private String requestCode(int button, String mobile) throws InterruptedException {
        view(button).performClick();
        // A disabled button means the request was accepted and the countdown started, so the
        // server has a code recorded.
        waitFor(() -> !view(button).isEnabled());
        return server.lastSmsCode(mobile);
    }

    // ---- binding or changing the phone number

    @Test
    public void postingAsksAnUnboundUserToBindAPhoneFirst() throws Exception {
        logIn("qianqi", "pass3579");
        mineRow("发帖");
        waitFor(() -> current() instanceof BindIphoneFragment);

        type(R.id.edit_password_bind, "pass3579");
        type(R.id.edit_mobile_bind, "13900000066");
        type(R.id.edit_yanzhenma_bind, requestCode(R.id.btn_getYan_bind, "13900000066"));
        // Binding needs the password, the new number and the code together.
        view(R.id.btn_bind_tijiao).performClick();
        waitFor(() -> current() instanceof MainFragment);
        assertTrue(CacheUtil.INSTANCE.isBindIphone());
        assertEquals("13900000066", CacheUtil.INSTANCE.getUser().getMobile());

        // Once the phone is bound, the same row leads straight to the post editor.
        mineRow("发帖");
        waitFor(() -> current() instanceof EditPostFragment);
    }

    @Test
    public void changingTheBoundNumberRefusesAnEmptyFieldAWrongPasswordAndAWrongCode() throws Exception {
        logIn("zhangsan", "pass1234");
        openSettings();
        assertEquals("更改手机号", ((TextView) view(com.c114.mine.R.id.iphone_type)).getText().toString());
        tapAfterNav(com.c114.mine.R.id.c114_set_user_iphone111);
        waitFor(() -> current() instanceof ChangeBindIphoneFragment);
        assertEquals("当前绑定手机号码：138****0002", ((TextView) view(R.id.iphonenumber)).getText().toString());

        type(R.id.edit_mobile_change, "13900000055");
        // Only the number is filled, so the form refuses the submission.
        view(R.id.btn_change_tijiao).performClick();
        toast("有未填写项");

        String code = requestCode(R.id.btn_getYan_bind, "13900000055");
        type(R.id.edit_password_change, "wrong");
        type(R.id.edit_yanzhenma_change, code);
        view(R.id.btn_change_tijiao).performClick();
        toast("密码错误");
        // After the wrong-password answer the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // the loading dialog is closed

        type(R.id.edit_password_change, "pass1234");
        // Picks a code sure to differ from the real one: a real 000000 gives 111111, anything else
        // gives 000000.
        type(R.id.edit_yanzhenma_change, code.equals("000000") ? "111111" : "000000");
        view(R.id.btn_change_tijiao).performClick();
        toast("验证码错误");

        type(R.id.edit_yanzhenma_change, code);
        // With the right password and code, the change saves the new number and goes back to
        // settings.
        view(R.id.btn_change_tijiao).performClick();
        waitFor(() -> current() instanceof SettingFragment);
        assertEquals("13900000055", CacheUtil.INSTANCE.getUser().getMobile());
    }

    // ---- logging out

    @Test
    public void loggingOutFromSettings() throws Exception {
        logIn("zhangsan", "pass1234");
        openSettings();
        View quit = view(com.c114.mine.R.id.c114_set_user_quit);
        assertEquals(View.VISIBLE, quit.getVisibility());
        quit.performClick();
        confirmDialog();
        // Polled, because logging out completes after the dialog closes.
        waitFor(() -> quit.getVisibility() == View.GONE);
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(View.GONE, view(com.c114.mine.R.id.c114_set_user_cancel).getVisibility());

        // Going back returns to the main screen, whose Mine tab must show logged-out text.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current() instanceof MainFragment);
        RecyclerView list = main.findViewById(com.c114.mine.R.id.mine_list);
        // Scrolling to the top lays out the header that holds tv_log_text.
        list.scrollToPosition(0);
        waitFor(() -> main.findViewById(R.id.tv_log_text) != null
                && "登录/注册".equals(((TextView) main.findViewById(R.id.tv_log_text)).getText().toString()));
    }

    // ---- cancelling the account

    @Test
    public void theCancelChecklistShowsItsRowsOnceAfterComingBack() throws Exception {
        logIn("demo_user01", "demo123");
        openSettings();
        tapAfterNav(com.c114.mine.R.id.c114_set_user_cancel);
        waitFor(() -> current() instanceof CancelAccFragment);
        view(com.c114.mine.R.id.checkbox_cancel).performClick();
        tapAfterNav(com.c114.mine.R.id.btn_cancel_next);
        waitFor(() -> current() instanceof IDAutoFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> current() instanceof CancelAccFragment && current().getView() != null);
        // Coming back must rebuild the checklist without adding its rows a second time.
        assertEquals(3, ((RecyclerView) view(com.c114.mine.R.id.cancel_recycle)).getAdapter().getItemCount());
    }

    /**
     * The request goes by mail to the SMTP host the server's mail settings name (127.0.0.1:2525),
     * or, when the mail fails, by private message to the support account; either way the password
     * is then reset and the user logged out.
     */
    @Test
    public void cancellingTheAccountAfterAnSmsCheckResetsItsPasswordAndLogsOut() throws Exception {
        logIn("demo_user01", "demo123");
        openSettings();
        tapAfterNav(com.c114.mine.R.id.c114_set_user_cancel);
        waitFor(() -> current() instanceof CancelAccFragment);
        // Tapping next before ticking the checkbox only shows the agreement toast.
        view(com.c114.mine.R.id.btn_cancel_next).performClick();
        toast("请先阅读并同意《注销协议》");
        view(com.c114.mine.R.id.checkbox_cancel).performClick();
        tapAfterNav(com.c114.mine.R.id.btn_cancel_next);
        waitFor(() -> current() instanceof IDAutoFragment);

        type(R.id.forget_iphone, "13800000001");
        // An empty code field is refused first.
        view(R.id.forget_up).performClick();
        toast("请不要留空内容");
        String code = requestCode(R.id.btn_getYan_forget, "13800000001");
        type(R.id.forget_yanzhennumber, code.equals("000000") ? "111111" : "000000");
        view(R.id.forget_up).performClick();
        toast("验证码错误");
        type(R.id.forget_yanzhennumber, code);
        view(R.id.forget_up).performClick();

        toast("申请提交成功");
        waitFor(() -> current() instanceof SettingFragment);
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(View.GONE, view(com.c114.mine.R.id.c114_set_user_quit).getVisibility());
        // The server now refuses the old password, so it was reset.
        assertEquals("密码错误", loginMessage("demo_user01", "demo123"));
    }

    /** The message the server's login answers for this name and password. */
    private static String loginMessage(String name, String password) throws IOException {
        // try-with-resources closes the stream, and the bytes are decoded as UTF-8 before the JSON
        // is parsed.
        try (InputStream in = new URL(server.address() + "/forum/api_mobile2/login.php?username=" + name + "&password=" + password).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("user_login").get(0).getAsJsonObject().get("message").getAsString();
        }
    }
}
