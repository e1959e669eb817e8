/*
 * Holds one post or reply record, every field as a mutable String, with data-class equality and
 * copy.
 */
package com.c114.common.data.model.bean.mine

/**
 * Only tid has a default, so each other field must be passed when constructing.
 */
data class OtherReplyBean(
    var authorid:String,
    var tid:String ="",
    var pid:String,
    var fid:String,
    var invisible:String,
    var dateline:String,
    var message:String,
    var special:String,
    var status:String,
    var subject:String,
    var digest:String,
    var attachment:String,
    var replies:String,
    var views:String,
    var lastposter:String,
    var lastpost:String,
    var displayorder:String
)
