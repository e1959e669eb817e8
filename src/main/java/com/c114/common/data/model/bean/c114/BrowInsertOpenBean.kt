package com.c114.common.data.model.bean.c114

import com.c114.common.data.model.bean.forum.OpenDetailBean

/**
 * What to open: a news item (childListBean) or a forum thread (openDetailBean); the other stays
 * null, and insert tells whether to add it to the browse history.
 */
data class BrowInsertOpenBean(

    var insert:Boolean = true,
    var childListBean: ChildListBean? = null,
    var openDetailBean: OpenDetailBean? = null

)
