/*
 * Pairs info with a reply and position; every field has a default, so no arguments are needed.
 */
package com.c114.common.data.model.bean.c114

data class ZanViewBean(
    var info: String="",
    var reply: DetailsMulBean= DetailsMulBean(),
   var position: Int =0
)
