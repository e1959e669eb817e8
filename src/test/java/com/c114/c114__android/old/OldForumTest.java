/*
 * Tests the board editor FroumLMActivity and the thread screen FroumShowActivity, started by
 * extras or by a c114 link. Clicks are enabled before each test, and the login preferences are
 * cleared after it. login writes the session straight into preferences. finishPage reads the
 * screen's private WebView by reflection and calls its client's onPageFinished itself, because the
 * shadow WebView runs no page load. The tall screen qualifier gives lists room to lay out more
 * rows.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.FroumLMActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.untils.ShareStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** The older version's forum screens, each started as its callers start it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldForumTest extends AppTestBase {

    @Before
    public void clicksOn() {
        OldNewsTest.enableClicks();
    }

    @After
    public void logout() {
        C114Application.sharepLog().edit().clear().commit();
    }

    @Test
    public void forumTabEditorAddsABoardAndSortsByPostDate() throws Exception {
        // "myarr" holds the current tabs, "addtab" holds the boards that can be added, and
        // "reditem" is set to 0.
        Intent in = new Intent().putStringArrayListExtra("myarr", new ArrayList<>(Arrays.asList("关注", "推荐", "热帖")))
                .putStringArrayListExtra("addtab", new ArrayList<>(Arrays.asList("职场"))).putExtra("reditem", 0);
        FroumLMActivity lm = Robolectric.buildActivity(FroumLMActivity.class, in).setup().get();
        RecyclerView add = lm.findViewById(R.id.flowlayout_add);
        // The first child of the add list is the only candidate, so tapping it appends that board
        // to the end of the user's tabs.
        add.getChildAt(0).performClick();
        // Under the paused looper, posted work runs only when the looper is idled, so the lists
        // update here.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("关注", "推荐", "热帖", "职场"), OldNewsTest.texts(lm.findViewById(R.id.flowlayout_my)));
        new ShareStorage(false);
        OldNewsTest.click(lm.findViewById(R.id.sendpost_date));
        assertTrue(ShareStorage.getsendOrderby());
        OldNewsTest.click(lm.findViewById(R.id.img_finsh));
        // Closing returns result code 1 together with the full tab list under "titlelist".
        assertEquals(1, shadowOf(lm).getResultCode());
        assertEquals(Arrays.asList("关注", "推荐", "热帖", "职场"), shadowOf(lm).getResultIntent().getStringArrayListExtra("titlelist"));
    }

    @Test
    public void threadFromItsWebLinkShowsAndTakesALike() throws Exception {
        login("lisi", "pass5678", "1003");
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("c114://forum?id=7001"))).setup().get();
        TextView zan = a.findViewById(R.id.c114_nav_bt_zan_txt);
        String before = open(a);
        OldNewsTest.click(a.findViewById(R.id.c114_nav_bt_zan));
        // The wait ends once the count differs from the value read before the tap, and it must
        // then be exactly one more, for example "12" becoming "13". parseInt throws if the label
        // is not a number.
        waitFor(() -> !zan.getText().toString().equals(before));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), zan.getText().toString());
    }

    @Test
    public void replyFromTheThreadGoesOnTopAndCounts() throws Exception {
        login("zhangsan", "pass1234", "1002");
        FroumShowActivity a = Robolectric.buildActivity(FroumShowActivity.class,
                new Intent().putExtra("id", "7001").putExtra("img", "")).setup().get();
        open(a);
        TextView count = a.findViewById(R.id.c114_nav_bt_commont_txt);
        String before = count.getText().toString();
        OldNewsTest.click(a.findViewById(R.id.img_comit));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.sina_main_content)).setText("老版回帖一条测试");
        OldNewsTest.click(d.findViewById(R.id.c114_comment_commit));
        waitFor(() -> !count.getText().toString().equals(before));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), count.getText().toString());
        // The new reply must appear among the shown texts of the reply list.
        assertTrue(OldNewsTest.texts(a.findViewById(R.id.show_posit_list)).toString().contains("老版回帖一条测试"));
    }

    /** Waits for the thread, lets its page finish and returns the like count shown. */
    private static String open(FroumShowActivity a) throws Exception {
        finishPage(a, FroumShowActivity.class);
        return ((TextView) a.findViewById(R.id.c114_nav_bt_zan_txt)).getText().toString();
    }

    /** Waits for the screen's header page (its field web_show_post) and lets it finish loading. */
    static void finishPage(Object screen, Class<?> type) throws Exception {
        // getDeclaredField finds only fields declared on the exact class, so the caller passes
        // that class.
        Field f = type.getDeclaredField("web_show_post");
        f.setAccessible(true);
        // The field stays null until the thread's data has arrived and the page view is created.
        waitFor(() -> get(f, screen) != null);
        WebView web = (WebView) get(f, screen);
        ShadowLooper.idleMainLooper();
        // The last loaded URL is passed so the client sees the same URL the view was given.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    private static Object get(Field f, Object o) {
        // IllegalAccessException should not follow setAccessible. It is wrapped as an
        // AssertionError so the helper can be used inside a lambda that throws no checked
        // exception.
        try { return f.get(o); } catch (IllegalAccessException e) { throw new AssertionError(e); }
    }

    static void login(String name, String password, String uid) {
        // The phone number is a fixed prefix followed by the uid, so each uid gets its own number.
        C114Application.sharepLog().edit().putBoolean("isLogin", true).putString("name", name)
                .putString("password", password).putString("uid", uid).putString("iphonenumber", "1380000" + uid).commit();
    }
}
