/*
 * Groups three mutable strings; all have defaults, so a no-argument constructor exists.
 */
package com.c114.common.ui.editquest.bean

data class QuestSendBackBean (
    var qid:String = "" ,
    var msg:String = "" ,
    var loginKey:String = ""
)
