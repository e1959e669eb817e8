/*
 * Holds one row of a mixed search-result list; as a MultiItemEntity, its itemType tells a
 * multi-type adapter which layout the row uses, while the other fields hold the title, baike, news
 * or forum data.
 */
package com.c114.common.data.model.bean.baike

import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 功能 ：  百科 头部搜索 ，混合类
 */
data class BaikeMulBean(
        var type_title: String = "",//type1、5、6：数据是标题
        var baike: BaikeBean = BaikeBean(),
        var news: ChildListBean = ChildListBean(),
        var showM: Boolean = true,
        var forum: ForumSearchListBean = ForumSearchListBean(),
        override var itemType: Int = 0
) : MultiItemEntity, Serializable {
    /**
     * Values for itemType; the default of 0 matches none of them, so each row must be given one of
     * these.
     */
    companion object {
        const val TYPE_TITLE_B: Int = 1
        const val TYPE_BAIKE: Int = 2
        const val TYPE_NEWS: Int = 3
        const val TYPE_FORUM: Int = 4
        const val TYPE_TITLE_NEW: Int = 5
        const val TYPE_TITLE_FORUM: Int = 6
        const val TYPE_BUTTOM: Int = 7
    }

}
