/*
 * Holds one reply record, with every string field defaulting to empty and a list of member beans,
 * tagged by itemType so a multi-type list adapter can pick its layout.
 */
package com.c114.common.data.model.bean.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReadMindReplyBean(
        var id: String = "",
        var tid: String = "",
        var fid: String = "",
        var pid: String = "",
        var title: String = "",
        var date: String = "",
        var autohr: String = "",
        var author_avatar:String="",
        var authorid: String = "",
        var noticetrimstr: String = "",
        var content: String = "",
        var icon: String = "",
        var attend: String ="",
        var fromapp: String = "",
        var support: String = "",
        var thread_subject: String = "",
        var memberstr: List<MemberstrBean> = ArrayList(),
        override var itemType: Int = 0
) : MultiItemEntity {
    /**
     * The values 1 and 2 are meant for itemType; the default of 0 is neither.
     */
    companion object {
        const val left: Int = 1
        const val right: Int = 2
    }
}
