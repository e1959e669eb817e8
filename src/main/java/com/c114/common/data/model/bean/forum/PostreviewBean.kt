/*
 * Holds review counts and member list; support defaults to "0", others to empty.
 */
package com.c114.common.data.model.bean.forum

data class PostreviewBean
    (var support: String = "0", var against: String = "",
     var total: String = "",var memberstr: List<MemberstrBean> = ArrayList<MemberstrBean>()
     )
