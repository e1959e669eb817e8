/*
 * Callback reporting a clicked view and its item position.
 */
package com.c114.c114__android.interfaces;

import android.view.View;

public interface MyItemClickListener {

    /**
     * Item点击事件
     */
    void onItemClick(View v, int position);

}
