/*
 * Shows the detail page for one item, chosen by the "id" argument. The page is rendered in a web
 * view, and a bottom bar handles likes, collecting and sharing through the BottomLister callbacks.
 * requestTagDetail loads the content and sends likes. collectViewModel checks, adds and cancels
 * the collect record, and its observers keep isCollect and favid in step with the server. A like
 * tap first asks trappedViewModel whether a local "zan" record exists for this id. The
 * trappedHaveZan observer then either warns the user or sends the like, and a successful like
 * stores a local record so later checks find it.
 */
package com.c114.news.details.nfv

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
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
import com.c114.news.details.news.viewmodels.DetailsViewModel
import com.c114.news.details.nfv.viewmodel.TagEndViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 与风终点详情格式
 */
class TagEndDetailsFragment : BaseFragment<TagEndViewModel, FragmentOtherDetailsBinding>(), BottomLister {


    private var isCollect = false
    /**
     * Tells a user tap apart from the like check made on load. Nothing here resets it, so it stays
     * true after the first tap.
     */
    private var isZanCLick = false
    private lateinit var loadSir: LoadService<Any>
    /**
     * Keys the detail request, the collect check, the local like record and the share link.
     */
    private var id: String = ""
    private var img: String = ""
    private var bean: TagEndShowBean = TagEndShowBean()
    /**
     * Server id of the collect record. Cancelling sends only this value, and "0" marks that
     * nothing is collected.
     */
    private var favid: String = ""
    /**
     * Base for the displayed like count. It is only ever set to "0" here, so a like displays 0 + 1
     * = "1".
     */
    private var thumUp = "0"

    private val requestTagDetail: TagEndViewModel by viewModels()
    /**
     * Fragment-scoped DetailsViewModel used only for its collect check, collect and cancel calls.
     */
    private val collectViewModel: DetailsViewModel by viewModels()



    override fun layoutId(): Int {
        return R.layout.fragment_other_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topOtherDetails.imgRight.visibility = View.GONE
        mDatabind.topOtherDetails.title.text = "与风网"
        mDatabind.topOtherDetails.imgLeft.setOnClickListener {
            nav().navigateUp()
        }

        mDatabind.bottomOtherDetails.setBottom(this)

        // Both "id" and "img" must be present as Strings, or the cast throws.
        id = arguments?.get("id") as String


        // The image arrives URL-encoded and is decoded before it is used as the share image.
        img = EncodeUtils.urlDecode(arguments?.get("img") as String)


       val webview = mDatabind.otherWeb


        // The lambda runs on retry. Unlike lazyLoadData, it does not repeat the like check.
        loadSir = webview.loadServiceInit {
            // 重试时只重新加载详情和收藏状态
            showLoading(loadSir)
            if (id.isNotEmpty()) {
                requestTagDetail.getDetailData(id)
                if (CacheUtil.isLogin()) {
                    collectViewModel.checkCollect(CollectBean("c114yfw", id))
                }
            }
        }
    }

    override fun lazyLoadData() {
        id = arguments?.get("id") as String
        img = EncodeUtils.urlDecode(arguments?.get("img") as String)
        // 显示loading
        showLoading(loadSir)

        if (id.isNotEmpty()) {
            requestTagDetail.getDetailData(id)
            // isZanCLick is still false at this point, so the observer only updates the icon and
            // count and does not send a like.
            trappedViewModel.isHaveZan("zan","tag_end",id)
        if (CacheUtil.isLogin()) {
                collectViewModel.checkCollect(CollectBean("c114yfw", id))
            }
        }
    }

    override fun createObserver() {
        requestTagDetail.tagEndData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                // 加载成功
                loadSir.showSuccess()
                bean = it.data
                val webview = mDatabind.otherWeb

                // With an empty description, the bottom bar is hidden and the web view gets no
                // content, even though success was already shown.
                if (bean.description.isNotEmpty()) {
                    thumUp = "0"

                    mDatabind.bottomOtherDetails.isClick(true)
                    // Only the title, publish time, description and the "与风网" label are filled;
                    // the other fields are empty, zero or false.
                    webview.setData(
                        ContentDataBean(
                            ArrayList(), bean.title, "",
                            bean.publishTimeText, bean.description, "", "", "", false,
                            "与风网", 0, "", "", "", "", ""
                        )
                    )
                } else {
                    mDatabind.bottomOtherDetails.visibility = View.GONE

                }

            } else {
                // Any failure shows the empty state, whose retry runs the loadServiceInit lambda.
                loadSir.showEmpty()
            }



        })



        requestTagDetail.tagEndClickZan.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                // With thumUp "0", this shows "1".
                mDatabind.bottomOtherDetails.zanNumber((thumUp.toInt() + 1).toString())
                mDatabind.bottomOtherDetails.zanImage(R.mipmap.zan_done)
                // Stores the local record so the next isHaveZan check finds it and a second tap
                // only shows "你已经点过赞了".
                trappedViewModel.insertTrapped(TrappedEntity(0, "zan", "tag_end", id, ""))
            }
            // The server message is shown on both success and failure.
            ToastUtils.showShort(it.errorMsg)
        })

        collectViewModel.checkData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                // A favid other than "0" sets isCollect to true with the collected icon, and "0"
                // sets it to false; clickCollect relies on isCollect, so the two branches decide
                // whether the next tap collects or cancels.
                if (it.listData[0].data.favid != "0") {
                    isCollect = true
                    favid = it.listData[0].data.favid
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.collect_done)
                } else {
                    isCollect = false
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            }
        })

        collectViewModel.collectData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort(it.listData[0].message)
                // Only status "1" changes local state; any other status just shows the message.
                if (it.listData[0].status == "1") {
                    isCollect = true
                    favid = it.listData[0].data.favid
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.collect_done)
                }
            } else {
                ToastUtils.showShort("收藏失败")
            }

        })

        collectViewModel.cancelCollectData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                ToastUtils.showShort(it.listData[0].message)
                if (it.listData[0].status == "1") {
                    isCollect = false
                    // Resetting favid to "0" matches what checkData treats as not collected.
                    favid = "0"
                    mDatabind.bottomOtherDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            } else {
                ToastUtils.showShort("取消收藏失败")
            }
        })

        trappedViewModel.trappedHaveZan.observe(viewLifecycleOwner, Observer {
            // The value is the number of matching local like records.
            if (it > 0) {
                if (isZanCLick) {
                    ToastUtils.showShort("你已经点过赞了")
                } else {
                    if (thumUp == "0") {
                        mDatabind.bottomOtherDetails.zanNumber((thumUp.toInt() + 1).toString())
                    }
                }
                mDatabind.bottomOtherDetails.zanImage(R.mipmap.zan_done)
            } else {
                // A like is sent only after a tap finds no record. The check made on load does
                // nothing here.
                if (isZanCLick) {
                    requestTagDetail.tagEndClickZan(id)
                }
            }
        })
    }

    override fun bindIphone() {
        // Deep-link targets the bottom bar can request when binding a phone or logging in is
        // needed.
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    override fun clickZan() {
        isZanCLick = true
        // The answer arrives asynchronously in the trappedHaveZan observer, which decides whether
        // to send the like.
        trappedViewModel.isHaveZan("zan","tag_end",id)


    }

    override fun clickCollect() {
        if (isCollect) {
            // Cancelling identifies the record by favid alone.
            collectViewModel.cancelCollect(CollectBean(favid = favid))
        } else {
            // Uses the same "c114yfw" category as checkCollect, so a later check can find this
            // record.
            collectViewModel.collect(CollectBean("c114yfw", id, "0", bean.title))
        }
    }

    override fun clickShare() {
        // The dialog opens only while both context and activity are available.
        context?.let { it1 ->
            activity?.let {
                LogUtils.e(img)
                MyShareDialog(
                    it1, it, Share(
                        "c114", 0, bean.title, null, null,
                        DescriptionSub.GetContentSummary(bean.description,20,"--与风网").toString()
                        , "http://www.share-site.example/p/$id.html", 0, img, null, null, 0
                    ), true
                ).show()
            }
        }
    }

    /**
     * Comment, line reply and report taps do nothing on this page.
     */
    override fun clickComm() {
    }

    override fun clickLineReply() {
    }

    override fun clickReport() {

    }
}
