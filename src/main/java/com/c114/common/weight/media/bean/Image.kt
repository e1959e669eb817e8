/** One picture of the device's gallery as the picker lists it: its file path, and whether it is picked. */
package com.c114.common.weight.media.bean

class Image(private val path: String) {
    var isSelect = false

    fun getPath(): String = path
}
