/*
 * Runs an action only for a logged-in user with a bound phone. A logged-out user is sent to the
 * login page, an unbound one goes through CheckBindIphone, and otherwise checkLoginInter.doSome
 * runs.
 */
package com.c114.common.util.check

import androidx.fragment.app.Fragment
import com.c114.common.abstracts.CheckBindIphone
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CheckLogin constructor(
    var fragment: Fragment,
    var viewModel: BaseViewModel
) {

    /**
     * Must be assigned before check runs, or reading it throws.
     */
    lateinit var checkLoginInter: CheckLoginInter

    fun check() {
        if (CacheUtil.isLogin()) {
            if (CacheUtil.isBindIphone()) {
                checkLoginInter.doSome()
            } else {
                object : CheckBindIphone(viewModel) {
                    override fun toBind() {
                        //强制绑定手机号
                        fragment.nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
                    }
                    override fun haveBind() {
                        checkLoginInter?.doSome()
                    }
                }.checkBind()
            }
        } else {
            fragment.nav().navigateUri("android-app://com.c114.c114__android/login")
        }
    }


}
