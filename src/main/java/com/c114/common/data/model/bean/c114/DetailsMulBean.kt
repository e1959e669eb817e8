/*
 * Holds one row of a details list, putting an article's and a comment's fields in one flat bean
 * whose string defaults keep every field non-null. It implements MultiItemEntity, whose itemType
 * lets a multi-type adapter choose the row's layout, and Serializable, which also needs the nested
 * ContentDataBean to be serializable.
 */
package com.c114.common.data.model.bean.c114

import com.c114.common.data.model.bean.content.ContentDataBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 详情相关
 */
data class DetailsMulBean(
    var contentDataBean: ContentDataBean = ContentDataBean(),
    var author: String = "",
    var content: String = "",
    var date: String = "",
    var defult_url: String = "",
    var description: String = "",
    var id: String = "",
    var linkurl: String = "",
    var replies: String = "",
    var source: String = "",
    var thumb_down_count: String = "",
    var thumb_up_count: String = "0",
    var title: String = "",
    var anonymous: String = "",
    var hidden: String = "",
    var ip: String = "",
    var artId: String = "",
    var quote_content: String = "",
    var replies_content: String = "",
    var replies_id: String = "",
    var thumb_count: String = "0",
    var user_id: String = "",
    var user_name: String = "",
    var verified: String = "",
    var column: String = "",
    var hits: String = "",
    var img: String = "",
    var linkid: String = "",
    val mode: String = "",
    var type: String = "",
    var flow: Int = 0,
    var storey: Int = 0,
    var canCommon: String = "1",
    var showFlow: String = "1",
    override var itemType: Int = 0
): MultiItemEntity, Serializable {

    /**
     * Values for itemType, each distinct from 1 to 6; the constructor's default itemType of 0
     * matches none of them.
     */
    companion object {
        const val TYPE_ABOUT = 2
        const val TYPE_ABOUT_TITLE = 1
        const val TYPE_COMM_TITLE = 3
        const val TYPE_COMM = 4
        const val TYPE_EMPTY = 5
        const val TYPE_NO_MORE = 6
    }
}
