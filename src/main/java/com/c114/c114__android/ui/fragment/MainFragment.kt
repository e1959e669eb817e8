package com.c114.c114__android.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.LogUtils
import com.c114.c114__android.R
import com.c114.c114__android.databinding.FragmentMainBinding
import com.c114.c114__android.ui.ext.initMain
import com.c114.common.base.BaseFragment
import com.c114.common.base.appViewModel
import com.c114.common.base.eventViewModel
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.ext.init
import com.c114.common.ext.interceptLongClick
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.common.ext.setUiTheme
import com.c114.common.ui.web.Web_ShowActivity
import com.c114.common.util.StringUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.shuyu.gsyvideoplayer.GSYVideoManager

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {

    override fun layoutId(): Int = R.layout.fragment_main
    lateinit var badgeView: View
    var isHave = false
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.mainViewPager.initMain(this)

        mDatabind.mainBottom.init {
            when (it) {
                R.id.menu_news -> {
                    // Pages switch without animation; video is paused on every tab except live,
                    // which resumes it, and the pin tab leaves playback as it is.
                    mDatabind.mainViewPager.setCurrentItem(0, false)
                    GSYVideoManager.onPause();
                }
                R.id.menu_form -> {
                    mDatabind.mainViewPager.setCurrentItem(1, false)
                    GSYVideoManager.onPause();
                }
                R.id.menu_live -> {
                    mDatabind.mainViewPager.setCurrentItem(2, false)
                    GSYVideoManager.onResume();
                }
                R.id.menu_pin -> {
                    mDatabind.mainViewPager.setCurrentItem(3, false)
                }
                R.id.menu_mine -> {
                    mDatabind.mainViewPager.setCurrentItem(4, false)
                    GSYVideoManager.onPause();
                }

            }
        }
        // Long clicks on all five tabs are intercepted so they do not show the default tooltip.
        mDatabind.mainBottom.interceptLongClick(
            R.id.menu_news,
            R.id.menu_form,
            R.id.menu_live,
            R.id.menu_pin,
            R.id.menu_mine
        )

        // Attaches the badge to the item at position 4 (the menu_mine tab) and starts it hidden
        // with a count of zero. A view rebuilt on the way back from another screen has a new
        // bottom bar, which has no badge yet.
        isHave = false
        displayItemNum(mDatabind.mainBottom, 4, 0);

    }


    override fun createObserver() {
        appViewModel.appColor.observeInFragment(this, {
            setUiTheme(it, mDatabind.mainBottom)
        })
        eventViewModel.news_detail.observeInFragment(this, {
            if (it.childListBean != null) {
                val childListBean = it.childListBean
                if (it.insert) {
                    val bean = BrowHist(
                        0,
                        "资讯",
                        childListBean!!.title,
                        if (childListBean!!.linkid.isEmpty() || childListBean!!.linkid == "0") childListBean!!.id else childListBean!!.linkid,
                        childListBean!!.linkurl,
                        childListBean!!.img,
                        StringUtils.getDate1()
                    )
                    browHistViewModel.insertBrow(bean)
                }

                // Routing order: no link opens the in-app detail page, a link marked
                // opentype=browser goes to the system browser, any other link opens the in-app web
                // view.
                if (childListBean!!.linkurl.isEmpty()) {
                    var img =
                        if (childListBean!!.img.isEmpty()) "1" else "https:" + childListBean!!.img
                    // Slashes are escaped to "\/" so the image URL travels as one path segment of
                    // the deep link; an empty image is sent as "1" so the segment is never blank.
                    img = img.replace("/", "\\/")
                    val id =
                        if (childListBean!!.linkid.isEmpty() || childListBean!!.linkid == "0") childListBean!!.id else childListBean!!.linkid
                    nav().navigateUri(
                        "android-app://com.c114.c114__android/new_details/${id}/${img}"
                    )
                } else if (childListBean!!.linkurl.contains("opentype=browser")) {
                    // An implicit VIEW intent with no chooser; startActivity is skipped when the
                    // fragment has no context.
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url = Uri.parse(childListBean!!.linkurl)
                    intent.data = content_url
                    context?.startActivity(intent)
                } else {
                    val img =
                        if (childListBean!!.img.isEmpty()) childListBean!!.img else "https:" + childListBean!!.img.replace(
                            "/",
                            "\\/"
                        )
                    Web_ShowActivity.show(mActivity, childListBean!!.title, img, childListBean!!.linkurl)
                }
            }
        })
        eventViewModel.open_forum_detail.observeInFragment(this, {
            if (it.openDetailBean != null) {
                val openDetailBean = it.openDetailBean!!
                if (it.insert) {
                    val bean = BrowHist(
                        0,
                        "论坛",
                        openDetailBean.title,
                        openDetailBean.tid,
                        openDetailBean.url,
                        openDetailBean.img,
                        StringUtils.getDate1()
                    )
                    browHistViewModel.insertBrow(bean)
                }
                if (openDetailBean.url.isEmpty()) {
                    nav().navigateUri(
                        "android-app://com.c114.c114__android/forum_details/${openDetailBean.tid}/${if (openDetailBean.img.isEmpty()) "1" else openDetailBean.img}"
                    )
                } else if (openDetailBean.url.contains("opentype=browser")) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url = Uri.parse(openDetailBean.url)
                    intent.data = content_url
                    context?.startActivity(intent)
                } else {
                    Web_ShowActivity.show(mActivity, openDetailBean.title, openDetailBean.img, openDetailBean.url)
                }
            }
        })
        eventViewModel.open_live_detail.observeInFragment(this, {
            if (it.childListBean != null) {
                val childListBean = it.childListBean!!
                val titleStr = childListBean.title
                val linkurl = childListBean.linkurl
                val linkid = childListBean.linkid
                if (it.insert) {
                    val bean = BrowHist(
                        0,
                        "资讯",
                        childListBean!!.title,
                        if (childListBean!!.linkid.isEmpty() || childListBean!!.linkid == "0") childListBean!!.id else linkid,
                        linkurl,
                        childListBean!!.img,
                        StringUtils.getDate1()
                    )
                    browHistViewModel.insertBrow(bean)
                }
                // Live items with a link open like news links; without one, the article body is
                // fetched to find its video source.
                if (!linkurl.isEmpty()) {
                    if (linkurl.contains("opentype=browser")) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val content_url = Uri.parse(linkurl)
                        intent.data = content_url
                        mActivity.startActivity(intent)
                    } else {
                        Web_ShowActivity.show(mActivity, titleStr, childListBean.img, linkurl)
                    }
                } else {
                    if (childListBean.id.isNotEmpty()) {
                        if (childListBean.linkid.isNotEmpty() && childListBean.linkid != "0") {

                        } else {

                        }
                        // Load the news details, then open the video player with its video source
                        mViewModel.requestNoCheck({
                            httpRequestCoroutine.getNewsDetails(childListBean.id, "")
                        },
                            {
                                // Only the first news_content entry is used; a null body or empty
                                // list opens nothing.
                                val news_content = it.body()?.news_content?.firstOrNull()
                                if (news_content != null) {
                                    val map = StringUtils.getVideosrc(news_content.content)
                                    // vid is null when the content has no video tag, and is passed
                                    // to the player as null.
                                    val vid = map?.get("src")
                                    val title = news_content.title
                                    nav().navigateAction(
                                        R.id.action_to_video_play,
                                        bundleOf("title" to title, "vid" to vid, "img" to childListBean.img, "TRANSITION" to "1")
                                    )
                                }
                            })
                    }
                }
            }
        })
        eventViewModel.open_video_number_tab.observeInFragment(this, {
            nav().navigateAction(
                R.id.action_to_video_number_tab,
                bundleOf("index" to it)
            )
        })

        eventViewModel.main_top_menu.observeInFragment(this, {
            when (it) {
                // Top-menu index 0 opens the post editor, 1 the browsing history, and 2 the
                // question editor; other values are ignored.
                0 -> nav().navigateAction(
                    R.id.action_to_edit_post
                )

                1 -> nav().navigateAction(
                    R.id.action_to_brow
                )

                2 -> nav().navigateAction(
                    R.id.action_to_edit_quest
                )
            }
        })

        eventViewModel.event_number_message.observeInFragment(this, {
            it?.let {
                // The badge total is the sum of the three message counters, so any one being
                // non-zero shows it.
                setNum(it.number + it.privateNumber + it.pubNumber)
            }
        })
    }
    fun setNum(mCount: Int) {
        try {
            val mTV = badgeView!!.findViewById<TextView>(R.id.msg)
            if (mCount <= 0) {
                mTV.visibility = View.GONE
                mTV.text = String.format("%s", mCount)
            } else {
                mTV.visibility = View.VISIBLE
                // Counts above 99 are capped to "99+" so the badge width stays fixed; zero or
                // negative hides it.
                if (mCount > 99)
                    mTV.text = String.format("%s+", 99)
                else
                    mTV.text = String.format("%s", mCount)
            }

        } catch (e: Exception) {
            // Failures while updating the badge are only logged so that message events never crash
            // the screen.
            LogUtils.e(e.message)
        }

    }

    fun displayItemNum(
        mBottomNavigationView: BottomNavigationView,
        mPosition: Int,
        mCount: Int
    ) {
        try {
            // Index guard compares against itemIconSize, a pixel dimension, not the item count, so
            // it passes for any small position; an out-of-range index is caught below and only
            // logged.
            if (mPosition > mBottomNavigationView.itemIconSize || mPosition < 0) return
            // Attach the badge view to the menu item only once
            if (!isHave) {
                val bottomNavigationMenuView =
                    mBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
                val childAt = bottomNavigationMenuView.getChildAt(mPosition)
                val bottomNavigationItemView = childAt as BottomNavigationItemView
                // Inflated with the menu view as parent for layout params but attachToRoot false,
                // because it is added to the item view on the next line.
                badgeView = LayoutInflater.from(mActivity).inflate(R.layout.badge, bottomNavigationMenuView, false)
                bottomNavigationItemView.addView(badgeView)
                isHave = true
            }
            val mTV = badgeView!!.findViewById<TextView>(R.id.msg)
            mTV.setVisibility(View.GONE);
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

    }


}
