/** Holds how the app was entered (1: through a start screen or a web link), for screens that need to know. */
package com.c114.common.base

class AppStatusManager private constructor() {

    /** 0 until an entry point sets it; the entry points set 1. */
    var appStatus: Int = 0

    companion object {
        /**
         * Created on the first getInstance call; lazy's default synchronized mode builds it once,
         * so every caller shares one appStatus.
         */
        private val appStatusManager by lazy { AppStatusManager() }

        @JvmStatic
        fun getInstance(): AppStatusManager = appStatusManager
    }
}
