/*
 * Builds the about screen in code, without a layout: a centred version line, then one tappable
 * line per rule title. Each tap opens C114SecretShowActivity with the tapped index, so the order
 * of RULES must match that activity's titles.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** About the app: its name and version, and the links to its rules. */
public class AboutC114Activity extends AppCompatActivity {
    /**
     * Indexes 0 to 3 are the which values passed on; the fifth rule that activity knows has no
     * link here.
     */
    private static final String[] RULES = {"用户协议", "隐私条款", "应用权限说明", "社区规范"};

    public static void show(Context context) {
        context.startActivity(new Intent(context, AboutC114Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于C114");
        // 16 dp in pixels; at density 2.0 pad is 32, so each link gets 16 above and below.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView version = new TextView(this);
        version.setGravity(Gravity.CENTER);
        version.setPadding(0, pad, 0, pad);
        version.setText(getString(R.string.app_name) + " " + versionName());
        layout.addView(version);
        for (int i = 0; i < RULES.length; i++) {
            // Copied to a final local because the lambda can't capture the changing loop variable.
            final int which = i;
            TextView link = new TextView(this);
            link.setPadding(0, pad / 2, 0, pad / 2);
            link.setText(RULES[i]);
            link.setOnClickListener(v -> C114SecretShowActivity.show(this, which));
            layout.addView(link);
        }
        setContentView(layout);
    }

    /**
     * Gives an empty name when the package lookup fails, leaving only the app name and a trailing
     * space.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
