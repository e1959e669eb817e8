/*
 * Base RxJava 1 subscriber that can show a loading dialog while a request runs: onStart shows it
 * when isShow is set, and onCompleted or onError dismisses it, while subclasses still supply
 * onNext.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.common.util.DialogUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.c114.c114__android.R;
import com.c114.c114__android.untils.LogUtil;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private Context context;
    private boolean isShow;
    private Dialog mDialog;
    /**
     * When isShow is true, context must be an Activity, since the dialog is built from it and
     * onCompleted casts it to Activity outside its try.
     */
    public BaseSubscriber(Context context, boolean isShow) {
        this.context = context;
        this.isShow=isShow;

    }
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }
    private void showDialog() {
        // Any earlier dialog reference is dropped, not dismissed, before a new one is made.
        if (mDialog != null) {
            mDialog = null;
        }
        mDialog = DialogUtil.createLoadingDialog(context, R.string.loading);
        mDialog.show();
    }
    @Override
    public void onStart() {
        super.onStart();
        if (isShow) {
            try {
                showDialog();
            }catch (Exception e){

            }
        }
    }
    @Override
    public void onCompleted() {
        if (isShow) {
            if (((Activity) context) != null) {
                try {
                    closeDialog();
                } catch (Exception e) {

                }
            }
        }
    }
    @Override
    public void onError(Throwable e) {
        if (isShow) {
            closeDialog();
        }
        LogUtil.e(e.getMessage() + "");
    }
}
