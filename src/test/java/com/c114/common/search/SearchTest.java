/*
 * Exercises search inside the single-activity MainActivity under Robolectric. start builds the
 * activity and takes the NavController from its host fragment, and a tab's top element opens the
 * search fragment. search types a word, taps the button and returns the results fragment's view.
 * current reads the host's primary navigation fragment, and screen polls it until a fragment of
 * the wanted type has a view, so each step waits for navigation rather than assuming it. The
 * fields are set by start, and the user test sets main and host again after recreating the
 * activity.
 */
package com.c114.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.c114.c114__android.TestScreens.texts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.R;
import com.c114.common.ui.me.MeInfoFragment;
import com.c114.common.ui.search.SearchFragment;
import com.c114.common.ui.search.SearchResultFragment;
import com.c114.common.util.CacheUtil;
import com.c114.forum.ForumFragment;
import com.c114.forum.details.forum.view.ForumDetailsShow;
import com.c114.news.NewsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** Search: the search screen the tab tops open, its history, and the tabbed results. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchTest extends AppTestBase {

    /**
     * Kept so the user test can recreate the activity and the after hook can pause, stop and
     * destroy it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private NavHostFragment host;
    private NavController nav;

    @Test
    public void searchScreenKeepsTheWordsSearchedNewestFirstAndATapSearchesOneAgain() throws Exception {
        start();
        tap(find(NewsFragment.class).getView(), com.c114.news.R.id.textView2);
        search("光纤");
        // Each search pushes the results screen; navigating up returns to the search screen, whose
        // history then holds the word.
        nav.navigateUp();
        search("5G");
        nav.navigateUp();
        View screen = screen(SearchFragment.class);
        // History rows are filled asynchronously, so the test waits for exactly two before
        // comparing order: the newer word, 5G, comes first.
        waitFor(() -> texts(screen.findViewById(R.id.recycler_history)).size() == 2);
        assertEquals("[5G, 光纤]", texts(screen.findViewById(R.id.recycler_history)).toString());

        humanPause();
        // rowWithText returns the visible TextView itself and the click goes to it; the pause
        // keeps this tap outside the app's double-tap window after the last navigation.
        rowWithText(screen.findViewById(R.id.recycler_history), "光纤").performClick();
        View results = screen(SearchResultFragment.class);
        assertEquals("光纤", ((TextView) results.findViewById(R.id.top_title)).getText().toString());
        waitFor(() -> texts(results).contains("光纤宽带用户突破新高"));
        // The tapped word moves to the front of the stored history: [5G, 光纤] becomes [光纤, 5G],
        // with no second copy added.
        assertEquals("[光纤, 5G]", CacheUtil.INSTANCE.getSearchHistoryData().toString());
    }

    @Test
    public void forumTopSearchOpensOnTheForumTabAndTheNewsTabListsTheNews() throws Exception {
        start();
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                .setSelectedItemId(com.c114.c114__android.R.id.menu_form);
        // Switching bottom tabs is asynchronous; the forum fragment must be added and have a view
        // before its top search element can be tapped.
        waitFor(() -> find(ForumFragment.class) != null && find(ForumFragment.class).getView() != null);
        tap(find(ForumFragment.class).getView(), com.c114.forum.R.id.textView2);
        View results = search("5G");
        TabLayout tabs = results.findViewById(R.id.tab_search);
        // Opened from the forum tab, the results start on the 论坛 tab rather than on the first one.
        assertEquals("论坛", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        waitFor(() -> texts(results).contains("5G 基站功耗怎么优化？"));

        tabs.getTabAt(0).select();
        waitFor(() -> texts(results).contains("5G 网络建设进入新阶段"));
        // Tab 0 lists only news for 5G; the fibre headline from the other test's search must not
        // appear.
        assertFalse(texts(results).contains("光纤宽带用户突破新高"));

        // a result opens its thread
        tabs.getTabAt(1).select();
        humanPause();
        // The row, not its text, carries the click, so row climbs to the RecyclerView's direct
        // child.
        row(results, "5G 基站功耗怎么优化？").performClick();
        waitFor(() -> current() instanceof ForumDetailsShow);
        // The thread screen receives the thread id under the argument key tid.
        assertEquals("7001", current().requireArguments().getString("tid"));
    }

    @Test
    public void userTabListsMatchingUsersAndOneOpensTheirProfile() throws Exception {
        start();
        tap(find(NewsFragment.class).getView(), com.c114.news.R.id.textView2);
        View results = search("zhang");
        TabLayout tabs = results.findViewById(R.id.tab_search);
        assertEquals("用户", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        waitFor(() -> texts(results).contains("zhangsan"));
        // turned, the results come back with their tab pages
        controller.recreate();
        // recreate replaces the activity and all its fragments, so main and host are read again;
        // nav keeps the old controller but is not used after this point.
        main = controller.get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
        // The restored results screen is checked afresh: selecting tab 2 again must bring back the
        // user list.
        View turned = screen(SearchResultFragment.class);
        ((TabLayout) turned.findViewById(R.id.tab_search)).getTabAt(2).select();
        waitFor(() -> texts(turned).contains("zhangsan"));

        humanPause();
        row(turned, "zhangsan").performClick();
        waitFor(() -> current() instanceof MeInfoFragment && current().getView() != null
                && texts(current().getView()).contains("zhangsan"));
        // The profile receives the user id under the key uid; the test expects 1002 for zhangsan.
        assertEquals("1002", current().requireArguments().getString("uid"));
    }

    /** The app keeps its event hub in a static: a results screen left open would take the next test's taps. */
    @After
    public void closeScreens() {
        // Throwable is swallowed because a test that failed before start leaves controller null,
        // and tearing down a half-built activity may throw as well.
        try { controller.pause().stop().destroy(); } catch (Throwable ignored) { }
    }

    // ---- helpers

    private void start() throws Exception {
        // setup takes the activity through create, start, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class);
        main = controller.setup().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
        nav = host.getNavController();
        // News is the first bottom tab, so its view existing means the host has shown its start
        // destination.
        waitFor(() -> find(NewsFragment.class) != null && find(NewsFragment.class).getView() != null);
    }

    /** Types the word on the search screen, taps search and gives the results screen. */
    private View search(String word) throws Exception {
        View screen = screen(SearchFragment.class);
        humanPause();
        ((TextView) screen.findViewById(R.id.edit_search)).setText(word);
        screen.findViewById(R.id.btn_search).performClick();
        View results = screen(SearchResultFragment.class);
        assertEquals(word, ((TextView) results.findViewById(R.id.top_title)).getText().toString());
        return results;
    }

    /** A person takes longer between two screens than the app's guard against double taps (500 ms). */
    private static void humanPause() throws InterruptedException {
        // 550 ms leaves a 50 ms margin over the 500 ms window.
        Thread.sleep(550);
    }

    private Fragment current() {
        // The host's child manager marks the visible destination as its primary navigation
        // fragment; this is null until a destination is shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View screen(Class<? extends Fragment> type) throws Exception {
        // Both conditions are read on every poll, because a fragment can be current before its
        // view has been created.
        waitFor(() -> type.isInstance(current()) && current().getView() != null);
        return current().getView();
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Searches the whole fragment tree depth first, starting from the activity's own manager.
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // Only added fragments match, so a removed instance still listed is skipped; a
            // fragment is checked before its own children.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }

    private static View rowWithText(View v, String text) {
        // Only whole-text matches on shown views count, so text on hidden tab pages and partial
        // matches are ignored; the first match in depth-first order wins.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = rowWithText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The list row that shows this text (rows take the taps). */
    private static View row(View page, String text) {
        View v = rowWithText(page, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
