/*
 * Describes one row of a multi-type list: an int icon, a name and a number, with itemType choosing
 * the row layout.
 */
package com.c114.common.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class MineMulBean(val rowId: Int = 0,
                       var icon: Int = 0,
                       var name: String = "",
                       var number: Int = 0,
                       override var itemType: Int = 0) : MultiItemEntity, Serializable {
    companion object {
        /**
         * Rows built with defaults get itemType 0, which matches neither constant.
         */
        const val TYPE_MINE_ICON = 2
        const val TYPE_MINE_NULL = 1
    }

}
