/*
 * Robolectric tests that drive the Mine tab of the main activity against the test server. They
 * read the unread-count badges and open the collection, browsing-history, recommended-account and
 * about screens, checking what each shows or sends. Each test first calls start to log a seed user
 * in, or nobody, and build the activity. It then taps rows found by their title and waits until
 * the screen on top is the expected fragment type. The looper is paused, so every check after a
 * tap polls through waitFor. Tests that navigate twice in quick succession call settle between the
 * taps, because a navigation within 500 ms of the last one is dropped.
 */
package com.c114.mine;

import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.c114.common.ui.web.C114SecretFragment;
import com.c114.forum.details.forum.view.ForumDetailsShow;
import com.c114.mine.two_menu.tabs.CollectionTabFragment;
import com.c114.mine.two_menu.views.BrowHistFragment;
import com.c114.mine.two_menu.views.C114AboutFragment;
import com.c114.mine.two_menu.views.C114HotFragment;
import com.c114.mine.two_menu.views.CollectionFragment;
import com.c114.mine.two_menu.views.QR_ShowFragment;
import com.c114.mine.two_menu.views.SettingFragment;
import com.c114.forum.tabs.forum_tab.views.FirstForumFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's menu and the screens it opens that show what the user keeps: collections, history, recommended accounts, about. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class MineMenuTest extends MineTestBase {

    /** The count shown on the Mine tab's row with this title ("" for none). */
    private String badge(String title) {
        // row is null until the list has bound the row, so null here means "not shown yet", never
        // "no badge"; callers poll until it turns non-null.
        View row = row(title);
        if (row == null) return null;
        TextView number = row.findViewById(R.id.menu_message_number);
        // A bound row whose count view is hidden gives "", which keeps "shown without a badge"
        // apart from null. The 收藏 row below, for example, gives "".
        return number.isShown() ? number.getText().toString() : "";
    }

    @Test
    public void theMenuShowsTheUserAndTheUnreadCountsTheServerHolds() throws Exception {
        // Seed user 1001 is logged in, so the counts and the header name come from that user's
        // data on the server.
        start("1001", "demo_user01", "demo123");
        // unread: one private message from zhangsan, two announcements, one reply reminder
        mineRow("论坛公告");
        // The counts arrive after the tab is shown, so the announcement badge is polled until it
        // reads "2". The other rows are then waited on only until they are bound, before their
        // values are asserted.
        waitFor(() -> "2".equals(badge("论坛公告")));
        waitFor(() -> badge("站内消息") != null);
        assertEquals("1", badge("站内消息"));
        waitFor(() -> badge("帖子提醒") != null);
        assertEquals("1", badge("帖子提醒"));
        waitFor(() -> badge("收藏") != null);
        assertEquals("", badge("收藏"));
        // The bottom navigation's badge shows 4, which is 1 + 2 + 1, the three row counts above.
        assertEquals("4", text(main.findViewById(com.c114.c114__android.R.id.main_bottom), R.id.msg));
        ((RecyclerView) main.findViewById(R.id.mine_list)).scrollToPosition(0);
        // The header holding the login name sits above the rows scrolled to earlier, so after
        // scrolling back it is polled until it is bound again with the name.
        waitFor(() -> main.findViewById(R.id.tv_log_text) != null && "demo_user01".equals(((TextView) main.findViewById(R.id.tv_log_text)).getText().toString()));
    }

    @Test
    public void collectionsListEachKindAndLetOneBeRemoved() throws Exception {
        start("1001", "demo_user01", "demo123");
        CollectionFragment screen = openRow("收藏", CollectionFragment.class);
        // Page 0 holds thread collections. Tapping a row's line_net_collect area opens the forum
        // thread screen, whose tid argument must be 7002.
        RecyclerView threads = tab(screen, 0).requireView().findViewById(R.id.recycler_view);
        rowWith(threads, "投票：你家用的是千兆宽带吗").findViewById(R.id.line_net_collect).performClick();
        assertEquals("7002", screen(ForumDetailsShow.class).requireArguments().getString("tid"));
        main.getOnBackPressedDispatcher().onBackPressed();
        // screen() waits until the collection screen is on top again, which proves that back
        // returns there.
        screen(CollectionFragment.class);

        ((TabLayout) screen.requireView().findViewById(R.id.tab_collect)).getTabAt(1).select();
        View news = tab(screen, 1).requireView();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        waitFor(() -> shows(list, "5G 网络建设进入新阶段"));
        // The row's menu view removes the collection, and the list is polled until the title is
        // gone.
        rowWith(list, "5G 网络建设进入新阶段").findViewById(R.id.menu).performClick();
        waitFor(() -> !shows(list, "5G 网络建设进入新阶段"));
        // The server's c114 favourite list is fetched with the user's credentials, so the removal
        // is checked on the server as well as in the list.
        assertFalse(get("/forum/api_mobile2/home.php?mod=space&do=favorite&type=c114&username=demo_user01&password=demo123").contains("2001"));
        // turned, the screen comes back with its tab pages, each listing its kind again
        turn();
        // After recreation the old fragment reference belongs to the destroyed activity, so the
        // restored collection screen is looked up anew.
        CollectionFragment back = screen(CollectionFragment.class);
        ((TabLayout) back.requireView().findViewById(R.id.tab_collect)).getTabAt(0).select();
        View again = tab(back, 0).requireView();
        waitFor(() -> shows(again.findViewById(R.id.recycler_view), "投票：你家用的是千兆宽带吗"));
    }

    /** The page of the collection screen at this tab, once its list has loaded. */
    private CollectionTabFragment tab(CollectionFragment screen, int index) throws InterruptedException {
        // The index maps to a type in a fixed order: 0 thread, 1 c114, 2 c114tech, 3 c114dvbcn. An
        // index above 3 throws ArrayIndexOutOfBoundsException.
        String type = new String[]{"thread", "c114", "c114tech", "c114dvbcn"}[index];
        // A one-element array lets the lambda passed to waitFor hand back the page it finds, since
        // captured locals must be effectively final.
        CollectionTabFragment[] page = new CollectionTabFragment[1];
        waitFor(() -> {
            // Pages are matched by type and by having a view, not by list position. If several
            // match, the last one in the child list wins.
            for (Fragment f : screen.getChildFragmentManager().getFragments())
                if (f instanceof CollectionTabFragment && ((CollectionTabFragment) f).getType().equals(type) && f.getView() != null) page[0] = (CollectionTabFragment) f;
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void aThreadReadIsInTheHistoryOpensFromItAndIsClearedFromIt() throws Exception {
        // Nobody is logged in, so the history entry is recorded without an account.
        start(null, null, null);
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom)).setSelectedItemId(com.c114.c114__android.R.id.menu_form);
        waitFor(() -> find(main.getSupportFragmentManager().getFragments(), FirstForumFragment.class) != null);
        View home = find(main.getSupportFragmentManager().getFragments(), FirstForumFragment.class).requireView();
        tapRow(home.findViewById(R.id.forum_recyclerView), "APP 意见反馈专帖");
        assertEquals("7004", screen(ForumDetailsShow.class).requireArguments().getString("tid"));
        main.getOnBackPressedDispatcher().onBackPressed();
        // Waits out the 500 ms window so that the following tap on the Mine row is not dropped as
        // too soon after the back navigation.
        settle();

        BrowHistFragment history = openRow("浏览历史", BrowHistFragment.class);
        // Tapping the history entry must open the same thread, 7004.
        tapRow(history.requireView().findViewById(R.id.brow_recycle), "APP 意见反馈专帖");
        assertEquals("7004", screen(ForumDetailsShow.class).requireArguments().getString("tid"));
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();

        BrowHistFragment again = openRow("浏览历史", BrowHistFragment.class);
        View view = again.requireView();
        waitFor(() -> shows(view.findViewById(R.id.brow_recycle), "APP 意见反馈专帖"));
        // img_right raises a MaterialDialog, and only its positive button clears the history.
        view.findViewById(R.id.img_right).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // Clearing must both remove the row and show the empty view.
        waitFor(() -> !shows(view.findViewById(R.id.brow_recycle), "APP 意见反馈专帖") && view.findViewById(R.id.empty).isShown());
    }

    @Test
    public void aRecommendedAccountShowsItsQrCode() throws Exception {
        start(null, null, null);
        C114HotFragment hot = openRow("C114推荐", C114HotFragment.class);
        // Tapping a recommended account opens the QR screen, titled with that account's name.
        tapRow(hot.requireView().findViewById(R.id.c114_hot_list), "通信人家园 微博");
        QR_ShowFragment qr = screen(QR_ShowFragment.class);
        assertEquals("通信人家园 微博", text(qr.requireView(), R.id.title));
        ImageView code = qr.requireView().findViewById(R.id.img_qr);
        waitFor(() -> code.getDrawable() != null);   // Glide sets it once decoded
    }

    @Test
    public void aboutListsTheAgreementsAndOpensOne() throws Exception {
        start(null, null, null);
        SettingFragment settings = openRow("设置", SettingFragment.class);
        // The about tap navigates, so it waits out the 500 ms window after opening the settings
        // screen.
        settle();
        settings.requireView().findViewById(R.id.c114_set_about).performClick();
        C114AboutFragment about = screen(C114AboutFragment.class);
        RecyclerView list = about.requireView().findViewById(R.id.recycle_about);
        // The whole list is compared, so the order of the four entries is checked as well as their
        // presence.
        waitFor(() -> texts(list).equals(java.util.Arrays.asList("用户协议", "隐私条款", "应用权限说明", "社区规范")));
        // The tap on an entry also navigates, so this waits out the window again after the about
        // screen opened.
        settle();
        tapRow(list, "隐私条款");
        C114SecretFragment page = screen(C114SecretFragment.class);
        assertEquals("隐私条款", page.requireArguments().getString("title"));
        // The web page gets the entry's title and a url ending in rules-app.php?id=1.
        assertTrue(page.requireArguments().getString("url").endsWith("rules-app.php?id=1"));
    }
}
