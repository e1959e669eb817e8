package com.c114.live.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * It adds nothing to BaseViewModel and holds no state.
 */
class LiveViewModel : BaseViewModel() {
}
