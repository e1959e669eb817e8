/*
 * Shows the contents of one announcement chosen by its pmid argument. initView reads the pmid and
 * wraps the recycler view in LoadSir. lazyLoadData and the retry callback both show loading and
 * ask MessageViewModel for that pmid. createObserver then maps the resulting state onto the
 * LoadSir page and the adapter.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.showEmpty
import com.c114.common.ext.showLoading
import com.c114.common.ext.showNotData
import com.c114.mine.R
import com.c114.mine.databinding.FragmentPublicMessageShowBinding
import com.c114.mine.two_menu.adapters.PublicMessageShowAdapter
import com.c114.mine.two_menu.viewmodels.MessageViewModel
import com.kingja.loadsir.core.LoadService

class PublicMessageShowFragment: BaseFragment<MessageViewModel, FragmentPublicMessageShowBinding>() {

    private val adapter by lazy { PublicMessageShowAdapter() }

    private val request by viewModels<MessageViewModel>()
    private lateinit var loadSir: LoadService<Any>

    /**
     * Empty until initView copies the navigation argument into it. Both fetch paths send this
     * value.
     */
    private var pmid = ""

    override fun layoutId(): Int {
        return R.layout.fragment_public_message_show
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.publicMessageShowTop.topTitle.text = "公告"
        mDatabind.publicMessageShowTop.toolbar.initClose {
            nav().navigateUp()
        }

        // If the argument is absent, toString on the null result stores the text "null", not an
        // empty string.
        pmid = arguments?.getString("pmid").toString()
        loadSir = loadServiceInit(mDatabind.recyclerView) {
            loadSir.showLoading()
            request.showPublicMessageList(pmid)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context),adapter)

    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.showPublicMessageList(pmid)
    }

    override fun createObserver() {
        // A successful empty result shows the no-data page. A successful non-empty one shows the
        // content and replaces the adapter list. Any failure shows the empty page.
        request.showPublicMessageList.observe(viewLifecycleOwner) { result->
            if (result.isSuccess){
                if (result.isEmpty){
                    loadSir.showNotData()
                }else{
                    loadSir.showSuccess()
                    adapter.setList(result.listData)
                }
            }else{
                loadSir.showEmpty()
            }
        }
    }

}
