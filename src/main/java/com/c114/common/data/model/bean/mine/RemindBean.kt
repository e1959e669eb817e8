package com.c114.common.data.model.bean.mine

/**
 * info: 提醒数据bean
 */
data class RemindBean(
    var id: String = "",//0
    var uid: String = "",//1
    var type: String = "",//2
    var new: String = "",//3
    var authorid: String = "",//4
    var author: String = "",//5
    var note: String = "",//6
    var dateline: String = "",//7
    var from_id: String = "",//8
    var from_idtype: String = "",//9
    var from_num: String = "", //10
    var style: String = "", //11
    var param: String = "", //12
    var avatar: String = "",//13
    var tid: String = "",//14
    var pid: String = ""//15 //pid
)
