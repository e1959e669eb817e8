/*
 * Callback contract for fragment lifecycle events: destroy, destroyView, start, stop.
 */
package com.c114.c114__android.ui.guideView.lifecycle;

public interface FragmentLifecycle {

    void onDestroy();

    void onDestroyView();

    void onStart();

    void onStop();

}
