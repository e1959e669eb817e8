/*
 * Drives the older activity screens under Robolectric with a paused main looper. Each test logs in
 * through helpers, opens a screen with an intent, then takes the activity that screen started as
 * the next screen to check. The before hook turns clicks on through OldNewsTest's static helper.
 * The after hook clears the stored session, so no login carries into the next test. The like test
 * reaches the thread page's JavaScript bridge through a private WebView field read by reflection.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.BackPostShowActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.RemindActivity;
import com.c114.c114__android.RemindReadActivity;
import com.c114.c114__android.SpportListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/** The older version's replies and likes: a reminder's floor, a post's likers, the replies-to-a-post screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldRepliesTest extends OldScreens {

    @Before
    public void clicksOn() {
        OldNewsTest.enableClicks();
    }

    @After
    public void logout() {
        // commit writes the cleared preferences synchronously, unlike apply, so the next test's
        // first read already sees no logged-in user.
        session().edit().clear().commit();
    }

    @Test
    public void aReplyReminderOpensTheFloorItNames() throws Exception {
        // This login also takes a phone number, while OldForumTest.login in the next test takes
        // only name, password and uid.
        logIn("demo_user01", "demo123", "1001", "13800000001");
        RemindActivity remind = open(RemindActivity.class, new Intent());
        View reminders = remind.findViewById(R.id.person_message_recycle);
        // The list's text is checked as a whole first, so a failure here means the reply reminder
        // was never listed, not that the loop below missed its row.
        assertTrue(rows(reminders).contains("回复了你的帖子"));
        RecyclerView l = list(reminders);
        // Only attached children are walked, so the reply row must be laid out on the tall screen;
        // every row holding the phrase is clicked.
        for (int i = 0; i < l.getChildCount(); i++)
            if (text(l.getChildAt(i)).contains("回复了你的帖子")) click(l.getChildAt(i));
        RemindReadActivity floor = next(remind, RemindReadActivity.class);
        String shown = rows(floor.findViewById(R.id.list_remind_read));
        // The shown text is passed as the assertion message, so a failure prints what the floor
        // screen held.
        assertTrue(shown, shown.contains("我们用了符号关断，效果不错。"));
        assertTrue(shown, shown.contains("原帖：5G 基站功耗怎么优化？"));
    }

    @Test
    public void theThreadsLikesOpenTheListOfWhoLikedIt() throws Exception {
        OldForumTest.login("demo_user01", "demo123", "1001");
        FroumShowActivity thread = open(FroumShowActivity.class, new Intent().putExtra("id", "7001").putExtra("img", ""));
        OldForumTest.finishPage(thread, FroumShowActivity.class);
        // web_show_post is private, so reflection reads the WebView; its shadow returns the object
        // registered as c114post, which the cast requires to be the activity itself.
        Field web = FroumShowActivity.class.getDeclaredField("web_show_post");
        web.setAccessible(true);
        // the page's like row calls the screen's bridge
        ((FroumShowActivity) shadowOf((WebView) web.get(thread)).getJavascriptInterface("c114post")).zanListShow();
        SpportListActivity likers = next(thread, SpportListActivity.class);
        // The title counts the likers: one liker gives 1人点过赞, and the list must then name
        // zhangsan.
        assertEquals("1人点过赞", ((TextView) likers.findViewById(R.id.c114_top_title)).getText().toString());
        assertTrue(rows(likers.findViewById(R.id.list_support_show)).contains("zhangsan"));
        // both lists ask for their next page on their own: its answer lays them out again, so let it come in this test
        waitFor(() -> text(likers.findViewById(R.id.list_support_show)).contains("已经加载全部点赞网友"));
        waitFor(() -> text(thread.findViewById(R.id.show_posit_list)).contains("没有更多了"));
    }

    /** Its only callers are counters the reply lists keep hidden: the manifest is its way in. */
    @Test
    public void theRepliesToAPostScreenOpensFromTheManifestAndCloses() {
        // An explicit intent built from the application and the class name resolves only if the
        // manifest declares the activity; otherwise resolveActivity gives null and assertNotNull
        // fails.
        Intent in = new Intent().setClassName(RuntimeEnvironment.getApplication(), BackPostShowActivity.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(in, 0));
        BackPostShowActivity back = open(BackPostShowActivity.class, in);
        // The left header element acts as back; isFinishing is true as soon as finish is called,
        // before the paused looper runs any destruction.
        click(back, R.id.c114_line_left);
        assertTrue(back.isFinishing());
    }
}
