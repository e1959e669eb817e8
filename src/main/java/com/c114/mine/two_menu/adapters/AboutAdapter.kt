/** List of the About page's entries (agreements and rules): one title per row. */
package com.c114.mine.two_menu.adapters

import com.c114.common.data.model.bean.mine.AboutC114Bean
import com.c114.mine.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Each row is inflated from R.layout.item_about_c114; BaseQuickAdapter creates the holders and
 * calls convert once for every item it binds.
 */
class AboutAdapter : BaseQuickAdapter<AboutC114Bean, BaseViewHolder>(R.layout.item_about_c114) {
    override fun convert(holder: BaseViewHolder, item: AboutC114Bean) {
        // Only the title is shown, so other fields of the bean never reach the row.
        holder.setText(R.id.item_tv, item.title)
    }
}
