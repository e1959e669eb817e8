/*
 * Shows one question with its answer list and the bottom bar that acts on it. On first load or a
 * retry it shows loading, requests the question details and, for a logged-in user, the collect
 * state. When the details arrive, the header is built once and the answer list is requested, and
 * list pages go through loadMoreData. Bottom-bar callbacks drive collecting, liking, replying and
 * sharing, while adapter callbacks subtract one from the position because the header holds adapter
 * row 0. When the view is destroyed, it posts events chosen by the "img" argument.
 */
package com.c114.forum.details.quest_ans.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.forum.quest.QuestContentBean
import com.c114.common.data.model.bean.forum.quest.QuestContentMul
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadMoreData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showEmpty
import com.c114.common.ext.showLoading
import com.c114.common.share.bean.Share
import com.c114.common.util.CacheUtil
import com.c114.common.util.DescriptionSub
import com.c114.common.weight.customview.MyShareDialog
import com.c114.common.weight.customview.QuestAndAnsDetailShowHeader
import com.c114.common.weight.customview.interfaces.BottomLister
import com.c114.common.weight.dialogs.Q_And_AnsDialog
import com.c114.forum.R
import com.c114.forum.databinding.FragmentQuestDetailShowBinding
import com.c114.forum.details.quest_ans.adapters.AnsListAdapter
import com.c114.forum.details.quest_ans.viewmodel.QuestAndAnswerViewModel
import com.kingja.loadsir.core.LoadService

class QuestDetailsShow : BaseFragment<QuestAndAnswerViewModel, FragmentQuestDetailShowBinding>(), BottomLister,
    AnsListAdapter.QuestAdapterToView {

    /**
     * Read from the "qid" argument; toString on a missing argument gives the text "null" rather
     * than failing.
     */
    lateinit var qid: String
    /**
     * Set only together with isCollect = true, so clickCollect reads it only after a check or
     * collect call has given it a value.
     */
    lateinit var favid: String

    lateinit var contentBean: QuestContentBean
    val adapter: AnsListAdapter by lazy { AnsListAdapter(true) }

    private lateinit var loadSir: LoadService<Any>
    lateinit var header: QuestAndAnsDetailShowHeader
    private var isZanCLick: Boolean = false
    private var isCollect: Boolean = false
    /**
     * Set when the "img" argument is "2"; onDestroyView reads it together with isCollect.
     */
    private var fromCollect: Boolean = false
    /**
     * Set when the "img" argument is "3"; onDestroyView then posts the finish event.
     */
    private var fromSend: Boolean = false

    val request by viewModels<QuestAndAnswerViewModel>()

    override fun layoutId(): Int = R.layout.fragment_quest_detail_show

    override fun initView(savedInstanceState: Bundle?) {
        qid = arguments?.getString("qid").toString()

        if (arguments?.getString("img").toString() == "2") fromCollect = true
        if (arguments?.getString("img").toString() == "3") fromSend = true

        adapter.adapterToView = this
        header = QuestAndAnsDetailShowHeader(mActivity)


        // The retry callback repeats the same steps as lazyLoadData, so a failed first load can be
        // retried from the empty or error view.
        loadSir = mDatabind.freshQuestShow.loadServiceInit {
            loadSir.showLoading()
            request.getQuestDetails(qid, true)
            if (CacheUtil.isLogin()) {
                request.checkCollect(
                    CollectBean(
                        type = "c114tech",
                        id = qid
                    )
                )
            }
        }
        mDatabind.questTop.topTitle.text = "问答"
        mDatabind.questTop.toolbar.initClose {
            nav().navigateUp()
        }
        mDatabind.bottomQuestDetails?.apply {
            setBottom(this@QuestDetailsShow)
            requestModel(mViewModel)
            hiddenZan()
        }

        mDatabind.recycleQuestShow.init(
            LinearLayoutManager(context),
            adapter
        )

        // Pull-to-refresh reloads the details with false; the result passes through the questConte
        // observer, which requests the first page of answers again.
        mDatabind.freshQuestShow.init {
            request.getQuestDetails(qid, false)
        }


        adapter.setOnItemClickListener { _, _, _ -> }


    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getQuestDetails(qid, true)
        if (CacheUtil.isLogin()) {
            request.checkCollect(
                CollectBean(
                    type = "c114tech",
                    id = qid
                )
            )
        }
    }

    override fun createObserver() {
        // A successful but empty result changes nothing; only a failed result switches to the
        // empty view.
        request.questConte.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess && !it.isEmpty) {
                contentBean = it.data
                // The header is added only once, so refreshes do not stack headers, and later
                // results do not call setData on it again.
                if (adapter.headerLayoutCount == 0) {
                    header.setData(contentBean)
                    adapter.addHeaderView(header)
                }

                request.getList(qid, true)
            } else if (it != null && !it.isSuccess) {
                loadSir.showEmpty()
            }
        }

        // The value is an index into adapter.data, because zan passes position - 1, and a negative
        // value means there is nothing to update. favcount is a string, so "4" becomes "5" and an
        // empty count becomes "1". The changed row is notified at it + 1 because of the header:
        // data index 2 is adapter row 3.
        request.zanPosition.observeInFragment(this) {
            dismissLoading()
            if (it < 0) return@observeInFragment
            val row = adapter.data[it]
            if (row.ansBean.favcount.isNotEmpty()) {
                row.ansBean.favcount = (row.ansBean.favcount.toInt() + 1).toString()
            } else {
                row.ansBean.favcount = "1"
            }
            adapter.data[it] = row
            adapter.notifyItemChanged(it + 1)

        }

        // A new answer is inserted right after the first ANS_TITLE row, so the data must already
        // hold such a row or the [0] lookup throws.
        request.ansHBackData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                val row = adapter.data.filter { item ->
                    item.itemType == QuestContentMul.ANS_TITLE
                }[0]
                val i = adapter.data.indexOf(row)
                adapter.data.add(i + 1, QuestContentMul(it.data, 0, false, QuestContentMul.ANS_LIST))
                adapter.notifyDataSetChanged()
            }
        }

        request.ansListData.observe(viewLifecycleOwner) {
            loadMoreData(it, adapter, loadSir, mDatabind.recycleQuestShow, mDatabind.freshQuestShow)
        }


        // A favid of "0" or an empty favid means the question is not collected, and both reset the
        // icon.
        request.checkData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (it.listData[0].favid != "0" && it.listData[0].favid.isNotEmpty()) {
                    isCollect = true
                    favid = it.listData[0].favid
                    mDatabind.bottomQuestDetails.collectImage(R.mipmap.collect_done)
                } else {
                    isCollect = false
                    mDatabind.bottomQuestDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            }
        }

        // The server message is shown on any success, but the state and icon change only when
        // status is "1".
        request.collectData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort(it.listData[0].message)
                if (it.listData[0].status == "1") {
                    isCollect = true
                    favid = it.listData[0].data.favid
                    mDatabind.bottomQuestDetails.collectImage(R.mipmap.collect_done)
                }
            } else {
                ToastUtils.showShort("收藏失败")
            }
        }
        request.cancelCollectData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort(it.listData[0].message)
                if (it.listData[0].status == "1") {
                    isCollect = false
                    // favid goes back to "0", the same value checkData treats as not collected.
                    favid = "0"
                    mDatabind.bottomQuestDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            } else {
                ToastUtils.showShort("取消收藏失败")
            }
        }

    }

    override fun bindIphone() {
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    override fun clickComm() {

    }

    override fun clickReport() {
    }

    override fun clickLineReply() {

        // The answer is submitted from the dialog's ansSure, and the reply comes back through the
        // ansHBackData observer, which ends the loading.
        object : Q_And_AnsDialog(contentBean.qid, mActivity) {
            override fun ansSure(qid: String, message: String) {
                showLoading("正在提交")
                request.ansQuest(qid, message)
            }
        }
    }

    override fun clickZan() {
        isZanCLick = true
        trappedViewModel.isHaveZan("zan", "quest", qid)
    }

    /**
     * This toggles the collect state: cancelling needs the stored favid, while collecting sends
     * the question id and title.
     */
    override fun clickCollect() {
        if (isCollect) {
            request.cancelCollect(CollectBean(favid = favid))
        } else {
            request.collect(CollectBean("c114tech", qid, "0", contentBean.title))
        }
    }

    override fun clickShare() {
        // Returns early when the fragment is detached, because the dialog below needs both the
        // context and the activity.
        if (context == null || activity == null) return
        val summary =
            DescriptionSub.GetContentSummary(contentBean.content, 15, "--通信人家园").toString()
        MyShareDialog(
            context!!,
            activity!!,
            Share(
                "c114",
                com.c114.common.R.drawable.share_img_txrjy,
                title = contentBean.title,
                description = summary,
                url = "https://www.txrjy.com/asktech/question.php?qid=$qid"
            ),
            true
        ).show()
    }

    /**
     * position counts the header, so one is subtracted to index adapter.data. That index is passed
     * to zanAnswer and comes back through zanPosition. When the user is logged out, nothing
     * happens.
     */
    override fun zan(position: Int) {
        if (CacheUtil.isLogin()) {
            val row = adapter.data[position - 1]
            showLoading("正在提交")
            request.zanAnswer(row.ansBean.qid, row.ansBean.aid, position - 1)
        }
    }

    override fun clickContent(position: Int) {
        // Only answer rows open the answer page. Their fields are copied into a QuestContentBean
        // that carries the question's title and is passed as the "content" argument.
        val row = adapter.data[position - 1]
        if (row.itemType == QuestContentMul.ANS_LIST) {
            row.ansBean?.let {
                val bean = QuestContentBean(
                    aid = it.aid,
                    content = it.answer,
                    usercover = it.usercover,
                    username = it.username,
                    title = contentBean.title,
                    qid = it.qid,
                    asktime = it.answertime,
                    uid = it.uid,
                    answercount = it.response
                )
                nav().navigateAction(R.id.action_to_answer_show, Bundle().apply {
                    putSerializable("content", bean)
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the page was opened with "img" = "2" and the question is no longer collected, its
        // qid is posted on event_delete_collect_item.
        if (!isCollect && fromCollect) {
            eventViewModel.event_delete_collect_item.postValue(qid)
        }
        if (fromSend) {
            eventViewModel.event_finish_quest_send.postValue(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Page start here is paired with page end in onPause under the same page name, so time is
        // recorded only while the page is in the foreground.
        StatService.onPageStart(mActivity, "问答详情页");

    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "问答详情页");
    }
}
