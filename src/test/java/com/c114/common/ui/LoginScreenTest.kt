package com.c114.common.ui

import android.net.Uri
import com.c114.c114__android.AppTestBase
import com.c114.c114__android.MainActivity
import com.c114.common.R
import com.c114.common.ui.Login.LoginFragment
import com.c114.common.util.CacheUtil
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A1: the login screen, opened through its deep link, logs in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginScreenTest : AppTestBase() {

    @Test
    fun aWrongPasswordLeavesTheUserOutAndTheRightOneLogsIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager
            .findFragmentById(com.c114.c114__android.R.id.main_host_fragment) as NavHostFragment
        host.navController.navigate(Uri.parse("android-app://com.c114.c114__android/login"))
        waitFor { host.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        waitFor { login.view?.findViewById<android.view.View>(R.id.btn_login) != null }

        login.mDatabind.editLoginUser.setText("demo_user01")
        login.mDatabind.editLoginPassword.setText("wrong-password")
        login.mDatabind.checkboxYinsi.isChecked = true
        login.mDatabind.btnLogin.performClick()
        waitFor { login.mViewModel.userData.value != null }
        assertEquals("0", login.mViewModel.userData.value!!.listData[0].type)
        assertFalse(CacheUtil.isLogin())

        login.mDatabind.editLoginPassword.setText("demo123")
        waitFor {
            login.mDatabind.btnLogin.performClick()
            CacheUtil.isLogin()
        }
        assertEquals("demo_user01", CacheUtil.getUser()!!.username)
    }
}
