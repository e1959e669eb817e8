/*
 * Runs the start-up path with the looper paused, so queued work runs only when idled. It builds
 * WelcomeActivity, takes the latest dialog as the agreement and confirms it. It then taps join,
 * builds MainActivity from the intent that tap started, and waits until the news list holds at
 * least two rows. The shot methods draw a window's decor view into an ARGB_8888 bitmap; NATIVE
 * graphics mode makes that drawing produce real pixels. At 360×640 dp and xhdpi (2×), each
 * screenshot is 720×1280 pixels.
 */
package com.c114.c114__android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host (README): with the replacement server running, it opens the app as a
 * user does (the application, the welcome screen with its agreement and guide, then the home
 * screen with the news tab) and writes a screenshot of each screen to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    /**
     * Relative path, resolved against the test run's working directory.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void run() throws Exception {
        // mkdirs is harmless when the folder already exists; its result is not checked.
        SCREENS.mkdirs();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // setup() shows the agreement dialog, so the latest dialog at this point is that
        // agreement.
        Dialog agreement = ShadowDialog.getLatestDialog();
        shot(welcome, "1-welcome.png");
        shot(agreement.getWindow().getDecorView(), "2-welcome-agreement.png");
        agreement.findViewById(R.id.btn_confirm_yinsi).performClick();
        waitFor(() -> true);
        shot(welcome, "3-welcome-guide.png");

        welcome.findViewById(R.id.welcome_join).performClick();
        // Building MainActivity from the started intent carries over whatever extras the welcome
        // screen put in it.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> {
            RecyclerView list = main.findViewById(com.c114.news.R.id.recyclerView);
            // The adapter may be absent until the fragment has loaded, so both null checks come
            // before the row count.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        shot(main, "4-main-news.png");
    }

    private static void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private static void shot(View view, String name) throws Exception {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + new File(SCREENS, name).getPath());
    }
}
