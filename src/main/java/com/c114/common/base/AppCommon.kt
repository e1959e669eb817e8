/*
 * Application base class that holds the shared view models and the permission helper in static
 * fields, so the whole app can reach them.
 */
package com.c114.common.base

import com.c114.common.event.AppViewModel
import com.c114.common.event.EventViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import me.hgj.jetpackmvvm.base.BaseApp

open class AppCommon : BaseApp() {
    companion object {
        /**
         * Reading any of these before it is assigned throws.
         */
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance:EventViewModel
        lateinit var rxPermissions: RxPermissions

    }

}
