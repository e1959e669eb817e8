/*
 * Shows one news article: a web header with the article body, a list of related items and comments
 * below it, and a bottom bar for liking, collecting, commenting and sharing. lazyLoadData reads
 * the article id from the arguments and asks DetailsViewModel for the details and the collect
 * state. The observers in createObserver take the results and fill the header once and the list
 * each time. Bottom-bar callbacks send new requests whose answers come back through those
 * observers and update the shared fields isCollect, favid and thumUp. An event from eventViewModel
 * starts audio playback through SPlayer, which rotates a cover image while it plays, and onDestroy
 * releases the player.
 */
package com.c114.news.details.news

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.eventViewModel
import com.c114.common.base.newsCommonZanState
import com.c114.common.base.newsReadState
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.c114.DetailsMulBean
import com.c114.common.data.model.bean.c114.NewsCommParam
import com.c114.common.data.model.bean.content.ContentDataBean
import com.c114.common.data.room.entiy.TrappedEntity
import com.c114.common.ext.showLoading
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.init
import com.c114.common.ext.listCommData
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.common.share.bean.Share
import com.c114.common.util.CacheUtil
import com.c114.common.util.DescriptionSub
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.sounds.SPlayer
import com.c114.common.util.sounds.listener.PlayerListener
import com.c114.common.util.sounds.player.SMediaPlayer
import com.c114.common.weight.customview.MyShareDialog
import com.c114.common.weight.customview.NewsHeaderWeb
import com.c114.common.weight.customview.ReplyCommView
import com.c114.common.weight.customview.interfaces.BottomLister
import com.c114.common.weight.customview.TipDialog
import com.c114.common.weight.dialogs.SettingDialog
import com.c114.common.weight.pop.PopCommon
import com.c114.news.R
import com.c114.news.databinding.FragmentNewsDetailsBinding
import com.c114.news.details.adapters.DetailsAdapter
import com.c114.news.details.news.viewmodels.DetailsViewModel
import com.kingja.loadsir.core.LoadService

import kotlin.text.startsWith

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.gone

class NewsDetailsFragment : BaseFragment<BaseViewModel, FragmentNewsDetailsBinding>(),
    BottomLister, ReplyCommView.CommBack, DetailsAdapter.CommonZan ,PlayerListener{

    private var id = ""
    private var favid = ""
    private var img = ""
    /**
     * Like count of the article as text, taken from the loaded details; the like observers parse
     * it with toInt, so it must stay numeric.
     */
    private var thumUp = "0"
    /**
     * True when the current navigation destination is labelled "end"; passed on to every
     * getDetailData call.
     */
    private var end = false
    /**
     * Decides in clickCollect whether a tap collects or cancels; onDestroyView also reads it.
     */
    private var isCollect = false
    private var isTop = false
    /**
     * Flipped on each clickComm tap to alternate between jumping to the comments and jumping back
     * to the top.
     */
    private var scollToReply = false
    private var fromCollect = false //从收藏页跳转
    private var fromWeb = false //从网页跳转过来


    /**
     * Latest article data; the share description, playMedia's log and onDestroyView's delete event
     * all read from it.
     */
    private var contentDataBean: ContentDataBean = ContentDataBean()
    private var url = ""
    private var description = ""
    internal val request: DetailsViewModel by viewModels()

    private val detailsAdapter: DetailsAdapter by lazy { DetailsAdapter(ArrayList()) }
    /**
     * Created on first use and needs a non-null context at that moment; it is added to the adapter
     * as its only header.
     */
    internal val newsHeaderWeb: NewsHeaderWeb by lazy { NewsHeaderWeb(context!!) }
    private lateinit var loadSir: LoadService<Any>

    /**
     * Tells a user-triggered like check apart from the startup check in lazyLoadData, since both
     * answer through trappedHaveZan.
     */
    private var isZanCLick = false

    private var art_title = ""

    private var audioUrl = ""

    override fun layoutId(): Int = R.layout.fragment_news_details

    override fun initView(savedInstanceState: Bundle?) {

        // The retry callback of the load service repeats the detail and collect requests of
        // lazyLoadData, but not the local like check.
        loadSir = loadServiceInit(mDatabind.recyclerNewDetailComm) {
            showLoading(loadSir)
            if (id.isNotEmpty()) {
                request.getDetailData(id, "", end)
                if (CacheUtil.isLogin()) {
                    request.checkCollect(CollectBean("c114", id))
                }
            }
        }
        mDatabind.topNewsDetails.imgRight.apply {
            visible()
            setImageResource(R.mipmap.setting)
            setOnClickListener {
                // Font choices map to header sizes 14 (small), 16 (normal), 18 (big) and 20
                // (bigset); day and night are passed straight to the header.
                object : SettingDialog(mActivity, "news") {
                    override fun normalsize() {
                        newsHeaderWeb.size(16)
                    }

                    override fun smallsize() {
                        newsHeaderWeb.size(14)
                    }

                    override fun bigsize() {
                        newsHeaderWeb.size(18)
                    }

                    override fun bigset() {
                        newsHeaderWeb.size(20)
                    }

                    override fun day() {
                        newsHeaderWeb.day()
                    }

                    override fun night() {
                        newsHeaderWeb.night()
                    }

                }
            }
        }
        mDatabind.topNewsDetails.title.text = "C114通信网"

        mDatabind.topNewsDetails.imgLeft.setOnClickListener {
            nav().navigateUp()
        }

        mDatabind.bottomNewsDetails.apply {
            setBottom(this@NewsDetailsFragment)
            requestModel(mViewModel)
        }

        // Hard casts: a missing "id" or "img" argument throws here.
        id = arguments?.get("id") as String
        img = arguments?.get("img") as String

        // The value "2" of img marks an entry from the personal collect list, which matters in
        // onDestroyView.
        if (img == "2") {
            //如果是个人中心的个人收藏列表跳转过来
            fromCollect = true
        }
        if (arguments?.get("from")?.toString() == "web") {
            fromWeb = true
        }

        mDatabind.recyclerNewDetailComm.init(
            LinearLayoutManager(context),
            detailsAdapter
        )

        mDatabind.videoClose.setOnClickListener {
            SPlayer.instance().pause()
            // ObjectAnimator pause and resume need API 19, so the cover animation calls are
            // guarded by this version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                stopCoverAnim()
            }
            mDatabind.lineVideoNew.gone()
        }
        mDatabind.imgPlay.setOnClickListener {
            if (SPlayer.instance().isPlaying) {
                SPlayer.instance().pause()
                mDatabind.imgPlay.setImageResource(com.c114.common.R.mipmap.video_play_normal)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    stopCoverAnim()
            } else {
                SPlayer.instance().start()
                mDatabind.imgPlay.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_pause_pressed)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    startCoverAnim()
            }
        }

        // Must run before any startCoverAnim or stopCoverAnim call, because the animator is
        // lateinit.
        initRotationAnimator(mDatabind.imgVideo)

        detailsAdapter.apply {
            commonClick = this@NewsDetailsFragment
            pop = PopCommon(this@NewsDetailsFragment.context)
            check = CheckLogin(this@NewsDetailsFragment, request)
            // Only TYPE_ABOUT items react: the item is marked read, the user moves to that
            // article, and the list is redrawn to show the read state.
            setOnItemClickListener { adapter, view, position ->
                val model = adapter.data[position] as DetailsMulBean
                if (model.itemType == DetailsMulBean.TYPE_ABOUT) {
                    newsReadState?.put(model.artId)
                    nav().navigateAction(R.id.action_details_to_about, Bundle().apply {
                        putString("id",model.artId)
                        putString("img",model.img)
                    })
                    notifyDataSetChanged()
                }
            }
        }
    }


    override fun lazyLoadData() {

        // Worked out before the request below, which takes it as a parameter.
        end = nav().currentDestination?.label == "end"

        showLoading(loadSir)

        // The id is read again here because every request below depends on it.
        id = arguments?.get("id") as String
        img = arguments?.get("img") as String
        if (id.isNotEmpty()) {
            request.getDetailData(id, "", end)
            // With isZanCLick still false, the trappedHaveZan observer only updates the like icon
            // and count and sends no like.
            trappedViewModel.isHaveZan("zan", "news", id)
            if (CacheUtil.isLogin()) {
                request.checkCollect(CollectBean("c114", id))
            }
        }

    }


    override fun createObserver() {

        request.webData.observe(viewLifecycleOwner) { resultState ->
            contentDataBean = resultState.data
            // The header is added only while none is present, so a second emission, for example
            // after a retry, does not stack headers; the list below is still refreshed every time.
            if (detailsAdapter.headerLayoutCount == 0){
                newsHeaderWeb.let {
                    // Empty content means the article is shown as a web page from linkurl and the
                    // bottom bar is hidden; thumUp, url, title and audio keep their defaults.
                    if (resultState.data.content.isEmpty()) {
                        it.setWebUrl(resultState.data.linkurl)
                        mDatabind.bottomNewsDetails.gone()
                    } else {
                        it.setData(resultState.data)
                        mDatabind.bottomNewsDetails.isClick(true)
                        thumUp = resultState.data.thumb_up_count
                        url = resultState.data.defult_url
                        art_title = resultState.data.title
                        audioUrl = resultState.data.audio_url
                        // toInt throws if the count is not numeric text.
                        if (resultState.data.thumb_up_count.toInt() > 0) {
                            mDatabind.bottomNewsDetails.zanNumber(resultState.data.thumb_up_count)
                        }
                        // The empty check comes first so toInt is never called on an empty reply
                        // count.
                        if (resultState.data.replies.isNotEmpty() && resultState.data.replies.toInt() > 0) {
                            mDatabind.bottomNewsDetails.commNumber(resultState.data.replies)
                        }
                    }
                    detailsAdapter.addHeaderView(it)
                }
            }
            listCommData(
                resultState,
                resultState.data.detailList,
                loadSir,
                detailsAdapter,
                mDatabind.recyclerNewDetailComm
            )

        }

        // Plays whatever audioUrl holds, which stays empty until an article with content has
        // loaded.
        eventViewModel.playS.observeInFragment(this) {
            if (it == true) {
                playMedia(audioUrl)
            }
        }


        request.checkData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                // Only the first result counts; a favid of "0" or an empty one means the article
                // is not collected.
                if (resultState.listData[0].favid != "0" && resultState.listData[0].favid.isNotEmpty()) {
                    isCollect = true
                    favid = resultState.listData[0].favid
                    mDatabind.bottomNewsDetails.collectImage(R.mipmap.collect_done)
                } else {
                    isCollect = false
                    mDatabind.bottomNewsDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            }
        }

        request.collectData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort(resultState.listData[0].message)
                // Status "1" stores the new favid, which clickCollect later needs to cancel.
                if (resultState.listData[0].status == "1") {
                    isCollect = true
                    favid = resultState.listData[0].data.favid
                    mDatabind.bottomNewsDetails.collectImage(R.mipmap.collect_done)
                }
            } else {
                ToastUtils.showShort("收藏失败")
            }
        }

        request.cancelCollectData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                ToastUtils.showShort(resultState.listData[0].message)
                if (resultState.listData[0].status == "1") {
                    isCollect = false
                    // "0" matches the not-collected value checked when the collect state is
                    // loaded.
                    favid = "0"
                    mDatabind.bottomNewsDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            } else {
                ToastUtils.showShort("取消收藏失败")
            }
        }

        // On success the shown count is thumUp plus one (thumUp "5" shows "6"), and a local
        // TrappedEntity is stored so later isHaveZan checks return a count above zero. The message
        // toast shows whatever the outcome.
        request.zanData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                mDatabind.bottomNewsDetails.zanNumber((thumUp.toInt() + 1).toString())
                mDatabind.bottomNewsDetails.zanImage(R.mipmap.zan_done)
                trappedViewModel.insertTrapped(TrappedEntity(0, "zan", "news", id, ""))
            }
            ToastUtils.showShort(resultState.errMessage)
        }

        // The position includes the header row, so the data index is one less: position 4 updates
        // data[3] and redraws row 4.
        request.commZan.observe(viewLifecycleOwner) { data ->
            data?.let {
                newsCommonZanState?.put(it.reply.replies_id)
                ToastUtils.showShort("点赞成功")
                it.reply.thumb_count =
                    (it.reply.thumb_count.toInt() + 1).toString()
                detailsAdapter.data[it.position - 1] = it.reply
                detailsAdapter.notifyItemChanged(it.position)
            }
        }

        request.sendMessageData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.status == 1) {
                ToastUtils.showShort("信息提交成功")
            } else {
                ToastUtils.showShort(resultState.message)
            }
        }


        // A count above zero means a like is already stored locally. After a tap the user is told
        // so; on the startup check a count of "0" is shown as "1". With no stored like, only a tap
        // sends the like request.
        trappedViewModel.trappedHaveZan.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                if (isZanCLick) {
                    ToastUtils.showShort("你已经点过赞了")
                } else {
                    if (thumUp == "0") {
                        mDatabind.bottomNewsDetails.zanNumber((thumUp.toInt() + 1).toString())
                    }
                }
                mDatabind.bottomNewsDetails.zanImage(R.mipmap.zan_done)
            } else {
                if (isZanCLick) {
                    request.zan(id, "1")
                }
            }
        }
    }

    //绑定手机
    override fun bindIphone() {
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    //文章评论
    override fun clickLineReply() {
        // Returns quietly if the fragment is no longer attached.
        val ctx = context ?: return
        val act = activity ?: return
        // pid "0" makes this a top-level comment, while replyCommon passes the target comment's
        // replies_id.
        ReplyCommView(NewsCommParam(id = id, pid = "0"),
            request, ctx, act).apply {
            commBeanBack = this@NewsDetailsFragment
            show()
        }
    }

    override fun clickZan() {
        isZanCLick = true
        trappedViewModel.isHaveZan("zan", "news", id)
    }

    //点击到底部
    override fun clickComm() {
        scollToReply = !scollToReply
        if (scollToReply) {
            // The hot-comments title is found through an item built with the same title and type;
            // when none is found (-1) nothing scrolls. With the title at 7 the list scrolls to 9.
            detailsAdapter.getItemPosition(
                DetailsMulBean(
                    title = "热门评论",
                    itemType = DetailsMulBean.TYPE_COMM_TITLE
                )
            ).let { position ->
                if (position != -1) {
                    mDatabind.recyclerNewDetailComm.scrollToPosition(position + 2)
                }
            }
        } else {
            mDatabind.recyclerNewDetailComm.scrollToPosition(0)
        }
    }

    override fun clickCollect() {
        if (isCollect) {
            // Cancelling relies on the favid set by the checkData or collectData observer.
            request.cancelCollect(CollectBean(favid = favid))
        } else {
            request.collect(CollectBean("c114", id, "0", art_title))
        }
    }

    override fun clickReport() {

    }

    override fun clickShare() {
        val ctx = context ?: return
        val act = activity ?: return
        val share = Share(
            appName = "c114", title = art_title,
            appShareIcon = com.c114.common.R.drawable.share_img_c114,
            description = if (contentDataBean.description.isEmpty()) DescriptionSub.GetContentSummary(
                contentDataBean.content,
                20,
                "--C114通信网"
            ).toString() else contentDataBean.description,
            url = url,
            imageUrl = if (img.isNotEmpty() && !img.startsWith("http") && img != "1") "https:" + img else img
        )
        MyShareDialog(ctx, act, share, true).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the header web view and the player; any exception raised while tearing down is
        // swallowed.
        try {
            newsHeaderWeb.destroy()
            SPlayer.instance().stop()
            SPlayer.instance().clearCache()
            SPlayer.instance().release()
            mDatabind.lineVideoNew.gone()


        } catch (ex: Exception) {

        }
    }

    override fun commonUp(bean: DetailsMulBean) {
        // The new comment goes straight after the hot-comments title; if the title is missing,
        // indexOf gives -1 and the comment lands at index 0.
        val index = detailsAdapter.data.indexOf(DetailsMulBean(title = "热门评论", itemType = DetailsMulBean.TYPE_COMM_TITLE))
        detailsAdapter.data.add(index + 1, bean)
        // When the empty-comments placeholder is present, it is replaced by a TYPE_NO_MORE footer,
        // because a comment now exists.
        if (detailsAdapter.data.contains(
                DetailsMulBean(title = "暂时没有评论，快来占楼", itemType = DetailsMulBean.TYPE_EMPTY)
            )
        ) {
            detailsAdapter.data.remove(
                DetailsMulBean(title = "暂时没有评论，快来占楼", itemType = DetailsMulBean.TYPE_EMPTY)
            )
            detailsAdapter.data.add(
                DetailsMulBean(
                    itemType = DetailsMulBean.TYPE_NO_MORE
                )
            )
        }
        detailsAdapter.notifyDataSetChanged()
    }

    override fun zan(bean: DetailsMulBean, position: Int) {
        request.commonZan(bean, position)
    }

    override fun replyCommon(position: Int) {
        val ctx = context ?: return
        val act = activity ?: return
        // Subtracts one for the header row, in the same way as the commZan observer.
        ReplyCommView(
            NewsCommParam(
                id = id, pid = detailsAdapter.data[position - 1].replies_id
            ),
            request, ctx, act
        ).apply {
            commBeanBack = this@NewsDetailsFragment
            show()
        }
    }

    override fun tipFeed(position: Int) {
        // The dialog gets the tapped item; a confirmed message goes to sendMessage, and its result
        // is shown by the sendMessageData observer.
        with(detailsAdapter.data[position - 1]) {
            object : TipDialog(this, activity, flow, artId) {
                override fun sure_tip(message: String?) {
                    request.sendMessage(message!!)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //从收藏列表是如果点击了取消收藏 就删除list中的数据
        if (!isCollect && fromCollect) {
            eventViewModel.event_delete_collect_item.postValue(contentDataBean.artId)
        }

        // Tells the web page that opened this screen that it is being closed.
        if (fromWeb) {
            eventViewModel.event_web_destory.postValue(true)
        }

    }

    override fun onResume() {
        super.onResume()
        // Page start and end are reported in pairs on resume and pause for page statistics.
        StatService.onPageStart(mActivity, "资讯详情页")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "资讯详情页")
    }

    private fun playMedia(url: String) {
        LogUtils.e(contentDataBean.title)
        try {
            // Passes this fragment as listener, so LoadSuccess, onCompletion and onError below
            // receive the callbacks.
            SPlayer.instance().playByUrl(url, this)
        } catch (e: Exception) {
            LogUtils.e(e.printStackTrace().toString())
        }
    }

    override fun Loading(mediaPlayer: SMediaPlayer?, percent: Int) {

    }

    override fun LoadSuccess(mediaPlayer: SMediaPlayer?) {
        // Playback starts only once loading succeeds; the button then shows pause, the player bar
        // appears and the cover starts rotating.
        mediaPlayer?.start()
        mDatabind.imgPlay.setImageResource(com.shuyu.gsyvideoplayer.R.drawable.video_pause_pressed)
        mDatabind.lineVideoNew.visible()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            startCoverAnim()
        }
    }

    override fun onCompletion(mediaPlayer: SMediaPlayer?) {
        ToastUtils.showShort("播放完成")
    }

    override fun onError(e: Exception?) {
        LogUtils.e(e?.printStackTrace().toString())
        ToastUtils.showShort("播放异常")
    }

    private lateinit var animCoverRotation: ObjectAnimator

    private fun initRotationAnimator(iv: View) {
        // One full turn every 6000 ms at constant speed, restarting from 0 and repeating forever.
        animCoverRotation = ObjectAnimator.ofFloat(iv, "rotation", 0F, 360F)
        animCoverRotation.duration = 6000
        animCoverRotation.repeatMode = ValueAnimator.RESTART
        animCoverRotation.repeatCount = ValueAnimator.INFINITE
        animCoverRotation.interpolator = LinearInterpolator()
    }

    private fun startCoverAnim() {
        // Resuming a paused animation keeps its current angle, while start begins a new turn from
        // 0 degrees.
        if (animCoverRotation.isPaused) {
            animCoverRotation.resume()
        } else {
            animCoverRotation.start()
        }
    }

    private fun stopCoverAnim() {
        animCoverRotation.pause()
    }

}
