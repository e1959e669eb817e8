/*
 * Callbacks that receive the Controller once a guide is shown and once it is removed.
 */
package com.c114.c114__android.ui.guideView.listener;

import com.c114.c114__android.ui.guideView.core.Controller;

public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);

}
