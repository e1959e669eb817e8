/*
 * Feeds a ViewPager2 with fragment pages held in a caller-supplied list. Each page gets an item id
 * from its fragment's hash code, so replacing the list through setData lets the pager discard
 * pages whose ids are gone.
 */
package com.c114.common.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPageAdapter(
    private var context: Fragment,
    private var titles: Array<String>,
    private var fragments: ArrayList<Fragment>
) : FragmentStateAdapter(context) {
    // Item ids are derived from the fragments' hash codes so replaced pages get new ids
    val pageIds: MutableList<Long> = fragments.map { it.hashCode().toLong() }.toMutableList()

    override fun getItemId(position: Int): Long {
        return pageIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    /**
     * The page count follows titles, so fragments must hold at least as many entries.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun setData(newTitles: Array<String>, newFragments: ArrayList<Fragment>) {
        this.titles = newTitles
        // Copied first because the caller may pass this same list, which clear() would otherwise
        // empty before addAll.
        val incoming = ArrayList(newFragments)
        this.fragments.clear()
        this.fragments.addAll(incoming)
        this.pageIds.clear()
        this.pageIds.addAll(this.fragments.map { it.hashCode().toLong() })
        notifyDataSetChanged()
    }
}
