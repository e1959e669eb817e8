// Stand-in for JetpackMvvm (string helpers): only the members this app calls.
package me.hgj.jetpackmvvm.ext.util

import android.text.Html
import android.text.Spanned

/** Parses this string as HTML. */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this, flag)
