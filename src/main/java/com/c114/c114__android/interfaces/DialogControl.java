package com.c114.c114__android.interfaces;

import android.app.ProgressDialog;

/**
 * Implementers own a single wait dialog; each show variant returns it, and hideWaitDialog
 * dismisses it.
 */
public interface DialogControl {

    /**
     * 显示进度等待对话框
     *
     * @return 对话框
     */
    ProgressDialog showWaitDialog();

    /**
     * 显示进度等待对话框
     *
     * @param resId 提示消息
     * @return 对话框
     */
    ProgressDialog showWaitDialog(int resId);

    /**
     * 显示进度等待对话框
     *
     * @param message 提示消息
     * @return 对话框
     */
    ProgressDialog showWaitDialog(String message);

    /**
     * 隐藏进度等待对话框
     */
    void hideWaitDialog();

}
