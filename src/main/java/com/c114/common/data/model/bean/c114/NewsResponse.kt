/*
 * Holds one news list entry as text fields plus an integer quick value defaulting to 0, and can
 * travel between Android components as a Parcelable.
 */
package com.c114.common.data.model.bean.c114

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsResponse(

    val author: String,
    val column: String,
    val date: String,
    val hits: String,
    val id: String,
    val img: String,
    val linkid: String = "0",
    val linkurl: String = "",
    val mode: String,
    val replies: String,
    val source: String,
    val title: String,
    val type: String,
    val description: String,
    val ad: String,
    val quick: Int = 0

) : Parcelable
