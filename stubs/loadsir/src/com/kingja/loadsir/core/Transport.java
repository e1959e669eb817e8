// Stand-in for LoadSir (adjusts a state's view before it is shown): only the members this app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
