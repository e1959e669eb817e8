/*
 * Shared steps for the older screens' tests, built on AppTestBase's waitFor and test server. open
 * takes an activity through its full startup. next waits for whatever activity a screen started,
 * checks its class and opens it from that same intent, so a test can walk from screen to screen.
 * text, list and rows walk the view tree depth first to find what a screen shows. session and
 * logIn read and write the preferences the older screens take their login state from.
 */
package com.c114.c114__android.old;

import static com.c114.c114__android.TestScreens.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.AppTestBase;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Steps the older version's tests share: open a screen, follow it to the next, type, tap, read. */
abstract class OldScreens extends AppTestBase {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so it is kept here
        // rather than asked for twice.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // A screen other than the expected one fails here, and the message shows both class names.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the looper runs so ButterKnife takes the next one. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the button that asks for an SMS code, and returns the code the server "sent". */
    static String smsCode(Activity a, int button, String mobile) throws InterruptedException {
        // The toast count is taken before the tap, so only a toast shown after it ends the wait.
        int toasts = ShadowToast.shownToastCount();
        click(a, button);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);   // "验证码已发送"
        return server.lastSmsCode(mobile);
    }

    /** The older version's login state (what its login screen writes). */
    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    static void logIn(String name, String password, String uid, String mobile) {
        // The password is stored as the hex digest from that MD5 helper, not as plain text,
        // alongside the flag, name, uid and mobile.
        session().edit().putBoolean("isLogin", true).putString("name", name).putString("uid", uid)
                .putString("password", com.umeng.socialize.sina.helper.MD5.hexdigest(password))
                .putString("iphonenumber", mobile).commit();
    }

    /** All the text a view shows, its children's included. */
    static String text(View v) {
        StringBuilder b = new StringBuilder();
        // EditTexts and Buttons are TextViews too, so their text is included; every TextView adds
        // a trailing newline.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first list inside a view. */
    static RecyclerView list(View v) {
        // Depth first, so the first RecyclerView in child order is returned; a tree with none
        // gives null.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** Waits until the list inside the view has rows, and returns the text they show. */
    static String rows(View v) throws InterruptedException {
        // list(v) is looked up again on each poll, because the list or its adapter may only appear
        // after data arrives.
        waitFor(() -> list(v) != null && list(v).getAdapter() != null && list(v).getAdapter().getItemCount() > 0);
        RecyclerView r = list(v);
        // Robolectric does not always lay out again a list inside a pager's page by itself
        r.measure(View.MeasureSpec.makeMeasureSpec(Math.max(r.getWidth(), 320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(r.getHeight(), 480), View.MeasureSpec.EXACTLY));
        // Laying out at the measured size creates the row views as children; without it text could
        // find no rows. A list still 0 wide is measured at 320.
        r.layout(0, 0, r.getMeasuredWidth(), r.getMeasuredHeight());
        return text(r);
    }

    /** The message the server's login answers for this name and password. */
    static String loginMessage(String name, String password) throws Exception {
        // get is TestScreens' HTTP helper. The name and password go into the query unencoded, and
        // the message comes from the first object of the user_login array.
        return JsonParser.parseString(get("/forum/api_mobile2/login.php?username=" + name + "&password=" + password)).getAsJsonObject()
                .getAsJsonArray("user_login").get(0).getAsJsonObject().get("message").getAsString();
    }
}
