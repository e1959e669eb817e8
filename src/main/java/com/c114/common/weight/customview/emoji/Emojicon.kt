/** One emoji of the panel: its drawable, the tag shown to the user and the tag the server knows ("[1]"). */
package com.c114.common.weight.customview.emoji

class Emojicon(val resId: Int, val value: Int, val name: String, val remote: String)
