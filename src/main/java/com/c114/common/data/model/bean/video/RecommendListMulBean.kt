/*
 * A single row for a multi-type list adapter, where itemType selects the layout and the row
 * carries a title string and a ChildListBean.
 */
package com.c114.common.data.model.bean.video

import com.c114.common.data.model.bean.c114.ChildListBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class RecommendListMulBean(
        var type_title: String = "",
        var bean: ChildListBean = ChildListBean(),
        override var itemType: Int = 0) : MultiItemEntity, Serializable {
    /**
     * These are the itemType values; the default of 0 matches none of them.
     */
    companion object {
        const  val TYPE_TITLE = 1
        const  val TYPE_H_1 = 2
        const  val TYPE_H_2 = 3
        const  val TYPE_BIG = 4
        const  val TYPE_N = 5
    }
}
