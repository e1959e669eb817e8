/*
 * Sets up the process-wide state that screens read from their first frame. onCreate stores the
 * context for the companion functions, starts MMKV and the shared view models, registers the
 * LoadSir state pages, routes crashes to an error screen, and initialises the analytics and
 * sharing SDKs. The companion's fields are global and mutable, and screens both read and write
 * them.
 */
package com.c114.c114__android.BaseApplication

import android.content.Context
import android.content.SharedPreferences
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.c114.c114__android.ui.activity.ErrorActivity
import com.c114.c114__android.ui.activity.WelcomeActivity
import com.c114.common.base.AppCommon
import com.c114.common.event.AppViewModel
import com.c114.common.event.EventViewModel
import com.c114.common.weight.loadCallBack.EmptyCallback
import com.c114.common.weight.loadCallBack.EmptyDataCallback
import com.c114.common.weight.loadCallBack.ErrorCallback
import com.c114.common.weight.loadCallBack.LoadingCallback
import com.c114.common.weight.loadCallBack.LoginCallBack
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/** The application: sets up what the screens read from the start. */
class C114Application : AppCommon() {

    companion object {
        /**
         * Set only in onCreate; getmContext or sharepLog called earlier throws because the
         * lateinit property is still unset.
         */
        private lateinit var mContext: Context

        /** When the older lists last fetched their images, to refresh cached ones. */
        @JvmField
        var IMAGRESHTIME: String = ""

        /** The results tab the older search opens on. */
        @JvmField
        var SEARCH_FROM: Int = 0

        /**
         * The application itself, so it outlives any activity that uses it.
         */
        @JvmStatic
        fun getmContext(): Context = mContext

        /** The older screens' login session: uid, name, password, avatar... */
        @JvmStatic
        fun sharepLog(): SharedPreferences = mContext.getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion functions already work during the setup steps that
        // follow.
        mContext = this
        // MMKV must be initialised before any screen opens an MMKV store.
        MMKV.initialize(this)
        // Both view models come from the application's provider, so every screen that uses these
        // instances shares them.
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        // commit() makes these five callbacks the default set, from which each LoadSir-wrapped
        // view picks its loading, error, empty or login page.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyDataCallback())
            .addCallback(LoginCallBack())
            .commit()
        // After a crash the user sees ErrorActivity without details, and restarting from it goes
        // to WelcomeActivity.
        CaocConfig.Builder.create()
            .enabled(true)
            .showErrorDetails(false)
            .restartActivity(WelcomeActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "default", UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
    }
}
