/*
 * Holds one channel entry as a multi-type list item: itemType takes one of the companion
 * constants, and Serializable lets it go through Java serialization.
 */
package com.c114.common.data.model.bean.c114

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class Channel(
    var title: String,
    var channelCode: String,
    var isSelected: Boolean,
    override var itemType: Int,
) : MultiItemEntity, Serializable {

    companion object {
        // 已选频道
        const val TYPE_MY = 1

        // 固定频道
        const val TYPE_FIX = 2

        // 未选频道
        const val TYPE_OTHER = 3
        /**
         * These two item types carry no label here.
         */
        const val TYPE_MY_CHANNEL = 4
        const val TYPE_OTHER_CHANNEL = 5
    }


}
