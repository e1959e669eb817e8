/*
 * Wraps one private message with an item type, so that a multi-item list adapter can choose its
 * row layout.
 */
package com.c114.common.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class MessageShowMulBean(var messageShowBean: PrivateMessageShowBean = PrivateMessageShowBean(),
                              override var itemType: Int = 0) : MultiItemEntity, Serializable {
    companion object {
        /**
         * These are the itemType values; the default of 0 matches neither.
         */
        const val TYPE_SEND = 1
        const val TYPE_FROM = 2
    }
}
