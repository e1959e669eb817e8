/*
 * Holds five mutable string fields, each with a default, so it can be built with no arguments.
 */
package com.c114.common.ui.editquest.bean

data class ChildBean(

    var sid:String = "" ,
    var name:String = "" ,
    var grade:String = "" ,
    var ques:String = "" ,
    var posts:String = ""
) {
}
