/*
 * Tests the forms and the settings screen under the Mine tab. Feedback and tip-off are checked end
 * to end: first the local validation toast, then the submitted text read back from the server. For
 * the tip-off, a one-shot SMTP receiver listens on a loopback port, server.mailPort points the
 * server's mail at it before the app starts, and the receiver thread is joined so its transcript
 * is complete before the asserts. The settings test works through cache clearing, an update check
 * before and after server.publishVersion, and the contact and share intents, which are taken in
 * the order they were started.
 */
package com.c114.mine;

import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.toast;
import static com.c114.c114__android.TestScreens.unicode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.c114.c114__android.ui.fragment.MainFragment;
import com.c114.common.ui.web.Web_ShowActivity;
import com.c114.mine.two_menu.views.FeedBackFragment;
import com.c114.mine.two_menu.views.SettingFragment;
import com.c114.mine.two_menu.views.TipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** What the user sends from the Mine tab: feedback and a tip-off; and the settings screen (cache, update, contact, sharing). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class MineFormsTest extends MineTestBase {

    @Test
    public void feedbackIsPostedAsAReplyInTheFeedbackThread() throws Exception {
        start("1001", "demo_user01", "demo123");
        View form = openRow("意见反馈", FeedBackFragment.class).requireView();
        form.findViewById(R.id.send_feed).performClick();
        // Empty content is refused with a toast before any request is made.
        toast("内容不能为空");
        ((TextView) form.findViewById(R.id.c114_sendinfo_fankui)).setText("夜间模式下图片太亮了");
        form.findViewById(R.id.send_feed).performClick();
        toast("回复发布成功");
        // After a successful send the app returns to the main screen.
        screen(MainFragment.class);
        // Feedback arrives as a reply in thread 764331, which is where it is looked for.
        assertTrue(get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&tid=764331&page=1").contains(unicode("夜间模式下图片太亮了")));
    }

    @Test
    public void aTipOffIsMailedToTheEditorsAndSentToTheSupportAccount() throws Exception {
        // A one-element array lets the receiver thread hand its transcript back to the test.
        String[] mail = new String[1];
        // Port 0 picks a free port and the backlog is 1; try-with-resources closes the socket
        // after the join.
        try (ServerSocket smtp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread sink = new Thread(() -> mail[0] = receiveMail(smtp));
            sink.start();
            // The server is pointed at the receiver before the app starts, so the submission's
            // mail goes there.
            server.mailPort(smtp.getLocalPort());
            start("1002", "zhangsan", "pass1234");
            View form = openRow("举报", TipFragment.class).requireView();
            assertEquals("我要举报", text(form, R.id.tv_type_j));
            ((TextView) form.findViewById(R.id.c114_sendinfo_fankui)).setText("某帖子在发广告");
            form.findViewById(R.id.send_feed).performClick();
            toast("提交成功");
            // The join waits at most 5000 ms, and mail is read only after it.
            sink.join(5000);
        }
        // The transcript is passed as the assertion message, so a failure prints the whole SMTP
        // exchange.
        assertTrue(mail[0], mail[0].contains("RCPT TO:<report@mail.example>"));
        // The tip also arrives as a private message from uid 1002, read here from demo_user01's
        // side with touid=1002.
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=pm&subop=view&username=demo_user01&password=demo123&touid=1002&page=1")
                .contains(unicode("某帖子在发广告")));
    }

    /** A minimal SMTP receiver for one mail: what the client sent. */
    private static String receiveMail(ServerSocket smtp) {
        // Sends the greeting, answers 250 to each command, 354 to DATA and then takes lines until
        // a lone "." is answered with 250, and answers 221 to QUIT and stops. Every line is
        // recorded, the body included. Errors, including a read timeout, are appended to the
        // transcript instead of being thrown.
        StringBuilder got = new StringBuilder();
        try (Socket s = smtp.accept();
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
            s.setSoTimeout(5000);
            // A client waits for this greeting before it sends any command.
            out.print("220 stub\r\n");
            out.flush();
            boolean data = false;
            for (String line; (line = in.readLine()) != null; ) {
                got.append(line).append('\n');
                if (data) {
                    if (line.equals(".")) { data = false; out.print("250 ok\r\n"); out.flush(); }
                    continue;
                }
                // The first four characters are uppercased as the command: "rcpt to:<x>" gives
                // RCPT and gets 250; a line shorter than four characters is used whole.
                String cmd = line.length() >= 4 ? line.substring(0, 4).toUpperCase() : line.toUpperCase();
                out.print(cmd.equals("DATA") ? "354 go on\r\n" : cmd.equals("QUIT") ? "221 bye\r\n" : "250 ok\r\n");
                out.flush();
                // Data mode starts only after 354 has been sent, so the DATA line itself is not
                // treated as body.
                if (cmd.equals("DATA")) data = true;
                if (cmd.equals("QUIT")) break;
            }
        } catch (Exception e) {
            got.append(e);
        }
        return got.toString();
    }

    @Test
    public void settingsClearTheCacheCheckForAnUpdateAndShareTheApp() throws Exception {
        // Nobody is logged in; settings do not need a user.
        start(null, null, null);
        File cached = new File(main.getCacheDir(), "page.cache");
        // Writing 4096 bytes makes the cache size that settings shows something other than 0KB.
        Files.write(cached.toPath(), new byte[4096]);
        SettingFragment settings = openRow("设置", SettingFragment.class);
        View view = settings.requireView();
        assertFalse("0KB".equals(text(view, R.id.c114_fm_set_size)));
        view.findViewById(R.id.c114_set_clearcache).performClick();
        // Clearing asks for confirmation in a MaterialDialog, and its positive action button is
        // clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        assertEquals("0KB", text(view, R.id.c114_fm_set_size));
        assertFalse(cached.exists());
        // With nothing cached, a second clear shows a toast instead of the dialog.
        view.findViewById(R.id.c114_set_clearcache).performClick();
        toast("暂时没有缓存数据");

        view.findViewById(R.id.c114_set_checknewversion).performClick();
        // Before a new version is published, the server reports that no newer version exists.
        toast("当前已经是最新版本");
        server.publishVersion("2");
        view.findViewById(R.id.c114_set_checknewversion).performClick();
        // The check for tv_update_info makes sure the newest dialog is the update dialog and not
        // the earlier confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_info) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("当前为本地测试服务器", ((TextView) update.findViewById(R.id.tv_update_info)).getText().toString());
        update.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();

        view.findViewById(R.id.c114_set_contactUs).performClick();
        // getNextStartedActivity returns the next started intent, so each click's intent is taken
        // in order.
        Intent contact = shadowOf(main).getNextStartedActivity();
        assertEquals(Web_ShowActivity.class.getName(), contact.getComponent().getClassName());
        assertTrue(contact.getExtras().toString().contains("https://www.telenet.example/aboutus/contact_m.asp"));

        view.findViewById(R.id.share_more).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share intent comes wrapped in a chooser; the real ACTION_SEND intent is its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("TeleNet为通信人服务 https://app.telenet.example", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
