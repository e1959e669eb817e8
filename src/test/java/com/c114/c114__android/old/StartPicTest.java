/*
 * Robolectric test of the launcher screen from start to finish. It publishes version 2, starts the
 * splash as the launcher would and accepts the consent dialog. It then waits for the ad countdown
 * and for the start of MainActivity, and checks that the version was handed on and the splash
 * finished.
 */
package com.c114.c114__android.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.c114.c114__android.AppTestBase;
import com.c114.c114__android.MainActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.StartPicActivity;
import com.c114.c114__android.beans.JsonVersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPicTest extends AppTestBase {

    @Test
    public void splashShowsConsentChecksTheVersionCountsDownTheAdAndOpensMain() throws Exception {
        // The published version is what the splash later hands to MainActivity in its "version"
        // extra.
        server.publishVersion("2");
        StartPicActivity splash = Robolectric.buildActivity(StartPicActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Confirming consent must close the dialog before the ad countdown runs.
        consent.findViewById(R.id.btn_confirm_yinsi).performClick();
        assertTrue(!consent.isShowing());

        TextView skip = splash.findViewById(R.id.skip_real);
        // The countdown text ends in the same suffix each second, so any value shown counts.
        waitFor(() -> splash.findViewById(R.id.ad_ignore).getVisibility() == View.VISIBLE
                && skip.getText().toString().endsWith("s跳过"));

        Intent[] main = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();   // the storage permission request comes first
            // Intents without a component are skipped, so polling continues until MainActivity's
            // intent arrives.
            if (next != null && next.getComponent() != null) main[0] = next;
            return main[0] != null;
        });
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // The version bean handed on must carry the published code.
        assertEquals("2", ((JsonVersionBean) main[0].getSerializableExtra("version")).getCode());
        assertTrue(splash.isFinishing());
    }
}
