/*
 * Builds a screen for posting a question: the user enters a title and content, picks a category
 * from a two-level popup and a reward value from a spinner, then submits through
 * EditQuestViewModel. On lazy load it asks the view model for the user's score and the menu tree.
 * Observers show the score and turn each menu emission into parallel parent and child lists that
 * feed the popup. EditStatusCheck reports back through textChange, which sets sendClick and
 * restyles the button, and the send click does nothing while sendClick is false. The chosen parent
 * key is kept in frist_menuid and sent with the form, and a success reply opens the new question's
 * detail page by deep link.
 */
package com.c114.common.ui.editquest

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.databinding.FragmentEditQuestBinding
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ui.editquest.adapter.TestArrayAdapter
import com.c114.common.ui.editquest.viewmodel.EditQuestViewModel
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.warmtel.expandtab.KeyValueBean
import com.warmtel.expandtab.PopTwoListView

class EditQuestFragment : BaseFragment<EditQuestViewModel, FragmentEditQuestBinding>(),
    IEditTextChangeListener {

    /**
     * Written only by textChange, so the send listener ignores clicks until EditStatusCheck
     * reports the watched fields as filled.
     */
    private var sendClick = false
    private val mParentLists = ArrayList<KeyValueBean>()
    /**
     * Entry i holds the children of mParentLists[i]; the popup relies on this alignment by index.
     */
    private val mChildrenListLists = ArrayList<ArrayList<KeyValueBean>>()
    private val mjifenlist = ArrayList<KeyValueBean>()

    /**
     * Reward choices shown by the spinner; the field starts at "0", and its text goes unchanged as
     * the last argument of send().
     */
    private val spinnerItems = arrayOf("0", "5", "10", "15", "20", "30", "50", "80", "100")

    val request: EditQuestViewModel by viewModels()

    /**
     * Built on first access, which is the setAdapter call in initView.
     */
    val spannerAdapter by lazy {
        TestArrayAdapter(
            context,
            spinnerItems
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_edit_quest
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topTitle.text = "问答"
        mDatabind.toolbar.initClose {
            nav().navigateUp()
        }

        mDatabind.c114QuestJifen.setText("0")
        mDatabind.c114QuestJifen.setAdapter(spannerAdapter)

        // Watches the title and content fields and calls this fragment's textChange with the
        // result of its check.
        EditStatusCheck(
            mDatabind.btQuestSendPost,
            arrayOf(mDatabind.c114QuestBiaoti, mDatabind.c114QuestContent),
            this
        )
        mDatabind.btQuestSendPost.setOnClickListener {
            if (sendClick) {
                request.send(
                    mDatabind.c114QuestBiaoti.text.toString(),
                    frist_menuid,
                    mDatabind.c114QuestContent.text.toString(),
                    mDatabind.c114QuestJifen.text.toString()
                )
            }
        }

    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // Both requests run here; their results arrive through score and menuList, which
        // createObserver observes.
        request.getHaveScore()
        request.getMenu()
    }


    /**
     * Category id that send() receives until the popup callback reports a non-empty parent key.
     */
    private var frist_menuid = "6"
    private var two_menu = ""
    override fun createObserver() {

        request.run {
            score.observe(viewLifecycleOwner, Observer { resultState ->
                resultState?.apply {
                    mDatabind.c114JifenNumber.text = "  当前所得积分：" + this
                }
            })

            menuList.observe(viewLifecycleOwner, Observer { resultState ->
                resultState?.apply {

                    // Both lists are cleared so each menuList emission rebuilds parents and
                    // children aligned by index.
                    mParentLists.clear()
                    mChildrenListLists.clear()
                    // Each menu entry gives one parent bean (key sid, value name) and one child
                    // list; a child with a null or empty sid gets an empty key and the "no choice"
                    // label, so picking it yields an empty childrenKey.
                    for (bean in this) {
                        val parentValuebean = KeyValueBean()
                        parentValuebean.key = bean.sid
                        parentValuebean.value = bean.name
                        mParentLists.add(parentValuebean)  //添加父节点
                        val childrenList = ArrayList<KeyValueBean>()
                        if (bean.child.size == 0) {
                            val childBean = KeyValueBean()
                            childBean.key = ""
                            childBean.value = "不选择"
                        } else {
                            bean.child.forEach {
                                val childBean = KeyValueBean()
                                if (it.sid == null || it.sid.isEmpty()) {
                                    childBean.key = ""
                                    childBean.value = "不选择"
                                } else {
                                    childBean.key = it.sid
                                    childBean.value = it.name
                                }
                                childrenList.add(childBean)
                            }
                        }
                        mChildrenListLists.add(childrenList)  //添加子节点
                    }

                    //传输技术
                    addItem(mParentLists, mChildrenListLists, "传输技术", "WDM", "全部")
                }
            })

            // Only the exact success message navigates, using the returned qid in the deep link;
            // any other message is only shown as a toast.
            sendBack.observe(viewLifecycleOwner, Observer { resultState ->
                resultState?.apply {
                    ToastUtils.showShort(msg)
                    if (msg == "添加成功") {
                        //通过 deeplink 跳转到详情页
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/QuestDetailsShow/${qid}/3"
                        )
                    }
                }
            })
        }

        //问答发送完成后返回上一页
        eventViewModel.event_finish_quest_send.observeInFragment(this, Observer { resultState ->
            if (resultState) {
                // The finish event comes from the shared eventViewModel and is observed with the
                // fragment itself as owner, not viewLifecycleOwner.
                nav().navigateUp()
            }
        })

    }

    /**
     * Creates a new PopTwoListView on each call, preselects a parent and a child by their display
     * values, and registers the selection callback. It then attaches the popup to the expand tab
     * under defaultShowText. menuList calls it once per emission.
     */
    fun addItem(
        parentLists: ArrayList<KeyValueBean>,
        childrenLists: ArrayList<ArrayList<KeyValueBean>>,
        defaultParentSelect: String,
        defaultChildSelect: String,
        defaultShowText: String
    ) {
        val popTwoListView = PopTwoListView(context)
        popTwoListView.setDefaultSelectByValue(defaultParentSelect, defaultChildSelect)
        popTwoListView.setCallBackAndData(mDatabind.c114QuestLeixing,
            parentLists,
            childrenLists,
            { itemText, parentKey, childrenKey ->

                two_menu = childrenKey
                // An empty parentKey is sent as menu id "6", so the request never carries a blank
                // category; until the user picks from the popup, frist_menuid keeps its initial
                // "6" and that value is what send() receives.
                frist_menuid = if (parentKey == "") "6" else parentKey
                // Example: parentKey "74" stores "74" in frist_menuid and replaces the toggle text
                // with that key's fixed label, as do "79" and "75"; an empty key stores "6"; any
                // other key stores the key and changes no text here.
                when (parentKey) {
                    "74" -> {
                        mDatabind.c114QuestLeixing.setToggleButtonText("LTE技术你问我答活动专区")
                    }
                    "79" -> {
                        mDatabind.c114QuestLeixing.setToggleButtonText("恒扬科技技术你问我答活动专区")
                    }
                    "75" -> {
                        mDatabind.c114QuestLeixing.setToggleButtonText("艾默生网络能源技术你问我答活动专区")
                    }

                }

            })
        mDatabind.c114QuestLeixing.addItemToExpandTab(defaultShowText, popTwoListView)
    }

    /**
     * Without a context the let yields null, so the button background is cleared instead of
     * swapped.
     */
    override fun textChange(change: Boolean) {
        sendClick = change
        if (change) {
            mDatabind.btQuestSendPost.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btQuestSendPost.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
}
