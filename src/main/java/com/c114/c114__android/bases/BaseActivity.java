/*
 * Gives every subclass one fixed start-up order in onCreate: window setup, then a check of the
 * extras that can stop the screen before any layout exists, then layout, binding and the two init
 * hooks. It also keeps at most one loading dialog per screen, which is dismissed again on destroy.
 * Right-edge swipes are caught by a GestureDetector that watches every touch beside normal
 * dispatch, so child views still get each event. A helper asks the ActivityManager whether a given
 * activity is the root of a running task.
 */
package com.c114.c114__android.bases;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.c114.common.util.DialogUtil;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The older screens' base: reads the extras (initBundle), sets the layout, binds the views with
 * ButterKnife, then initWidget and initData. A swipe to the right from the left edge closes the
 * screen unless a screen turns it off.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate, so it is null only before that point.
     */
    protected Context mContext;
    private Dialog mWaitDialog;
    /**
     * Read on every touch; turning it off stops the detector from seeing events but does not
     * discard it.
     */
    private boolean swipeBackEnable = true;
    /**
     * Created on the first touch while swipe-back is on, not in onCreate.
     */
    private GestureDetector swipeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs before setContentView, where window features still have to be set.
        initWindow();
        // getExtras returns null when the intent carries none, so initBundle must accept a null
        // bundle; the default accepts anything.
        if (initBundle(getIntent().getExtras())) {
            setContentView(getContentView());
            // Binding comes after setContentView so the bound views exist, and before initWidget
            // so subclasses can use the bound fields there.
            ButterKnife.bind(this);
            initWidget();
            initData();
        } else {
            // Rejected extras close the screen without a layout, so initWidget and initData never
            // run.
            finish();
        }
    }

    protected abstract int getContentView();

    /** Reads the extras; false closes the screen. */
    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    protected void initWindow() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    public void showWaitDialog(String message) {
        // Dismissing first means a second call replaces the earlier dialog instead of leaving it
        // on screen untracked.
        hideWaitDialog();
        mWaitDialog = DialogUtil.createLoadingDialog(this, message);
        mWaitDialog.show();
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            try {
                mWaitDialog.dismiss();
            } catch (Exception e) {
                // the window may be gone already
            }
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        mWaitDialog = null;
    }

    /** Whether the task this screen runs in was started from the given activity. */
    protected boolean isLaunchedActivity(Context context, Class<?> clazz) {
        // resolveActivity gives null when no activity in the system matches the class, and that
        // case returns false.
        ComponentName cmpName = new Intent(context, clazz).resolveActivity(context.getPackageManager());
        if (cmpName == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Looks at no more than 10 running tasks; a missing ActivityManager or a null list both
        // return false.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(10);
        if (tasks == null) return false;
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // Compares with each listed task's root activity, so a match in any of those tasks
            // returns true.
            if (cmpName.equals(task.baseActivity)) return true;
        }
        return false;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            if (swipeDetector == null) {
                swipeDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // 24 dp converted to pixels. With density 2 the edge is 48 px: a fling
                        // must start left of x=48, move right more than 144 px, and move less
                        // vertically than horizontally; from x=30 to x=230 with 50 px of vertical
                        // drift closes the screen.
                        float edge = 24 * getResources().getDisplayMetrics().density;
                        // e1 can be null for a fling whose down event the detector did not see, so
                        // that case is ignored.
                        if (e1 != null && e1.getX() < edge && e2.getX() - e1.getX() > 3 * edge
                                && Math.abs(e2.getY() - e1.getY()) < e2.getX() - e1.getX()) {
                            finish();
                            return true;
                        }
                        return false;
                    }
                });
            }
            // The detector's result is ignored; every event still goes to super below, so a
            // closing swipe also reaches the views underneath.
            swipeDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away with the activity.
        hideWaitDialog();
        super.onDestroy();
    }
}
