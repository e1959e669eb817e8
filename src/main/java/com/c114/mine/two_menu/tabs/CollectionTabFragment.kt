/*
 * Shows one list of saved items, picked by the type string, with swipe refresh, load-more, a retry
 * page and per-row delete and open actions. The view model does the requests and publishes the
 * loaded list and the index of a deleted row, and createObserver feeds both into the adapter. A
 * shared delete-collect event removes a row by id and shows the empty view once nothing is left
 * after loading.
 */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.forum.ListCollectionBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.mine.R
import com.c114.mine.databinding.FragmentCollectionTabBinding
import com.c114.mine.two_menu.adapters.CollectNetAdapter
import com.c114.mine.two_menu.viewmodels.CollectionViewModel
import com.kingja.loadsir.core.LoadService

/**
 * The type value picks which list getCollectData requests and which detail link open() builds.
 */
class CollectionTabFragment(var type:String) :
    BaseFragment<CollectionViewModel, FragmentCollectionTabBinding>(){

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this("")

    override fun layoutId(): Int = R.layout.fragment_collection_tab
    private val adapter: CollectNetAdapter by lazy { CollectNetAdapter() }
    private val request: CollectionViewModel by viewModels()
    /**
     * Assigned in initView, which must run before lazyLoadData or any observer calls showLoading
     * on it.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Set true only in lazyLoadData, so the empty view cannot appear before the first load has
     * been requested.
     */
    private var haveload = false
    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadSir = mDatabind.collectionList.refresh.loadServiceInit {
            loadSir.showLoading()
            request.getCollectData(type,true)
        }
        mDatabind.collectionList.recyclerView.init(LinearLayoutManager(context), adapter)

        mDatabind.collectionList.refresh.init({
            request.getCollectData(type,true)
        }){
            request.getCollectData(type,false)
        }
        adapter.delete = object : CollectNetAdapter.DeleteCollect{
            override fun delete(item: ListCollectionBean, position: Int) {
                // Only favid and position are sent, and the row stays until deleteIndex reports
                // the position back.
                request.deleteCollectData(CollectBean(favid = item.favid),position)
            }

            override fun open(item: ListCollectionBean, position: Int) {
                // Any type matching no branch, such as the empty string from the no-argument
                // constructor, opens nothing.
                when(type){
                    "c114dvbcn"->{
                        nav().navigateUri("android-app://com.c114.c114__android/dvbcn_details/${item.id}/2")
                    }
                    "c114"->nav().navigateUri("android-app://com.c114.c114__android/new_details/${item.id}/2")
                    "c114tech"->nav().navigateUri("android-app://com.c114.c114__android/QuestDetailsShow/${item.id}/2")
                    "thread"->nav().navigateUri("android-app://com.c114.c114__android/forum_details/${item.id}/2")
                }
            }
        }
    }

    override fun lazyLoadData() {
        haveload = true
        loadSir.showLoading()
        request.getCollectData(type,true)
    }

    override fun createObserver() {
        request.collectList.observe(viewLifecycleOwner){
            loadListData(it,adapter,loadSir,
                mDatabind.collectionList.recyclerView,mDatabind.collectionList.refresh)
        }
        request.deleteIndex.observe(viewLifecycleOwner){
            // A null index is ignored, so no row is removed.
            it?.let { it1 -> adapter.removeAt(it1) }
        }
        eventViewModel.event_delete_collect_item.observeInFragment(this){ id ->
            // index of the item whose id matches the deleted one, -1 if absent
            var i = -1
            // With duplicate ids the last match wins, so only that row is removed.
            adapter.data.forEachIndexed { index, item ->
                if (item.id == id){
                    i = index
                }
            }
            if (i >= 0) {
                adapter.removeAt(i)
            }
            // The empty view needs both an empty list and a load already started.
            if (adapter.data.isEmpty() &&haveload){
                mDatabind.empty.visibility = View.VISIBLE
            } else {
                mDatabind.empty.visibility = View.GONE
            }
        }
    }

}
