/*
 * Mutable record of ten string fields, each defaulting to empty, so an instance can be built
 * without arguments.
 */
package com.c114.common.data.model.bean.forum

data class ListCollectionBean(
    var favid: String = "",
    var uid: String = "",
    var id: String = "",
    var idtype: String = "",
    var spaceuid: String = "",
    var title: String = "",
    var dateline: String = "",
    var type: String = "",
    var message: String = "",
    var status: String = ""
)
