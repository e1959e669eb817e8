/*
 * Holds a post's tid, dateline, subject and fid as strings, each defaulting to empty.
 */
package com.c114.common.data.model.bean.mine

data class OtherPostBean(var tid: String = "",
                         var dateline: String = "",
                         var subject: String = "",
                         var fid:String="")
