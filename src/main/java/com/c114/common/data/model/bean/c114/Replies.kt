/*
 * Holds one reply as an immutable value; every field is a String except storey, the only Int.
 */
package com.c114.common.data.model.bean.c114

data class Replies(
    val anonymous: String,
    val date: String,
    val hidden: String,
    val ip: String,
    val quote_content: String,
    val replies_content: String,
    val replies_id: String,
    val thumb_count: String,
    val user_id: String,
    val user_name: String,
    val verified: String,
    val storey: Int
)
