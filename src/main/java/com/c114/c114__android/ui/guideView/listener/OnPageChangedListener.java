/*
 * Callback that receives the new page index each time the page changes.
 */
package com.c114.c114__android.ui.guideView.listener;

public interface OnPageChangedListener {

    void onPageChanged(int page);

}
