/*
 * Starts PushActivity with a "result" extra and checks that the text view shows that string. It
 * then sends a hand-built touch gesture to the activity's sildPush view and expects the activity
 * to be finishing afterwards. The view is given a size before the touches are sent, so the events
 * have bounds to land in.
 */
package com.c114.c114__android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    @Test
    public void showsThePushedTextAndClosesOnASlideToTheRight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .putExtra("result", "新消息");
        ActivityController<PushActivity> controller =
                Robolectric.buildActivity(PushActivity.class, intent).setup();
        PushActivity activity = controller.get();

        TextView text = activity.findViewById(R.id.text_push);
        assertEquals("新消息", text.getText().toString());

        // A view that was never laid out has zero width and height, so this gives sildPush a 480
        // by 800 box for the touches to fall inside.
        activity.sildPush.layout(0, 0, 480, 800);
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp. The gesture runs from x 10 to x 300 while y drifts
        // only 5 pixels, so it is a mostly horizontal slide of 290 pixels to the right.
        activity.sildPush.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        activity.sildPush.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, 105, 0));
        activity.sildPush.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 105, 0));
        // isFinishing turns true once finish() has been called, and here only the slide can have
        // called it.
        assertTrue(activity.isFinishing());
    }
}
