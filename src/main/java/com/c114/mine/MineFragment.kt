package com.c114.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobstat.StatService
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.search_result_index
import com.c114.common.data.model.bean.forum.MessageNumber
import com.c114.common.ext.init
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.util.CacheUtil
import com.c114.common.util.GlideUtils
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.mine.adapter.MineAdapter
import com.c114.mine.databinding.FragmentMineBinding
import com.c114.mine.viewmodel.MineViewModel

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    private val mineViewModel by viewModels<MineViewModel>()
    var haveLoad = false

    override fun layoutId(): Int = R.layout.fragment_mine

    private val adapter by lazy { MineAdapter() }
    private val check by lazy { CheckLogin(this, mineViewModel) }

    lateinit var headerView: View
    lateinit var img_user: ImageView
    lateinit var nameTextView: TextView
    var refresh = false

    var numberBean: MessageNumber = MessageNumber()

    override fun initView(savedInstanceState: Bundle?) {
        // A rebuilt view (back from another screen) would otherwise get the flag from before a
        // logout there, and read the user it no longer has.
        mineViewModel.isLogin.value = CacheUtil.isLogin()
        mDatabind.mineList.init(LinearLayoutManager(context), adapter)
        adapter.setOnItemClickListener { _, _, pos ->
            val data = adapter.data[pos]
            when (data.name) {
                "站内消息" -> {
                    if (CacheUtil.isLogin()) {
                        // The count is cleared locally and posted back, so every observer of
                        // event_number_message, this fragment included, drops the badge before the
                        // message screen opens.
                        if (numberBean.privateNumber > 0) {
                            numberBean.privateNumber = 0
                            eventViewModel.event_number_message.postValue(numberBean)
                        }
                        nav().navigateUri("android-app://com.c114.c114__android/privateMessage")
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }
                //收藏的帖子
                "收藏" -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/collect"
                        )
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }
                "论坛公告" -> {
                    if (CacheUtil.isLogin()) {
                        // Same badge clearing as private messages, but for the announcement count
                        // only; the other counts in numberBean are posted unchanged.
                        if (numberBean.pubNumber > 0) {
                            numberBean.pubNumber = 0
                            eventViewModel.event_number_message.postValue(numberBean)
                        }
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/publicMessageList"
                        )
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }
                //发帖和问答
                "发帖" -> {
                    // The shared CheckLogin gets its callback replaced on each tap, so check runs
                    // the action for the item just tapped.
                    check.checkLoginInter = object : CheckLoginInter {
                        override fun doSome() {
                            nav().navigateUri(
                                "android-app://com.c114.c114__android/edit_post"
                            )
                        }
                    }
                    check.check()
                }
                "问答发布" -> {
                    check.checkLoginInter = object : CheckLoginInter {
                        override fun doSome() {
                            nav().navigateUri(
                                "android-app://com.c114.c114__android/edit_quest"
                            )
                        }
                    }
                    check.check()
                }

                "搜索" -> {
                    // search_result_index is shared state, reset here so the search screen opens
                    // on its first tab instead of the one used last.
                    search_result_index = 0
                    nav().navigateUri(
                        "android-app://com.c114.c114__android/search"
                    )
                }

                //浏览历史
                "浏览历史" -> {
                    nav().navigateUri("android-app://com.c114.c114__android/mine_brow_hist")
                }

                "举报" -> {//举报

                    if (CacheUtil.isLogin()) {
                        nav().navigateUri("android-app://com.c114.c114__android/tip_feed")
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }

                }

                "意见反馈" -> {
                    if (CacheUtil.isLogin()) {
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/feed_back"
                        )
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }
                "设置" -> {   //设置
                    nav().navigateUri("android-app://com.c114.c114__android/setting")
                }


                "C114推荐" -> {   //C114推荐
                    nav().navigateUri("android-app://com.c114.c114__android/mine_c114_hot")
                }

                //提醒
                "帖子提醒" -> {
                    if (CacheUtil.isLogin()) {
                        // Clears only the post reminder count; a zero count posts nothing, so no
                        // redundant reload happens.
                        if (numberBean.number > 0) {
                            numberBean.number = 0
                            eventViewModel.event_number_message.postValue(numberBean)
                        }
                        nav().navigateUri("android-app://com.c114.c114__android/post_mind")
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }

            }
        }
    }


    /**
     * haveLoad marks that the list now exists, and it switches how message count events are
     * handled.
     */
    override fun lazyLoadData() {
        haveLoad = true
        mineViewModel.getData(numberBean)
        mineViewModel.login()
    }

    override fun createObserver() {
        mineViewModel.listData.observe(viewLifecycleOwner) {
            adapter?.run {
                setList(it.listData)
            }
            // refresh is set only by a message count update after the first load, so the initial
            // list is shown without an extra full redraw.
            if (refresh == true) {
                adapter.notifyDataSetChanged()
            }
        }

        mineViewModel.isLogin.observe(viewLifecycleOwner) {
            // The header is inflated and added once; later login changes reuse the same
            // headerView, because adding it again would stack a second header above the list.
            if (adapter.headerLayoutCount == 0) {
                // Inflating with a null parent means the header's root layout params are not taken
                // from a parent.
                headerView = LayoutInflater.from(context).inflate(R.layout.header_mine_top, null)
                // The listener captures the login flag from this emission, so it is set again on
                // every change to keep the click target in step with the shown name.
                headerView.setOnClickListener { _ ->
                    if (it) {
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/other_info/" + CacheUtil.getUser()?.id
                        )
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }

                }
                // The user is read with !! only when the login flag is true, so getUser is
                // expected to be non-null whenever isLogin emits true.
                headerView.findViewById<TextView>(R.id.tv_log_text)!!.text =
                    if (it) CacheUtil.getUser()!!.username else "登录/注册"
                //头像
                val img_user = headerView.findViewById<ImageView>(R.id.ic_image_log)!!
                if (it) {
                    // The avatar field is appended to a fixed host, so it has to be a relative
                    // path; a logged-in user falls back to the bundled icon only when the flag is
                    // false.
                    GlideUtils.loadCircleImage(
                        img_user.context,
                        "https://www.forum.example/" + CacheUtil.getUser()!!.avatar,
                        img_user
                    )
                } else {
                    GlideUtils.loadImage(
                        img_user.context,
                        R.mipmap.ic_user,
                        img_user
                    )
                }

                adapter.addHeaderView(headerView)
            } else {

                headerView.setOnClickListener { _ ->
                    if (it) {
                        nav().navigateUri(
                            "android-app://com.c114.c114__android/other_info/" + CacheUtil.getUser()?.id
                        )
                    } else {
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }

                }
                headerView.findViewById<TextView>(R.id.tv_log_text)!!.text =
                    if (it) CacheUtil.getUser()!!.username else "登录/注册"
                //头像
                val img_user = headerView.findViewById<ImageView>(R.id.ic_image_log)!!
                if (it) {
                    GlideUtils.loadCircleImage(
                        img_user.context,
                        "https://www.forum.example/" + CacheUtil.getUser()!!.avatar,
                        img_user
                    )
                } else {
                    GlideUtils.loadImage(
                        img_user.context,
                        R.mipmap.ic_user,
                        img_user
                    )
                }
            }
        }

        // Login, logout and avatar changes all rerun login so the header name, picture and click
        // target are rebuilt.
        eventViewModel.user_login_or_quit.observeInFragment(this) {
            mineViewModel.login()
        }

        //更新用户图片
        eventViewModel.event_up_img_mine.observeInFragment(this) {
            mineViewModel.login()

        }
        eventViewModel.event_update_user_icon.observeInFragment(this) {
            mineViewModel.login()
        }

        // Counts arriving before the first lazy load are only stored, so lazyLoadData builds the
        // list from them once; after that each update reloads the list and forces a full redraw.
        eventViewModel.event_number_message.observeInFragment(this) {
            if (it != null) {
                if (haveLoad == true) {
                    refresh = true
                    numberBean = it
                    mineViewModel.getData(it)

                } else {
                    numberBean = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page name must match the one in onPause so the statistics service pairs the start
        // and end of each visit.
        StatService.onPageStart(mActivity, "我的模块")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "我的模块")
    }

}
