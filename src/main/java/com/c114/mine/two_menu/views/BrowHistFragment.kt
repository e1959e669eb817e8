/*
 * Shows the user's browsing history and lets them clear it or reopen an entry. initView sets up
 * the top bar, then observes browHistData from the view model and puts each emission, deduplicated
 * by title, into the adapter. The delete button asks for confirmation, deletes through the view
 * model and empties the four read-state stores. A tapped row is routed by its type string: news
 * and forum entries are posted as events after going back, while DVBCN and Q&A entries open by
 * deep link.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.EncodeUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.dvbcnRead
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumRead
import com.c114.common.base.newsReadState
import com.c114.common.base.questRead
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.ext.init
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.mine.R
import com.c114.mine.adapter.BrowHistAdapter
import com.c114.mine.databinding.FragmentBrowHistBinding
import com.c114.mine.two_menu.viewmodels.BrowHistViewModel

class BrowHistFragment : BaseFragment<BrowHistViewModel, FragmentBrowHistBinding>() {

    /**
     * Created on first use in initView, then shared by the list and the click listener.
     */
    val browAdapter by lazy { BrowHistAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_brow_hist
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.browTop.title.text = "浏览历史"
        mDatabind.browTop.imgLeft.setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.browTop.imgRight.visibility = View.VISIBLE
        mDatabind.browTop.imgRight.setImageResource(R.mipmap.delete_icon)
        mDatabind.browTop.imgRight.setOnClickListener {
            // The confirmation dialog needs a host activity; with none attached, the tap does
            // nothing.
            mActivity?.let { it1 ->
                MaterialDialog(it1).init("提示", "确定要删除浏览记录？") {
                    // Runs only after the user confirms; a read-state store that is null is
                    // skipped by the safe call below.
                    browHistViewModel.delete()
                    //同时将已读状态清除
                    newsReadState?.clear()
                    forumRead?.clear()
                    dvbcnRead?.clear()
                    questRead?.clear()
                }
            }
        }
        mDatabind.browRecycle.init(LinearLayoutManager(context), browAdapter)
        // Bound to the view lifecycle, so updates stop once the view is destroyed; each non-null
        // emission replaces the whole list and a null one leaves the old rows.
        browHistViewModel.browHistData.observe(viewLifecycleOwner) {
            if (it != null) {
                // distinctBy keeps the first entry for each title in emission order, so records
                // titled A, B, A become two rows, and the first A's id, link and type are used on
                // click.
                browAdapter.setNewInstance(it.toMutableList().distinctBy { item -> item.title } as MutableList<BrowHist>)
                browAdapter.notifyDataSetChanged()
                if (browAdapter.data.isEmpty()) mDatabind.empty.visibility = View.VISIBLE
            }
        }
        browAdapter?.setOnItemClickListener { adapter, view, position ->
            val brow = adapter.data[position] as BrowHist
            // The type strings must match exactly what was stored in BrowHist; a type matching
            // none of the four branches makes the click do nothing.
            // News and forum entries are opened by MainFragment, which observes these events
            // only while its view exists: this screen goes back to it first.
            if (brow.type == "资讯") {
                nav().navigateUp()
                eventViewModel.news_detail.postValue(
                    BrowInsertOpenBean(
                        false, ChildListBean(
                            date = brow.date,
                            img = brow.img,
                            id = brow.brow_id,
                            title = brow.title,
                            linkurl = brow.link_url
                        )
                    )
                )
            }
            if (brow.type == "论坛") {
                nav().navigateUp()
                eventViewModel.open_forum_detail.postValue(
                    BrowInsertOpenBean(
                        false, ChildListBean(), OpenDetailBean(
                            url = brow.link_url,
                            title = brow.title,
                            tid = brow.brow_id,
                            img = brow.img,
                            date = brow.date
                        )
                    )
                )
            }
            if (brow.type == "DVBCN") {
                // The image URL is URL-encoded so its slashes and query characters stay inside one
                // path segment of the deep link, after the id segment.
                nav().navigateUri("android-app://com.c114.c114__android/dvbcn_details/${brow.brow_id}/${EncodeUtils.urlEncode(brow.img)}")
            }
            if (brow.type == "问答") {
                // Q&A entries pass only the stored id; the second segment is fixed at 1.
                nav().navigateUri("android-app://com.c114.c114__android/QuestDetailsShow/${brow.brow_id}/${1}")
            }
        }
    }
}
