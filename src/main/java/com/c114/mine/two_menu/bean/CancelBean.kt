/*
 * Holds one row of the account-cancellation checklist: a heading and its explanation.
 */
package com.c114.mine.two_menu.bean

data class CancelBean(
    var title: String = "",
    var content: String = ""
)
