/*
 * Holds app-wide state that is filled in once, when the view model is built: the cached user and
 * the saved main color. Other code then reads or replaces these values; userInfo also accepts
 * null.
 */
package com.c114.common.event

import com.c114.common.util.CacheUtil
import com.c114.common.util.SettingUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.c114.common.data.model.bean.back.UserInfoBean
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    /**
     * 用户信息
     */
    var userInfo = UnPeekLiveData.Builder<UserInfoBean>()
        .setAllowNullValue(true)
        .create()

    // 应用主色
    var appColor = EventLiveData<Int>()

    /**
     * 初始化的时候调用
     */
    init {
        // A null from the cache can be stored here because the builder above set
        // setAllowNullValue(true).
        userInfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
    }
}
