/*
 * Shows the saved drafts as a list and lets the user open or delete one. A DraftViewModel built
 * from the shared draftRepository supplies the list through draftData, which the fragment
 * observes. The adapter calls back into this fragment for both actions. Delete passes the draft's
 * s_date to the view model. Open posts that s_date to the shared event view model and then
 * navigates back up.
 */
package com.c114.common.ui.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.draftRepository
import com.c114.common.base.eventViewModel
import com.c114.common.data.room.entiy.Draft
import com.c114.common.data.room.viewmodel.DraftModelFactory
import com.c114.common.data.room.viewmodel.DraftViewModel
import com.c114.common.databinding.FragmentDraftListBinding
import com.c114.common.ext.init
import com.c114.common.ext.nav
import com.c114.common.ui.edit.adapters.DraftListAdapter
import com.c114.common.ui.edit.viewmodel.DraftListViewModel
import com.c114.common.weight.customview.interfaces.TopTabInter

class DraftListFragment : BaseFragment<DraftListViewModel, FragmentDraftListBinding>(), TopTabInter,
    DraftListAdapter.DeleteDraft {

    private val draftListAdapter by lazy {
        DraftListAdapter()
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own DraftViewModel, created
     * through the factory that wraps draftRepository.
     */
    private val draftViewModel: DraftViewModel by viewModels {
        DraftModelFactory(draftRepository)
    }

    override fun layoutId(): Int = R.layout.fragment_draft_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.draftTop.topTitle("草稿(左滑删除)")
        mDatabind.draftTop.tabInter(this)
        mDatabind.recycleListDraft.init(LinearLayoutManager(context), draftListAdapter)
        // The adapter's click handlers call this lateinit listener, so it must be assigned here
        // before any row can be clicked.
        draftListAdapter.delete = this@DraftListFragment
    }

    override fun createObserver() {
        draftViewModel.draftData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each emission replaces the whole adapter list rather than merging into it.
                draftListAdapter.setNewInstance(it as MutableList<Draft>)
                draftListAdapter.notifyDataSetChanged()
                // An empty emission still clears the rows above, and this only turns the
                // placeholder on.
                if (draftListAdapter.data.isEmpty()) {
                    mDatabind.draftEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun left() {
        nav().navigateUp()
    }

    override fun right() {

    }

    override fun delete(item: Draft, position: Int) {
        // The draft's s_date serves as the key passed to the view model.
        draftViewModel.delete(item.s_date)
    }

    override fun open(item: Draft, position: Int) {
        // The s_date goes to whatever observes event_draft_open, and then this screen pops itself
        // off the back stack.
        eventViewModel.event_draft_open.postValue(item.s_date)
        nav().navigateUp()
    }
}
