/*
 * Wraps an RxJava subscriber with an optional loading dialog: when isShow is set, onStart shows a
 * dialog and onCompleted or onError dismisses it, leaving onNext to subclasses. A subclass that
 * overrides onStart, onCompleted or onError must call super, or the dialog is never shown or never
 * dismissed.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.common.util.DialogUtil;

import android.app.Dialog;
import android.content.Context;

import com.c114.c114__android.R;

import rx.Subscriber;

public abstract class BaseSubscriber2<T> extends Subscriber<T> {

    private Context context;

    private boolean isShow;

    private Dialog mDialog;

    /**
     * Zero selects R.string.loading as the dialog text; any other value is passed to DialogUtil as
     * the text resource instead.
     */
    private int not_str = 0;


    public BaseSubscriber2(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
    }

    public BaseSubscriber2(Context context, boolean isShow, int not_str) {
        this.context = context;
        this.isShow = isShow;
        this.not_str = not_str;
    }

    private void showDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        if (not_str == 0) {
            mDialog = DialogUtil.createLoadingDialog(context, R.string.loading);
        } else {
            mDialog = DialogUtil.createLoadingDialog(context, not_str);
        }
        mDialog.show();
    }

    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isShow)
            showDialog();
    }


    @Override
    public void onCompleted() {
        if (isShow)
            closeDialog();

    }

    @Override
    public void onError(Throwable e) {
        if (isShow)
            closeDialog();

    }
}
