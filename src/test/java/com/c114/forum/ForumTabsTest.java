/*
 * Drives MainActivity's forum tab under Robolectric with a paused looper. Each test opens the
 * screen through openForum and reaches the tab strip and the fragments behind it by walking nested
 * fragment managers. It then reads thread titles off the RecyclerView rows of the selected page.
 * The helpers poll through waitFor because tab pages and lists fill in only after posted work
 * runs. login, tap and rowWithText are static and package-visible, so the other forum tests reuse
 * them.
 */
package com.c114.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.data.model.bean.back.UserInfoBean;
import com.c114.common.ui.Login.LoginFragment;
import com.c114.common.util.CacheUtil;
import com.c114.forum.tabs.forum_tab.views.CustomForumTab;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The forum tab: its tab strip and the lists behind the tabs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForumTabsTest extends AppTestBase {

    /**
     * Set by openForum; it stays null when a test never opens the screen, which close checks.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;
    private MainActivity main;

    /** The screen goes, and with it its observers of the app's shared events (a thread left open would take later tests' events). */
    @org.junit.After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void tabStripIsCustomisedAndTheThreadOrderChosen() throws Exception {
        openForum();
        // The default strip holds these six tabs; 步行街 is added only through the customise screen
        // below.
        assertTrue(tabTitles().containsAll(Arrays.asList("关注", "首页", "热帖", "运营", "问答", "新帖")));
        assertFalse(tabTitles().contains("步行街"));

        main.findViewById(R.id.forum_line_select_tab).performClick();
        // The wait also needs the 步行街 row, because the customise screen's rows are filled after
        // the fragment itself appears.
        waitFor(() -> current() instanceof CustomForumTab && rowWithText(current().getView(), "步行街") != null);
        View custom = current().getView();
        // 编辑 is tapped before 步行街, and the later wait expects 步行街 in the strip.
        rowWithText(custom, "编辑").performClick();
        rowWithText(custom, "步行街").performClick();
        // the order of threads: by last reply
        custom.findViewById(R.id.commit_date).performClick();
        // The top-right button leads back to MainFragment, where the wait below looks for the new
        // tab.
        custom.findViewById(R.id.comm_top_img_right).performClick();

        waitFor(() -> current() instanceof com.c114.c114__android.ui.fragment.MainFragment && tabTitles().contains("步行街"));
        // The order picked with commit_date is what CacheUtil.ordery() returns from now on.
        assertEquals("lastpost", CacheUtil.INSTANCE.ordery());
        // a board opened afterwards asks for its threads in that order
        List<String> titles = page("设备");
        assertEquals("投票：你家用的是千兆宽带吗", titles.get(0));
    }

    @Test
    public void homeHotAndNewListsShowTheServersThreads() throws Exception {
        openForum();
        // page selects the tab and reads only the rows laid out, so these checks see the top of
        // each list, not all of it.
        List<String> home = page("首页");
        assertEquals("5G 基站功耗怎么优化？", home.get(0));
        assertTrue(home.contains("APP 意见反馈专帖"));

        List<String> hot = page("热帖");
        assertEquals("APP 意见反馈专帖", hot.get(0));
        List<String> fresh = page("新帖");
        assertEquals("5G 基站功耗怎么优化？", fresh.get(0));
        assertEquals("投票：你家用的是千兆宽带吗", fresh.get(1));
    }

    @Test
    public void boardsListTheirThreadsAndOneOpensItsThread() throws Exception {
        openForum();
        // The 运营 board's visible list holds exactly this one thread.
        assertEquals(Arrays.asList("资料分享：终端测试规范汇总"), page("运营"));
        // a thread from the list opens the thread screen
        RecyclerView list = pageView("运营").findViewById(R.id.forum_recyclerView);
        // A holder exists at position 0 because page already waited for laid-out children.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> current() instanceof com.c114.forum.details.forum.view.ForumDetailsShow);
    }

    @Test
    public void followFeedAsksForALoginThenShowsFollowedUsersThreads() throws Exception {
        openForum();
        View follow = pageView("关注");
        // The wait covers the prompt appearing after the page's first load. tap then climbs from
        // the text view to its clickable parent.
        waitFor(() -> rowWithText(follow, "点击登录") != null);
        tap(rowWithText(follow, "点击登录"));
        waitFor(() -> current() instanceof LoginFragment);

        View login = current().getView();
        ((TextView) login.findViewById(com.c114.common.R.id.edit_login_user)).setText("demo_user01");
        ((TextView) login.findViewById(com.c114.common.R.id.edit_login_password)).setText("demo123");
        ((android.widget.CheckBox) login.findViewById(com.c114.common.R.id.checkbox_yinsi)).setChecked(true);
        // The privacy checkbox is ticked before the button is pressed.
        login.findViewById(com.c114.common.R.id.btn_login).performClick();
        // back on the forum tab (which opens on 首页 again), the feed holds the threads of zhangsan, whom
        // demo_user01 follows
        waitFor(() -> current() instanceof com.c114.c114__android.ui.fragment.MainFragment && forum() != null && tabs().getTabCount() > 3);
        // Follow rows put their titles under care_listview_item_title, not the hot list's id that
        // the one-argument page reads.
        assertEquals(Arrays.asList("投票：你家用的是千兆宽带吗", "资料分享：终端测试规范汇总"), page("关注", R.id.care_listview_item_title));
    }

    // ---- helpers

    static void login() {
        // Puts a user straight into CacheUtil, so a test starts logged in without passing the
        // login screen; the thread and editor tests call this before opening a screen.
        UserInfoBean u = new UserInfoBean();
        u.setType("1"); u.setId("1001"); u.setUsername("demo_user01"); u.setPassword("demo123"); u.setMobile("13800000001");
        CacheUtil.INSTANCE.setUser(u);
    }

    private void openForum() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                .setSelectedItemId(com.c114.c114__android.R.id.menu_form);
        // More than three tabs means the strip has been filled from its data, not just created.
        waitFor(() -> forum() != null && tabs().getTabCount() > 3);
    }

    private Fragment current() {
        // The activity's first fragment is taken as the navigation host, and its primary
        // navigation fragment is the screen on top.
        return main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ForumFragment forum() {
        // ForumFragment is looked for two levels down: first the host's first child, then that
        // child's children. It is null until the tab has created it.
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments())
            if (f instanceof ForumFragment) return (ForumFragment) f;
        return null;
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.tab_forum);
    }

    private List<String> tabTitles() {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of throwing.
        for (int i = 0; i < tabs().getTabCount(); i++) out.add(String.valueOf(tabs().getTabAt(i).getText()));
        return out;
    }

    /** Selects the tab and gives the view of its page. */
    private View pageView(String title) throws Exception {
        // A title missing from the strip gives -1, getTabAt(-1) returns null, and select() then
        // throws, so the title must be present.
        int i = tabTitles().indexOf(title);
        tabs().getTabAt(i).select();
        // The i-th fragment of ForumFragment is taken as the i-th tab's page. The wait covers its
        // view being created once the tab is selected.
        waitFor(() -> forum().getFragments().get(i).getView() != null);
        return forum().getFragments().get(i).getView();
    }

    /** Selects the tab and gives the thread titles its list shows. */
    private List<String> page(String title) throws Exception {
        return page(title, R.id.hot_listview_item_title);
    }

    private List<String> page(String title, int titleId) throws Exception {
        RecyclerView list = pageView(title).findViewById(R.id.forum_recyclerView);
        // Both counts are needed: the adapter can hold items before the RecyclerView has laid out
        // any child.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            // Rows without titleId fall back to item_froum_one_title, and rows with neither are
            // left out of the result.
            TextView t = list.getChildAt(k).findViewById(titleId);
            if (t == null) t = list.getChildAt(k).findViewById(R.id.item_froum_one_title);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** A touch on the view reaches the nearest view that takes clicks. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    static View rowWithText(View v, String text) {
        // Depth-first: a view is checked before its children, and the first match wins. Only shown
        // TextViews whose text equals text count, so views that are hidden or inside a hidden
        // parent are passed over.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = rowWithText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
