/*
 * Builds a plain-text summary. HTML tags and named entities are removed, then full-width and
 * ordinary spaces are removed. The text is cut to length characters with an ellipsis, and sub is
 * appended.
 */
package com.c114.common.util

import java.util.regex.Pattern

object DescriptionSub {
    fun GetContentSummary(content: String?, length: Int, sub: String): String {
        if (null == content || content.isEmpty()) return ""
        var contentStr =
            content.replace("&ldquo;", "\"")
        val p: Pattern = Pattern.compile("</?[?a-zA-Z]+[^><]*>|&[a-zA-Z]{1,10};", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(contentStr)
        contentStr = m.replaceAll("").replace("\u3000", "").replace(" ", "")
        // For example, with length 3, "abcdef" gives "abc……" followed by sub.
        if (contentStr.length <= length) {
            contentStr += sub
        } else {
            contentStr = contentStr.substring(0, length) + "……" + sub
        }
        return contentStr
    }
}
