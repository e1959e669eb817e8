/*
 * Lists four fixed policy pages and opens the chosen one through action_to_secret. Titles and URLs
 * are kept in two parallel arrays that initView pairs by index into AboutC114Bean rows, and a tap
 * passes that row's title and url as bundle arguments.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.AboutC114Bean
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.mine.R
import com.c114.mine.databinding.FragmentAboutC114Binding
import com.c114.mine.two_menu.adapters.AboutAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class C114AboutFragment : BaseFragment<BaseViewModel, FragmentAboutC114Binding>() {

    val adapter by lazy { AboutAdapter() }

    val arrTitle = arrayListOf("用户协议", "隐私条款", "应用权限说明", "社区规范")

    /**
     * Parallel to arrTitle: entry i is the page for title i, so both arrays must keep the same
     * order and length or the lookup in initView throws.
     */
    val arrUrl = arrayListOf(
        "https://www.community.example/rules-app.php?id=2",
        "https://www.community.example/rules-app.php?id=1",
        "https://www.community.example/rules-app.php?id=5",
        "https://www.community.example/rules-app.php?id=3",
    )

    override fun layoutId(): Int {
        return R.layout.fragment_about_c114
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.aboutC114Top.topTitle.text = "关于C114"
        mDatabind.aboutC114Top.toolbar.initClose {
            nav().navigateUp()
        }
        mDatabind.recycleAbout.init(LinearLayoutManager(context), adapter)
        val list = mutableListOf<AboutC114Bean>()
        // For example, index 1, the privacy terms title, is paired with the second URL.
        arrTitle.forEachIndexed { index, s ->
            list.add(AboutC114Bean(s, arrUrl[index]))
        }
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AboutC114Bean
            // The destination gets the page from the "title" and "url" keys.
            nav().navigateAction(R.id.action_to_secret, bundleOf(
                "title" to bean.title,
                "url" to bean.url
            ))
        }
    }
}
