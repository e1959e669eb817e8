/*
 * A mutable poll record that combines poll settings, vote permission flags and a list of options,
 * with every property given a default.
 */
package com.c114.common.data.model.bean.forum

/**
 * The polloptions default is evaluated on each construction, so each instance gets its own empty
 * ArrayList.
 */
data class PolllistBean(
        var optiontype: String = "",
        var visiblepoll: Int = 0,
        var overt: String = "",
        var maxchoices: String = "",
        var expiration: String = "",
        var voterscount: String = "",
        var allowvote: Boolean = false,
        var allwvoteusergroup: String = "",
        var allowvotepolled: Boolean = false,
        var allowvotethread: Boolean = false,
        var polloptions: MutableList<PolloptionsBean> = ArrayList()
)
