/*
 * Shows the update dialog layout for a version bean passed as a serializable extra. The layout
 * holds the message text, a cancel button that closes the screen, and a confirm button that opens
 * the bean's URL in a viewing app and then closes.
 */
package com.c114.c114__android.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.JsonVersionBean;

/** Offers a newer version (extra "version"): what it brings, and its download in the browser. */
public class UpdateActivity extends AppCompatActivity {

    public static void show(Context context, JsonVersionBean bean) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("version", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JsonVersionBean bean = (JsonVersionBean) getIntent().getSerializableExtra("version");
        // When started without the extra, the activity closes before any layout is set, so no
        // views are looked up for a missing bean.
        if (bean == null) {
            finish();
            return;
        }
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_update_info)).setText(bean.getMessage());
        ((Button) findViewById(R.id.versionchecklib_version_dialog_cancel)).setOnClickListener(v -> finish());
        ((Button) findViewById(R.id.versionchecklib_version_dialog_commit)).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
            // Finishing here means that coming back from the download does not show the dialog
            // again.
            finish();
        });
    }
}
