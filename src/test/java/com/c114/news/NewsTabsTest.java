/*
 * Robolectric tests for the news tab of the main activity. They cover which tabs the strip shows,
 * what each tab's page lists from the test server, and how the customising screen moves a tab from
 * the hidden set onto the strip and stores it. The strip's titles come from the tab_table row with
 * index2 = 1, whose selectTab and unSelectTab columns hold comma-separated titles. Tests write
 * that row directly, and restoreTabs puts SHOWN and MORE back after each test. Each test builds a
 * fresh MainActivity through start and uses showTab to tap a tab and get its page from
 * NewsFragment. With the looper paused, every check polls through waitFor. One test instead binds
 * NewsAdapter inside a bare activity to check a single row.
 */
package com.c114.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.textView;
import static com.c114.c114__android.TestScreens.texts;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.base.AppCommonKt;
import com.c114.common.ui.web.Web_ShowActivity;
import com.c114.common.data.model.bean.c114.NewsResponse;
import com.c114.news.tabs.c114.adapters.NewsAdapter;
import com.c114.news.tabs.c114.view.CustomNewsTab;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The news tab: its tab strip, the pages behind the tabs, and customising the strip. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class NewsTabsTest extends AppTestBase {

    /**
     * The stored titles keep the spaces around 6G and IoT. The strip test expects them trimmed, so
     * the spaces must stay here for that trimming to be exercised.
     */
    private static final String SHOWN = "首页,运营,广电,专题, 6G ,光通信,量子,卫星,低空, IoT ,滚动";
    /**
     * Titles kept off the strip. The customising screen offers them, and adding one removes it
     * from this list.
     */
    private static final String MORE = "AI,市场,设备,Eng";

    /** The tab table outlives a test (Room's database is kept in a static): put the first-run tabs back. */
    @After
    public void restoreTabs() {
        // Raw SQL through Room's open helper writes the row directly, with the two values bound to
        // the ? placeholders in order.
        AppCommonKt.getTabDataBase().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE tab_table SET selectTab = ?, unSelectTab = ? WHERE index2 = 1", new Object[]{SHOWN, MORE});
    }

    @Test
    public void tabStripShowsTheTabsKeptInTheTabTable() throws Exception {
        MainActivity main = start();
        // The strip keeps the stored order and shows each title trimmed.
        assertEquals("[首页, 运营, 广电, 专题, 6G, 光通信, 量子, 卫星, 低空, IoT, 滚动]", tabTitles(main).toString());

        // a kept title that has no page here, such as the older app's 终端, is left out
        AppCommonKt.getTabDataBase().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE tab_table SET selectTab = ? WHERE index2 = 1", new Object[]{"首页,终端,运营"});
        // A fresh activity reads the changed row. 終端 is left out, so "首页,终端,运营" yields two tabs.
        assertEquals("[首页, 运营]", tabTitles(start()).toString());
    }

    @Test
    public void firstTabShowsBannerFlashNewsAndTheListAndKeepsTheAdForTheNextStart() throws Exception {
        MainActivity main = start();
        View page = showTab(main, "首页");
        // Waits on the flash-news text, then checks the banner, list and topic entries in a single
        // snapshot of the page's texts.
        waitFor(() -> texts(page).contains("快讯：新一代 Wi-Fi 标准发布"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("5G 网络建设进入新阶段"));       // focus banner (3543)
        assertTrue(shown.toString(), shown.contains("物联网连接数持续攀升"));        // the list (3542)
        assertTrue(shown.toString(), shown.contains("专题：行业大会现场报道"));
        // The splash ad is written to disk under ad_bean while the first tab loads. Its image URL
        // is built from the test server's address, so the check is made against server.address().
        waitFor(() -> CacheDiskStaticUtils.getString("ad_bean") != null);
        assertTrue(CacheDiskStaticUtils.getString("ad_bean").contains(server.address() + "/img/ad/splash.png"));
    }

    /** A row whose read count is empty shows without the count, as one under 100 does. */
    @Test
    public void aNewsRowWithAnEmptyReadCountHidesTheCount() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new NewsAdapter(new ArrayList<>(List.of(new NewsResponse("本站", "3542", "2026-12-18 08:00:00", "", "2099",
                "", "0", "", "1", "0", "本站", "光模块价格走势", "0", "", "", 0))), true));
        // Measuring and laying out by hand at 360 × 640 makes the RecyclerView bind its first row
        // without a window, so the row's views can be read right away.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        // GONE, not INVISIBLE, so the count takes no room in the row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.text_view_small).getVisibility());
    }

    @Test
    public void channelTabListsTheItemsOfItsChannel() throws Exception {
        MainActivity main = start();
        View page = showTab(main, "运营");
        waitFor(() -> texts(page).contains("芯片产业链观察"));
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("终端市场月度观察"));
        // The banner title belongs to the first tab, so its absence shows that the channel page
        // loads only its own channel.
        assertFalse(shown.toString(), shown.contains("5G 网络建设进入新阶段"));
    }

    @Test
    public void rollingTabListsTodayThenTheDayBefore() throws Exception {
        MainActivity main = start();
        View page = showTab(main, "滚动");
        waitFor(() -> texts(page).contains("快讯：海底光缆项目开工"));
        // The date header reads today's date, formatted by day(0).
        assertTrue(texts(page).contains(day(0)));
        assertFalse(texts(page).contains("运营商发布季度财报"));

        // The left arrow steps back one day. The list is replaced, not extended, so today's item
        // must disappear.
        page.findViewById(com.c114.common.R.id.img_scroll_left).performClick();
        waitFor(() -> texts(page).contains("运营商发布季度财报"));
        assertTrue(texts(page).contains(day(-1)));
        assertFalse(texts(page).contains("快讯：海底光缆项目开工"));
    }

    @Test
    public void topicTabListsTopicsAndOpensOneInTheWebScreen() throws Exception {
        MainActivity main = start();
        View page = showTab(main, "专题");
        waitFor(() -> texts(page).contains("5G 专题"));
        assertTrue(texts(page).contains("光通信专题"));

        row(page, "5G 专题").performClick();
        // peek leaves the intent in place while polling, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Web_ShowActivity.class.getName(), web.getComponent().getClassName());
        // The topic's link is built from the test server's address plus its topic path.
        assertEquals(server.address() + "/news/topic/401.html", web.getStringExtra(Web_ShowActivity.KEY_URL));
    }

    @Test
    public void englishTabAddedFromMoreTabsShowsTheEnglishSite() throws Exception {
        MainActivity main = start();
        View custom = openCustomising(main);
        // Eng is in the hidden set. Tapping it moves it to the selection, and img_right confirms
        // the change and closes the screen.
        textView(custom, "Eng").performClick();
        custom.findViewById(R.id.img_right).performClick();
        waitFor(() -> tabTitles(main).contains("Eng"));

        View page = showTab(main, "Eng");
        WebView web = page.findViewById(R.id.eng_web);
        // The Eng page loads this fixed URL into its WebView, not a URL on the test server.
        assertEquals("http://en.news.example", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void dvbnTabListsTheBroadcastPortal() throws Exception {
        MainActivity main = start();
        View page = showTab(main, "广电");
        waitFor(() -> texts(page).contains("广电网络整合推进"));
        assertTrue(texts(page).contains("超高清视频产业发展"));
        assertTrue(texts(page).contains("有线电视用户服务升级"));
    }

    @Test
    public void customisingAddsATabAndKeepsItInTheTabTable() throws Exception {
        MainActivity main = start();
        View custom = openCustomising(main);
        textView(custom, "市场").performClick();
        custom.findViewById(R.id.img_right).performClick();
        waitFor(() -> tabTitles(main).contains("市场"));
        // A newly added tab is appended after the existing ones.
        assertEquals("[首页, 运营, 广电, 专题, 6G, 光通信, 量子, 卫星, 低空, IoT, 滚动, 市场]", tabTitles(main).toString());
        android.database.Cursor row = AppCommonKt.getTabDataBase().getOpenHelper().getReadableDatabase()
                .query("SELECT selectTab, unSelectTab FROM tab_table WHERE index2 = 1");
        row.moveToFirst();
        assertTrue(row.getString(0), row.getString(0).endsWith("市场"));
        // 市场 leaves unSelectTab and the rest keep their order: "AI,市场,设备,Eng" becomes "AI,设备,Eng".
        assertEquals("AI,设备,Eng", row.getString(1));
        row.close();
    }

    // ---- helpers

    private static MainActivity start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The strip is filled after the database is read, so start returns only once at least one
        // tab exists.
        waitFor(() -> !tabTitles(main).isEmpty());
        return main;
    }

    private static List<String> tabTitles(MainActivity main) {
        List<String> out = new ArrayList<>();
        TabLayout tabs = main.findViewById(R.id.tab_news);
        // tabs is null until the news layout is inflated. The list is then empty, which lets
        // start's wait keep polling instead of throwing.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** Taps the tab with this title and returns its page once it is there. */
    private static View showTab(MainActivity main, String title) throws Exception {
        // The title must be on the strip. The same index selects both the tab and NewsFragment's
        // page.
        int index = tabTitles(main).indexOf(title);
        ((TabLayout) main.findViewById(R.id.tab_news)).getTabAt(index).view.performClick();
        NewsFragment news = find(main.getSupportFragmentManager(), NewsFragment.class);
        // Pages are created lazily, so this waits until the page at this index has its view.
        waitFor(() -> news.getFragments().get(index).getView() != null);
        return news.getFragments().get(index).getView();
    }

    /** Taps the tab strip's "more" button and returns the customising screen once it lists the tabs. */
    private static View openCustomising(MainActivity main) throws Exception {
        main.findViewById(R.id.line_select_tab).performClick();
        waitFor(() -> {
            CustomNewsTab custom = find(main.getSupportFragmentManager(), CustomNewsTab.class);
            // Waits until the customising view lists Eng, one of the hidden titles, which shows
            // that both sections have been filled.
            return custom != null && custom.getView() != null && texts(custom.getView()).contains("Eng");
        });
        return find(main.getSupportFragmentManager(), CustomNewsTab.class).getView();
    }

    private static String day(int offset) {
        // Shifts now by whole days of 86,400,000 ms each. The long literal keeps offset × ms from
        // overflowing int, and offset -1 gives yesterday in yyyy-MM-dd.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** The list row that shows this text (rows take the taps). */
    private static View row(View page, String text) {
        // Walks up from the text view until its parent is the RecyclerView, so the item view that
        // holds the click listener is returned.
        View v = textView(page, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth-first through nested fragment managers, returning the first added match.
            // Unlike the Mine tests' find, it does not wait for a view.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager(), type);
            if (n != null) return n;
        }
        return null;
    }
}
