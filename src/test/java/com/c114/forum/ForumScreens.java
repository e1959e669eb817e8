/*
 * Base for tests that start on the home screen's forum tab. openForumTab builds and sets up
 * MainActivity, keeps its controller, activity and navigation host, and switches the bottom bar to
 * the forum item. current() reads the host's primary navigation fragment, so it needs openForumTab
 * first. After each test the cached user is cleared and, if a screen was opened, it is closed.
 */
package com.c114.forum;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.common.ext.AppExtKt;
import com.c114.common.util.CacheUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home screen on its forum tab, closed and logged out after each test. */
abstract class ForumScreens extends AppTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity main;
    protected NavHostFragment host;

    @After
    public void logout() {
        CacheUtil.INSTANCE.setUser(null);
        // A test that never opened the screen has nothing to close, but the user is still cleared
        // above.
        if (main == null) return;
        // the app keeps its loading dialog and its event model in statics: close this test's screen, so its observers go
        AppExtKt.dismissLoadingExt(main);
        controller.pause().stop().destroy();
    }

    /** Opens the home screen and selects its forum tab. */
    protected void openForumTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(com.c114.c114__android.R.id.main_host_fragment);
        ((BottomNavigationView) main.findViewById(com.c114.c114__android.R.id.main_bottom))
                .setSelectedItemId(com.c114.c114__android.R.id.menu_form);
    }

    protected Fragment current() {
        // This is the screen on top of the navigation stack, or null before one is shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
