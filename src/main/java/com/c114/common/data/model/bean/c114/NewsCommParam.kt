package com.c114.common.data.model.bean.c114

//新闻评论参数
data class NewsCommParam(
    var id:String="",
    var uname:String="", //用户昵称
    var pwd:String="",
    var pid:String="0",
    var anonymous:String="",
    var t:String="", //当前时间戳
    var token:String="",
    var uid:String="",
)
