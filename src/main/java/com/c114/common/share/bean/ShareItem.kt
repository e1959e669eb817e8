/** One target in the share sheet: its icon and its name (resource ids). */
package com.c114.common.share.bean

data class ShareItem(
    val iconId: Int,
    val titleId: Int
)
