/*
 * Robolectric tests drive the Mine tab's message screens against the test server, then read the
 * server's state back over HTTP with get to confirm each action arrived. Each test logs a seed
 * user in with start, opens a Mine row with openRow, and reaches tab pages with page or the next
 * screen with screen. The looper is paused, so after any click the test waits through waitFor,
 * rowWith or toast instead of reading views at once. The reply-reminder test first sends a reply
 * as another user through post, so the reminder already exists when the user opens the app.
 */
package com.c114.mine;

import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.toast;
import static com.c114.c114__android.TestScreens.unicode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.two_menu.tabs.PrivateMessageFragment;
import com.c114.mine.two_menu.tabs.SendMessageFragment;
import com.c114.mine.two_menu.tabs.UnReadMindFragment;
import com.c114.mine.two_menu.views.ForumMessageFragment;
import com.c114.mine.two_menu.views.PostMindFragment;
import com.c114.mine.two_menu.views.PrivateMessageShowFragment;
import com.c114.mine.two_menu.views.PublicMessageListFragment;
import com.c114.mine.two_menu.views.PublicMessageShowFragment;
import com.c114.mine.two_menu.views.RemindReadFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The user's messages: private messages, announcements, post reminders and the floor they open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class MessagesTest extends MineTestBase {

    @Test
    public void privateMessagesListAConversationThatCanBeAnsweredAndANewOneWritten() throws Exception {
        start("1001", "demo_user01", "demo123");
        ForumMessageFragment screen = openRow("站内消息", ForumMessageFragment.class);
        // The private-message list lives in a child page of the tabbed screen; page waits until
        // that fragment is attached and has a view, because looking the RecyclerView up any
        // earlier finds nothing.
        RecyclerView list = page(screen, PrivateMessageFragment.class).requireView().findViewById(R.id.recycler_view);
        // The conversation list loads asynchronously, so this wait has to pass before the row can
        // be tapped.
        waitFor(() -> shows(list, "收到，谢谢！"));
        tapRow(list, "zhangsan");

        PrivateMessageShowFragment chat = screen(PrivateMessageShowFragment.class);
        View view = chat.requireView();
        // Both messages of the thread must be rendered before sending, otherwise the later check
        // for the sent text could race a list that is still loading.
        waitFor(() -> shows(view.findViewById(R.id.show_list), "你好，帖子里的资料还有吗？") && shows(view.findViewById(R.id.show_list), "有的，我发你。"));
        ((TextView) view.findViewById(R.id.id_chat_msg)).setText("资料已经发到邮箱了");
        view.findViewById(R.id.id_chat_send).performClick();
        // This wait checks only the local list; the next line checks the server's copy, comparing
        // against what unicode returns for the text rather than the raw string.
        waitFor(() -> shows(view.findViewById(R.id.show_list), "资料已经发到邮箱了"));
        assertTrue(conversation("1002").contains(unicode("资料已经发到邮箱了")));

        main.getOnBackPressedDispatcher().onBackPressed();
        // Waiting for the tabbed screen to be on top again keeps the tab switch from acting on a
        // view that is being restored.
        screen(ForumMessageFragment.class);
        ((TabLayout) screen.requireView().findViewById(R.id.tab_message)).getTabAt(1).select();
        View send = page(screen, SendMessageFragment.class).requireView();
        // With both fields empty, the send is refused with a toast.
        send.findViewById(R.id.bt_chat_send_info).performClick();
        toast("请输入用户名或消息内容");
        ((TextView) send.findViewById(R.id.c114_sendinfo_username)).setText("lisi");
        ((TextView) send.findViewById(R.id.c114_sendinfo_content)).setText("周末一起去展会吗？");
        send.findViewById(R.id.bt_chat_send_info).performClick();
        toast("发送成功");
        // The content field is emptied once sending succeeds; the recipient with uid 1003 then
        // holds the message on the server.
        assertEquals("", text(send, R.id.c114_sendinfo_content));
        assertTrue(conversation("1003").contains(unicode("周末一起去展会吗？")));
    }

    @Test
    public void aUserWithoutConversationsSeesTheEmptyPage() throws Exception {
        // Uid 1006 has no conversations on the seed server, so the list page shows its empty-data
        // text.
        start("1006", "qianqi", "pass3579");
        ForumMessageFragment screen = openRow("站内消息", ForumMessageFragment.class);
        View page = page(screen, PrivateMessageFragment.class).requireView();
        waitFor(() -> shows(page, "没有找到相关数据"));
    }

    /** demo_user01's conversation with this user, as the server holds it. */
    private static String conversation(String uid) throws Exception {
        // The server is always asked as demo_user01, so uid picks the other side of the
        // conversation; only page 1 is fetched.
        return get("/forum/api_mobile2/home.php?mod=space&do=pm&subop=view&username=demo_user01&password=demo123&touid=" + uid + "&page=1");
    }

    @Test
    public void announcementsListAndOpenOneWhichIsThenRead() throws Exception {
        start("1001", "demo_user01", "demo123");
        PublicMessageListFragment screen = openRow("论坛公告", PublicMessageListFragment.class);
        // Opening this screen was itself a navigation, so the 500 ms window has to pass before the
        // tap on a row can navigate again.
        settle();
        tapRow(screen.requireView().findViewById(R.id.recycler_view), "论坛版规已更新");
        PublicMessageShowFragment show = screen(PublicMessageShowFragment.class);
        // The tapped announcement reaches the detail screen as the pmid argument 502.
        assertEquals("502", show.requireArguments().getString("pmid"));
        waitFor(() -> shows(show.requireView().findViewById(R.id.recycler_view), "论坛版规已更新，请大家遵守。"));
        // The checknew response reporting announcepm as "1" is how the test sees on the server
        // that opening the announcement changed its state.
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=checknew&app_username=demo_user01&app_password=demo123").contains("\"announcepm\":\"1\""));
    }

    @Test
    public void aReplyReminderOpensTheFloorWhereItIsLikedAndAnswered() throws Exception {
        // lisi answers demo_user01's thread, which leaves him a reminder
        post("/forum/api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes&fid=1&tid=7001&username=lisi&password=pass5678&noticetrimstr=",
                "message=" + java.net.URLEncoder.encode("基站夜间可以关掉部分载波。", "UTF-8"));
        start("1001", "demo_user01", "demo123");
        PostMindFragment screen = openRow("帖子提醒", PostMindFragment.class);
        RecyclerView list = page(screen, UnReadMindFragment.class).requireView().findViewById(R.id.recycler_view);
        // The settle lets the 500 ms navigation window from openRow pass, so the tap on the
        // reminder is not dropped.
        settle();
        View reminder = rowWith(list, "lisi 回复了你的帖子");
        assertFalse(shows(list, "赞了你的帖子"));   // read before: on the 已读 tab only
        reminder.performClick();

        RemindReadFragment floor = screen(RemindReadFragment.class);
        RecyclerView replies = floor.requireView().findViewById(R.id.remind_read_recycle);
        waitFor(() -> shows(replies, "基站夜间可以关掉部分载波。"));
        // The pid argument identifies the reply floor, and is used below to ask the server who
        // liked it.
        String pid = floor.requireArguments().getString("pid");
        View item = replies.getChildAt(0);
        item.findViewById(R.id.img_zan_top).performClick();
        // The like count next to the first reply must become "1" before the server is asked for
        // its review list.
        waitFor(() -> "1".equals(text(replies.getChildAt(0), R.id.reply_zan_top)));
        assertTrue(get("/forum/api_mobile2/forum.php?mod=misc&action=postreview&do=list&tid=7001&pid=" + pid).contains("demo_user01"));

        replies.getChildAt(0).findViewById(R.id.reply_content_top).performClick();
        // Tapping the reply content opens a reply dialog, taken as the newest dialog Robolectric
        // has recorded.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.sina_main_content)).setText("好办法");
        reply.findViewById(R.id.c114_comment_commit).performClick();
        // The first text, 好办法, has 3 characters, fewer than the 5 that the toast asks for, so it
        // is refused; the longer text on the next attempt passes.
        toast("回帖至少5个字");
        ((TextView) reply.findViewById(R.id.sina_main_content)).setText("谢谢，这个办法我们试试。");
        reply.findViewById(R.id.c114_comment_commit).performClick();
        waitFor(() -> shows(replies, "谢谢，这个办法我们试试。"));
        assertTrue(get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&tid=7001&page=1").contains(unicode("谢谢，这个办法我们试试。")));
    }

    /**
     * Sends a URL-encoded form body as a POST to the test server and fails the test on any status
     * other than 200.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The body is written as UTF-8, which matches the URLEncoder.encode call in the caller
            // that produced the form.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(HttpURLConnection.HTTP_OK, c.getResponseCode());
        // The response body is read to its end so the exchange is complete before the test goes
        // on.
        c.getInputStream().readAllBytes();
    }
}
