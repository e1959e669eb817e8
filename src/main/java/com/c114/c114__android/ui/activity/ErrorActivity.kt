/*
 * Shows the crash screen opened by CustomActivityOnCrash. It tints the action bar and status bar
 * with the color from SettingUtil and reads the crash configuration carried in the launching
 * intent. The restart button then relaunches the application with that configuration.
 */
package com.c114.c114__android.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.c114.c114__android.R
import com.c114.c114__android.databinding.ActivityErrorBinding
import com.c114.common.base.BaseActivity
import com.c114.common.util.SettingUtil
import com.c114.common.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun layoutId() = R.layout.activity_error

    override fun initView(savedInstanceState: Bundle?) {
        if (supportActionBar != null) {
            supportActionBar!!.setBackgroundDrawable(ColorDrawable(SettingUtil.getColor(this)))
        }
        //设置状态栏
        StatusBarUtil.setColor(this, SettingUtil.getColor(this), 0)
        //获取配置信息
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        //重启按钮
        mDatabind.errorRestart.clickNoRepeat {
            // If the intent carried no configuration, the click does nothing, and the button stays
            // on this screen.
            config?.let { it1 -> CustomActivityOnCrash.restartApplication(this, it1) }
        }

    }
}
