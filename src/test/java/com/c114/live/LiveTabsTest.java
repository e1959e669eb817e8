/*
 * Exercises the live tab and the recruit tab of MainActivity under Robolectric, with a paused
 * looper and a tall 2000dp screen. openLive starts the activity, selects the live item in the
 * bottom bar and waits for the four-page tab strip. page, tabs and pager then read the live
 * fragment's pages and views, and find searches the whole fragment tree. Rows are reached by their
 * text and view id through withId and row. The video player's private URL is read by reflection
 * and compared with the server's address.
 */
package com.c114.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.c114.c114__android.TestScreens.textView;
import static com.c114.c114__android.TestScreens.texts;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.TestScreens;
import com.c114.c114__android.ui.fragment.MainFragment;
import com.c114.common.data.model.bean.video.RecommendListMulBean;
import com.c114.common.weight.customview.HorizontalListView;
import com.c114.live.details.FragmentVideoPlay;
import com.c114.live.tab_two.VideoNumFragment;
import com.c114.live.tabs.viewmodels.RecommendViewModel;
import com.c114.live.tabs.views.OtherLiveFragment;
import com.c114.live.tabs.views.RecommendFragment;
import com.c114.live.tabs.views.ShortVideoFragment;
import com.c114.live.tabs.views.VideoViewFragment;
import com.c114.recruit.RecruitFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The video tab and the recruit tab, reached from the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class LiveTabsTest extends AppTestBase {

    /**
     * Set by start; the after hook uses it only if a test got that far.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Test
    public void liveTabShowsItsFourPagesInTheTabStrip() throws Exception {
        openLive();
        assertEquals(Arrays.asList("首页", "视讯", "访谈", "直播"), tabTitles());
        assertTrue(page(0) instanceof RecommendFragment);
        // The click goes to the tab's own view, as a user's tap would, not through select.
        tabs().getTabAt(3).view.performClick();
        // The later asserts rely on the live fragment listing all four pages once page 3 has a
        // view.
        waitFor(() -> pager().getCurrentItem() == 3 && page(3).getView() != null);
        assertTrue(page(3) instanceof OtherLiveFragment);
        assertTrue(page(1) instanceof ShortVideoFragment);
        assertTrue(page(2) instanceof VideoViewFragment);
    }

    @Test
    public void recommendPageShowsTheBannerAndTheBlocksAndABlockTitleOpensItsTab() throws Exception {
        openLive();
        View page = page(0).getView();
        // The page is waited on until the last block title, 访谈, shows, so all three blocks are
        // present before the checks.
        waitFor(() -> texts(page).contains("访谈"));
        List<String> shown = texts(page);
        // banner (761), then the blocks 最新 (760), 直播 (5738) and 访谈 (5918)
        assertTrue(shown.toString(), shown.contains("直播回放：行业论坛"));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("最新", "直播", "访谈")));
        // indexOf compares positions in depth-first text order, so each item must come after its
        // block's title.
        assertTrue(shown.toString(), shown.indexOf("最新") < shown.indexOf("视频：基站建设一线探访"));
        // lastIndexOf is used because the short video can appear more than once on the page.
        assertTrue(shown.toString(), shown.indexOf("访谈") < shown.lastIndexOf("短视频：一分钟看懂光纤"));
        // the live item of the 直播 block carries its state badge
        View liveCard = row(page, "直播回放：行业论坛", R.id.video_two_title);
        TextView badge = liveCard.findViewById(R.id.tv_state);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("直播", badge.getText().toString());
        // the newest beyond the first six close the page as big pictures
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // withId matches only shown views, so the list is scrolled to its last item before that
        // item is searched for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> withId(page, "机房节能改造记录", R.id.title_tv_play) != null);

        // The block header takes the tap and moves the pager to the 访谈 page at index 2.
        row(page, "访谈", R.id.header).performClick();
        waitFor(() -> pager().getCurrentItem() == 2);
    }

    @Test
    public void shortVideosPlayInTheirRowAndTheCategoryRowOpensACategory() throws Exception {
        openLive();
        tabs().getTabAt(1).view.performClick();
        waitFor(() -> page(1).getView() != null && texts(page(1).getView()).contains("视频：基站建设一线探访"));
        View page = page(1).getView();
        // The five category names show in a horizontal row above the videos.
        assertTrue(texts(page).containsAll(Arrays.asList("资讯", "现场", "知识", "纪实", "综合")));

        // The play button sits inside the row, and the player is added to that row's container.
        row(page, "视频：基站建设一线探访", R.id.title_video).findViewById(R.id.list_item_btn).performClick();
        // the list is drawn anew: the row is looked up again
        waitFor(() -> player(container(page)) != null && player(container(page)).getCurrentState() != GSYBaseVideoPlayer.CURRENT_STATE_NORMAL);
        View row = row(page, "视频：基站建设一线探访", R.id.title_video);
        StandardGSYVideoPlayer player = player(container(page));
        // the row plays the video the article's page holds
        assertEquals(server.address() + "/media/3001.mp4", url(player));
        assertEquals("视频：基站建设一线探访", player.getTitleTextView().getText().toString());
        // While the video plays, the row's own play button is hidden.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.list_item_btn).getVisibility());
        // full screen and back into the row
        player.getFullscreenButton().performClick();
        // Full screen moves the same player object into the activity's content view.
        assertTrue(player.getParent() == main.findViewById(android.R.id.content));
        player.getBackButton().performClick();
        // Back must return that same instance to the row's container; identity is checked, not
        // only type.
        waitFor(() -> player(container(page)) == player);
        long later = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > later);   // the row asks for its video again, below the categories' row
        assertEquals(server.address() + "/media/3001.mp4", url(player));
        // scrolled out of sight the playing video floats in a small window, and goes back into its row
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // 5000 px moves the row far out of view, so the player moves to the content view as a
        // floating window; scrolling back by the same amount returns it to the row.
        list.scrollBy(0, 5000);
        waitFor(() -> player.getParent() == main.findViewById(android.R.id.content));
        list.scrollBy(0, -5000);
        waitFor(() -> withId(page, "视频：基站建设一线探访", R.id.title_video) != null && player(container(page)) == player);

        // a tap on a category in the row
        View tag = textView(page, "知识");
        while (!(tag.getParent() instanceof HorizontalListView)) tag = (View) tag.getParent();
        // Climbs from the label to the HorizontalListView's direct child, the item its click
        // handling expects.
        HorizontalListView tagRow = (HorizontalListView) tag.getParent();
        // The child index serves as both position and id; for 知识 the test expects 2, which the
        // categories screen takes as its index.
        tagRow.performItemClick(tag, tagRow.indexOfChild(tag), tagRow.indexOfChild(tag));
        waitFor(() -> find(VideoNumFragment.class) != null && find(VideoNumFragment.class).getView() != null);
        assertEquals(2, find(VideoNumFragment.class).getIndex());
        // the page it left lets its player go
        waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL);
    }

    @Test
    public void loadingMoreOnTheFirstPageAddsNoVideoTwice() throws Exception {
        openLive();
        View page = page(0).getView();
        waitFor(() -> texts(page).contains("最新"));
        // A ViewModelProvider on the page fragment returns the RecommendViewModel the page already
        // uses, so its state can be watched.
        RecommendViewModel model = new ViewModelProvider(page(0)).get(RecommendViewModel.class);
        // The current value is kept so that loading more can be detected as a new object by
        // reference.
        Object shown = model.getListDataState().getValue();
        TestScreens.loadMore(page.findViewById(R.id.recommend_layout));
        waitFor(() -> model.getListDataState().getValue() != shown);
        // Idling lets the adapter take the new rows before its data is read.
        ShadowLooper.idleMainLooper();
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // The item that ended the first page must appear exactly once after the next page is
        // added.
        assertEquals(1, rows.stream().filter(o -> "机房节能改造记录".equals(((RecommendListMulBean) o).getBean().getTitle())).count());
    }

    @Test
    public void interviewAndLiveTabsListTheirVideosAndALiveItemOpensItsArticle() throws Exception {
        openLive();
        tabs().getTabAt(2).view.performClick();
        waitFor(() -> page(2).getView() != null && texts(page(2).getView()).contains("短视频：一分钟看懂光纤"));
        // Tab 2 shows the short video but not the interview; tab 3 below shows the interview and
        // the live replay but not the short video.
        assertFalse(texts(page(2).getView()).contains("访谈：专家谈网络演进"));

        tabs().getTabAt(3).view.performClick();
        waitFor(() -> page(3).getView() != null && texts(page(3).getView()).contains("访谈：专家谈网络演进"));
        View list = page(3).getView();
        assertTrue(texts(list).contains("直播回放：行业论坛"));
        assertFalse(texts(list).contains("短视频：一分钟看懂光纤"));
        row(list, "访谈：专家谈网络演进", R.id.item_video_title).performClick();
        waitFor(() -> current() instanceof com.c114.news.details.news.NewsDetailsFragment);
        // The item opens the news article screen, with its id under the argument key id.
        assertEquals("3003", current().getArguments().getString("id"));
    }

    @Test
    public void videoCategoriesListTheVideosOfEachCategory() throws Exception {
        openLive();
        View page = page(0).getView();
        waitFor(() -> texts(page).contains("最新"));
        // the title of the 最新 block opens the categories on the first one
        row(page, "最新", R.id.header).performClick();
        waitFor(() -> find(VideoNumFragment.class) != null && find(VideoNumFragment.class).getView() != null);
        View numbers = find(VideoNumFragment.class).getView();
        TabLayout tabs = numbers.findViewById(R.id.tab_video_number);
        assertEquals("视讯", ((TextView) numbers.findViewById(R.id.top_title)).getText().toString());
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a tab without text into the string null instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("资讯", "现场", "知识", "纪实", "综合"), titles);
        ViewPager2 pager = numbers.findViewById(R.id.viewpager_main_video_number);
        assertEquals(0, pager.getCurrentItem());
        // The categories screen lists its pages through getFragments; page 0 must show the live
        // replay and not the base-station video.
        Fragment first = find(VideoNumFragment.class).getFragments().get(0);
        waitFor(() -> first.getView() != null && texts(first.getView()).contains("直播回放：行业论坛"));   // 5917
        assertFalse(texts(first.getView()).contains("视频：基站建设一线探访"));

        tabs.getTabAt(2).view.performClick();
        // Tapping the third tab makes page 2 load its own list.
        Fragment third = find(VideoNumFragment.class).getFragments().get(2);
        waitFor(() -> third.getView() != null && texts(third.getView()).contains("访谈：专家谈网络演进"));   // 5920
        assertFalse(texts(third.getView()).contains("直播回放：行业论坛"));
    }

    @Test
    public void aVideoOpensThePlayerWhichTurnsAndGoesBack() throws Exception {
        openLive();
        View page = page(0).getView();
        waitFor(() -> texts(page).contains("视频：基站建设一线探访"));
        row(page, "视频：基站建设一线探访", R.id.video_two_title).performClick();
        waitFor(() -> current() instanceof FragmentVideoPlay && current().getView() != null);
        StandardGSYVideoPlayer player = current().getView().findViewById(R.id.video_full_play);
        assertEquals(server.address() + "/media/3001.mp4", url(player));
        assertEquals("视频：基站建设一线探访", player.getTitleTextView().getText().toString());
        // The test waits until the player reports that playback has reached its end.
        waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE);

        // the full-screen button turns the screen; back turns it again before it leaves
        player.getFullscreenButton().performClick();
        // Full screen asks the activity for landscape, and back through the dispatcher restores
        // portrait while staying on the player screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertTrue(current() instanceof FragmentVideoPlay);
        // Only the player's own back button leaves the screen, and the player is then reset to
        // normal.
        player.getBackButton().performClick();
        waitFor(() -> current() instanceof MainFragment);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    @Test
    public void recruitTabShowsItsPage() throws Exception {
        main = start();
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                .setSelectedItemId(com.c114.c114__android.R.id.menu_pin);
        waitFor(() -> find(RecruitFragment.class) != null && find(RecruitFragment.class).getView() != null
                && find(RecruitFragment.class).getView().isShown());
        // The recruit page must be visible, and its text must contain 招聘.
        assertTrue(texts(find(RecruitFragment.class).getView()).contains("招聘"));
    }

    /** The app's event channels outlive a test: an activity left open would still take its events. */
    @After
    public void closeMain() {
        // controller is null when a test failed before starting the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- helpers

    private MainActivity start() {
        // setup drives the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private LiveFragment openLive() throws Exception {
        main = start();
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                .setSelectedItemId(com.c114.c114__android.R.id.menu_live);
        // Four tabs and a view for page 0 are needed before any test reads pages or tabs.
        waitFor(() -> find(LiveFragment.class) != null && tabs() != null && tabs().getTabCount() == 4 && page(0).getView() != null);
        return find(LiveFragment.class);
    }

    private Fragment current() {
        // The activity's first fragment is taken as the navigation host, and its primary
        // navigation fragment is the screen on top.
        return main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private TabLayout tabs() {
        // Looked up on the activity on every call, so views rebuilt after navigation are found
        // again.
        return main.findViewById(R.id.tab_live);
    }

    private ViewPager2 pager() {
        return main.findViewById(R.id.viewpager_main_live);
    }

    private List<String> tabTitles() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) out.add(String.valueOf(tabs().getTabAt(i).getText()));
        return out;
    }

    private Fragment page(int i) {
        // The first test shows that this list's order matches the tab strip.
        return find(LiveFragment.class).getFragments().get(i);
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Only added fragments match, and a fragment is checked before its own children.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager(), type);
            if (n != null) return n;
        }
        return null;
    }

    /** The player's place in the row of the first short video. */
    private static ViewGroup container(View page) {
        // Looked up again on every call, because the list rebinds its rows while the video plays.
        return row(page, "视频：基站建设一线探访", R.id.title_video).findViewById(R.id.list_item_container);
    }

    private static StandardGSYVideoPlayer player(ViewGroup container) {
        // Returns the first player child of the container, or null when none has been added.
        for (int i = 0; i < container.getChildCount(); i++)
            if (container.getChildAt(i) instanceof StandardGSYVideoPlayer) return (StandardGSYVideoPlayer) container.getChildAt(i);
        return null;
    }

    /** What the player was given to play (the stand-in, like the library, keeps it to itself). */
    private static String url(GSYBaseVideoPlayer player) throws Exception {
        // The field is declared on GSYBaseVideoPlayer itself, so reading it there also covers
        // StandardGSYVideoPlayer.
        java.lang.reflect.Field f = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return (String) f.get(player);
    }

    /** The list row whose view {@code id} shows this text (rows take the taps). */
    private static View row(View page, String text, int id) {
        View v = withId(page, text, id);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View withId(View v, String text, int id) {
        // All four must hold: the same id, a TextView, shown on screen, and exactly equal text.
        if (v.getId() == id && v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = withId(((ViewGroup) v).getChildAt(i), text, id);
            if (t != null) return t;
        }
        return null;
    }
}
