/*
 * Holds one user's profile as mutable string fields, each with a default, so the bean can be built
 * with no arguments.
 */
package com.c114.common.data.model.bean.mine

import java.util.ArrayList

/**
 * extcredits3 alone defaults to "0" rather than empty, and medals starts as an empty, non-null
 * list.
 */
data class OtherUserInfoBean(
    var uid: String = "",
    var username: String = "",
    var regdate: String = "",
    var extcredits1: String = "",
    var extcredits3: String = "0",
    var extcredits6: String = "",
    var gender: String = "",
    var avatar: String = "",
    var digestposts: String = "",
    var icon: String = "",
    var medals: ArrayList<String> = arrayListOf(),
    var type: String = "",
    var message: String = "",
    var iparea: String = ""
)
