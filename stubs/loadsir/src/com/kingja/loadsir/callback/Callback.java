// Stand-in for LoadSir (a load state shown in place of a view): only the members this app calls.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** The layout shown for this state. */
    public abstract int onCreateView();

    /** Called when the user taps a shown state layout, to load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
