package com.c114.common.data.model.bean.c114

import com.c114.common.data.model.bean.forum.OpenDetailBean

/**
 * The defaults give a usable instance when only some fields are set.
 */
data class BrowInsertOpenBean(

    var insert:Boolean = true,
    var childListBean: ChildListBean = ChildListBean(),
    var openDetailBean: OpenDetailBean = OpenDetailBean()

)
