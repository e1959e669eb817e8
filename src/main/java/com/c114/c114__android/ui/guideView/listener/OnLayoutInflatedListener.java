/*
 * Callback that receives the View after a guide layout is inflated.
 */
package com.c114.c114__android.ui.guideView.listener;

import android.view.View;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view);

}
