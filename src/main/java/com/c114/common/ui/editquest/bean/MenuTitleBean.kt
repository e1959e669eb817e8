/*
 * Carries the same five string fields as ChildBean plus a mutable list of ChildBean entries, so
 * MenuBean, MenuTitleBean and ChildBean form a two-level tree.
 */
package com.c114.common.ui.editquest.bean

import java.util.ArrayList

data class MenuTitleBean (
    var sid:String = ""  ,
    var name:String = "" ,
    var grade:String = "" ,
    var ques:String = "" ,
    var posts:String = "" ,
    var child:ArrayList<ChildBean> = arrayListOf()
)
