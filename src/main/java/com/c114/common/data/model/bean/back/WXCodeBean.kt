package com.c114.common.data.model.bean.back

/**
 * 功能 ：  微信登录回调，获取code后，请求的接口数据
 *    access_token	接口调用凭证
 *    expires_in	access_token接口调用凭证超时时间，单位（秒）
 *    refresh_token	用户刷新access_token
 *    openid	授权用户唯一标识
 *    scope	用户授权的作用域，使用逗号（,）分隔
 *    unionid	 nionID
（当且仅当该移动应用已获得该用户的userinfo授权时才会出现该字段）
errcode	错误码
 *    errmsg	错误信息
 */
data class WXCodeBean(
        var errcode: String = "",
        var access_token: String = "",
        var expires_in: Int = 0,//超时时间,秒
        var refresh_token: String = "",
        var openid: String = "",
        var scope: String = "",
        var unionid: String = "",
        var errmsg: String = "",
        var headimgurl: String = "",
        var nickname: String = ""
)
