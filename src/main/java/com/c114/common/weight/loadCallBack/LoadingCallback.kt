/*
 * Supplies LoadSir with the layout_loading resource as this load state's view.
 */
package com.c114.common.weight.loadCallBack

import com.c114.common.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
