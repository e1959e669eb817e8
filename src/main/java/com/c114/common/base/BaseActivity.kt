/*
 * Abstract activity built on BaseVmDbActivity that sends loading dialogs to shared extension
 * helpers and pins the resource configuration to defaults.
 */
package com.c114.common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.c114.common.ext.dismissLoadingExt
import com.c114.common.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Suppress("NAME_SHADOWING", "DEPRECATION")
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>(){
    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Empty by default, so subclasses override it only when they observe data.
     */
    override fun createObserver() {

    }
    override fun showLoading(message: String) {
        showLoadingExt(this,message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)

    }

    /**
     * app 字体缩放不受系统字体影响
     */
    override fun getResources(): Resources {
        // This runs on every resource lookup. Each time, a fresh defaulted Configuration
        // overwrites the current one, so fontScale stays at 1 whatever the system setting is.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

}
