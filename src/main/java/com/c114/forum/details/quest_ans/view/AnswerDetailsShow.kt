/*
 * Shows one answer from a question-and-answer thread, with its paged list of replies, and lets the
 * user post a new reply. initView reads the answer from the fragment arguments and wires the
 * loading service, the list, pull-to-refresh and the bottom bar. lazyLoadData then asks the view
 * model for the first page. The observer on ansYinListData adds the answer header once and passes
 * each page state to loadMoreData. A reply sent from the dialog comes back through ansYBackData
 * and is inserted into the adapter's data without reloading the list.
 */
package com.c114.forum.details.quest_ans.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.forum.quest.QuestContentBean
import com.c114.common.data.model.bean.forum.quest.QuestContentMul
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadMoreData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.weight.customview.QuestAndAnsDetailShowHeader
import com.c114.common.weight.customview.interfaces.BottomLister
import com.c114.common.weight.dialogs.Q_And_AnsDialog
import com.c114.forum.R
import com.c114.forum.databinding.FragmentQuestDetailShowBinding
import com.c114.forum.details.quest_ans.adapters.AnsListAdapter
import com.c114.forum.details.quest_ans.viewmodel.QuestAndAnswerViewModel
import com.kingja.loadsir.core.LoadService

class AnswerDetailsShow :
    BaseFragment<QuestAndAnswerViewModel, FragmentQuestDetailShowBinding>(),
    BottomLister, AnsListAdapter.QuestAdapterToView {
    /**
     * Assigned in initView and used by lazyLoadData and the retry callback, so initView must run
     * before any load starts.
     */
    private lateinit var loadSir: LoadService<Any>
    lateinit var contentData: QuestContentBean
    override fun lazyLoadData() {
        showLoading(loadSir)
        // The first load and the retry pass true, while the pull-to-refresh callback passes false
        // for the same answer id.
        request.getAnswerYinList(contentData.aid, true)
    }
    val adapter: AnsListAdapter by lazy { AnsListAdapter(false) }
    val request: QuestAndAnswerViewModel by viewModels()
    lateinit var header: QuestAndAnsDetailShowHeader
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.questTop.topTitle.text = "问答"
        mDatabind.questTop.toolbar.initClose {
            nav().navigateUp()
        }
        // If the "content" argument is missing or has another type, this cast throws, so callers
        // must put a QuestContentBean under that key.
        contentData = arguments?.getSerializable("content") as QuestContentBean
        header = QuestAndAnsDetailShowHeader(mActivity)
        loadSir = mDatabind.freshQuestShow.loadServiceInit {
            //点击重试
            showLoading(loadSir)
            request.getAnswerYinList(contentData.aid, true)
        }
        mDatabind.recycleQuestShow.init(LinearLayoutManager(context), adapter)
        mDatabind.freshQuestShow.init {
            request.getAnswerYinList(contentData.aid,false)
        }
        // The adapter reports item clicks back to this fragment, but zan and clickContent are
        // empty here.
        adapter.adapterToView = this
        // Only the reply entry stays on the bottom bar, because the like, collect and share
        // actions are hidden below.
        mDatabind.bottomQuestDetails?.setBottom(this)
        mDatabind.bottomQuestDetails?.requestModel(mViewModel)
        mDatabind.bottomQuestDetails?.hiddenZan()
        mDatabind.bottomQuestDetails?.hiddenCollect()
        mDatabind.bottomQuestDetails?.hiddenShare()
    }

    override fun createObserver() {
        request.ansYinListData.observe(viewLifecycleOwner) { state ->
            // the header is added only once, on the first result
            if (adapter.headerLayoutCount == 0) {
                header.setData(contentData)
                adapter.addHeaderView(header)
            }
            loadMoreData(state, adapter, loadSir, mDatabind.recycleQuestShow, mDatabind.freshQuestShow)
        }
        request.ansYBackData.observe(viewLifecycleOwner, Observer {
            dismissLoading()
            if (it.isSuccess){
                // The new reply goes right after the first item whose itemType is 1, so it shows
                // above the older replies; the replies list has no such item, so it goes first.
                adapter.data.add(adapter.data.indexOfFirst { it.itemType==QuestContentMul.ANS_TITLE } + 1, QuestContentMul(it.data,0,false,QuestContentMul.ANS_LIST))
                // Rebinds every row, including the header, after the single insert.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun bindIphone() {
        // Both login and phone binding go through deep-link URIs on the navigation controller.
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    override fun clickLineReply() {
        // ansYsure receives qid before aid, but the view model call below takes aid first. The
        // reply's result is handled by the ansYBackData observer.
        object : Q_And_AnsDialog(contentData.qid, contentData.aid, mActivity) {
            override fun ansYsure(qid: String, aid: String, message: String) {
                this@AnswerDetailsShow.showLoading("正在提交")
                request.ansY(aid, qid, message)
            }
        }
    }

    /**
     * These bottom-bar and report callbacks are left empty, so those taps do nothing on this
     * screen.
     */
    override fun clickZan() {
    }

    override fun clickComm() {

    }

    override fun clickCollect() {

    }

    override fun zan(position: Int) {
    }

    override fun clickContent(position: Int) {
    }

    override fun layoutId(): Int = R.layout.fragment_quest_detail_show
    override fun clickShare() {

    }

    override fun clickReport() {

    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the header view that initView created.
        header.destroy()
    }
}
