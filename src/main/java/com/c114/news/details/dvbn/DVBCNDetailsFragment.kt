/*
 * Shows one DVBCN article: it reads an id and an image string from the fragment arguments, asks
 * DVBCNViewModel for the article and renders it in a web content view with a bottom action bar.
 * Results come back through LiveData observers registered in createObserver, which update the like
 * and collect icons and the fields that the click handlers later read. A like first checks for a
 * local "zan" record through trappedViewModel, and only the observer of that check sends the
 * network like. Collect state is fetched only for logged-in users, and leaving the page can signal
 * the collection list to drop this item.
 */
package com.c114.news.details.dvbn

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R.drawable.share_img_c114
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.content.ContentDataBean
import com.c114.common.data.model.bean.content.TagEndShowBean
import com.c114.common.data.room.entiy.TrappedEntity
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showEmpty
import com.c114.common.ext.showLoading
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.share.bean.Share
import com.c114.common.util.CacheUtil
import com.c114.common.util.DescriptionSub
import com.c114.common.weight.customview.MyShareDialog
import com.c114.common.weight.customview.interfaces.BottomLister
import com.c114.news.R
import com.c114.news.databinding.FragmentOtherDetailsBinding
import com.c114.news.details.dvbn.viewmodel.DVBCNViewModel
import com.c114.news.details.news.viewmodels.DetailsViewModel
import com.kingja.loadsir.core.LoadService

class DVBCNDetailsFragment : BaseFragment<DVBCNViewModel, FragmentOtherDetailsBinding>(),
    BottomLister {
    /**
     * Decides whether clickCollect adds or cancels the collection entry.
     */
    private var isCollect = false
    /**
     * When still true at onDestroyView while isCollect is false, the id is posted so the
     * collection list removes the item.
     */
    private var fromCollect = false

    /**
     * Separates a user tap from the silent check in lazyLoadData, so the trappedHaveZan observer
     * only sends a like or shows the "already liked" toast after a tap.
     */
    private var isZanCLick = false
    private lateinit var loadSir: LoadService<Any>
    private var id = "";
    private var img = "";
    private var bean: TagEndShowBean = TagEndShowBean()
    /**
     * Id of the collection entry, required to cancel it; set to "0" after a successful cancel.
     */
    private var favid = ""

    /**
     * Base like count; it is reset to "0" on each load, so a successful like shows "1" (0 + 1).
     */
    private var thumUp = "0"

    private val requestDVBCNDetail: DVBCNViewModel by viewModels()
    private val collectViewModel: DetailsViewModel by viewModels()
    override fun layoutId(): Int =
        R.layout.fragment_other_details

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topOtherDetails.imgRight.visibility = View.GONE
        mDatabind.topOtherDetails.title.text = "DVBCN 广电网"
        mDatabind.topOtherDetails.imgLeft.setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.bottomOtherDetails.setBottom(this)
        // The cast throws if the "id" argument is missing.
        id = arguments?.get("id") as String;
        img = EncodeUtils.urlDecode(arguments?.get("img") as String)
        // "2" marks an article opened from the collection list
        if (img == "2") {
            fromCollect = true
        }
        // The block repeats the detail request and, for logged-in users, the collect check.
        loadSir = mDatabind.otherWeb.loadServiceInit {
            loadSir.showLoading()
            if (id.length > 0) {
                requestDVBCNDetail.getDetailData(id)
                if (CacheUtil.isLogin())
                    collectViewModel.checkCollect(
                        CollectBean(
                            "c114dvbcn",
                            id
                        )
                    )
            }
        }
    }

    /**
     * Runs the same loads as the block in initView, and also checks the local like record while
     * isZanCLick is still false, so an existing record only marks the icon.
     */
    override fun lazyLoadData() {
        id = arguments?.get("id") as String;
        img = arguments?.get("img") as String
        loadSir.showLoading()
        if (id.length > 0) {
            requestDVBCNDetail.getDetailData(id)
            trappedViewModel.isHaveZan("zan", "dvbcn", id)
            if (CacheUtil.isLogin())
                collectViewModel.checkCollect(CollectBean("c114dvbcn", id))
        }
    }

    override fun createObserver() {
        requestDVBCNDetail.dvbcnData.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                loadSir.showSuccess()
                // The non-null assertion throws if a successful response carries no data.
                bean = resp.data!!
                // Empty content hides the bottom bar instead of rendering an empty article.
                if (bean.content.isNotEmpty()) {
                    thumUp = "0"
                    mDatabind.bottomOtherDetails.isClick(true)
                    mDatabind.otherWeb.setData(
                        ContentDataBean(
                            title = bean.title,
                            date = bean.publishTimeText,
                            content = bean.content,
                            source = "DVBCN 广电网"
                        )
                    )
                } else {
                    mDatabind.bottomOtherDetails.visibility = View.GONE
                }
            } else {
                loadSir.showEmpty()
            }
        }
        // A successful like stores a TrappedEntity so later isHaveZan checks find it; the response
        // message is toasted whether or not it succeeded.
        requestDVBCNDetail.dvbcnClickZanData.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                mDatabind.bottomOtherDetails.zanNumber((thumUp.toInt() + 1).toString())
                mDatabind.bottomOtherDetails.zanImage(R.mipmap.zan_done)
                trappedViewModel.insertTrapped(TrappedEntity(0, "zan", "dvbcn", id, ""))
            }
            ToastUtils.showShort(resp.errorMsg)
        }

        collectViewModel.checkData.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                // A favid of "0" or empty means not collected; any other value is kept so the
                // entry can be cancelled.
                if (state.listData[0].favid == "0" || state.listData[0].favid.isEmpty()) {
                    isCollect = false
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                } else {
                    isCollect = true
                    favid = state.listData[0].favid
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.collect_done)
                }
            }
        }

        collectViewModel.collectData.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                ToastUtils.showShort(state.listData[0].message)
                // Only status "1" counts as added; the new favid comes from the response data.
                if (state.listData[0].status == "1") {
                    isCollect = true
                    favid = state.listData[0].data.favid
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.collect_done)
                }
            } else {
                ToastUtils.showShort("收藏失败")
            }
        }

        collectViewModel.cancelCollectData.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                ToastUtils.showShort(state.listData[0].message)
                // Only status "1" counts as removed; favid goes back to "0" as on a fresh check.
                if (state.listData[0].status == "1") {
                    isCollect = false
                    favid = "0"
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            } else {
                ToastUtils.showShort("取消收藏失败")
            }
        }

        trappedViewModel.trappedHaveZan.observe(viewLifecycleOwner) {
            // A count above zero means a local like record already exists for this id.
            if (it > 0) {
                if (isZanCLick) ToastUtils.showShort("你已经点过赞了") else {
                    // Bumps the displayed count only when it is still at its base, so repeated
                    // checks do not add more than one.
                    if (thumUp == "0") {
                        mDatabind.bottomOtherDetails.zanNumber((thumUp.toInt() + 1).toString())
                    }
                }

                mDatabind.bottomOtherDetails.zanImage(R.mipmap.zan_done)
            } else {
                if (isZanCLick) {
                    // The network like is sent only after a tap and only when no local record
                    // exists.
                    requestDVBCNDetail.dvbcnClickZan(id)
                }
            }
        }
    }

    override fun clickReport() {
    }

    override fun bindIphone() {
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    override fun clickLineReply() {
        ToastUtils.showShort("该栏目评论还未开放")
    }

    override fun clickZan() {
        isZanCLick = true
        trappedViewModel.isHaveZan("zan", "dvbcn", id)
    }

    override fun clickComm() {
        ToastUtils.showShort("该栏目评论还未开放")
    }

    override fun clickCollect() {
        if (isCollect)
            // Cancelling needs only the favid kept from the check or collect response.
            collectViewModel.cancelCollect(CollectBean(favid = favid))
        else
            collectViewModel.collect(CollectBean("c114dvbcn", id, "0", bean.title))
    }

    override fun clickShare() {
        // Both the context and the activity are required by the dialog, so sharing is skipped when
        // the fragment is detached.
        if (null != context && null != activity) {
            val share = Share(
                title = bean.title,
                appName = "c114",
                description = DescriptionSub.GetContentSummary(bean.description, 20, "--DVBCN").toString(),
                url = "http://www.dvbcn.com/p/${id}.html",
                appShareIcon = share_img_c114,
                imageUrl = img
            )
            // The image is shared as the raw argument string held in img.
            MyShareDialog(context!!, activity!!, share, true).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires only for pages opened from the collection list that were uncollected during the
        // visit.
        if (!isCollect && fromCollect)
            eventViewModel.event_delete_collect_item.postValue(id)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // counted once.
        StatService.onPageStart(mActivity, "广电详情页")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "广电详情页")
    }
}
