/*
 * Base for data-binding fragments that adds shared behavior to BaseVmDbFragment: loading
 * indicators, keyboard hiding on pause, a permission notice dialog and recording a read news item.
 * Subclasses must set trappedReadId and trappedReadTitle before trappedRead emits, since the
 * observer reads them at that moment.
 */
package com.c114.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.c114.common.data.room.entiy.TrappedEntity
import com.c114.common.data.room.viewmodel.BrowHistModelFactory
import com.c114.common.data.room.viewmodel.BrowHistViewModel
import com.c114.common.data.room.viewmodel.TrappedModelFactory
import com.c114.common.data.room.viewmodel.TrappedViewModel
import com.c114.common.ext.dismissLoadingExt
import com.c114.common.ext.hideSoftKeyboard
import com.c114.common.ext.init
import com.c114.common.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    /**
     * 缓存本地数据
     */

    val trappedViewModel: TrappedViewModel by viewModels {
        // Each view model is built by its factory on first access and scoped to this fragment.
        TrappedModelFactory(trappedRepository)
    }

    val browHistViewModel: BrowHistViewModel by viewModels {
        BrowHistModelFactory(browHistRepository)
    }

    var trappedReadTitle: String = ""

    var trappedReadId: String = ""

    /**
     * Inserts a read news record only when trappedRead emits exactly 0 and an id is set; null or
     * any other value does nothing.
     */
    override fun createObserver() {
        trappedViewModel.run {
            trappedRead.observe(viewLifecycleOwner, {
                if (it != null && it == 0 && trappedReadId.isNotEmpty()) {
                    insertTrapped(
                        TrappedEntity(
                            0,
                            "read",
                            "news",
                            trappedReadId,
                            trappedReadTitle
                        )
                    )
                }
            })
        }

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the fragment pauses.
        hideSoftKeyboard(activity)
    }

    fun tiS(fragment: Fragment = this, sure: () -> Unit) {
        // Shows nothing when there is no activity; the dialog is tied to the given fragment's
        // lifecycle, and sure is the callback passed to init.
        activity?.let {
            MaterialDialog(it).init("提示", "C114App将申请手机拍照和相机权限,用于图片选择。") {
                sure()
            }.lifecycleOwner(fragment)
        }
    }

    override fun initData() {
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun lazyLoadData() {
    }

    /**
     * Value handed to the base class as its lazy-load delay.
     */
    override fun lazyLoadTime(): Long {
        return 300
    }


}
