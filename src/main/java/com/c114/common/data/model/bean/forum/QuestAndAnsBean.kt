/*
 * Carries one forum question record as plain strings, with counts and times also held as text.
 */
package com.c114.common.data.model.bean.forum

/**
 * Every field defaults to an empty string, never null.
 */
data class QuestAndAnsBean(
    var qid: String = "",
    var sid: String = "",
    var uid: String = "",
    var username: String = "",
    var title: String = "",
    var answercount: String = "",
    var asktime: String = "",
    var status: String = "",
    var usercover: String = "",
    var isRecommend: String = "",
    var clickcount: String = ""
)
