/*
 * Drives the app's entry points: the home screen and its news menu, a web link, a WeChat message,
 * the in-app browser and its share sheet, the image viewer and the crash screen. Screens open
 * through open, which records their controllers so that closeScreens tears them down after each
 * test. host, current and screen find the NavHostFragment's primary fragment, and started searches
 * the application's started intents. rowWithText and tap stand in for a finger on a labelled row.
 * Waiting always goes through waitFor, because the looper is paused.
 */
package com.c114.c114__android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.c114.c114__android.TestScreens.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.c114.c114__android.ui.activity.ErrorActivity;
import com.c114.c114__android.ui.activity.WebOpenAppActivity;
import com.c114.c114__android.ui.activity.WelcomeActivity;
import com.c114.c114__android.wxapi.WXEntryActivity;
import com.c114.common.data.model.bean.back.UserInfoBean;
import com.c114.common.share.qrcore.SharePosterActivity;
import com.c114.common.ui.edit.EditPostFragment;
import com.c114.common.ui.editquest.EditQuestFragment;
import com.c114.common.ui.web.Web_ShowActivity;
import com.c114.common.util.CacheUtil;
import com.c114.forum.details.forum.view.ForumDetailsShow;
import com.c114.mine.two_menu.views.BrowHistFragment;
import com.c114.news.NewsFragment;
import com.c114.news.details.news.NewsDetailsFragment;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** The ways into the app and the screens every part shares. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class EntriesTest extends AppTestBase {

    /**
     * Path on the StubServer; browser loads server.address() + PAGE, and the tests check that
     * exact URL.
     */
    private static final String PAGE = "/news/topic/401.html";

    @Test
    public void plusMenuOnTheNewsTopOpensPostHistoryAndAsk() throws Exception {
        // Stores a user through CacheUtil before the home screen opens, so the screens the menu
        // opens find one.
        CacheUtil.INSTANCE.setUser(new UserInfoBean("1", "", "1001", "10", "", "", "", "", "", "", "", "13800000001", "", "demo_user01", "demo123"));
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        // NewsFragment sits in nested fragment managers, which is why find searches recursively;
        // its view must exist before pick can reach its top bar.
        waitFor(() -> find(main, NewsFragment.class) != null && find(main, NewsFragment.class).getView() != null);
        // pick gives the class of the new primary fragment, so each assertion checks which screen
        // the menu item led to.
        assertEquals(EditPostFragment.class, pick(main, "发帖"));
        back(main);
        assertEquals(BrowHistFragment.class, pick(main, "历史"));
        back(main);
        assertEquals(EditQuestFragment.class, pick(main, "提问"));
    }

    @Test
    public void aWebLinkOpensItsArticleAndAWeChatMessageItsThread() throws Exception {
        // The link's id query value should reach the article's arguments as the string "2001",
        // which the next lines check.
        WebOpenAppActivity link = open(Robolectric.buildActivity(WebOpenAppActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("c114://openwithnews?id=2001"))));
        Fragment article = screen(link, NewsDetailsFragment.class);
        assertEquals("2001", article.requireArguments().getString("id"));
        waitFor(() -> texts(article.getView()).contains("热门评论"));
        Thread.sleep(550);   // a person is slower than the app's double-tap guard, which drops a second navigation

        // WeChat hands the message its SDK received to the entry screen
        WXEntryActivity wx = open(Robolectric.buildActivity(WXEntryActivity.class));
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject());
        // The message carries an empty id and a tid of 7001. The entry screen should start
        // WebOpenAppActivity, whose thread screen gets tid "7001".
        req.message.messageExt = "{\"messageExt\":{\"id\":\"\",\"tid\":\"7001\"}}";
        // onReq is called directly with the request object, as the SDK would call it.
        wx.onReq(req);
        // started skips any intents queued before this one, so an earlier screen cannot match.
        Intent open = started(WebOpenAppActivity.class);
        WebOpenAppActivity thread = open(Robolectric.buildActivity(WebOpenAppActivity.class, open));
        // screen waits for the navigation to settle on ForumDetailsShow with a view, then returns
        // that fragment.
        Fragment show = screen(thread, ForumDetailsShow.class);
        assertEquals("7001", show.requireArguments().getString("tid"));
        waitFor(() -> show.getView().findViewById(com.c114.common.R.id.web_header) != null);   // the thread's head, once its content came
    }

    @Test
    public void inAppBrowserShowsThePageUnderItsTitleAndItsBackButtonCloses() throws Exception {
        Web_ShowActivity web = browser("5G 专题");
        assertEquals("5G 专题", ((TextView) web.findViewById(com.c114.common.R.id.comm_top_title)).getText().toString());
        WebView page = page(web);
        // The URL handed to Web_ShowActivity.show is loaded unchanged.
        assertEquals(server.address() + PAGE, shadowOf(page).getLastLoadedUrl());
        // The shadow WebView never finishes a page by itself, so the test calls the client's
        // onPageFinished to run what the page does after loading.
        shadowOf(page).getWebViewClient().onPageFinished(page, server.address() + PAGE);
        // After the page finishes, the browser should have run this script.
        assertEquals("javascript:$('.f_tj').hide();", shadowOf(page).getLastEvaluatedJavascript());

        // The top bar's left image is the back button; tapping it finishes the activity.
        web.findViewById(com.c114.common.R.id.comm_top_img_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void shareSheetFromTheBrowserMakesAPosterOfThePage() throws Exception {
        Web_ShowActivity web = browser("5G 专题");
        // The top bar's right image opens the share sheet as a dialog, which the next line takes.
        web.findViewById(com.c114.common.R.id.comm_top_img_right).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View items = sheet.findViewById(com.c114.common.R.id.share_recycle);
        // The share items fill in after the dialog shows, so the test waits for them before
        // checking.
        waitFor(() -> texts(items).contains("生成图片"));
        // On failure, the message lists every text found in the sheet.
        assertTrue(texts(items).toString(), texts(items).contains("微信好友"));

        // The label itself may not take clicks; tap climbs to the row that does.
        tap(rowWithText(items, "生成图片"));
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(SharePosterActivity.class.getName(), intent.getComponent().getClassName());
        // Opening the poster from the captured intent carries over the page title it should show.
        SharePosterActivity poster = open(Robolectric.buildActivity(SharePosterActivity.class, intent));
        assertEquals("5G 专题", ((TextView) poster.findViewById(com.c114.common.R.id.share_title)).getText().toString());
        // A drawable on share_qr shows that the poster built its code image.
        assertNotNull(((ImageView) poster.findViewById(com.c114.common.R.id.share_qr)).getDrawable());
        // No assertion follows, so the test passes as long as the click returns without throwing.
        poster.findViewById(com.c114.common.R.id.share_wx_poster).performClick();   // up to the share service's stand-in
    }

    @Test
    public void anArticleImageOpensTheViewerWhichSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted in advance, so saving the image does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        waitFor(() -> find(main, NewsFragment.class) != null);
        // A deep link through the NavController opens the article with id 2001 in the home
        // activity, without a web link.
        host(main).getNavController().navigate(Uri.parse("android-app://com.c114.c114__android/new_details/2001/1"));
        Fragment article = screen(main, NewsDetailsFragment.class);
        waitFor(() -> texts(article.getView()).contains("热门评论"));
        WebView web = article.getView().findViewById(com.c114.common.R.id.web_header);
        // Finishing the header page by hand runs its load hook, just as the browser test does.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/content.html");

        // the page's image tap calls the bridge's openImage(src, all images)
        String one = server.address() + "/img/ad/splash.png", two = server.address() + "/img/ad/splash.png?2";
        Object bridge = shadowOf(web).getJavascriptInterface("c114");
        // The bridge method is looked up by its parameter types and made accessible, because the
        // page's script calls it through the WebView and not through Java.
        Method open = bridge.getClass().getDeclaredMethod("openImage", String.class, String[].class);
        open.setAccessible(true);
        // Tapping the second of two images should open the viewer on index 1 of 2, and the counter
        // shows "2/2".
        open.invoke(bridge, two, new String[]{one, two});
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("2/2", ((TextView) viewer.findViewById(com.c114.common.R.id.number_tv)).getText().toString());

        ViewPager pager = viewer.findViewById(com.c114.common.R.id.img_show_viewpage);
        View current = null;
        // The pager keeps neighbouring pages as children. The shown page is the one whose left
        // edge equals the scroll offset, so its difference is 0.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() - pager.getScrollX() == 0) current = pager.getChildAt(i);
        current.findViewById(com.c114.common.R.id.save_img).performClick();
        waitFor(() -> toast() != null);
        assertEquals("图片已保存", toast());
        // Exactly one insert into the content resolver shows the image was saved once.
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void aCrashShowsTheErrorScreenWhoseButtonRestartsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The earlier handler is kept so the finally block can restore it for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        CustomActivityOnCrash.install(app);   // what the library's start-up provider does
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        // the library ends the crashed process; here that ends in an exception instead of the test run
        System.setSecurityManager(new SecurityManager() {
            // Every permission check passes, so the test itself keeps running normally under this
            // manager.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            // Any System.exit becomes this exception, which is what the two catches below expect.
            @Override public void checkExit(int status) { throw new SecurityException("process ended"); }
        });
        try {
            try {
                // Calling the handler directly runs the crash handling synchronously on the test
                // thread; fail() runs only if the handler returns without ending the process.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
                fail();
            } catch (SecurityException ended) { }
            // Before ending the process, the handler finishes the crashed activity and starts
            // ErrorActivity.
            assertTrue(main.isFinishing());
            Intent error = started(ErrorActivity.class);
            ErrorActivity screen = open(Robolectric.buildActivity(ErrorActivity.class, error));
            try {
                // Restart also ends the process, but only after it has started the welcome screen,
                // which started then finds.
                screen.findViewById(R.id.error_restart).performClick();
                fail();
            } catch (SecurityException ended) { }
            started(WelcomeActivity.class);
        } finally {
            // Both globals are restored even when an assertion fails, so later tests run with a
            // normal exit and crash handler.
            System.setSecurityManager(null);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The app keeps its event hub in a static: screens left open would take the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // A failure while closing one controller, for example one the app already finished, is
            // ignored so that the rest still close.
            try { c.pause().stop().destroy(); } catch (Throwable ignored) { }
        }
        // The list is static and shared by all tests, so it is emptied before the next test.
        opened.clear();
    }

    // ---- helpers

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private static <T extends Activity> T open(ActivityController<T> controller) {
        // Recorded before setup, so a screen whose setup throws is still closed afterwards.
        opened.add(controller);
        return controller.setup().get();
    }

    /** The browser as Web_ShowActivity.show opens it (the topic tab, the news links, the agreement...). */
    private static Web_ShowActivity browser(String title) {
        // A plain activity acts as the caller; its started intent is captured instead of being
        // acted on.
        Activity caller = open(Robolectric.buildActivity(Activity.class));
        Web_ShowActivity.show(caller, title, "", server.address() + PAGE);
        return open(Robolectric.buildActivity(Web_ShowActivity.class, shadowOf(caller).getNextStartedActivity()));
    }

    private static WebView page(Activity web) {
        // The browser's WebView is the first child of the web_show_type container.
        return (WebView) ((ViewGroup) web.findViewById(com.c114.common.R.id.web_show_type)).getChildAt(0);
    }

    /** Taps the "+" on the news top and the menu's item, and gives the screen it opens. */
    private static Class<?> pick(MainActivity main, String item) throws Exception {
        Thread.sleep(550);   // a person is slower than the app's double-tap guard
        // The right image on the news top bar opens the menu as a popup window, which the next
        // line takes from the shadow application.
        find(main, NewsFragment.class).getView().findViewById(com.c114.news.R.id.main_top_img_right).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> rowWithText(menu.getContentView(), item) != null);
        tap(rowWithText(menu.getContentView(), item));
        // Waits until navigation has left MainFragment and the new screen has a view, so the class
        // returned is the destination.
        waitFor(() -> !(current(main) instanceof com.c114.c114__android.ui.fragment.MainFragment) && current(main).getView() != null);
        return current(main).getClass();
    }

    private static void back(MainActivity main) throws Exception {
        // navigateUp pops the menu's screen and goes back to the home destination.
        host(main).getNavController().navigateUp();
        // The news fragment needs its view back before the next pick can tap its top bar.
        waitFor(() -> find(main, NewsFragment.class) != null && find(main, NewsFragment.class).getView() != null);
    }

    /** The next started activity of this type (earlier ones, such as the home under it, are passed). */
    private static Intent started(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Each getNextStartedActivity call consumes an intent, so skipped ones are gone for later
        // calls. If none matches, the AssertionError names the missing type.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity())
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    private static NavHostFragment host(FragmentActivity activity) {
        // Only top-level fragments are checked; null until the activity has added its
        // NavHostFragment, which screen's wait allows for.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof NavHostFragment) return (NavHostFragment) f;
        return null;
    }

    private static Fragment current(FragmentActivity activity) {
        // The primary navigation fragment of the host's child manager is the current destination.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment screen(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        waitFor(() -> host(activity) != null && type.isInstance(current(activity)) && current(activity).getView() != null);
        return current(activity);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first: a fragment is checked before its children, so an outer match wins, and only
     * fragments still added count.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T n = find(f.getChildFragmentManager().getFragments(), type);
            if (n != null) return n;
        }
        return null;
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with its own view may not hold the message id, in which case the shadow's
        // recorded text is used.
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    private static View rowWithText(View v, String text) {
        // Matches the whole text exactly, searching depth-first and returning the first match;
        // null when no view matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = rowWithText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A touch on the view reaches the nearest view that takes clicks. */
    private static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
