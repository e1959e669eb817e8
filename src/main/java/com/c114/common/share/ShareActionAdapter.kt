/** The share sheet's grid of targets: an icon above its name. */
package com.c114.common.share

import com.c114.common.R
import com.c114.common.share.bean.ShareItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Each cell is inflated from item_share_action. An item's iconId is a drawable resource id.
 */
class ShareActionAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_share_action) {

    /**
     * Called for every bound cell. Both views are set every time, so a recycled holder never keeps
     * the previous item's icon or title.
     */
    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        holder.setImageResource(R.id.share_item_icon, item.iconId)
        holder.setText(R.id.share_item_title, item.titleId)
    }
}
