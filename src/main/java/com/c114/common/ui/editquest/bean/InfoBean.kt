/*
 * Holds five mutable string fields; every field has a default, so a no-argument constructor
 * exists.
 */
package com.c114.common.ui.editquest.bean

data class InfoBean(
    var login:String = "",
    var uid:   String = "" ,

    var username:String = "",
    var loginKey:String = "",
    var score:String = ""
) {
}
