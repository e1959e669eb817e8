/*
 * Sets up the main pager with a fragment-owned adapter of five pages and returns the same pager,
 * so the call can be chained.
 */
package com.c114.c114__android.ui.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.c114.forum.ForumFragment
import com.c114.live.LiveFragment
import com.c114.mine.MineFragment
import com.c114.news.NewsFragment
import com.c114.recruit.RecruitFragment

/** MainFragment's five pages (news, forum, live, recruit, mine), switched by the bottom menu only. */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is off, so pages change only when code sets the current item.
    isUserInputEnabled = false
    // A limit of 5 keeps all four other pages alive beside the one shown.
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 5

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> NewsFragment()
            1 -> ForumFragment()
            2 -> LiveFragment()
            3 -> RecruitFragment()
            else -> MineFragment()
        }
    }
    return this
}
