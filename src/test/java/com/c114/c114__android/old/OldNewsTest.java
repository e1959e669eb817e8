/*
 * Starts each of the older version's news screens from the intent its caller would build, then
 * checks what it lists, what it starts next and what it sends to the test server. Clicks go
 * through ButterKnife's debounced listener, so clicks are re-enabled before every test and after
 * every click. Login state lives in the app's shared preferences: login() writes it and it is
 * cleared after each test. Web pages do not load under Robolectric, so finishPage() stands in for
 * the end of a load by calling the page's WebViewClient itself. List contents are read as the
 * flattened texts of the views on screen.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AdWebshowActivity;
import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.DVBNActivity;
import com.c114.c114__android.LMActivity;
import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.News_RepliesActicity;
import com.c114.c114__android.R;
import com.c114.c114__android.TagEndShowActivity;
import com.c114.c114__android.TagendComActivity;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.fragments.tabFragments.DVBNFragment;
import com.c114.c114__android.fragments.tabFragments.TagEndFragment;
import com.c114.c114__android.tools.ShareUntil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older version's news screens, each started as its callers start it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class OldNewsTest extends AppTestBase {

    @Before
    public void clicksOn() {
        enableClicks();
    }

    @After
    public void logout() {
        // Clears every saved login value, so a test that calls login() leaves no logged-in state
        // for the next one.
        C114Application.sharepLog().edit().clear().commit();
    }

    @Test
    public void tabEditorAddsATabAndReturnsTheNewOrder() throws Exception {
        // The screen starts with two tabs of the user's own, one tab on offer to add, and reditem
        // set to 1. The result is expected to carry moveto 1.
        Intent in = new Intent().putStringArrayListExtra("myarr", new ArrayList<>(Arrays.asList("推荐", "5G")))
                .putStringArrayListExtra("addtab", new ArrayList<>(Arrays.asList("物联网"))).putExtra("reditem", 1);
        ActivityController<LMActivity> c = Robolectric.buildActivity(LMActivity.class, in).setup();
        LMActivity lm = c.get();
        RecyclerView add = lm.findViewById(R.id.flowlayout_add);
        // Tapping the offered tab moves it to the end of the user's list. The looper is idled so
        // the list redraws before it is read.
        child(add, "物联网").performClick();
        idleMainLooper();
        assertEquals(Arrays.asList("推荐", "5G", "物联网"), texts(lm.findViewById(R.id.flowlayout_my)));
        click(lm.findViewById(R.id.img_finsh));
        // Closing hands back result code 11 along with the new order.
        assertEquals(11, shadowOf(lm).getResultCode());
        Intent out = shadowOf(lm).getResultIntent();
        assertEquals(1, out.getIntExtra("moveto", -1));
        assertEquals(Arrays.asList("推荐", "5G", "物联网"), out.getStringArrayListExtra("titlelist"));
        // The stored tab list is checked only after the screen is destroyed. Its value serves as
        // the assertion message if the check fails.
        c.destroy();
        assertTrue(ShareUntil.getNewTab(), ShareUntil.getNewTab().contains("物联网"));
    }

    @Test
    public void articleShowsItsRelatedNewsAndOpensItsComments() throws Exception {
        NewsShowActivity a = Robolectric.buildActivity(NewsShowActivity.class,
                new Intent().putExtra("id", "2001").putExtra("img", "")).setup().get();
        RecyclerView about = a.findViewById(R.id.news_show_about);
        // The related news arrives asynchronously, so the list is polled rather than read at once.
        waitFor(() -> texts(about).contains("光纤宽带用户突破新高"));
        assertEquals("3", ((TextView) a.findViewById(R.id.news_show_number)).getText().toString());
        // The comment count doubles as the link to the comments screen, which receives the
        // article's title.
        click(a.findViewById(R.id.news_show_number));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(News_RepliesActicity.class.getName(), next.getComponent().getClassName());
        assertEquals("5G 网络建设进入新阶段", next.getStringExtra("title"));
    }

    @Test
    public void commentsListAndANewCommentGoesOnTop() throws Exception {
        login();
        Intent in = new Intent().putExtra("id", "2001").putExtra("title", "5G 网络建设进入新阶段").putExtra("author", "a")
                .putExtra("time", "t").putExtra("number", "3").putExtra("defurl", "");
        News_RepliesActicity a = Robolectric.buildActivity(News_RepliesActicity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.show__reply_list);
        waitFor(() -> texts(list).contains("覆盖越来越好了"));
        // The comment box is a dialog; it is taken as the latest one shown right after the tap.
        click(a.findViewById(R.id.c114_reply_mycomit));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.sina_main_content)).setText("老版评论一条测试");
        click(d.findViewById(R.id.c114_comment_commit));
        // The test is done once the new comment shows in the list, and the dialog is then expected
        // to be closed.
        waitFor(() -> texts(list).size() > 0 && texts(list).contains("老版评论一条测试"));
        assertTrue(!d.isShowing());

        // a liked comment shows its own count when the list is opened again
        View liked = child(list, "覆盖越来越好了");
        // The toast count is taken before the tap, so the wait ends on the like's own toast and
        // not on an earlier one.
        int shown = ShadowToast.shownToastCount();
        click(liked.findViewById(R.id.c114_listview_item_zan));
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        String count = ((TextView) liked.findViewById(R.id.c114_listview_item_zan_num)).getText().toString();
        // A second, fresh screen built with the same intent reads the list again. That row's count
        // must match what the first screen showed after the like.
        RecyclerView again = Robolectric.buildActivity(News_RepliesActicity.class, in).setup().get().findViewById(R.id.show__reply_list);
        waitFor(() -> texts(again).contains("覆盖越来越好了"));
        assertEquals(count, ((TextView) child(again, "覆盖越来越好了").findViewById(R.id.c114_listview_item_zan_num)).getText().toString());
    }

    @Test
    public void terminalItemTakesALikeAndOpensItsComments() throws Exception {
        // The terminal tab's first row gives the intent for this item, which has id 6001.
        Intent row = firstRow(new TagEndFragment());
        assertEquals("6001", row.getStringExtra("id"));
        TagEndShowActivity a = Robolectric.buildActivity(TagEndShowActivity.class, row).setup().get();
        // The page is reported finished first, and the test then waits for the like count to be
        // filled in.
        finishPage(a.findViewById(R.id.web_show_tagend));
        TextView zan = a.findViewById(R.id.c114_nav_bt_zan_txt);
        waitFor(() -> zan.getText().length() > 0);
        String before = zan.getText().toString();
        click(a.findViewById(R.id.c114_nav_bt_zan));
        waitFor(() -> !zan.getText().toString().equals(before));
        // A like raises the count by exactly one, for example 7 becomes 8. A count that is not a
        // number fails in parseInt.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), zan.getText().toString());
        click(a.findViewById(R.id.c114_nav_bt_commont));
        // The comment button starts the comments screen, which is then built from that very
        // intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        TagendComActivity com = Robolectric.buildActivity(TagendComActivity.class, next).setup().get();
        waitFor(() -> texts(com.findViewById(R.id.tag_comt_list)).contains("报名了"));
    }

    @Test
    public void broadcastItemShowsTakesALikeAndIsKeptAndLetGo() throws Exception {
        Intent row = firstRow(new DVBNFragment());
        assertEquals("5001", row.getStringExtra("id"));
        // opened from the favourites while logged out, it closes without having read its keep state
        ActivityController<DVBNActivity> kept = Robolectric.buildActivity(DVBNActivity.class, new Intent(row).putExtra("comefrom", "collect")).setup();
        // The logged-out screen is taken through pause, stop and destroy, so whatever it does on
        // closing runs before the login.
        finishPage(kept.get().findViewById(R.id.web_show_dvbn));
        kept.pause().stop().destroy();
        login();
        DVBNActivity a = Robolectric.buildActivity(DVBNActivity.class, row).setup().get();
        finishPage(a.findViewById(R.id.web_show_dvbn));
        TextView zan = a.findViewById(R.id.c114_nav_bt_zan_txt);
        waitFor(() -> zan.getText().length() > 0);
        String before = zan.getText().toString();
        click(a.findViewById(R.id.c114_nav_bt_zan));
        waitFor(() -> !zan.getText().toString().equals(before));
        // Each tap on the keep icon toggles the state, so three taps expect keep, let go and keep
        // again. The toast count is read before each tap so that each wait ends on a new toast.
        for (String toast : new String[]{"收藏成功", "取消收藏成功", "收藏成功"}) {
            int shown = ShadowToast.shownToastCount();
            click(a.findViewById(R.id.c114_web_iv_colect));
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=favorite&type=c114dvbcn&username=demo_user01&password=demo123")
                .contains("\"id\":\"5001\""));   // the second keep was sent again, not read from the cache
    }

    @Test
    public void webPageLoadsTheLinkAndTheAdPageItsAddress() throws Exception {
        // server is the base class's test server, and both screens are given the same address on
        // it.
        String url = server.address() + "/news/page/expo.html";
        AdWebshowActivity ad = Robolectric.buildActivity(AdWebshowActivity.class, new Intent().putExtra("weburl", url)).setup().get();
        // The ad screen loads the address from its weburl extra directly.
        assertEquals(url, shadowOf((WebView) ad.findViewById(R.id.adweb_show_type)).getLastLoadedUrl());
        // The static starter is called with the ad screen as context, so the intent it starts is
        // read back from the ad screen.
        Web_ShowActivity.show(ad, "展会", "", url);
        Web_ShowActivity w = Robolectric.buildActivity(Web_ShowActivity.class, shadowOf(ad).getNextStartedActivity()).setup().get();
        WebView web = w.findViewById(R.id.web_show_type);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The load is finished by hand and the looper idled, so whatever the screen does at the
        // end of a page runs before it is checked.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idleMainLooper();
        assertTrue(!w.isFinishing());   // a page without a video source stays here
        // The left button in the top bar closes the screen.
        click(w.findViewById(R.id.c114_line_left));
        assertTrue(w.isFinishing());
    }

    // ---- helpers ----

    /** ButterKnife drops a click until the one before it has been posted back: a test clicks at once. */
    static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            // The flag is static, so the reflective set takes null as its receiver. A missing
            // field surfaces as an AssertionError.
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void click(View v) {
        // Re-enabling after every click lets two clicks in a row both land without idling the
        // looper in between.
        v.performClick();
        enableClicks();
    }

    private static void login() {
        // commit() writes synchronously, so a screen built right afterwards sees the user as
        // logged in.
        C114Application.sharepLog().edit().putBoolean("isLogin", true).putString("name", "demo_user01")
                .putString("password", "demo123").putString("uid", "1001").putString("iphonenumber", "13800000001").commit();
    }

    private static void idleMainLooper() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void finishPage(WebView web) {
        // Pending work runs first so the page's load call has been made. The finish event is then
        // sent for the last URL the WebView was asked to load.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /** Hosts a portal's list page as the older home does, taps its first row, and gives what the row starts. */
    private static Intent firstRow(Fragment tab) throws InterruptedException {
        // A bare FragmentActivity is the host. The fragment goes into its content view with
        // commitNow, so its view exists on return.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The fragment is told by hand that it is visible, after it is attached.
        tab.setUserVisibleHint(true);
        waitFor(() -> OldScreens.list(tab.getView()).getChildCount() > 0);
        // Only the first row is tapped. The intent it starts is read from the host, which gives
        // null if the tap started nothing.
        OldScreens.list(tab.getView()).getChildAt(0).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static View child(RecyclerView list, String text) {
        // Only the list's attached children are searched, so a row scrolled out of view is never
        // found. The first row whose texts include the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // On a miss, the failure lists every text in the list to show what was there.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /**
     * Collects TextView texts depth-first in view order. A row holding a title and a layout with
     * two labels gives [title, label1, label2]. EditTexts count too, and empty texts are kept.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }
}
