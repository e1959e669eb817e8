/*
 * Holds one public message with its author details; each field defaults to empty.
 */
package com.c114.common.data.model.bean.mine

data class PublicMessageShowBean(
    var subop:String="",
    var pmid:String="",
    var author:String="",
    var authorid:String="",
    var message:String="",
    var dateline:String=""
)
