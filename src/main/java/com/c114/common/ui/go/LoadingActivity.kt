/*
 * Activity that inflates activity_go with the base view model and does no setup in initView, so it
 * only shows that layout.
 */
package com.c114.common.ui.go

import android.os.Bundle
import com.c114.common.R
import com.c114.common.base.BaseActivity
import com.c114.common.databinding.ActivityGoBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LoadingActivity : BaseActivity<BaseViewModel, ActivityGoBinding>() {
    override fun layoutId(): Int =R.layout.activity_go


    override fun initView(savedInstanceState: Bundle?) {
    }

}
