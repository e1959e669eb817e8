/*
 * Mutable record of eight string fields, each defaulting to empty, so it can be constructed
 * without arguments.
 */
package com.c114.common.data.model.bean.back

data  class SendPostContriBean(
    var type:String = "",
    var message:String = "",
    var fid:String = "",
    var id:String = "",
    var user_id:String = "",
    var date:String = "",
    var author:String = "",
    var author_img:String = ""
)
