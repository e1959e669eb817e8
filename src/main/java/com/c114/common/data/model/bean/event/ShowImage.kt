/*
 * Bundles an image URL, an index and a string array; equals compares the array by reference.
 */
package com.c114.common.data.model.bean.event

data class ShowImage(
    var imageUrl: String,
    var index: Int,
    var imgArr: Array<String>
)
