/*
 * Describes one row of a multi-type forum detail list, holding a post, a reply or a title, with
 * itemType telling the MultiItemEntity adapter which layout to use.
 */
package com.c114.common.data.model.bean.forum

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ForumDetailsMulBean(
    var contentDataBean: ContentPostBean = ContentPostBean(),
    var replyBean: ForumRepliesListBean = ForumRepliesListBean(),
    var title: String = "",
    var float:Int=0,
    var add:Boolean=false,
    override var itemType: Int = 0) : MultiItemEntity,Serializable {

    /**
     * Values for itemType; they start at 1, so the default 0 matches none of them.
     */
    companion object {
        const val TYPE_HOT_TITLE = 1
        const val TYPE_HOT = 2
        const val TYPE_REPLY_TITLE = 3
        const val TYPE_REPLY = 4
        const val TYPE_EMPTY = 5
        const val TYPE_NO_MORE = 6
        const val Type_NO_LOGIN=7
    }
}
