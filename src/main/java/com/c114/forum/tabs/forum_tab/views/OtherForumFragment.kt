/*
 * Shows a paged list of forum posts for one tab, where the tab name picks the forum id and, for
 * four tabs, a sort order from CacheUtil. initView sets up the load-state view, refresh and
 * load-more; lazyLoadData then fills fid and ordery and makes the first request. Each request goes
 * through requestViewModel, and listOtherData feeds results back into the adapter and refresh
 * layout. When needLogin is set, requests wait for a login, and the login event reloads the list.
 */
package com.c114.forum.tabs.forum_tab.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.ext.showLogin
import com.c114.common.util.CacheUtil
import com.c114.forum.R
import com.c114.forum.databinding.FragmentHotListBinding
import com.c114.forum.tabs.forum_tab.adapters.HotForumListAdapter
import com.c114.forum.tabs.forum_tab.viewmodel.HotForumViewModel
import com.kingja.loadsir.core.LoadService

/**
 * tabName selects fid and ordery in lazyLoadData. When needLogin is true, no request is sent until
 * CacheUtil.isLogin() returns true.
 */
class OtherForumFragment(var tabName: String="",var needLogin:Boolean=false) : BaseFragment<HotForumViewModel, FragmentHotListBinding>() {

    /**
     * Assigned in initView. It must exist before lazyLoadData and the observers call showLoading
     * or showLogin on it.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Both stay empty until lazyLoadData runs. The lambdas in initView read them at call time, so
     * they use the current values.
     */
    private var fid = ""
    private var ordery = ""
    private val otherAdapter by lazy { HotForumListAdapter() }
    private val requestViewModel: HotForumViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_hot_list

    override fun initView(savedInstanceState: Bundle?) {
        // Retry from the load-state view. With needLogin and no login, it opens the login deep
        // link instead of reloading.
        loadSir = mDatabind.hotListLayout.forumRefresh.loadServiceInit {
            if(needLogin){
                if(CacheUtil.isLogin()){
                    showLoading(loadSir)
                    requestViewModel.getOtherData(true, fid, ordery)
                }else{
                    nav().navigateUri("android-app://com.c114.c114__android/login")
                }
            }else{
                showLoading(loadSir)
                requestViewModel.getOtherData(true, fid, ordery)
            }
        }
        mDatabind.hotListLayout.forumRecyclerView.init(LinearLayoutManager(context),otherAdapter)
        // Pull-to-refresh passes true and load-more passes false, with the same fid and ordery.
        mDatabind.hotListLayout.forumRefresh.init({
            requestViewModel.getOtherData(true, fid, ordery)
        }, {
            requestViewModel.getOtherData(false, fid, ordery)
        })

        otherAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ForumListBean
            // Only posts whose closed flag is not "1" open. Closed ones show a short toast
            // instead.
            if(bean.closed != "1"){
                forumRead?.put(bean.id)
                eventViewModel.open_forum_detail.postValue(
                    BrowInsertOpenBean(
                        openDetailBean = OpenDetailBean("", bean.title, bean.id, bean.img, bean.date)
                    )
                )
                // Rebinds the clicked row after its id is stored in forumRead.
                adapter.notifyItemChanged(position)
            }else{
                ToastUtils.showShort("帖子已被关闭")
            }
        }

    }

    override fun createObserver() {
        requestViewModel.listOtherData.observe(viewLifecycleOwner) {
            loadListData(it,otherAdapter,loadSir,mDatabind.hotListLayout.forumRecyclerView,mDatabind.hotListLayout.forumRefresh)
        }
        // Logging in reloads from the first page, and logging out shows the login state. Tabs
        // without needLogin ignore login changes.
        if(needLogin){
            eventViewModel.user_login_or_quit.observeInFragment(this, Observer { isLogin ->
                if (isLogin) {
                    showLoading(loadSir)
                    requestViewModel.getOtherData(true, fid, ordery)
                } else {
                    loadSir.showLogin()
                }
            })
        }
        // Only updates ordery and does not reload. The new order applies on the next refresh,
        // load-more or retry. Tabs outside the four listed keep "".
        eventViewModel.event_ordery_forum.observeInFragment(this, Observer{
            ordery = when(tabName){
                "技术"->CacheUtil.ordery()
                "设备"->CacheUtil.ordery()
                "运营"->CacheUtil.ordery()
                "职场"->CacheUtil.ordery()
                else->""
            }
        })
    }

    override fun lazyLoadData() {
        ordery = when(tabName){
            "技术"->CacheUtil.ordery()
            "设备"->CacheUtil.ordery()
            "运营"->CacheUtil.ordery()
            "职场"->CacheUtil.ordery()
            else->""
        }
        // A tab name not listed here gets an empty fid, which is still sent with the request.
        fid = when(tabName){
            "步行街"->"2"
            "职场"->"14"
            "设备"->"46"
            "运营"->"45"
            "技术"->"11"
            "工程"->"340"
            "原理"->"373"
            "下载"->"17"
            "事务"->"7"
            "考试"->"492"
            "招聘"->"370"
            "无线"->"13"
            else->""
        }
        if(needLogin){
            if(CacheUtil.isLogin()){
                showLoading(loadSir)
                requestViewModel.getOtherData(true, fid, ordery)
            }else{
                loadSir.showLogin()
            }
        }else{
            showLoading(loadSir)
            requestViewModel.getOtherData(true, fid, ordery)
        }
    }
}
