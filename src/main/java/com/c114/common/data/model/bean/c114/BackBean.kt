/*
 * Holds one reply record. Every field is kept as a String, including the thumb count and the date.
 */
package com.c114.common.data.model.bean.c114

data class BackBean(
    var info:String = "",
    var message:String = "",
    var replies_id:String = "",
    var user_id:String = "",
    var user_name:String = "",
    var thumb_count:String = "",
    var date:String = "",
    var replies_content:String = "",
)
