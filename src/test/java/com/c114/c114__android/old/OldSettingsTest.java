/*
 * Robolectric tests of the older settings, update, feedback and tip-off screens. Tests log in
 * through the session preferences, act on a screen and confirm its dialog through confirm. They
 * then check a toast, the session, view visibility, or whether the screen finished.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.c114.c114__android.FeedTipActivity;
import com.c114.c114__android.FeedbackActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.SettingActivity;
import com.c114.c114__android.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older version's settings, update check, feedback and tip-off screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldSettingsTest extends OldScreens {

    private static void confirm() throws InterruptedException {
        // The wait only ends once the latest dialog is showing and has a btn_confirm, so a dialog
        // without that button keeps it polling.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void settingsShowTheAccountRowsAndLogOut() throws Exception {
        logIn("demo_user01", "demo123", "1001", "13800000001");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals("更改手机号", ((TextView) settings.findViewById(R.id.iphone_type)).getText().toString());
        View quit = settings.findViewById(R.id.c114_set_user_quit);
        assertEquals(View.VISIBLE, quit.getVisibility());
        click(quit);
        confirm();
        assertEquals("您已退出当前帐号", ShadowToast.getTextOfLatestToast());
        // The default is true, so the test fails unless logging out actually wrote false.
        assertFalse(session().getBoolean("isLogin", true));
        assertEquals(View.GONE, quit.getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.c114_set_user_cancel).getVisibility());
    }

    @Test
    public void theUpdateCheckOpensTheNewVersion() throws Exception {
        // With version 2 published, the check finds a newer version and starts the update screen.
        server.publishVersion("2");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.c114_set_checknewversion);
        UpdateActivity update = next(settings, UpdateActivity.class);
        assertEquals("当前为本地测试服务器", ((TextView) update.findViewById(R.id.tv_update_info)).getText().toString());
        // Settings finishes itself after starting the update screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackIsPostedAsAReplyToTheFeedbackThread() throws Exception {
        logIn("zhangsan", "pass1234", "1002", "13800000002");
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        type(feedback, R.id.c114_sendinfo_fankui, "please add dark mode");
        click(feedback, R.id.bt_send_post);
        // The screen finishes after the post; only then is the thread's reply listing fetched over
        // HTTP to find the text.
        waitFor(feedback::isFinishing);
        assertTrue(get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&show=1&tid=764331").contains("please add dark mode"));
    }

    /** The tip-off goes by mail (127.0.0.1:2525) or, when that fails, by private message to the moderator. */
    @Test
    public void aTipOffIsSentAndConfirmed() throws Exception {
        logIn("lisi", "pass5678", "1003", "13800000003");
        FeedTipActivity tip = open(FeedTipActivity.class, new Intent());
        type(tip, R.id.c114_sendinfo_fankui, "spam thread 7005");
        click(tip, R.id.bt_send_post);
        // The confirm dialog comes after sending; tapping it must finish the screen.
        confirm();
        assertTrue(tip.isFinishing());
    }
}
