/*
 * Shows a titled screen with one bundled QR image, picked by the index argument and loaded through
 * GlideUtils, plus a back button that navigates up.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import com.c114.common.base.BaseFragment
import com.c114.common.ext.nav
import com.c114.common.util.GlideUtils
import com.c114.mine.R
import com.c114.mine.databinding.FragmentQrShowBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class QR_ShowFragment: BaseFragment<BaseViewModel, FragmentQrShowBinding>() {

    private var index = 0

    override fun layoutId(): Int {
        return R.layout.fragment_qr_show
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.qrMine.title.text = arguments?.getString("title").toString()
        // The index arrives as a string. A missing value throws at !!, and a non-numeric one
        // throws in toInt.
        index = arguments?.getString("index")!!.toInt()

        //返回按钮
        mDatabind.qrMine.imgLeft.setOnClickListener {
            nav().navigateUp()
        }

        // When imgQr is null, nothing is loaded.
        mDatabind.imgQr?.let {
            // Only 0, 1, 2, 3, 5, 6 and 8 load an image. Any other index, such as 4 or 7, leaves
            // the view as the layout set it.
            when (index){
                0 -> GlideUtils.loadImage(it.context, R.mipmap.c114tongxinwangweixin, it)
                1 -> GlideUtils.loadImage(it.context, R.mipmap.tongxinrenjiayuan_winxin, it)
                2 -> GlideUtils.loadImage(it.context, R.mipmap.guangtongxin_wechat, it)
                3 -> GlideUtils.loadImage(it.context, R.mipmap.weixin_zhao, it)
                5 -> GlideUtils.loadImage(it.context, R.mipmap.zhongguotongxinwang_weibo, it)
                6 -> GlideUtils.loadImage(it.context, R.mipmap.tongxinrenjiayuan_weibo, it)
                8 -> GlideUtils.loadImage(it.context, R.mipmap.topnow_wechat, it)
            }
        }

    }

}
