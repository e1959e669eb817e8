/*
 * Pairs a status string with a mutable list of MenuTitleBean entries, which starts out empty.
 */
package com.c114.common.ui.editquest.bean

import java.util.ArrayList

data class MenuBean(
    var status : String = "" ,
    var info : ArrayList<MenuTitleBean> = arrayListOf()
)
