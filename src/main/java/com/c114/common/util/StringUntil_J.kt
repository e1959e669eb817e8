/** String helpers for posts and answers: attachment ids, links and images in their HTML, JS-safe text, a coloured keyword. */
package com.c114.common.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.c114.common.network.ApiService
import com.google.gson.Gson

object StringUntil_J {

    /**
     * The [attachimg]id[/attachimg] tags of a post, in order, as a JSON array of strings.
     */
    fun json_Send(content: String): String {
        val tags = Regex("\\[attachimg\\].*?\\[/attachimg\\]").findAll(content).map { it.value }.toList()
        return Gson().toJson(tags)
    }

    /**
     * Shows content in tv with every occurrence of key in color.
     */
    fun tv_dif_color(tv: TextView, content: String, key: String, color: Int) {
        val span = SpannableString(content)
        if (key.isNotEmpty()) {
            var start = content.indexOf(key)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(key, start + key.length)
            }
        }
        tv.text = span
    }

    /**
     * A post's HTML with the forum-relative addresses of its links and images (src, href) made
     * absolute, so they load outside the forum site.
     */
    fun replaceUrl(content: String): String = absolute(content, "src|href")

    /**
     * An answer's HTML with its image addresses made absolute.
     */
    fun replaceImg(content: String): String = absolute(content, "src")

    /**
     * Text made safe inside a single-quoted JavaScript string.
     */
    fun stringToString(content: String): String = content
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\r", "\\r")
        .replace("\n", "\\n")

    private fun absolute(content: String, attrs: String): String =
        Regex("\\b($attrs)\\s*=\\s*([\"'])(.*?)\\2", RegexOption.IGNORE_CASE).replace(content) {
            val url = it.groupValues[3]
            val full = when {
                url.startsWith("//") -> "https:$url"
                url.isEmpty() || Regex("^([a-zA-Z][a-zA-Z0-9+.-]*:|#)").containsMatchIn(url) -> url
                else -> ApiService.FORUM_URL + url.trimStart('/')
            }
            it.groupValues[1] + "=" + it.groupValues[2] + full + it.groupValues[2]
        }
}
