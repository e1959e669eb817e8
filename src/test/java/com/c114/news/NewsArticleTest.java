/*
 * Opens news articles inside MainActivity's navigation host and checks what the article screen
 * shows and sends. That covers related items and comments, likes, collecting, font and night
 * settings passed to the header WebView as JavaScript, the read-aloud player, and posting,
 * replying to, liking and reporting comments. start builds the activity and stores its
 * NavHostFragment and NavController in fields, which open and article then use, so every test
 * calls start first. Results are checked on screen and against the server through get, with read
 * and favid pulling single JSON fields out by regular expression.
 */
package com.c114.news;

import static com.c114.c114__android.TestScreens.text;
import static com.c114.c114__android.TestScreens.unicode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.textView;
import static com.c114.c114__android.TestScreens.texts;
import static com.c114.c114__android.TestScreens.toast;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.data.model.bean.back.UserInfoBean;
import com.c114.common.util.CacheUtil;
import com.c114.common.util.sounds.SPlayer;
import com.c114.news.details.adapters.DetailsAdapter;
import com.c114.news.details.news.NewsDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** A news article and its comments. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class NewsArticleTest extends AppTestBase {

    /**
     * Set by start and used by the helpers; these stay null until start has run.
     */
    private MainActivity main;
    private NavHostFragment host;
    private NavController nav;

    @Test
    public void articleFromTheListShowsRelatedNewsAndCommentsAndTakesOneLike() throws Exception {
        start();
        NewsFragment news = find(main.getSupportFragmentManager().getFragments(), NewsFragment.class);
        waitFor(() -> news.getFragments().get(0).getView() != null && textView(news.getFragments().get(0).getView(), "5G 网络建设进入新阶段") != null);
        View first = news.getFragments().get(0).getView();
        // The title is nested inside the row. Climbing parents until the parent is the
        // RecyclerView reaches the row view that owns the click listener.
        View item = textView(first.findViewById(R.id.recyclerView), "5G 网络建设进入新阶段");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();

        View page = article();
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("相关资讯"));
        assertTrue(shown.toString(), shown.contains("光纤宽带用户突破新高"));
        assertTrue(shown.toString(), shown.contains("覆盖越来越好了"));
        assertTrue(shown.toString(), shown.contains("Example网友"));   // lisi's comment was anonymous
        assertFalse(shown.toString(), shown.contains("lisi"));
        // The expected count is read from the server rather than fixed, so the check holds
        // whatever count the data starts with.
        String likes = read("2001", "thumb_up_count");
        assertEquals(likes, text(page, com.c114.common.R.id.c114_nav_bt_zan_txt));
        // Robolectric's WebView does not load the page, so onPageFinished is called by hand. That
        // makes the screen run its page-loaded script, which for this article is
        // showVideo('false').
        pageFinished(page);
        assertEquals("javascript:showVideo('false')", shadowOf(web(page)).getLastEvaluatedJavascript());

        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        // For example, a server count of 12 gives more = "13", and both the label and the server
        // must show 13 after one tap.
        String more = String.valueOf(Integer.parseInt(likes) + 1);
        waitFor(() -> more.equals(text(page, com.c114.common.R.id.c114_nav_bt_zan_txt)));
        assertEquals(more, read("2001", "thumb_up_count"));

        // A second tap is refused with a toast and leaves the server's count unchanged.
        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        toast("你已经点过赞了");
        assertEquals(more, read("2001", "thumb_up_count"));

        // a related item opens that article
        Fragment before = host.getChildFragmentManager().getPrimaryNavigationFragment();
        View related = textView(page, "光纤宽带用户突破新高");
        while (!(related.getParent() instanceof RecyclerView)) related = (View) related.getParent();
        related.performClick();
        // Each navigation makes a new fragment, so a change in the primary navigation fragment's
        // identity marks the new destination.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != before);
        View next = article();
        // The id argument of the new destination shows which article was opened.
        assertEquals("2002", host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments().getString("id"));
        assertTrue(texts(next).contains("5G 网络建设进入新阶段"));   // 2002's own related items
    }

    @Test
    public void collectingAsksForALoginThenKeepsTheArticleInTheUsersCollection() throws Exception {
        start();
        View page = open("2002");
        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        // With no user set, the collect button sends the app to the login destination. navigateUp
        // returns to the article.
        waitFor(() -> nav.getCurrentDestination().getId() == com.c114.c114__android.R.id.loginFragment);
        nav.navigateUp();

        // Puts a logged-in user straight into the cache, with the same name and password that
        // favid queries with.
        CacheUtil.INSTANCE.setUser(new UserInfoBean("1", "", "1001", "10", "", "", "", "", "", "", "", "13800000001", "", "demo_user01", "demo123"));
        // The article is opened again so that the new screen picks up the user just set.
        View again = open("2002");
        // favid is "0" while the article is not collected. After collecting it holds some other
        // id, and cancelling sets it back to "0".
        assertEquals("0", favid("2002"));
        again.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("收藏成功");
        assertFalse("0".equals(favid("2002")));
        again.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("取消收藏成功");
        assertEquals("0", favid("2002"));
    }

    @Test
    public void fontSizeAndNightModeAreAppliedToTheArticleAndKept() throws Exception {
        start();
        View page = open("2002");
        pageFinished(page);
        // img_right opens the reading-settings dialog. Each choice both evaluates JavaScript in
        // the header WebView and stores the value in CacheUtil.
        page.findViewById(com.c114.common.R.id.img_right).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(com.c114.common.R.id.c114_web_set_big).performClick();
        // Choosing the large size sends fontsize('18px') and stores 18.
        assertEquals("javascript:fontsize('18px')", shadowOf(web(page)).getLastEvaluatedJavascript());
        assertEquals(18, CacheUtil.INSTANCE.getFontSize());

        // The night switch toggles. The first tap sends nightstyle() and sets the night flag; the
        // second sends daystyle() and clears it.
        settings.findViewById(com.c114.common.R.id.c114_switch_night).performClick();
        assertEquals("javascript:nightstyle()", shadowOf(web(page)).getLastEvaluatedJavascript());
        assertTrue(CacheUtil.INSTANCE.getMoshiNight());
        settings.findViewById(com.c114.common.R.id.c114_switch_night).performClick();
        assertEquals("javascript:daystyle()", shadowOf(web(page)).getLastEvaluatedJavascript());
        assertFalse(CacheUtil.INSTANCE.getMoshiNight());
    }

    @Test
    public void readingAloudPlaysTheArticlesAudio() throws Exception {
        String audio = server.address() + "/media/2003.mp3";
        // ShadowMediaPlayer must have media info registered for a data source before playing it:
        // here a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
        start();
        View page = open("2003");
        pageFinished(page);
        // Unlike article 2001, this article tells the page to show its audio control.
        assertEquals("javascript:showVideo('true')", shadowOf(web(page)).getLastEvaluatedJavascript());

        // the page's play icon calls the bridge's playSounds()
        Object bridge = shadowOf(web(page)).getJavascriptInterface("c114");
        Method play = bridge.getClass().getDeclaredMethod("playSounds");
        play.setAccessible(true);
        play.invoke(bridge);
        // The player bar line_video_new becoming visible marks that playback has begun.
        waitFor(() -> page.findViewById(R.id.line_video_new).isShown());
        // SPlayer keeps its MediaPlayer in a field named player. Reading it from the singleton
        // lets the test check the data source and the playing state.
        Field field = SPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(SPlayer.Companion.instance());
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        // img_play on the player bar stops playback, so the same player reports not playing.
        page.findViewById(R.id.img_play).performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void commentsArePostedRepliedToLikedAndReportedToTheEditors() throws Exception {
        CacheUtil.INSTANCE.setUser(new UserInfoBean("1", "", "1001", "10", "", "", "", "", "", "", "", "13800000001", "", "demo_user01", "demo123"));
        start();
        View page = open("2001");

        // too short, then a comment
        page.findViewById(com.c114.common.R.id.line_reply).performClick();
        // line_reply opens the comment dialog, and ShadowDialog hands back the most recently shown
        // one.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(com.c114.common.R.id.comm_main_content)).setText("好");
        reply.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // A one-character comment is refused by the three-character minimum, and the same dialog
        // is then reused for the real comment.
        toast("评论至少3个字");
        ((TextView) reply.findViewById(com.c114.common.R.id.comm_main_content)).setText("覆盖确实在扩大");
        reply.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        // The dialog closes only after the comment has been posted.
        waitFor(() -> !reply.isShowing());
        assertTrue(texts(page).contains("覆盖确实在扩大"));
        // The server returns comment text in escaped form, so unicode() turns the expected text
        // into the same form.
        assertTrue(get("/news/api/json/read.asp?id=2001").contains(unicode("覆盖确实在扩大")));

        // a reply quoting zhangsan's comment
        tapComment(page, "覆盖越来越好了");
        // Tapping a comment's content shows the adapter's popup, and its tv_reply opens a reply
        // dialog quoting that comment.
        pop(page).findViewById(com.c114.common.R.id.tv_reply).performClick();
        Dialog quote = ShadowDialog.getLatestDialog();
        ((TextView) quote.findViewById(com.c114.common.R.id.comm_main_content)).setText("同意楼上的看法");
        quote.findViewById(com.c114.common.R.id.c114_comment_commit).performClick();
        waitFor(() -> !quote.isShowing());
        String json = get("/news/api/json/read.asp?id=2001");
        // The escaped text's backslashes are doubled so the regular expression matches them
        // literally. The pattern requires quote_content to name the quoted comment's author just
        // before the reply text.
        assertTrue(json, json.matches(".*\"quote_content\":\"zhangsan\",\"replies_content\":\"" + unicode("同意楼上的看法").replace("\\", "\\\\") + "\".*"));

        // a like on zhangsan's comment
        View liked = row(page, "覆盖越来越好了");
        // The count is read before the tap; afterwards both the row and the server's thumb_count
        // must show it plus one.
        String count = ((TextView) liked.findViewById(R.id.c114_listview_item_zan_num)).getText().toString();
        liked.findViewById(R.id.c114_listview_item_zan).performClick();
        String more = String.valueOf(Integer.parseInt(count) + 1);
        toast("点赞成功");
        // The row is looked up again because the list may have rebound its views after the like.
        assertEquals(more, ((TextView) row(page, "覆盖越来越好了").findViewById(R.id.c114_listview_item_zan_num)).getText().toString());
        assertTrue(get("/news/api/json/read.asp?id=2001").contains("\"thumb_count\":\"" + more + "\""));

        // a report of that comment to the editors
        tapComment(page, "覆盖越来越好了");
        // tv_tip in the same popup opens the report dialog.
        pop(page).findViewById(com.c114.common.R.id.tv_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((TextView) tip.findViewById(com.c114.common.R.id.c114_tip_edit)).setText("内容不实");
        tip.findViewById(com.c114.common.R.id.btn_tip_sure).performClick();
        toast("信息提交成功");
    }

    // ---- helpers

    private void start() throws Exception {
        // Builds and shows MainActivity, stores its host and NavController in the fields, and
        // waits for the news tab fragment so the test begins from the loaded home screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
        nav = host.getNavController();
        waitFor(() -> find(main.getSupportFragmentManager().getFragments(), NewsFragment.class) != null);
    }

    /** Opens the article through its link, as the lists do. */
    private View open(String id) throws Exception {
        Fragment before = host.getChildFragmentManager().getPrimaryNavigationFragment();
        nav.navigate(Uri.parse("android-app://com.c114.c114__android/new_details/" + id + "/1"));
        // Waiting for a different primary fragment ensures the navigation has been committed
        // before article looks for the screen.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != before);
        return article();
    }

    /** The article screen once its list (related items, comments) is shown. */
    private View article() throws Exception {
        // The screen counts as ready only once its list shows the 热门评论 heading, not merely once
        // the fragment has a view.
        waitFor(() -> {
            Fragment d = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return d instanceof NewsDetailsFragment && d.getView() != null && texts(d.getView()).contains("热门评论");
        });
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static WebView web(View page) {
        return page.findViewById(com.c114.common.R.id.web_header);
    }

    /** The article's page (content.html) has loaded, as the WebView reports. */
    private static void pageFinished(View page) {
        // The URL passed is the asset page the article screen is shown in.
        shadowOf(web(page)).getWebViewClient().onPageFinished(web(page), "file:///android_asset/content.html");
    }

    private static void tapComment(View page, String text) throws Exception {
        row(page, text).findViewById(R.id.c114_listview_item_content).performClick();
    }

    private static View pop(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_new_detail_comm);
        // The popup belongs to the adapter rather than to a row, so its content view serves
        // whichever comment was tapped last.
        return ((DetailsAdapter) list.getAdapter()).getPop().getContentView();
    }

    /** A field of the article as the server now holds it. */
    private static String read(String id, String name) throws Exception {
        String json = get("/news/api/json/read.asp?id=" + id);
        // Captures a string value in quotes. If the field is missing or given as a bare number,
        // the result is null.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** The user's favid for this article on the server ("0" when not collected). */
    private static String favid(String id) {
        // A failed request comes back as null instead of throwing.
        try {
            String json = get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&type=c114&id=" + id + "&username=demo_user01&password=demo123");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"favid\":\"([^\"]*)\"").matcher(json);
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The comment row with this text, scrolled into view. */
    private static View row(View page, String text) throws Exception {
        RecyclerView list = page.findViewById(R.id.recycler_new_detail_comm);
        DetailsAdapter adapter = (DetailsAdapter) list.getAdapter();
        int index = 0;
        while (!text.equals(adapter.getData().get(index).getReplies_content())) index++;
        // Header rows come before the data, so the position is the data index plus the header
        // count; for example, index 1 with one header is position 2.
        int position = index + adapter.getHeaderLayoutCount();
        list.scrollToPosition(position);
        // The holder exists only after a layout pass following the scroll, so the test waits
        // before reading its itemView.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search through each fragment and then its children, returning the first match
     * that is added. A matching fragment that is not added is skipped, but its children are still
     * searched.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }
}
