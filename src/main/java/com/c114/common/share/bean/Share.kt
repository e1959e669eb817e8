/** What is shared: the page (title, description, address, picture) and the app it is shared from. */
package com.c114.common.share.bean

/**
 * The fields in the order callers pass them. ShareBuilder sends title, description, url and the
 * appShareIcon thumbnail (imageUrl, the page's picture, rides along); type tells a forum page (1)
 * from a news page (0). titleUrl, text, imageRes, imagePath and siteUrl are only carried.
 */
data class Share(
    var appName: String? = "",
    var appShareIcon: Int = 0,
    var title: String? = "",
    var titleUrl: String? = null,
    var text: String? = null,
    var description: String? = "",
    var url: String? = "",
    var imageRes: Int = 0,
    var imageUrl: String? = "",
    var imagePath: String? = null,
    var siteUrl: String? = null,
    var type: Int = 0
)
