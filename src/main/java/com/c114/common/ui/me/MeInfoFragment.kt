/*
 * Shows a community user's profile, picked by the "uid" argument, and lets the viewer follow or
 * message that user or, on their own profile, change the portrait. lazyLoadData asks
 * MeInfoViewModel for the user's data, and the observers registered in createObserver fill the
 * header, build the four tab pages and keep the follow icon in step with the isCare LiveData.
 * Following goes through upCare, whose reply flips isCare, while a profile reply of type "0" locks
 * following and shows a notice instead. setMenu makes the toolbar the activity's action bar on
 * every call, and onDestroy clears it again.
 */
package com.c114.common.ui.me

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDestination
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.mine.OtherUserInfo
import com.c114.common.databinding.FragmentMeInfoBinding
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.c114__android.SelectPicActivity
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.ui.me.listers.TabLayoutOffsetChangeListener
import com.c114.common.ui.me.tabs.FanFragment
import com.c114.common.ui.me.tabs.FollowFragment
import com.c114.common.ui.me.tabs.ReplyFragment
import com.c114.common.ui.me.tabs.SubjectFragment
import com.c114.common.ui.me.viewmodels.MeInfoViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.dialogs.Dialog_UserPic
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.util.Date

class MeInfoFragment : BaseFragment<MeInfoViewModel, FragmentMeInfoBinding>() {

    /**
     * Profile owner's id, read from the "uid" argument; a missing argument becomes the text "null"
     * through toString.
     */
    lateinit var uid: String

    private val request: MeInfoViewModel by viewModels()

    /**
     * Turns false once a profile reply has type "0"; from then on the follow menu item only shows
     * a toast.
     */
    var canUpCare = true

    private lateinit var tabAdapter: TabPageAdapter
    private val arrTitle = arrayOf("主题", "回复", "关注", "粉丝")
    /**
     * Tab pages in arrTitle order, filled by the profile observer and handed to TabPageAdapter.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.fragment_me_info
    }

    /**
     * Filled from the profile reply; while it is still empty, the message menu item does nothing
     * for another user's profile.
     */
    var user_name: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        // The listener's show and hidden callbacks are exact opposites: the compact nickname and
        // portrait appear when the divider is hidden, and the reverse.
        mDatabind.layoutAppbar.addOnOffsetChangedListener(object: TabLayoutOffsetChangeListener(){
            override fun show() {
                mDatabind.tvLogoNick.visibility = View.VISIBLE
                mDatabind.ivLogoPortrait.visibility = View.VISIBLE
                mDatabind.viewDivider.visibility = View.GONE
            }

            override fun hidden() {
                mDatabind.tvLogoNick.visibility = View.GONE
                mDatabind.ivLogoPortrait.visibility = View.GONE
                mDatabind.viewDivider.visibility = View.VISIBLE
            }

        })

        // uid is read here as well as in lazyLoadData so the portrait click handler can compare it
        // with the logged-in user before any data arrives.
        uid = arguments?.getString("uid").toString()

        mDatabind.ivPortrait.setOnClickListener {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // 仅在 SDK 低于 30 且查看自己的资料时可更换头像
                if(CacheUtil.isLogin() && uid == CacheUtil.getUser()?.id){
                    tiS(this) {
                        // The dialog's pic choice passes "1" and its caream choice passes "2" to
                        // SelectPicActivity as the "number" extra.
                        object : Dialog_UserPic(mActivity) {
                            override fun pic() {
                                startUserPicActivity("1")
                            }

                            override fun caream() {
                                startUserPicActivity("2")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        uid = arguments?.getString("uid").toString()
        // The reply arrives through otherUserInfoBean, which the observer in createObserver turns
        // into the header and the tabs.
        request.getOtherUserData(arguments?.getString("uid").toString())
    }

    override fun createObserver() {
        request.otherUserInfoBean.observe(viewLifecycleOwner, {
            it.data.run {
                // Type "0" means the profile cannot be shown: only the reply's message appears,
                // and following is locked through canUpCare.
                if(type == "0"){
                    mDatabind.noInter.visible()
                    canUpCare = false
                    mDatabind.noInterTv.text = it.data.message
                }else{
                    mDatabind.noInter.gone()
                    val avatarUrl = "https://www.community.example/${avatar}"
                    // Every "small" in the URL becomes "middle", so a path ending in
                    // avatar_small.jpg loads avatar_middle.jpg for the large portrait, while the
                    // toolbar keeps the small one.
                    val middleAvatarUrl = avatarUrl.replace("small", "middle")

                    val imgUrl = "https://www.community.example/${it.data.icon}"
                    user_name = username
                    mDatabind.tvNick.text = username
                    mDatabind.tvLogoNick.text = username
                    mDatabind.tvSummary.text = "注册时间：${regdate}"
                    mDatabind.tvCountFollow.text = "经验值 ${extcredits1}"
                    mDatabind.tvCountFans.text = "家园币 ${extcredits3}"
                    mDatabind.tvCounJinghua.text = "精华帖 ${digestposts}"
                    // An empty iparea hides the row, but its text is still set.
                    mDatabind.ipAddress.visibility = if(iparea.isNotEmpty()) View.VISIBLE else View.GONE
                    mDatabind.ipAddress.text = "IP属地 ${iparea}"

                    mDatabind.textJishu.text = "注册 ${StringUtils.friendly_time_day("${regdate}:00")}"

                    // Caches the user's name with the small avatar URL, not the middle one.
                    CacheUtil.setOtherUserInfo(it.data.username , avatarUrl)
                    context?.let { it1 ->
                        GlideUtils.loadCircleImage(it1, middleAvatarUrl, mDatabind.ivPortrait)
                        GlideUtils.loadCircleImage(it1, avatarUrl, mDatabind.ivLogoPortrait)
                        // Only gender "2" picks the female icon; any other value, including an
                        // empty one, shows the male icon.
                        val genderIcon = if (it.data.gender == "2") R.mipmap.ic_female else R.mipmap.ic_male
                        GlideUtils.loadImage(it1, genderIcon, mDatabind.ivGender)
                        GlideUtils.loadImage(it1, imgUrl, mDatabind.tvImgRank)
                    }

                    // map is used only for its side effect: each title adds one page, and every
                    // page gets the same uid, small avatar and name.
                    arrTitle.map {
                        when (it) {
                            "主题" -> fragments.add(SubjectFragment(OtherUserInfo(uid = this.uid, icon = avatarUrl, name = this.username)))
                            "回复" -> fragments.add(ReplyFragment(OtherUserInfo(uid = this.uid, icon = avatarUrl, name = this.username)))
                            "关注" -> fragments.add(FollowFragment(OtherUserInfo(uid = this.uid, icon = avatarUrl, name = this.username)))
                            "粉丝" -> fragments.add(FanFragment(OtherUserInfo(uid = this.uid, icon = avatarUrl, name = this.username)))
                        }
                    }
                    tabAdapter = TabPageAdapter(this@MeInfoFragment, arrTitle, fragments)
                    mDatabind.viewPager?.adapter = tabAdapter
                    // With four titles the limit is 4, so no page is dropped while the user swipes
                    // between tabs.
                    mDatabind.viewPager?.offscreenPageLimit = fragments.size

                    // Tab labels come from arrTitle by position, so they match the page order of
                    // fragments.
                    TabLayoutMediator(mDatabind.tabMe, mDatabind.viewPager) { tab, position ->
                        tab.text = arrTitle[position]
                    }.attach()
                }
            }
        })

        request.checkCareBean.observe(viewLifecycleOwner, {
            it.data.run {
                // Only attend equal to 1 counts as following; any other value sets isCare to
                // false.
                request.isCare.value = attend == 1
            }
        })

        // Uses mFollowMenu, so the options menu must be created before isCare first emits.
        request.isCare.observe(viewLifecycleOwner,{
            if(it){
                mFollowMenu.setIcon(R.mipmap.btn_following_pressed)
            }else{
                mFollowMenu.setIcon(R.mipmap.btn_following_normal)
            }
        })

        request.upCare.observe(viewLifecycleOwner,{
            it.data.run {
                if(status == "1"){
                    // A successful reply flips the state; a null isCare counts as not following
                    // and becomes true.
                    request.isCare.value = request.isCare.value != true
                }
            }
            // The server message is shown for every reply, whether or not the status was "1".
            ToastUtils.showShort(it.data.message)
        })

        eventViewModel.other_to_other.observeInFragment(this,{ other_uid ->
            val currentDestination: NavDestination? = nav().getCurrentDestination()
            // No new profile is opened while the current destination is labelled "end"; otherwise
            // another profile page is pushed with the new uid.
            if (currentDestination?.label != "end") {
                nav().navigateAction(R.id.action_to_me_info, Bundle().apply {
                    putString("uid", other_uid)
                })
            }
        })

        eventViewModel.event_update_user_icon.observeInFragment(this,{
            // Adding the current time in milliseconds as a query gives each load a fresh URL, so
            // Glide, which caches by URL, fetches the new image instead of the cached one.
            val url = "$it?${TimeUtils.date2Millis(Date())}"
            GlideUtils.loadCircleImage(mActivity, url, mDatabind.ivPortrait)
            val url2 = "$it?${TimeUtils.date2Millis(Date())}"
            GlideUtils.loadCircleImage(mActivity, url2, mDatabind.ivLogoPortrait)
            // Tells other screens that the user's image changed.
            eventViewModel.event_up_img_mine.postValue(true)
        })
    }

    /**
     * Called from both initView and onResume, so the toolbar is the action bar again whenever this
     * page comes back to the front.
     */
    fun setMenu(){
        setHasOptionsMenu(true)
        mDatabind.toolbar.let {
            mActivity.setSupportActionBar(it)
            // Destinations labelled "one" go up in the navigation graph; on any other destination
            // the close button acts like the system back.
            it.initClose() {
                val currentDestination: NavDestination? = nav().getCurrentDestination()
                if(currentDestination?.label == "one"){
                    nav().navigateUp()
                }else{
                    mActivity.onBackPressed()
                }
            }
        }
    }

    private lateinit var mFollowMenu: MenuItem
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_other_user, menu)
        // The follow item is taken by position, so it must stay second in menu_other_user.
        mFollowMenu = menu.getItem(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_pm -> {
                // The page for writing a private message opens only from the callback given to
                // CheckLogin, and it gets the name of the user whose profile is shown.
                CheckLogin(this, mViewModel).apply {
                    checkLoginInter = object : CheckLoginInter {
                        override fun doSome() {
                            // Messaging yourself is refused when the profile's uid matches the
                            // cached user's id.
                            if (uid == CacheUtil.getUser()?.id) {
                                ToastUtils.showShort("不能给自己发私信")
                            } else {
                                if (user_name.isNotEmpty()) {
                                    nav().navigateAction(R.id.action_me_to_send_message, Bundle().apply {
                                        putString("user", user_name)
                                    })
                                }
                            }
                        }
                    }
                }.check()
            }

            R.id.menu_follow -> {
                if(canUpCare){
                    if(CacheUtil.isLogin()){
                        // Unfollowing asks for confirmation first, while following is sent
                        // straight away.
                        if(request.isCare.value == true){
                            activity?.let {
                                MaterialDialog(it).init("关注", "确定取消关注?"){
                                    request.upCare("dis", uid)
                                }.lifecycleOwner(this)
                            }
                        }else{
                            request.upCare("add", uid)
                        }

                    }else{
                        nav().navigateUri("android-app://com.c114.c114__android/login")
                    }
                }else{
                    ToastUtils.showShort("不能操作")
                }
            }
        }
        // The parent's result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so the statistics service can
        // time each visit.
        StatService.onPageStart(mActivity, "个人信息界面")
        setMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this fragment's toolbar so the activity does not keep a reference to it.
        mActivity.setSupportActionBar(null)
    }

    // 跳转选择图片
    private fun startUserPicActivity(number: String) {
        // number tells SelectPicActivity which dialog choice was made: "1" for pic, "2" for
        // caream.
        val intent = Intent()
        intent.setClass(mActivity, SelectPicActivity::class.java)
        val bundle = Bundle()
        bundle.putString("number", number)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "个人信息界面")
    }

}
