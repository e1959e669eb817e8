/*
 * Checks favourites kept in the phone's local database. Opening LeadingActivity moves them to the
 * stub server and takes them off the phone, while ones the server refuses stay there for a later
 * try. The favourites screen lists these favourites, keeps each tab's kind when it is recreated,
 * reloads failed tabs on refresh and deletes entries. A last test covers browsing history opened
 * from settings and cleared there. logIn, open, next, rows and click come from OldScreens. waitFor
 * keeps the main looper running while answers arrive on other threads, and refuseAll and
 * serveAgain swap the server for one that answers HTTP 500 and back again.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.Browser_History_Activity;
import com.c114.c114__android.CollectActivity;
import com.c114.c114__android.LeadingActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.SettingActivity;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.fragments.tabFragments.Collection_post_net_Fragment;
import com.c114.c114__android.fragments.tabFragments.DVBNCollectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The older version's favourites (moved from the phone to the server first) and browsing history. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldFavouritesTest extends OldScreens {

    /**
     * Follows one favourite all the way: it is stored only on the phone, LeadingActivity moves it
     * on its way to CollectActivity, and it is then removed from the favourites screen.
     */
    @Test
    public void localFavouritesMoveToTheServerAndShowInTheFavouritesTabs() throws Exception {
        logIn("zhangsan", "pass1234", "1002", "13800000002");
        EntityForum kept = new EntityForum();
        kept.setId("7003");
        kept.setTitle("资料分享：终端测试规范汇总");
        // The row exists only locally here, so the server can hear of thread 7003 only through
        // LeadingActivity's move.
        new DBFunction(RuntimeEnvironment.getApplication()).InsertForums(kept);

        LeadingActivity leading = open(LeadingActivity.class, new Intent());
        CollectActivity collect = next(leading, CollectActivity.class);
        assertTrue(rows(collect.findViewById(R.id.collect_list)).contains("资料分享：终端测试规范汇总"));
        // The server's thread favourites for this account must now include 7003, and the local
        // table must be empty, so the move both reached the server and removed the phone's copy.
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=favorite&type=thread&username=zhangsan&password=pass1234").contains("7003"));
        assertEquals(0, new DBFunction(RuntimeEnvironment.getApplication()).queryForum().size());

        RecyclerView threads = list(collect.findViewById(R.id.collect_list));
        // This taps the delete icon of the first row, and the next line taps the confirm button of
        // the dialog that icon opens.
        click(threads.getChildAt(0).findViewById(R.id.img_dele));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The wait only checks the prefix, so it ends on whichever answer comes back. The exact
        // success text and the empty adapter are checked once it has.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("取消收藏"));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, threads.getAdapter().getItemCount());
    }

    /** More than 50 of them: the screen ends once, when the last has been answered. */
    @Test
    public void manyLocalFavouritesEndTheScreenOnceAllAreAnswered() throws Exception {
        logIn("lisi", "pass5678", "1003", "13800000003");
        DBFunction db = new DBFunction(RuntimeEnvironment.getApplication());
        // This inserts 55 rows with ids 9100 to 9154, which is more than the 50 named in the
        // test's comment.
        for (int i = 0; i < 55; i++) {
            EntityForum kept = new EntityForum();
            kept.setId(String.valueOf(9100 + i));
            kept.setTitle("本地收藏 " + i);
            db.InsertForums(kept);
        }
        ActivityController<LeadingActivity> leading = Robolectric.buildActivity(LeadingActivity.class).setup();
        // LeadingActivity finishing marks that every favourite has had an answer.
        waitFor(leading.get()::isFinishing);
        // Keeps the looper running for another 1.5 seconds, so that a late answer still has time
        // to start a second CollectActivity if the code would do that.
        long later = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > later);   // answers still on their way
        // getNextStartedActivity removes each intent it returns. The first call must give
        // CollectActivity and the second must give null, so the screen was started exactly once.
        assertEquals(CollectActivity.class.getName(), shadowOf(leading.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(leading.get()).getNextStartedActivity());
        leading.pause().stop().destroy();
    }

    /** Favourites the server did not take stay on the phone, and go on a later try that it takes. */
    @Test
    public void favouritesTheServerDidNotTakeStayForTheNextTry() throws Exception {
        // A wrong password makes the server refuse the move instead of taking it.
        logIn("zhangsan", "wrong-password", "1002", "13800000002");
        EntityForum kept = new EntityForum();
        kept.setId("7003");
        kept.setTitle("资料分享：终端测试规范汇总");
        DBFunction db = new DBFunction(RuntimeEnvironment.getApplication());
        db.InsertForums(kept);
        ActivityController<LeadingActivity> refused = Robolectric.buildActivity(LeadingActivity.class).setup();
        waitFor(refused.get()::isFinishing);   // the server's refusal answers the one favourite
        refused.pause().stop().destroy();
        // From here on every request gets HTTP 500. LeadingActivity must still finish when its
        // request fails outright.
        HttpServer refusing = refuseAll(new ArrayList<>());
        try {
            ActivityController<LeadingActivity> failed = Robolectric.buildActivity(LeadingActivity.class).setup();
            waitFor(failed.get()::isFinishing);
            failed.pause().stop().destroy();
        } finally {
            // This sits in finally so that the stub server is back in place even when the wait
            // above times out.
            serveAgain(refusing);
        }
        // Neither the refusal nor the 500 may remove the local row.
        assertEquals(1, db.queryForum().size());

        // The right password is used, and the favourite for 7003 is made on the server directly,
        // so the next run finds it already there.
        logIn("zhangsan", "pass1234", "1002", "13800000002");
        get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&favoritesubmit=true&type=thread&id=7003&username=zhangsan&password=pass1234");
        ActivityController<LeadingActivity> again = Robolectric.buildActivity(LeadingActivity.class).setup();   // one the server has already counts as taken
        waitFor(again.get()::isFinishing);
        again.pause().stop().destroy();
        assertEquals(0, db.queryForum().size());
    }

    /** Each tab lists its own kind again when the screen is made anew, as on a turn of the phone. */
    @Test
    public void favouritesTabsKeepTheirKindWhenTheScreenIsRecreated() throws Exception {
        // recreate builds the activity again, as a rotation would, and the threads tab must rebind
        // to thread favourites.
        logIn("demo_user01", "demo123", "1001", "13800000001");
        ActivityController<CollectActivity> collect = Robolectric.buildActivity(CollectActivity.class).setup();
        assertTrue(rows(pull(collect.get(), Collection_post_net_Fragment.class)).contains("投票：你家用的是千兆宽带吗"));
        collect.recreate();
        String threads = rows(pull(collect.get(), Collection_post_net_Fragment.class));
        assertTrue(threads.contains("投票：你家用的是千兆宽带吗"));
        // A news title showing up in the threads tab would mean the tab took another kind's list
        // after being recreated.
        assertFalse(threads.contains("5G 网络建设进入新阶段"));
    }

    /** Tabs whose first load the server refused load their favourites on a pull to refresh. */
    @Test
    public void favouritesThatFailedToLoadShowOnAPullToRefresh() throws Exception {
        logIn("demo_user01", "demo123", "1001", "13800000001");
        // The list is synchronized because the refusing server's handler thread adds to it while
        // the test thread reads its size.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        HttpServer refusing = refuseAll(asked);
        SwipeRefreshLayout threads, dvbn;
        try {
            CollectActivity collect = open(CollectActivity.class, new Intent());
            threads = pull(collect, Collection_post_net_Fragment.class);
            // The first refused request, together with the spinner having stopped, shows that the
            // threads tab has finished handling its failed load.
            waitFor(() -> asked.size() >= 1 && !threads.isRefreshing());
            ((ViewPager) collect.findViewById(R.id.collect_viewPager)).setCurrentItem(4);
            dvbn = pull(collect, DVBNCollectFragment.class);
            waitFor(() -> asked.size() >= 2 && !dvbn.isRefreshing());
        } finally {
            serveAgain(refusing);
        }
        get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&favoritesubmit=true&type=c114dvbcn&id=5001&subject=" + URLEncoder.encode("广电网络整合推进", "UTF-8") + "&username=demo_user01&password=demo123");

        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it does what a pull would do, now against the stub server, which by then also holds
        // the DVBN favourite 5001 added above.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(threads)).onRefresh();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dvbn)).onRefresh();
        assertTrue(rows(threads).contains("投票：你家用的是千兆宽带吗"));
        assertTrue(rows(dvbn).contains("广电网络整合推进"));
    }

    /**
     * Waits until a fragment of the given class has a view, keeping the last match found. It
     * returns the first child of that view's collect_list, which is the SwipeRefreshLayout in both
     * tabs. The one-element array lets the lambda hand the fragment out.
     */
    private static SwipeRefreshLayout pull(CollectActivity collect, Class<? extends Fragment> tab) throws InterruptedException {
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : collect.getSupportFragmentManager().getFragments()) if (tab.isInstance(f) && f.getView() != null) page[0] = f;
            return page[0] != null;
        });
        return (SwipeRefreshLayout) ((ViewGroup) page[0].requireView().findViewById(R.id.collect_list)).getChildAt(0);
    }

    /**
     * Works only from the local database. A visited news item is inserted, listed by the history
     * screen that settings opens, and then cleared through the edit icon and its confirm button.
     */
    @Test
    public void historyFromSettingsListsVisitedPagesAndClears() throws Exception {
        EntityNew seen = new EntityNew();
        seen.setId("2001");
        seen.setTitle("5G 网络建设进入新阶段");
        seen.setDate("2026-12-14");
        seen.setUrl("");
        new DBFunction(RuntimeEnvironment.getApplication()).Inserclick(seen);

        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.c114_history_browse);
        Browser_History_Activity history = next(settings, Browser_History_Activity.class);
        View list = history.findViewById(R.id.recycle_browser);
        assertTrue(rows(list).contains("5G 网络建设进入新阶段"));
        click(history, R.id.c114_iv_show_edit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // Clearing must empty both the list on screen and the table behind it.
        assertEquals(0, list(list).getAdapter().getItemCount());
        assertEquals(0, new DBFunction(RuntimeEnvironment.getApplication()).queryBrower().size());
    }
}
