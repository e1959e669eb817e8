/*
 * Opens threads from the forum tab's lists and checks what a reader can do on ForumDetailsShow:
 * the post's WebView, the floors in ForumDetailShowAdapter, replies, likes, collecting, reports
 * and paid attachments. openThread creates the activity once per test through main(), selects the
 * named tab, taps the row with the title and waits until the adapter holds more than one row.
 * WebView callbacks are driven by hand through Robolectric shadows. pageFinished reports the page
 * load to the WebViewClient, and bridge reaches the page's "forum" JavaScript interface by
 * reflection. Server state is then read with get and matched with plain regular expressions.
 */
package com.c114.forum;

import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.unicode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.texts;
import static com.c114.c114__android.TestScreens.toast;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.TestScreens;
import com.c114.common.data.model.bean.forum.ForumDetailsMulBean;
import com.c114.common.ui.report.ReportFragment;
import com.c114.forum.details.forum.adapters.ForumDetailShowAdapter;
import com.c114.forum.details.forum.view.ForumDetailsShow;
import com.c114.forum.details.forum.view.ZanListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/** A thread opened from the forum tab's lists and what a reader does in it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class ForumThreadTest extends AppTestBase {

    /**
     * The title of the thread whose server data these tests read at tid=7001.
     */
    private static final String THREAD = "5G 基站功耗怎么优化？";
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;
    private MainActivity main;
    private NavHostFragment host;

    /** The screen goes, and with it its observers of the app's shared events. */
    @org.junit.After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void threadShowsItsPostHotFloorsAndPagesFiltersTheAuthorsFloorsAndTakesAVote() throws Exception {
        // The user is set before the screen opens, so the thread loads for a logged-in reader.
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        pageFinished(page);
        // Once the page reports it has finished, the last script sent to it is mode('false').
        assertEquals("javascript:mode('false')", shadowOf(web(page)).getLastEvaluatedJavascript());
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("精彩回帖"));
        assertTrue(shown.contains("评论区"));
        assertTrue(shown.contains("我们用了符号关断，效果不错。"));
        assertTrue(shown.contains("夜间低话务时段可以深度休眠。"));
        assertTrue(shown.contains("4楼"));
        // The like and reply counts in the bottom bar must equal the support and replies string
        // fields of the post's server JSON.
        String post = get("/forum/api_mobile2/forum.php?mod=viewthread&tid=7001");
        assertEquals(field(post, "support"), text(page, com.c114.common.R.id.c114_nav_bt_zan_txt));
        assertEquals(field(post, "replies"), text(page, com.c114.common.R.id.c114_nav_bt_commont_txt));

        // the next page is empty: the list ends
        loadMore(page);
        waitFor(() -> adapter(page).getData().get(adapter(page).getData().size() - 1).getItemType() == 5);
        // a login from the thread reloads it: the floors start afresh
        com.c114.common.base.AppCommon.Companion.getEventViewModelInstance().getUser_login_or_quit().setValue(true);
        waitFor(() -> adapter(page).getData().get(adapter(page).getData().size() - 1).getItemType() != 5);
        assertTrue(texts(page).contains("4楼"));

        // only the author's (demo_user01's) floors; the hot floor stays
        int at = adapter(page).getData().indexOf(header(page)) + adapter(page).getHeaderLayoutCount();
        ((RecyclerView) page.findViewById(R.id.recycle_forum_show)).findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.checkbox_only_read).performClick();
        // The filter comes from the only-read checkbox in the 评论区 header row. Its holder is found
        // by shifting the row's data index by the number of header views. The filter shows once
        // another user's floor is gone.
        waitFor(() -> !texts(page).contains("夜间低话务时段可以深度休眠。"));
        assertTrue(texts(page).contains("补充：AAU 通道也可以按需关断。"));
        assertEquals(1, adapter(page).getData().stream().filter(b -> b.getItemType() == ForumDetailsMulBean.TYPE_REPLY_TITLE).count());   // the list once, not again after the reload
        assertTrue(texts(page).contains("我们用了符号关断，效果不错。"));

        // the poll of another thread: the page's vote button calls the bridge's upVote()
        page.findViewById(R.id.img_left_forum_top).performClick();
        // The top-left button left the thread. main() keeps the same activity, so this opens the
        // next thread from the forum tab again.
        View poll = openThread("新帖", "投票：你家用的是千兆宽带吗");
        pageFinished(poll);
        // The bridge object is read off the shadow WebView under the name forum, and upVote is
        // invoked on it directly, as the page's vote button would do.
        bridge(poll, "upVote", int[].class, String.class).invoke(shadowOf(web(poll)).getJavascriptInterface("forum"), new int[]{1}, "0");
        toast("投票提交成功");
        // The app answers a vote by sending the page a showvoteresult script.
        assertTrue(shadowOf(web(poll)).getLastEvaluatedJavascript().startsWith("javascript:showvoteresult("));
        // The server's poll now counts one vote for option 2 at 50.00 percent. The label is
        // matched in the form unicode gives it, as the JSON text holds it.
        assertTrue(get("/forum/api_mobile2/forum.php?mod=viewthread&tid=7002").contains("\"polloptionid\":\"2\",\"polloption\":\"" + unicode("百兆") + "\",\"percent\":\"50.00\",\"votes\":\"1\""));
    }

    @Test
    public void repliesWithAnEmojiGoToTheThreadAndToAFloor() throws Exception {
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        // The row count before replying; a reply that goes through adds exactly one row.
        int rows = adapter(page).getData().size();
        page.findViewById(com.c114.common.R.id.line_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        TextView edit = reply.findViewById(com.c114.common.R.id.sina_main_content);
        edit.setText("好");
        reply.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // A one-character reply is refused with this toast.
        toast("回帖至少5个字");
        edit.setText("省电效果明显");
        reply.findViewById(com.c114.common.R.id.ib_face_ping).performClick();
        // The face panel's first child holds the emoji grid as its own first child. The wait
        // covers the grid's cells being laid out.
        ViewGroup faces = (ViewGroup) ((ViewGroup) reply.findViewById(com.c114.common.R.id.fl_face_ping)).getChildAt(0);
        RecyclerView grid = (RecyclerView) faces.getChildAt(0);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        String message = edit.getText().toString();
        // The picked emoji goes in as a bracketed code ahead of the typed text.
        assertTrue(message, message.matches("\\[[^\\]]+]省电效果明显"));
        reply.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        waitFor(() -> adapter(page).getData().size() == rows + 1);
        // The new floor sits right after the 评论区 header row, and its content is stored wrapped in
        // a paragraph tag.
        String added = adapter(page).getData().get(adapter(page).getData().indexOf(header(page)) + 1).getReplyBean().getContent();
        assertTrue(added, added.endsWith("省电效果明显</p>"));
        assertTrue(get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&tid=7001&page=1").contains(unicode("省电效果明显")));

        // a reply to lisi's floor quotes it
        floor(page, "夜间低话务时段可以深度休眠。").findViewById(R.id.c114_listview_item_post).performClick();
        // Tapping the floor's post area opens the adapter's popup, and tv_reply in it starts a
        // quoted reply.
        adapter(page).getPop().getContentView().findViewById(com.c114.common.R.id.tv_reply).performClick();
        Dialog quote = ShadowDialog.getLatestDialog();
        // The quote dialog names the author of the floor being answered.
        assertEquals("回复:lisi", ((TextView) quote.findViewById(com.c114.common.R.id.inner_ddd)).getText().toString());
        ((TextView) quote.findViewById(com.c114.common.R.id.sina_main_content)).setText("深度休眠要注意唤醒时延");
        quote.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        waitFor(() -> adapter(page).getData().size() == rows + 2);
        String floors = get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&tid=7001&page=1");
        // On the server the quote block comes first, with the quoted author inside it, followed by
        // the new text. The escaped text's backslashes are doubled so the regex matches them
        // literally.
        assertTrue(floors, floors.matches(".*\\[quote\\][^\"]*lisi[^\"]*\\[/quote\\][^\"]*\",\"content\":\"[^\"]*" + unicode("深度休眠要注意唤醒时延").replace("\\", "\\\\") + ".*"));
    }

    @Test
    public void aReplyWithAPictureFromTheGalleryGoesToTheThread() throws Exception {
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        int rows = adapter(page).getData().size();
        page.findViewById(com.c114.common.R.id.line_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(com.c114.common.R.id.sina_main_content)).setText("附上功耗实测截图");
        // pickPicture provides the one gallery picture and accepts the picker; the reply dialog's
        // picture button is what opens it.
        NewThreadTest.pickPicture(main, () -> reply.findViewById(com.c114.common.R.id.iv_picture_ping).performClick());
        RecyclerView pictures = reply.findViewById(com.c114.common.R.id.pic_select_dialog);
        assertEquals(2, pictures.getAdapter().getItemCount());   // the picture, the add tile
        reply.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        waitFor(() -> adapter(page).getData().size() == rows + 1);
        String floors = get("/forum/api_mobile2/forum.php?mod=viewthread&type=reply&tid=7001&page=1");
        // [^}]* keeps the match inside one JSON object, so the same floor must carry both the text
        // and an uploaded path under img/up/.
        assertTrue(floors, floors.matches(".*" + unicode("附上功耗实测截图").replace("\\", "\\\\") + "[^}]*img/up/.*"));
    }

    @Test
    public void thePostAndAFloorAreLikedOnceAndThePostsLikersListed() throws Exception {
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        // The first tap raises the count to "2"; the second tap is refused with a toast.
        waitFor(() -> "2".equals(text(page, com.c114.common.R.id.c114_nav_bt_zan_txt)));
        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        toast("你已经点过赞了");

        floor(page, "夜间低话务时段可以深度休眠。").findViewById(R.id.c114_zan_show_layout).performClick();
        // Liking floor 8102, the one with this text, must set its support to "1" in the adapter's
        // data.
        waitFor(() -> adapter(page).getData().stream().anyMatch(b -> b.getReplyBean().getPid().equals("8102") && b.getReplyBean().getSupport().equals("1")));
        // The number is read only after the list has no layout pending, so the bound view shows
        // the new value.
        waitFor(() -> !page.findViewById(R.id.recycle_forum_show).isLayoutRequested());
        assertEquals("1", ((TextView) floor(page, "夜间低话务时段可以深度休眠。").findViewById(R.id.txjy_listview_show_item_zan_num)).getText().toString());
        assertTrue(get("/forum/api_mobile2/forum.php?mod=misc&action=postreview&do=list&tid=7001&pid=8102").contains("demo_user01"));

        // the page's likers line calls the bridge's zanListShow()
        pageFinished(page);
        // zanListShow takes no arguments. Invoking it must open ZanListFragment, and the wait
        // checks that its adapter holds two likers.
        bridge(page, "zanListShow").invoke(shadowOf(web(page)).getJavascriptInterface("forum"));
        waitFor(() -> current() instanceof ZanListFragment && ((ZanListFragment) current()).getZanListAdapter().getData().size() == 2);
        waitFor(() -> texts(current().getView()).contains("zhangsan") && texts(current().getView()).contains("demo_user01"));

        // back on the thread, the floor's like is not applied again
        main.getOnBackPressedDispatcher().onBackPressed();
        // The thread fragment must be resumed again. The check after it shows the floor's support
        // is still "1", not raised a second time.
        waitFor(() -> current() instanceof ForumDetailsShow && current().getView() != null
                && current().getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        assertTrue(adapter(current().getView()).getData().stream().anyMatch(b -> b.getReplyBean().getPid().equals("8102") && b.getReplyBean().getSupport().equals("1")));
    }

    @Test
    public void theThreadIsCollectedAndUncollected() throws Exception {
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        // The same button toggles: the first tap collects and the second uncollects. Each is
        // confirmed by a toast and by the favid the server reports.
        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("收藏成功");
        assertFalse(favid().equals("0"));
        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("取消收藏成功");
        assertEquals("0", favid());
    }

    @Test
    public void aFloorIsReportedWithAReason() throws Exception {
        ForumTabsTest.login();
        View page = openThread("首页", THREAD);
        floor(page, "夜间低话务时段可以深度休眠。").findViewById(R.id.c114_listview_item_post).performClick();
        adapter(page).getPop().getContentView().findViewById(com.c114.common.R.id.tv_tip).performClick();
        // The tip action in the floor's popup opens ReportFragment with that floor's pid as its
        // argument.
        waitFor(() -> current() instanceof ReportFragment && current().getView() != null);
        View report = current().getView();
        assertEquals("8102", current().requireArguments().getString("pid"));
        // Sending without a reason is refused with 请检查必填项.
        report.findViewById(com.c114.common.R.id.btn_up).performClick();
        toast("请检查必填项");
        RecyclerView reasons = report.findViewById(com.c114.common.R.id.yyb);
        waitFor(() -> reasons.getChildCount() > 0);
        // getChildAt(5) picks the sixth reason, which needs at least six rows laid out.
        reasons.getChildAt(5).performClick();
        ((TextView) report.findViewById(com.c114.common.R.id.report_content)).setText("说法没有依据");
        report.findViewById(com.c114.common.R.id.btn_up).performClick();
        toast("举报成功");
        // A report that has been sent returns the screen to the thread.
        waitFor(() -> current() instanceof ForumDetailsShow);
    }

    @Test
    public void aPaidAttachmentIsBoughtWithCoinsThenDownloaded() throws Exception {
        ForumTabsTest.login();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View page = openThread("运营", "资料分享：终端测试规范汇总");
        pageFinished(page);
        // the attachment's link in the post, as the page resolves it
        String post = com.google.gson.JsonParser.parseString(get("/forum/api_mobile2/forum.php?mod=viewthread&tid=7003"))
                .getAsJsonObject().getAsJsonArray("forums_content").get(0).getAsJsonObject().get("content").getAsString();
        // The first href in the post's HTML is taken as the attachment link.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]*)\"").matcher(post);
        assertTrue(post, link.find());
        // The link is handed to the WebViewClient as the page resolves it, relative to the asset
        // folder, and this brings up the buy dialog.
        shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "file:///android_asset/" + link.group(1));
        Dialog buy = ShadowDialog.getLatestDialog();
        // The balance line is filled in after the screen loads, hence the wait.
        waitFor(() -> "已有家园币：50".equals(((TextView) buy.findViewById(com.c114.common.R.id.have_home)).getText().toString()));
        assertEquals("需要家园币：5", ((TextView) buy.findViewById(com.c114.common.R.id.homemoney)).getText().toString());
        buy.findViewById(com.c114.common.R.id.btn_confirm_down).performClick();
        // bought; not on Wi-Fi, so the download is confirmed once more
        waitFor(() -> ShadowDialog.getLatestDialog() != buy);
        ShadowDialog.getLatestDialog().findViewById(com.c114.common.R.id.btn_confirm).performClick();
        toast("开始下载：测试规范.pdf");
        // The user's coins on the server drop from 50 to 45, the price shown in the dialog being
        // 5.
        assertTrue(get("/forum/api_mobile2/home.php?mod=space&do=profile&uid=1001").contains("\"extcredits3\":\"45\""));
    }

    // ---- helpers

    /** Opens the forum tab, the list behind the tab and the thread with this title from it. */
    private View openThread(String tab, String title) throws Exception {
        main();
        waitFor(() -> current() instanceof com.c114.c114__android.ui.fragment.MainFragment && forum() != null && tabs().getTabCount() > 3);
        TabLayout tabs = tabs();
        // Every tab whose text equals tab is selected. With no match, the previous selection
        // stays.
        for (int i = 0; i < tabs.getTabCount(); i++) if (tab.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        // ForumFragment's pages are indexed by tab position. The wait needs the page's view and a
        // shown row carrying the title.
        waitFor(() -> forum().getFragments().get(tabs.getSelectedTabPosition()).getView() != null
                && ForumTabsTest.rowWithText(forum().getFragments().get(tabs.getSelectedTabPosition()).getView(), title) != null);
        ForumTabsTest.tap(ForumTabsTest.rowWithText(forum().getFragments().get(tabs.getSelectedTabPosition()).getView(), title));
        return thread();
    }

    private MainActivity main() {
        // JUnit makes a new instance for each test, so each test gets its own activity, and later
        // openThread calls in the same test reuse it.
        if (main == null) {
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            main = screen.get();
            host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
            ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                    .setSelectedItemId(com.c114.c114__android.R.id.menu_form);
        }
        return main;
    }

    /** The thread screen once its floors are shown. */
    private View thread() throws Exception {
        // More than one row means the floors have been added to the list.
        waitFor(() -> current() instanceof ForumDetailsShow && current().getView() != null
                && adapter(current().getView()).getData().size() > 1);
        return current().getView();
    }

    private Fragment current() {
        // host is set in main(), so current() needs main() to have run first.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ForumFragment forum() {
        // The search goes depth-first through every fragment manager, so it finds ForumFragment at
        // any nesting depth.
        return find(main.getSupportFragmentManager().getFragments(), ForumFragment.class);
    }

    private TabLayout tabs() {
        return main.findViewById(R.id.tab_forum);
    }

    private static ForumDetailShowAdapter adapter(View page) {
        return (ForumDetailShowAdapter) ((RecyclerView) page.findViewById(R.id.recycle_forum_show)).getAdapter();
    }

    /** The row of the list header "评论区". */
    private static com.c114.common.data.model.bean.forum.ForumDetailsMulBean header(View page) {
        // The result is null when the list has no header row, and indexOf(null) then gives -1.
        for (com.c114.common.data.model.bean.forum.ForumDetailsMulBean b : adapter(page).getData()) if (b.getItemType() == ForumDetailsMulBean.TYPE_REPLY_TITLE) return b;
        return null;
    }

    /** The floor whose text is this, scrolled into view. */
    private static View floor(View page, String content) throws Exception {
        RecyclerView list = page.findViewById(R.id.recycle_forum_show);
        List<com.c114.common.data.model.bean.forum.ForumDetailsMulBean> data = adapter(page).getData();
        int index = 0;
        while (data.get(index).getItemType() != ForumDetailsMulBean.TYPE_REPLY || !data.get(index).getReplyBean().getContent().equals("<p>" + content + "</p>")) index++;
        // The floor's content is matched as a single paragraph. With no matching reply the loop
        // above runs off the list and throws IndexOutOfBoundsException. Adapter positions count
        // header views, hence the offset.
        int position = index + adapter(page).getHeaderLayoutCount();
        // Scrolling first makes the RecyclerView bind the row, because holders exist only for
        // laid-out positions.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** demo_user01's favid of the thread on the server ("0": not collected). */
    private static String favid() throws Exception {
        String json = get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&type=thread&id=7001&username=demo_user01&password=demo123");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"favid\":\"([^\"]*)\"").matcher(json);
        // The result is null when the answer has no quoted favid field.
        return m.find() ? m.group(1) : null;
    }

    private static WebView web(View page) {
        return page.findViewById(com.c114.common.R.id.web_header);
    }

    /** The post's page (forum_content.html) has loaded, as the WebView reports. */
    private static void pageFinished(View page) {
        shadowOf(web(page)).getWebViewClient().onPageFinished(web(page), "file:///android_asset/forum_content.html");
    }

    /** The list is pulled up to its end: the layout calls its load-more listener. */
    private static void loadMore(View page) throws Exception {
        TestScreens.loadMore(page.findViewById(R.id.resh_forum_show));
    }

    private static Method bridge(View page, String name, Class<?>... types) throws Exception {
        // getDeclaredMethod finds only methods declared on the bridge's own class, and
        // setAccessible lets a non-public one be invoked.
        Method m = shadowOf(web(page)).getJavascriptInterface("forum").getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m;
    }

    private static String field(String json, String name) {
        // Only quoted string values match. A field written as a bare number gives null.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A fragment of the wanted type counts only while it is added, so a removed one still
            // in a list is skipped, and the search goes on into its children.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }
}
