/*
 * Drives the older version's message screens and its background reminder check against the test
 * server while logged in. Each test logs in through the inherited helpers, opens a screen and
 * checks its rows. The first test then sends a reply and confirms it by reading the conversation
 * back from the server as the other user. The second starts the polling service once and follows
 * the notification it posts into the reminders screen.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import android.content.Intent;
import android.view.View;

import com.c114.c114__android.Information_Show_Activity;
import com.c114.c114__android.MessageActivity;
import com.c114.c114__android.PublicListshowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.RemindActivity;
import com.c114.c114__android.services.PollingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The older version's private and public messages, and its reminders. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldMessagesTest extends OldScreens {

    /**
     * Reads a server page and tests it for the text. Any failure of the request becomes an
     * AssertionError, so a broken request fails the test instead of counting as text not found.
     */
    private static boolean serverHas(String path, String text) {
        try {
            return get(path).contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theInboxOpensAConversationThatTakesAReplyAndTheNoticesList() throws Exception {
        logIn("demo_user01", "demo123", "1001", "13800000001");
        MessageActivity messages = open(MessageActivity.class, new Intent());
        View inbox = messages.findViewById(R.id.person_message_recycle);
        assertTrue(rows(inbox).contains("zhangsan"));
        click(list(inbox).getChildAt(0));
        Information_Show_Activity talk = next(messages, Information_Show_Activity.class);
        assertTrue(rows(talk.findViewById(R.id.id_chat_listView)).contains("收到，谢谢！"));
        type(talk, R.id.id_chat_msg, "好的 see you");
        click(talk, R.id.id_chat_send);
        // The reply is looked for from the other side: the conversation as zhangsan sees it with
        // user 1001.
        waitFor(() -> serverHas("/forum/api_mobile2/home_space_pm.php?subop=view&touid=1001&username=zhangsan&password=pass1234", "see you"));   // the XML spells other letters as entities

        PublicListshowActivity notices = open(PublicListshowActivity.class, new Intent());
        assertTrue(rows(notices.findViewById(R.id.recy_public_message)).contains("论坛版规已更新"));
    }

    @Test
    public void pollingNotifiesNewRemindersWhichOpenTheRemindersScreen() throws Exception {
        logIn("demo_user01", "demo123", "1001", "13800000001");
        // Starts the service once with flags 0 and start id 1, carrying the service's own action.
        Robolectric.buildService(PollingService.class, new Intent(RuntimeEnvironment.getApplication(), PollingService.class)
                .setAction(PollingService.ACTION)).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(manager).size() > 0);
        Notification note = shadowOf(manager).getNotification(0);
        assertEquals("你有1条未读提醒", shadowOf(note).getContentText().toString());

        // The reminders screen is opened with the intent held inside the notification's pending
        // intent, so the test follows the same route a tap on the notification would.
        RemindActivity remind = open(RemindActivity.class, shadowOf(note.contentIntent).getSavedIntent());
        assertTrue(rows(remind.findViewById(R.id.person_message_recycle)).contains("回复了你的帖子"));
    }
}
