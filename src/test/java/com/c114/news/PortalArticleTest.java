/*
 * Drives the app under Robolectric to open one article from each of two portals as a logged-in
 * user, like it and collect it. It checks the toasts and labels on screen and also the like count
 * and favid that the server then reports through get(). Setup caches the user, builds MainActivity
 * and waits for the news tabs. Each test then reaches its details fragment, either by tapping a
 * list row or by navigating to a deep link. Before any tap, the order is fixed: the page's view
 * exists, its WebView client is told the page finished, the showVideo script has run, the like
 * count is read, and the like check has answered.
 */
package com.c114.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.get;
import static com.c114.c114__android.TestScreens.textView;
import static com.c114.c114__android.TestScreens.texts;
import static com.c114.c114__android.TestScreens.toast;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.data.model.bean.back.UserInfoBean;
import com.c114.common.util.CacheUtil;
import com.c114.news.details.dvbn.DVBCNDetailsFragment;
import com.c114.news.details.nfv.TagEndDetailsFragment;
import com.c114.common.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** The broadcast portal's article and the terminal portal's article. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class PortalArticleTest extends AppTestBase {

    private MainActivity main;
    private NavHostFragment host;

    @Before
    public void loggedIn() throws Exception {
        // The user is cached before the activity is built so that the screens start logged in.
        // favid sends the same username and password to the server, so the two must stay equal.
        CacheUtil.INSTANCE.setUser(new UserInfoBean("1", "", "1001", "10", "", "", "", "", "", "", "", "13800000001", "", "demo_user01", "demo123"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
        // Tabs arrive after setup, and the test below searches them by title, so at least one must
        // exist first.
        waitFor(() -> ((TabLayout) main.findViewById(R.id.tab_news)) != null && ((TabLayout) main.findViewById(R.id.tab_news)).getTabCount() > 0);
    }

    @Test
    public void dvbnArticleFromTheListTakesALikeAndIsCollected() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tab_news);
        int index = 0;
        while (!"广电".contentEquals(tabs.getTabAt(index).getText())) index++;
        tabs.getTabAt(index).view.performClick();
        // The search is recursive because NewsFragment sits in the nav host's child fragment
        // manager, not directly in the activity's.
        NewsFragment news = (NewsFragment) find(main.getSupportFragmentManager().getFragments(), NewsFragment.class);
        // The lambda needs an effectively final copy, since the loop changes index.
        int tab = index;
        waitFor(() -> news.getFragments().get(tab).getView() != null && textView(news.getFragments().get(tab).getView(), "广电网络整合推进") != null);
        View item = textView(news.getFragments().get(tab).getView(), "广电网络整合推进");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();

        View page = article(DVBCNDetailsFragment.class);
        assertTrue(texts(page).contains("DVBCN 广电网"));
        // Robolectric's WebView loads no content, so the finish callback is called by hand.
        pageFinished(page);
        // This waits until the page has reacted to the finish callback by evaluating its script.
        waitFor(() -> "javascript:showVideo('false')".equals(shadowOf(web(page)).getLastEvaluatedJavascript()));
        // The count is read before the tap so that it can be compared after it. For example, "12"
        // before must be "13" afterwards.
        String likes = portal("/dvbn/api/mobile.php?mod=view&id=5001", "ding");
        likeChecked();

        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        toast("点赞成功");
        assertEquals("1", ((TextView) page.findViewById(com.c114.common.R.id.c114_nav_bt_zan_txt)).getText().toString());
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), portal("/dvbn/api/mobile.php?mod=view&id=5001", "ding"));

        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("收藏成功");
        // Once the item is collected, favid is anything but "0".
        assertFalse("0".equals(favid("c114dvbcn", "5001")));
    }

    @Test
    public void terminalArticleFromItsLinkTakesALikeAndIsCollectedThenUncollected() throws Exception {
        // The article is opened by deep link, without passing through a list.
        host.getNavController().navigate(Uri.parse("android-app://com.c114.c114__android/nfv_details/6001/1"));
        View page = article(TagEndDetailsFragment.class);
        assertTrue(texts(page).contains("与风网"));
        pageFinished(page);
        waitFor(() -> "javascript:showVideo('false')".equals(shadowOf(web(page)).getLastEvaluatedJavascript()));
        String likes = portal("/yf/api/mobile.php?mod=view&id=6001", "ding");
        likeChecked();

        page.findViewById(com.c114.common.R.id.c114_nav_bt_zan).performClick();
        // Here the label is polled until it reads "1", instead of being checked after a toast.
        waitFor(() -> "1".equals(((TextView) page.findViewById(com.c114.common.R.id.c114_nav_bt_zan_txt)).getText().toString()));
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), portal("/yf/api/mobile.php?mod=view&id=6001", "ding"));

        // not collected yet: the first tap collects, the second takes it back
        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("收藏成功");
        assertFalse("0".equals(favid("c114yfw", "6001")));
        page.findViewById(com.c114.common.R.id.c114_nav_bt_cllock).performClick();
        toast("取消收藏成功");
        assertEquals("0", favid("c114yfw", "6001"));
    }

    // ---- helpers

    /** The page's own like check has answered, as a person sees before tapping (a tap before it is answered twice). */
    private void likeChecked() throws Exception {
        // The primary navigation fragment is the current destination, which is the details page
        // opened above. The cast fails if it is not a BaseFragment.
        BaseFragment<?, ?> details = (BaseFragment<?, ?>) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> details.getTrappedViewModel().getTrappedHaveZan().getValue() != null);
    }

    /** The article screen, once it is of this type and has its view. */
    private View article(Class<? extends Fragment> type) throws Exception {
        // Right after navigating, the previous destination can still be primary, or the new one
        // may have no view yet.
        waitFor(() -> {
            Fragment d = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(d) && d.getView() != null;
        });
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static WebView web(View page) {
        // The article body is the WebView with the id web_header.
        return page.findViewById(com.c114.common.R.id.web_header);
    }

    /** The article's page (content.html) has loaded, as the WebView reports. */
    private static void pageFinished(View page) {
        // The URL is only passed to the client. No page is loaded.
        shadowOf(web(page)).getWebViewClient().onPageFinished(web(page), "file:///android_asset/content.html");
    }

    /** A number field of a portal item as the server now holds it. */
    private static String portal(String path, String name) throws Exception {
        // This takes the digits after "name":, with or without an opening quote, so both
        // "ding":"12" and "ding":12 give "12". The first match wins. It returns null when the
        // field is absent, and the callers' Integer.parseInt then throws.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\":\"?([0-9]+)").matcher(get(path));
        return m.find() ? m.group(1) : null;
    }

    /** The user's favid for this item on the server ("0" when not collected). */
    private static String favid(String type, String id) {
        try {
            // The credentials in the query must match the cached user.
            String json = get("/forum/api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&type=" + type + "&id=" + id + "&username=demo_user01&password=demo123");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"favid\":\"([^\"]*)\"").matcher(json);
            // An empty favid gives "", not null.
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            // Any failure of the request gives null.
            return null;
        }
    }

    /**
     * This searches depth-first, checking each fragment before its children. It returns the first
     * match that is still added.
     */
    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return f;
            Fragment n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }
}
