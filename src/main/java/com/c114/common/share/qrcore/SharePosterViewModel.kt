/*
 * Holds no state or logic and only supplies the activity's view-model type.
 */
package com.c114.common.share.qrcore

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SharePosterViewModel : BaseViewModel() {
}
