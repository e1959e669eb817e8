/*
 * Shows the list of read reminders and routes each tap by type. Post reminders open a forum thread
 * or a reply view through deep-link URIs, and any other type only shows its note in a toast.
 * Loading goes through getReadMindDataList. createObserver hands each result in listReadMindData
 * to loadListData, together with the adapter, the state view and the refresh layout.
 */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.RemindBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.mine.R
import com.c114.mine.databinding.FragmentPostMindReadUnreadBinding
import com.c114.mine.two_menu.adapters.ReadMindAdapter
import com.c114.mine.two_menu.viewmodels.PostMindViewModel
import com.kingja.loadsir.core.LoadService

class ReadMindFragment:BaseFragment<PostMindViewModel,FragmentPostMindReadUnreadBinding>() {
    /**
     * Assigned in initView; lazyLoadData and the observer both use it, so it must exist before
     * either runs.
     */
    private lateinit var loadSir: LoadService<Any>
    private val adapter by lazy { ReadMindAdapter() }
    private val request by viewModels<PostMindViewModel>()

    override fun layoutId() = R.layout.fragment_post_mind_read_unread

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = loadServiceInit( mDatabind.mindList.refresh) {
            showLoading(loadSir)
            request?.getReadMindDataList(true)
        }
        mDatabind.mindList.recyclerView.init( LinearLayoutManager(context), adapter)
        mDatabind.mindList.refresh.init({ request?.getReadMindDataList(true) }, { request?.getReadMindDataList(false) })

        adapter.setOnItemClickListener { adapter, view, i ->
            val article = adapter.data[i] as RemindBean
            when(article.type){
                "post"->{
                    if (article.pid.isNotEmpty()) {
                        // toInt throws on a pid that is not numeric. A negative pid matches
                        // neither branch, and neither does an empty pid, so in those cases the tap
                        // does nothing.
                        if (article.pid.toInt() == 0) {
                            if (article.tid.isNotEmpty()) {
                                // With pid 0 and tid 42, this opens forum_details/42/1.
                                nav().navigateUri("android-app://com.c114.c114__android/forum_details/${article.tid}/1")
                            }else{
                                ToastUtils.showShort("${article.note}")
                            }
                        }else if (article.pid.toInt() > 0) {
                            // With pid 7 and tid 42, this opens remind_read/7/42. Here tid is not
                            // checked for being empty.
                            nav().navigateUri("android-app://com.c114.c114__android/remind_read/${article.pid}/${article.tid}")
                        }

                    }
                }else->{
                    // Every type other than "post" only shows its note after a fixed prefix and
                    // does not navigate.
                    ToastUtils.showShort("系统提醒：${article.note}")
                }
            }


        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request?.getReadMindDataList(true)
    }

    override fun createObserver() {
        request.listReadMindData.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.mindList.recyclerView, mDatabind.mindList.refresh)
        }
    }
}
