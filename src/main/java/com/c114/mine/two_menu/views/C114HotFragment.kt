/*
 * Shows a fixed list of social accounts with blank spacer rows and opens a QR page for the tapped
 * account. hotTitle and hotIcon are parallel arrays read by the same index, so they must keep the
 * same length and order. initView turns each pair into a MineMulBean, choosing the row type by
 * whether the title is empty. Only rows with a name react to taps.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.MineMulBean
import com.c114.common.ext.init
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.mine.R
import com.c114.mine.databinding.FragmentC114HotBinding
import com.c114.mine.two_menu.adapters.C114HotAdapter
import com.c114.mine.two_menu.viewmodels.C114HotViewModel

/**
 * C114的社交网络和平台
 */
class C114HotFragment : BaseFragment<C114HotViewModel, FragmentC114HotBinding>() {

    //数据数组
    private val hotTitle = arrayOf(
        "C114通信网 微信", "通信人家园 微信", "光通信观察 微信", "运营商招标 微信", "",
        "C114通信网 微博", "通信人家园 微博", "", "C114今日头条"
    )

    /**
     * Holds 0 at each index where hotTitle is empty, because those rows have no icon.
     */
    private val hotIcon = arrayOf(
        R.mipmap.logo_c114, R.mipmap.logo_txrjy, R.mipmap.logo_guang, R.mipmap.logo_zhao, 0,
        R.mipmap.weibo_left, R.mipmap.weibo_left, 0, R.mipmap.logo_c114
    )

    private val adapter by lazy { C114HotAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_c114_hot
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = mutableListOf<MineMulBean>()
        // An empty title makes a TYPE_MINE_NULL row and any other title makes a TYPE_MINE_ICON
        // row, so index 4 becomes a null-type row with icon 0.
        hotTitle.forEachIndexed { index, s ->
            if (s == "") {
                list.add(MineMulBean(index, hotIcon[index], s, itemType = MineMulBean.TYPE_MINE_NULL))
            } else {
                list.add(MineMulBean(index, hotIcon[index], s, itemType = MineMulBean.TYPE_MINE_ICON))
            }
        }
        adapter.setNewInstance(list)
        mDatabind.topHot.imgRight.visibility = View.GONE
        mDatabind.topHot.imgLeft.setOnClickListener { nav().navigateUp() }
        mDatabind.topHot.title.text = "C114推荐"
        mDatabind.c114HotList.init(LinearLayoutManager(context), adapter)

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MineMulBean
            //空名称不处理
            if (bean.name.isNotEmpty()) {
                // The name and rowId become two path segments of the deep link, with the name
                // inserted as is.
                nav().navigateUri("android-app://com.c114.c114__android/mine_qr/${bean.name}/${bean.rowId}")
            }
        }
    }
}
