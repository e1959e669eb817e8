/*
 * Holds one article entry read by Gson, where snake_case JSON keys map to camelCase properties.
 */
package com.c114.common.data.model.bean.content

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class TagEndShowBean(
    val id: String = "0",
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val title: String = "",
    val thumb: String = "",
    val description: String = "",
    @SerializedName("publish_time")
    val publishTime: String = "",
    @SerializedName("publish_time_text")
    val publishTimeText: String = "",
    @SerializedName("publish_timestamp")
    val publishTimestamp: Int = 0,
    val url: String = "",
    val readtime: Int = 0,
    val content: String = "",
    val special: Int = 0,
)
