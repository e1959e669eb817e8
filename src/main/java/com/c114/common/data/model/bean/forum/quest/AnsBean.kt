/*
 * Holds one answer or comment record for a forum question, with every field a string defaulting to
 * empty.
 */
package com.c114.common.data.model.bean.forum.quest

import java.io.Serializable

/**
 * Implements Serializable, and all fields are mutable vars, so instances can be built empty and
 * filled later.
 */
data class AnsBean(
    var aid: String = "",
    var qid: String = "",
    var uid: String = "",
    var username: String = "",
    var answer: String = "",
    var answertime: String = "",
    var adopttime: String = "",
    var favcount: String = "",
    var usercover: String = "",
    var response: String = "",
    var id: String = "", // 评论的id
    var content: String = "", // 评论内容
    var time: String = ""
) : Serializable
