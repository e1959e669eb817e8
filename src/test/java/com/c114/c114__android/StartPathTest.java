/*
 * Walks the first launch under a paused looper. WelcomeActivity shows an agreement dialog, and
 * confirming it dismisses the dialog. The join button then starts MainActivity, which is built
 * from that captured intent and waited on until its news list holds more than one item. A second
 * WelcomeActivity is then built, its ad link is checked and clicked, and every activity it started
 * is collected so the web page can be found among them.
 */
package com.c114.c114__android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.ui.activity.WelcomeActivity;
import com.c114.common.ui.web.Web_ShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest extends AppTestBase {

    @Test
    public void firstStartShowsTheAgreementThenTheGuideThenTheNewsTab() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // getLatestDialog returns the dialog shown most recently, which here is the one
        // WelcomeActivity opened during setup.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_confirm_yinsi).performClick();
        assertTrue(!agreement.isShowing());

        welcome.findViewById(R.id.welcome_join).performClick();
        // getNextStartedActivity takes the started intents off the activity one at a time, in
        // order. The first one taken must name MainActivity.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the captured intent so it receives exactly the extras
        // WelcomeActivity put on it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(() -> {
            RecyclerView list = main.get().findViewById(com.c114.news.R.id.recyclerView);
            // The list or its adapter may still be null while loading, so both are checked before
            // the item count is read.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });

        // a later start shows the ad with its link, which opens the ad's page over the home screen
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View link = again.findViewById(R.id.tv_go_web);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        List<String> started = new ArrayList<>();
        // The click may start more than one activity, and the web page need not be first. The loop
        // therefore drains intents until none is left. The collected names are also the assertion
        // message, so a failure shows what was actually started.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(Web_ShowActivity.class.getName()));
    }
}
