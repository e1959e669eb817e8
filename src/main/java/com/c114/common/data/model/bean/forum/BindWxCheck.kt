/*
 * Holds a check result as plain strings: a status code and message alongside account fields such
 * as id, email, mobile, weixin and username.
 */
package com.c114.common.data.model.bean.forum

/**
 * Every field defaults to an empty string, so an absent value reads as empty, never null.
 */
data class BindWxCheck(
        var status          : String="",    //状态码
        var message         :String="",
        var id             :String="",
        var group          :String="",
        var email          :String="",
        var posts          :String="",
        var ep             :String="",
        var mp             :String="",
        var avatar         :String="",
        var img            :String="",
        var icon           :String="",
        var mobile         :String="",
        var weixin         :String="",
        var username       :String="",
        var password       :String=""

)
