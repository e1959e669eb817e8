/*
 * Subclasses supply onNext. This class owns the optional loading dialog, shown from onStart and
 * dismissed from onCompleted or onError, and logs the error's message.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.common.util.DialogUtil;

import android.app.Dialog;
import android.content.Context;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.LogUtil;

import rx.Subscriber;

/** A request's subscriber that may show a loading dialog until the answer or the error comes. */
public abstract class BaseSubscriber1<T> extends Subscriber<T> {
    private Context context;
    private boolean isShow;
    private Dialog mDialog;

    public BaseSubscriber1(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
    }

    private void showDialog() {
        mDialog = DialogUtil.createLoadingDialog(context, R.string.loading);
        mDialog.show();
    }

    private void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception e) {
                // the window may be gone with its activity
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // RxJava calls onStart on the thread that subscribes, before any item arrives, so the
        // dialog is created there. A failure to show it is swallowed and the request goes on.
        if (isShow) {
            try {
                showDialog();
            } catch (Exception e) {
                // no window to show it on
            }
        }
    }

    @Override
    public void onCompleted() {
        if (isShow) closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        if (isShow) closeDialog();
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null.
        LogUtil.e(e.getMessage() + "");
    }
}
