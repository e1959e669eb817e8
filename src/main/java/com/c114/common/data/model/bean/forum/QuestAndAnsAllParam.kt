/*
 * Groups question-and-answer request fields in one mutable object, each with a default so callers
 * set only what they need.
 */
package com.c114.common.data.model.bean.forum

/**
 * Every field except page is a nullable String starting empty; page is a non-null Int starting at
 * 0.
 */
data class QuestAndAnsAllParam
    (
    var code: String? = "",
    var coCode: String? = "",
    var serialNumber: String? = "",
    var isRecommend: String? = "",
    var username: String? = "",
    var password: String? = "",
    var qid: String? = "",
    var title: String? = "",
    var sid: String? = "",
    var page: Int = 0,
    var score: String? = "",
    var aid: String? = "",
    var model: String? = "",
    var content: String? = "",
    var loginKey: String? = ""
)
