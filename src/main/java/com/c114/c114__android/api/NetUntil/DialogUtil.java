package com.c114.c114__android.api.NetUntil;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.c114.c114__android.R;

/** A small, non-cancelable dialog with a spinner and a message, shown while a request runs. */
public class DialogUtil {

    public static Dialog createLoadingDialog(Context context, int msgRes) {
        return createLoadingDialog(context, context.getString(msgRes));
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        return dialog;
    }
}
