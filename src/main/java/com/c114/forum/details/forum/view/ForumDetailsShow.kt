/*
 * Shows one forum thread as a list whose header holds the opening post and whose rows hold
 * replies, and drives the bottom bar's like, collect, comment, share and report actions. Each
 * action asks ForumDetailsShowViewModel or trappedViewModel for work, and the LiveData observers
 * in createObserver apply the results to the adapter, header and bottom bar. State is shared
 * through fields: contentData is filled by the first webData result and read by most later
 * actions. The reply dialogs stash content_str_back, hot_back and noticetrimstr_back before
 * sending, so the back observer can build the local row. Attachment downloads go through a confirm
 * dialog, then the storage permission check, then Downldres.
 */
package com.c114.forum.details.forum.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.data.model.bean.forum.ForumDetailsMulBean
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.model.bean.forum.PolllistBean
import com.c114.common.data.model.bean.forum.PolloptionsBean
import com.c114.common.data.room.entiy.TrappedEntity
import com.c114.common.ext.clickWithTrigger
import com.c114.common.ext.init
import com.c114.common.ext.loadMoreData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.share.bean.Share
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.DescriptionSub
import com.c114.common.util.Downldres
import com.c114.common.util.FileUtil_cach
import com.c114.common.util.StringUtils
import com.c114.common.util.check.CheckLogin
import com.c114.common.weight.customview.DialogHelper
import com.c114.common.weight.customview.DialogTishi
import com.c114.common.weight.customview.ForumDetailShowHeader
import com.c114.common.weight.customview.FroumReplyDialog
import com.c114.common.weight.customview.MyShareDialog
import com.c114.common.weight.customview.interfaces.BottomLister
import com.c114.common.weight.pop.PopCommon
import com.c114.forum.R
import com.c114.forum.databinding.FragmentForumDetailShowBinding
import com.c114.forum.details.forum.adapters.ForumDetailShowAdapter
import com.c114.forum.details.forum.viewmodel.ForumDetailsShowViewModel
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.network.NetworkUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 论坛详情帖子
 * [ForumDetailsShow]
 */
class ForumDetailsShow : BaseFragment<ForumDetailsShowViewModel, FragmentForumDetailShowBinding>(),
    BottomLister, ForumDetailShowAdapter.AdapterToView, ForumDetailShowHeader.UrlInterface {
    /**
     * Whether the thread is in the user's collection; set by the check, collect and cancel
     * observers, it picks between collect and cancel in clickCollect and is read in onDestroy.
     */
    private var isCollect = false
    /**
     * Collection record id; filled from the check or collect response and reset to "0" after a
     * successful cancel, it is the only key cancelCollect receives.
     */
    private var favid = ""
    private lateinit var loadSir: LoadService<Any>
    /**
     * Thread id from the "tid" argument; most requests are skipped while it is empty.
     */
    private var tid = ""
    /**
     * The "img" argument serves two jobs: the values "2" and "3" mark where the page was opened
     * from, and any value is passed as the share image.
     */
    private var img = ""
    /**
     * Not read anywhere in the shown code.
     */
    private var contentPost = ContentPostBean()
    val request: ForumDetailsShowViewModel by viewModels()
    private val detailsAdapter: ForumDetailShowAdapter by lazy { ForumDetailShowAdapter(ArrayList()) }
    /**
     * Built on first use from the fragment's context, so it must not be touched before the
     * fragment is attached.
     */
    private val forumHeader by lazy { context?.let { ForumDetailShowHeader(it) }!! }
    /**
     * Thread data from the latest non-empty webData result; it supplies tid, pid, authorid,
     * counts, title and poll JSON to later actions.
     */
    private var contentData = ContentPostBean()
    /**
     * Set once the user taps like, so the trappedHaveZan observer knows whether to send a like or
     * only paint the icon.
     */
    private var isZanCLick = false
    private var fromCollect = false
    private var fromEdit = false
    private var fromWeb = false
    /**
     * Poll options parsed in the event_vote_param observer and reused by the voteSuccess observer,
     * so that observer must not run before a vote is sent.
     */
    lateinit var listvote: MutableList<PolloptionsBean>
    lateinit var selectVote: String

    override fun layoutId() = R.layout.fragment_forum_detail_show

    override fun initView(savedInstanceState: Bundle?) {

        //加载状态页，重试时重新请求
        loadSir = mDatabind.reshForumShow.loadServiceInit {
            // Retry callback of the load-state page: shows loading again and repeats the
            // first-load requests, collect check only when logged in.
            loadSir.showLoading()
            if (tid.isNotEmpty()) {
                request.getData(tid, true)
                if (CacheUtil.isLogin()) {
                    request.checkCollect(
                        CollectBean(
                            "thread",
                            tid
                        )
                    )
                }
            }
        }
        mDatabind.topForumDetail.imgRightForumTop.visibility = View.GONE
        mDatabind.topForumDetail.forumTopTitle.text = "通信人家园"
        mDatabind.topForumDetail.imgLeftForumTop.setOnClickListener {
            if (fromWeb) {
                // When opened from a web page, an event goes out before leaving so that page's
                // listener can react.
                eventViewModel.event_web_destory.postValue(true)
            }
            nav().navigateUp()
        }
        mDatabind.bottomForumDetails.setBottom(this@ForumDetailsShow)
        mDatabind.bottomForumDetails.requestModel(mViewModel)
        mDatabind.bottomForumDetails.showReport()

        // Both arguments are cast with "as String", so a missing or non-string value throws here.
        tid = arguments?.get("tid") as String
        img = EncodeUtils.urlDecode(arguments?.get("img") as String)
        // Marker values of img: "2" means opened from the collection list, "3" means opened from
        // the editor; onDestroy reacts to each.
        if (img == "2") fromCollect = true
        if (img == "3") fromEdit = true
        if (arguments?.get("from")?.toString() == "web") fromWeb = true

        //初始化recyclerview
        mDatabind.recycleForumShow.init(
            LinearLayoutManager(context),
            detailsAdapter
        )
        // Pull-to-refresh reloads the author-only list while only_float is on, otherwise the full
        // reply list.
        mDatabind.reshForumShow.init {
            if (only_float) {
                request.getOnlyData(contentData.authorid, tid, true, true)
            } else {
                request.getData(tid, false)
            }
        }
        detailsAdapter.adapterToView = this
        detailsAdapter.pop = PopCommon(context)
        // The adapter gets a login checker built on this fragment and its view model.
        detailsAdapter.check = CheckLogin(this@ForumDetailsShow, request)
        forumHeader.urlInterface = this

        mDatabind.topForumDetail.imgRightForumTop.clickWithTrigger{
            // Threads whose fromapp is empty or not above zero get an info dialog instead of
            // editing.
            if (contentData.fromapp == "" || contentData.fromapp.toInt() <= 0) {
                activity?.run {
                    MaterialDialog(this).init("提示", "抱歉目前只支持由APP端编辑的主题帖。") {
                    }.lifecycleOwner(this@ForumDetailsShow)
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        // Arguments are read again here, since lazy loading can run apart from initView.
        tid = arguments?.get("tid") as String
        img = arguments?.get("img") as String
        if (tid.isNotEmpty()) {
            request.getData(tid, true)
            // Asks the local record store whether this thread was liked; with isZanCLick still
            // false the answer only sets the like icon.
            trappedViewModel.isHaveZan("zan", "forum", tid)
            if (CacheUtil.isLogin()) {
                request.checkCollect(CollectBean("thread", tid))
            }
        }
    }

    /**
     * True while only the original poster's floors are shown; set by check() and read on refresh.
     */
    var only_float = false

    override fun createObserver() {
        // zanNum counts local like records for this thread. A count above zero means already
        // liked: on a tap it shows a toast, otherwise it paints the icon. A zero count after a tap
        // sends the like when logged in, or opens login.
        trappedViewModel.trappedHaveZan.observe(viewLifecycleOwner) { zanNum ->
            if (zanNum > 0) {
                if (isZanCLick) {
                    ToastUtils.showShort("你已经点过赞了")
                } else {
                    mDatabind.bottomForumDetails.zanImage(R.mipmap.zan_done)
                }
            } else {
                if (isZanCLick) {
                    if (CacheUtil.isLogin()) {
                        request.zanMain(contentData.tid, contentData.pid)
                    } else {
                        login()
                    }
                }
            }
        }
        request.webData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.data.content.isNotEmpty() || resultState.data.polllist.toString() != "[]") {
                resultState.data.let { contentData = it }
                // Counts are shown only when replies is non-empty; a "0" support or reply count
                // shows as blank.
                mDatabind.bottomForumDetails.zanNumber(
                    if (contentData.replies.isNotEmpty() && contentData.support != "0") contentData.support else ""
                )
                mDatabind.bottomForumDetails.commNumber(
                    if (contentData.replies.isNotEmpty() && contentData.replies != "0") contentData.replies else ""
                )
                // The header is filled and added once; later webData results update contentData
                // and counts but leave the header as first loaded.
                if (detailsAdapter.headerLayoutCount == 0) {
                    if (resultState.data.content.isNotEmpty() || resultState.data.polllist.toString() != "[]") {
                        forumHeader.load(resultState.data)
                        mDatabind.bottomForumDetails.isClick(true)
                    }
                    detailsAdapter.addHeaderView(forumHeader)
                }
            }
        }
        // Full and author-only lists share one adapter and paging helper, so whichever arrives
        // last fills the list.
        request.listData.observe(viewLifecycleOwner) {
            loadMoreData(
                it,
                detailsAdapter,
                loadSir,
                mDatabind.recycleForumShow,
                mDatabind.reshForumShow
            )
        }
        request.onlyData.observe(viewLifecycleOwner) {
            loadMoreData(
                it,
                detailsAdapter,
                loadSir,
                mDatabind.recycleForumShow,
                mDatabind.reshForumShow
            )
        }

        request.checkData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                val it = resultState.listData
                // A favid of "0" or empty means not collected; only the first entry of listData is
                // read.
                if (it[0].favid != "0" && it[0].favid.isNotEmpty()) {
                    isCollect = true
                    favid = it[0].favid
                    mDatabind.bottomForumDetails.collectImage(R.mipmap.collect_done)
                } else {
                    isCollect = false
                    mDatabind.bottomForumDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            }
        }

        //收藏
        request.collectData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                val it = resultState.listData
                ToastUtils.showShort(it[0].message)
                // Status "1" means the server accepted; the message is toasted either way.
                if (it[0].status == "1") {
                    isCollect = true
                    favid = it[0].data.favid
                    mDatabind.bottomForumDetails.collectImage(R.mipmap.collect_done)
                }
            } else {
                ToastUtils.showShort("收藏失败")
            }
        }
        request.cancelCollectData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                val it = resultState.listData
                ToastUtils.showShort(it[0].message)
                if (it[0].status == "1") {
                    isCollect = false
                    favid = "0"
                    mDatabind.bottomForumDetails.collectImage(R.mipmap.ic_reader_collect_nomal)
                }
            } else {
                ToastUtils.showShort("取消收藏失败")
            }
        }

        //赞
        request.zanMainForumData.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                mDatabind.bottomForumDetails.zanImage(R.mipmap.zan_done)
                // The shown count is the loaded support value plus one, so repeated taps do not
                // add more.
                mDatabind.bottomForumDetails.zanNumber((contentData.support.toInt() + 1).toString())
                // Stores a local like record so later isHaveZan checks return above zero and block
                // a second like.
                trappedViewModel.insertTrapped(TrappedEntity(0, "zan", "forum", tid, ""))
                forumHeader.setZan()
            }
        }

        //赞 评论
        request.zanReplyPosition.observeInFragment(this) {

            // Adapter positions include the header row, so the data index is one less; with
            // position 3 the reply at data index 2 gets its support raised by one and row 3 is
            // redrawn.
            detailsAdapter.data[it - 1].replyBean.support =
                (detailsAdapter.data[it - 1].replyBean.support.toInt() + 1).toString()
            detailsAdapter.notifyItemChanged(it)
        }
        //赞 热评
        request.zanHotReplyPosition.observeInFragment(this) {
            // Same offset as above, but the count raised is the hot reply's, inside postreview.
            detailsAdapter.data[it - 1].replyBean.postreview.support =
                (detailsAdapter.data[it - 1].replyBean.postreview.support.toInt() + 1).toString()
            detailsAdapter.notifyItemChanged(it)
        }

        //消息提交
        request.sendMessageData.observe(viewLifecycleOwner) {
            if (it.status == 1) {
                ToastUtils.showShort("信息提交成功")
            } else {
                ToastUtils.showShort(it.message)
            }
        }

        //回复提交
        request.back.observe(viewLifecycleOwner) {
            dismissLoading()
            it?.let {
                if (it.isSuccess) {
                    // The local row is built from the text stashed by the reply dialog, not from
                    // the server's echo; only the new id comes from the response.
                    val content = content_str_back + "</p>"
                    val tips = noticetrimstr_back
                    // Ordinary replies carry the time in dateline while hot replies carry it in
                    // date instead; the adapter is expected to read whichever field fits the
                    // item.
                    val dateline = if (!hot_back) {
                        SimpleDateFormat("y-M-d HH:mm:ss").format(Date())
                    } else {
                        ""
                    }
                    val reply = ForumRepliesListBean(
                        it.data.id, tid, content = content,
                        noticetrimstr = tips, pid = it.data.id,
                        dateline = dateline, authorid = CacheUtil.user?.id!!,
                        support = "100",
                        date =
                        if (hot_back) {
                            SimpleDateFormat("y-M-d HH:mm:ss").format(Date())
                        } else {
                            ""
                        },
                        autohr = CacheUtil.user?.username!!,
                        author_avatar = CacheUtil.user!!.avatar,
                        icon = CacheUtil.user?.icon!!
                    )
                    // The draft cache key is cleared on success and holds the unsent text on
                    // failure, so the text is kept under that key.
                    CacheDiskStaticUtils.put("edit_reply_post", "")
                    addItem(reply)

                } else {
                    CacheDiskStaticUtils.put("edit_reply_post", content_str_back)
                    ToastUtils.showShort("提交失败")
                }
            }
        }

        request.voteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                ToastUtils.showShort("投票提交成功")
                // A select value of "1" hides the poll; any other value refreshes it from listvote
                // as JSON.
                if (selectVote == "1") {
                    forumHeader.hiddenVote()
                } else {
                    val json = Gson().toJson(listvote)
                    forumHeader.setJson(json)
                }
            } else {
                ToastUtils.showShort("投票出现错误")
            }
        }
        eventViewModel.event_list_user_info.observeInFragment(this, Observer {
            if (it.isNotEmpty()) {
                // Navigation is skipped while the current destination is labelled "from_user", so
                // that page is not stacked again.
                if (nav().currentDestination?.label != "from_user") {
                    nav().navigateUri(
                        "android-app://com.c114.c114__android/other_info/$it"
                    )
                }
            }
        })
        eventViewModel.event_forum_web_nat.observeInFragment(this, Observer { it ->
            when(it){
                1->{
                    //用户详情
                    if (nav().currentDestination?.label != "from_user") {
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/other_info/${contentData.authorid}"
                        )
                    }
                }
                2->{
                    //赞列表
                    if (nav().currentDestination?.label != "from_user") {
                        nav().navigateAction(
                            R.id.action_to_zan_list,
                            bundleOf("tid" to contentData.tid, "pid" to contentData.pid)
                        )
                    }
                }
                3->clickZan()
            }

        })

        eventViewModel.event_vote_param.observeInFragment(this, Observer {
            it?.let { voteBean ->
                selectVote = voteBean.select
                val vote = mutableMapOf<String, String>()
                // Poll options come from the thread's poll JSON, so a vote needs contentData
                // loaded first.
                val forum = Gson().fromJson(contentData.polllist.toString(), PolllistBean::class.java)
                listvote = forum.polloptions
                // Each selected entry is an index into the options. Example: array [2, 0] sends
                // pollanswers[0] as the third option's id and pollanswers[1] as the first option's
                // id.
                voteBean.array.forEachIndexed { index, i ->
                    vote["pollanswers[$index]"] = listvote[i].polloptionid
                }
                if (tid.isNotEmpty()){
                    request.voteUp(tid, vote)
                }
            }
        })

        eventViewModel.user_login_or_quit.observeInFragment(this, Observer {
            // On a true login/quit event the thread and collect state are loaded again so
            // user-specific fields refresh.
            if (it){
                request.getData(tid, true)
                request.checkCollect(
                    CollectBean(
                        "thread",
                        tid
                    )
                )
            }
        })

    }

    //绑定手机
    override fun bindIphone() {
        nav().navigateUri("android-app://com.c114.c114__android/bind_iphone")
    }

    //登录
    override fun login() {
        nav().navigateUri("android-app://com.c114.c114__android/login")
    }

    //评论
    override fun clickLineReply() {
        // A non-empty closed field marks a locked thread; replying is refused before any dialog
        // opens.
        if (contentData.closed.isNotEmpty()) {
            ToastUtils.showShort("锁定帖子不能回复")
            return
        }
        object :
            FroumReplyDialog(contentData.tid, mActivity, request) {
            override fun sureHaveImg(
                listStr: ArrayList<String>,
                listImg: ArrayList<ImgDesBean>, tid: String, content_str: String
            ) {
                showLoading("正在提交")
                content_str_back = content_str
                // Image tags are added only to the local copy kept for the new row; the request
                // gets the plain text and the image list apart.
                listStr.forEach {
                    content_str_back += " <img src=$it />"
                }
                // Stash fields are set before the request so the back observer can read them when
                // the result arrives.
                hot_back = false
                noticetrimstr_back = ""
                request.sendContentHaveImage(listImg, content_str, tid)
            }

            override fun sureNoHaveImg(tid: String, content_str: String) {
                showLoading("正在提交")
                content_str_back = content_str
                noticetrimstr_back = ""
                hot_back = false
                request.sendContentNoImage(content = content_str, tid = tid)

            }
        }
    }

    //举报
    override fun clickReport() {
        nav().navigateAction(
            R.id.action_user_report,
            bundleOf(
                "tid" to contentData.tid,
                "pid" to contentData.pid,
                "fid" to contentData.fid,
            )
        )
    }

    //点赞
    override fun clickZan() {
        isZanCLick = true
        // The like is decided in the trappedHaveZan observer once the local lookup answers.
        if (tid.isNotEmpty()) {
            trappedViewModel.isHaveZan("zan", "forum", tid)
        }
    }

    //评论数(跳转到评论)
    override fun clickComm() {
        // Position 1 is the first row after the header, where the reply section begins.
        mDatabind.recycleForumShow.smoothScrollToPosition(1)
    }

    //收藏
    override fun clickCollect() {
        // Tapping toggles: a collected thread is cancelled by favid, otherwise it is added with
        // its title.
        if (isCollect) {
            request.cancelCollect(
                CollectBean(
                    favid = favid
                )
            )
        } else {
            request.collect(
                CollectBean(
                    "thread",
                    tid, "0", contentData.title
                )
            )
        }
    }

    //分享
    override fun clickShare() {
        context?.let {
            activity.let { activity ->
                activity?.run {
                    // The summary of the post body, with the site suffix, becomes the share text;
                    // the link is built from tid.
                    val desc = DescriptionSub.GetContentSummary(
                        contentData.content,
                        15,
                        "--通信人家园"
                    ).toString()
                    val share = Share(
                        "c114",
                        com.c114.common.R.drawable.share_img_txrjy,
                        contentData.title,
                        null,
                        null,
                        desc,
                        "https://www.txrjy.com/forum.php?mod=viewthread&tid=$tid&mobile=yes",
                        0,
                        img,
                        null,
                        null,
                        1
                    )
                    MyShareDialog(it, activity, share, true).show()

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "论坛详情页")
    }

    override fun onDestroy() {
        super.onDestroy()
        forumHeader?.destroy()
        // Opened from the collection list and no longer collected when leaving: the tid is posted
        // so that list can drop the item.
        if (!isCollect && fromCollect) {
            eventViewModel.event_delete_collect_item.postValue(tid)
        }
        if (fromEdit) {
            eventViewModel.event_close_edit.postValue(true)
        }
    }

    //通信人详情
    override fun toOpenView(tid: String?) {
        tid?.let {
            // Another thread opens in a new copy of this page with img "1", which matches neither
            // marker value.
            nav().navigateAction(
                R.id.action_to_detail1,
                bundleOf("tid" to it, "img" to "1")
            )
        }

    }

    override fun zan(position: Int) {
        if (CacheUtil.isLogin()) {
            // Same header offset as the like observers: data index is position minus one, and
            // position goes to the request so the observer can redraw that row.
            detailsAdapter.data[position - 1]?.let {
                it.replyBean?.let { it1 ->
                    request.zanReply(
                        it1.tid, it1.pid, position, false
                    )
                }
            }
        } else {
            login()
        }
    }

    override fun zanHot(position: Int) {
        if (CacheUtil.isLogin()) {
            detailsAdapter.data[position - 1]?.let {
                it.replyBean?.let { it1 ->
                    request.zanReply(
                        it1.tid, it1.pid, position, true
                    )
                }
            }
        } else {
            login()
        }
    }

    override fun replyOtherCommon(position: Int, isHot: Boolean) {
        if (contentData.closed.isNotEmpty()) {
            ToastUtils.showShort("锁定帖子不能回复")
            return
        }
        // The reply being answered; its tid and pid feed the dialog, and isHot picks which time
        // field the local row will fill.
        val reply = detailsAdapter.data[position - 1].replyBean

        object :
            FroumReplyDialog(reply, mActivity, request, isHot) {
            override fun sureYHaveImg(
                listStr: ArrayList<String>,
                listImg: ArrayList<ImgDesBean>,
                tid: String,
                pid: String,
                content_str: String,
                not: String,
                isHot: Boolean,
                not_back: String
            ) {
                showLoading("正在提交")
                content_str_back = content_str
                listStr.forEach { item ->
                    content_str_back += "$<img src=$item />"
                }
                // hot_back and noticetrimstr_back must match this reply before the request, since
                // the back observer builds the new row from them.
                hot_back = isHot
                noticetrimstr_back = not_back
                request.sendYHaveImage(listImg, tid, pid, content_str, not)
            }

            override fun sureYNoHaveImg(
                tid: String,
                pid: String,
                content_str: String,
                not: String,
                isHot: Boolean,
                not_back: String
            ) {
                showLoading("正在提交")
                hot_back = isHot
                content_str_back = content_str
                noticetrimstr_back = not_back
                request.sendYNoImage(tid, pid, content_str, not)
            }
        }
    }

    //举报
    override fun tipFeed(position: Int) {
        val reply = detailsAdapter.data[position - 1]
        nav().navigateAction(
            R.id.action_user_report,
            bundleOf(
                "tid" to reply.replyBean.tid,
                "pid" to reply.replyBean.pid,
                "fid" to reply.replyBean.fid,
            )
        )
    }

    //只看楼主
    override fun check(click: Boolean) {
        only_float = click
        // Reloads the list with the new author-only flag; refresh then follows the same flag.
        request.getOnlyData(contentData.authorid, tid, false, only_float)
    }

    //登录查看内容
    override fun loginLook() {
        login()
    }


    /**
     * 展示评论的动画（添加数据）
     */
    lateinit var content_str_back: String
    /**
     * Stash written by each reply dialog just before sending and read by the back observer;
     * hot_back picks date over dateline.
     */
    var hot_back = false
    lateinit var noticetrimstr_back: String
    fun addItem(reply: ForumRepliesListBean) {
        val item = ForumDetailsMulBean(
            replyBean = reply,
            add = true,
            itemType = ForumDetailsMulBean.TYPE_REPLY
        )
        val dataS =
            detailsAdapter.data.filter { ite -> ite.itemType == ForumDetailsMulBean.TYPE_REPLY_TITLE }
        // Needs at least one reply-title row in the list; the new reply is put right below the
        // first one, above older replies.
        val replyTitleRow = dataS[0]
        val i = detailsAdapter.data.indexOf(replyTitleRow)
        detailsAdapter.data.add(i + 1, item)

        // After the insert, the first row of item type 6, if any, is removed before the list is
        // redrawn.
        val hasNoFloorRow = detailsAdapter.data.any { it.itemType == 6 }
        if (hasNoFloorRow) {
            val dataS2 =
                detailsAdapter.data.filter { ite -> ite.itemType == 6 }
            if (dataS2.isNotEmpty()) {
                val noFloorRow = dataS2[0]
                detailsAdapter.data.remove(noFloorRow)
            }
        }
        detailsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(mActivity, "论坛详情页")
    }


    /**
     * 下载相关
     */
    lateinit var downurl: String
    lateinit var res_name: String
    override fun down(url: String) {
        if (CacheUtil.isLogin()) {
            var downname: String? = null
            // The download link is parsed into a map of its query values; homemoney, size, name,
            // aidencode, tid and the download URL are read from it.
            val paramsMap = StringUtils.getStringToMap(url)!!
            val homemoney = paramsMap["homemoney"].toString()
            var size = paramsMap["size"]!!
            // Example: a size of "120k" becomes "120", which is parsed as an integer and formatted
            // for display.
            size = size.replace("k", "")
            size = FileUtil_cach.formatFileSize(size.toInt())
            downname = paramsMap["name"]
            try {
                // The file name may be URL-encoded; on a decode error the raw name is kept.
                downname = URLDecoder.decode(downname, "UTF-8")

            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val aidencode = paramsMap["aidencode"].toString()
            val tid = paramsMap["tid"]
            // For links on a bundled asset page the parsed key carries the asset prefix, so the
            // URL is read under that longer key.
            if (url.contains("file:///android_asset/")) {
                downurl = paramsMap["file:///android_asset/downurl"].toString()
            } else {
                downurl = paramsMap["downurl"].toString()
            }

            // res_name keeps its earlier value when the link has no name.
            downname?.let {
                res_name = it
            }
            context?.let {
                object : DialogTishi(
                    res_name, size, homemoney, aidencode, downurl, it, request
                ) {
                    override fun sure() {
                        // On Wi-Fi the download proceeds; otherwise a second dialog asks before
                        // using mobile data.
                        if (NetworkUtil.isWifi(it)) {
                            checkPermission()
                        } else {
                            object : DialogTishi("当前非wifi环境，是否下载?", it) {
                                override fun sure() {
                                    checkPermission()
                                }
                            }
                        }
                    }
                }

            }
        } else {
            login()
        }
    }

    /**
     * Request code shared by checkPermission and onRequestPermissionsResult to match the
     * permission reply.
     */
    val RC_EXTERNAL_STORAGE = 4

    fun checkPermission() {

        // ret is null without a context, which does not equal the granted value, so the permission
        // is requested then too.
        val ret = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        if (ret != PackageManager.PERMISSION_GRANTED) {

            // The request goes through the activity; the download starts from the result callback
            // once granted.
            ActivityCompat.requestPermissions(
                mActivity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), RC_EXTERNAL_STORAGE
            )
        } else {
            // Already granted: downloads at once using the URL and name stored by down().
            Downldres(
                context, downurl, res_name
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_EXTERNAL_STORAGE) {
            // An empty result array counts as denied; a denial offers a dialog that opens the app
            // settings screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Downldres(
                    context, downurl, res_name
                )
            } else {
                DialogHelper.getConfirmDialog(mActivity, "温馨提示", "需要开启C114对您手机的存储权限才能下载，是否现在开启",
                    "去开启",
                    "取消",
                    true,
                    { _, _ ->
                        startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
                    }, { _, _ ->
                    }).show()

            }
        }
    }

}
