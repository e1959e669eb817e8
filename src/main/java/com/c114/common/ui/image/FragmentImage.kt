/*
 * Full-screen image pager, opened with a start index and a stringified list of images in its
 * arguments. The app colour is switched to black while the pager is shown and reset from settings
 * in onDestroy. A shared imgDown event triggers a storage and camera permission request. Results
 * from the download view model's downloadData are shown through showMessage.
 */
package com.c114.common.ui.image

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.appViewModel
import com.c114.common.base.eventViewModel
import com.c114.common.databinding.FragmentImageShowBinding
import com.c114.common.ext.nav
import com.c114.common.ext.showMessage
import com.c114.common.util.SettingUtil
import com.c114.common.util.down.DownloadLibraryViewModel
import com.c114.common.weight.customview.adapter.ShowImageAdapter
import com.liulishuo.filedownloader.FileDownloader
import com.tbruyelle.rxpermissions3.RxPermissions
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.download.DownloadResultState

class FragmentImage : BaseFragment<DownloadLibraryViewModel, FragmentImageShowBinding>() {
    override fun layoutId(): Int = R.layout.fragment_image_show

    private var imgArr: Array<String> = arrayOf()
    private var index: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.appColor.value = ColorUtils.getColor(R.color.black)
        FileDownloader.setup(context)

        // index must be a decimal string; a missing argument becomes "null" and toInt throws.
        this.index = arguments?.getString("index").toString().toInt()
        // For "[a, b]" the brackets are dropped and the split gives "a" and " b"; items after the
        // first keep the space that followed each comma.
        this.imgArr = arguments?.getString("arr").toString()
            .replace("[", "")
            .replace("]", "")
            .split(",")
            .toTypedArray()

        mDatabind.imgShowClose.setOnClickListener {
            nav().navigateUp()
        }

        // The counter is 1-based: index 0 of three images shows 1/3.
        mDatabind.numberTv.text = "${index + 1}/${imgArr.size}"
        val adapter = context?.let { ShowImageAdapter(it, imgArr) }
        mDatabind.imgShowViewpage.adapter = adapter
        // Set after the adapter so the pager can move to that page.
        mDatabind.imgShowViewpage.currentItem = index

        mDatabind.imgShowViewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mDatabind.numberTv.text = "${position + 1}/${imgArr.size}"
            }

        })
    }


    /**
     * The Disposable returned by subscribe is not kept, which this lint check would flag.
     */
    @SuppressLint("CheckResult")
    override fun createObserver() {
        eventViewModel.imgDown.observeInFragment(this, Observer {
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
                .subscribe { granted: Boolean ->
                    if (!granted) {
                        // Only a denial is handled here; a grant does nothing further in this
                        // fragment.
                        showMessage("请打开文件权限")
                    }
                }

        })
        // Other DownloadResultState values match no branch and are ignored.
        mViewModel.downloadData.observe(viewLifecycleOwner, Observer { result->
            when (result) {
                is DownloadResultState.Success -> {
                    showMessage("下载成功")
                }
                is DownloadResultState.Error -> {
                    showMessage("下载失败")
                }
            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        appViewModel.appColor.value = SettingUtil.getColor(appContext)
    }
}
