/*
 * Shows the question list with pull-to-refresh, load-more and a LoadSir state layer. A first load
 * or refresh calls questListData. The hot-list observer then starts getList with that hot list.
 * The page observer hands each ListDataUiState to loadListData along with the adapter, loadSir and
 * views. Tapping a row marks it read, records it in browsing history and opens its detail page.
 */
package com.c114.forum.tabs.ans_and_quest.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.questRead
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.util.StringUtils
import com.c114.common.weight.recycleview.SpaceItemDecoration
import com.c114.forum.R
import com.c114.forum.databinding.FragmentQuestListBinding
import com.c114.forum.tabs.ans_and_quest.adapters.QuestAnsListAdapter
import com.c114.forum.tabs.ans_and_quest.viewmodel.QuestViewModel
import com.kingja.loadsir.core.LoadService

class QuestListFragment : BaseFragment<QuestViewModel, FragmentQuestListBinding>() {

    private lateinit var loadSir: LoadService<Any>

    // adapter
    private val questAnsListAdapter by lazy {
        QuestAnsListAdapter()
    }

    val requestViewModel: QuestViewModel by viewModels()

    // Hot result that has already started its page request
    private var consumedHotList: Any? = null

    override fun layoutId(): Int = R.layout.fragment_quest_list

    /**
     * 初始化 view
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadSir =
            mDatabind.questListLayout.forumRefresh.loadServiceInit {
                // 点击重试时触发的操作
                loadSir.showLoading()
                requestViewModel.questListData(true)
            }

        //热门问答
        mDatabind.questListLayout.forumRecyclerView.init(
            LinearLayoutManager(context),
            questAnsListAdapter
        ).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8F), false))

        // The first lambda handles pull-to-refresh by restarting from the hot list. The second
        // handles load-more: it passes an empty list, so later pages carry no hot entries, and it
        // uses the pageNo left by the last successful page.
        mDatabind.questListLayout.forumRefresh.init({
            requestViewModel.questListData(true)
        }, {
            requestViewModel.getList(ArrayList())
        })

        // listener
        questAnsListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as QuestAndAnsBean

            questRead?.run {
                put(bean.qid) // 问答设为已读
            }

            browHistViewModel.insertBrow(
                BrowHist(
                    0,
                    "\u95ee\u7b54",
                    bean.title,
                    bean.qid,
                    "",
                    "",
                    StringUtils.date1
                )
            )
            nav().navigateUri("android-app://com.c114.c114__android/QuestDetailsShow/${bean.qid}/1")

            // Rebinding the row lets convert apply the read color now that questRead holds the
            // qid.
            adapter.notifyItemChanged(position)
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestViewModel.questListData(true)
    }

    override fun createObserver() {
        requestViewModel.hotListData.observe(viewLifecycleOwner) {
            // LiveData redelivers its latest value when the view's observer registers again.
            // Comparing by identity skips a hot list that has already started a page, while each
            // refresh posts a new list instance that passes the check.
            if (it === consumedHotList) return@observe
            consumedHotList = it
            requestViewModel.getList(it)
        }

        requestViewModel.listQuestListData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                questAnsListAdapter,
                loadSir,
                mDatabind.questListLayout.forumRecyclerView,
                mDatabind.questListLayout.forumRefresh
            )
        }
    }
}
