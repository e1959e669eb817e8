/*
 * Holds one forum question record. Every field is a String defaulting to "", so a field left unset
 * reads as an empty string, never null, and Serializable lets the whole record go through Java
 * serialization.
 */
package com.c114.common.data.model.bean.forum.quest

import java.io.Serializable

/**
 * Numeric values such as score, answercount and clickcount stay strings, so callers must parse
 * them before any arithmetic; status must be compared as text, for example "2" rather than 2.
 */
data class QuestContentBean(var qid: String="",
                            var msg: String="",          //问题标题
                            var sid: String="",
                            var sid1: String="",
                            var uid: String="",
                            var username: String="",
                            var score: String="",       //悬赏积分
                            var title: String="",       //问题内容
                            var content: String="",     //附加
                            var asktime: String="",     //提问时间
                            var endtime: String="",     //截止时间
                            var adopttime: String="",
                            var status: String="",      //2 已解决   0， 1   未解决
                            var introtime: String="",
                            var answercount: String="", //答案
                            var clickcount: String="",
                            var displayorder: String="",
                            var lastanswer: String="",
                            var lastanswerer: String="",//最后回答者
                            var usercover: String="",
                            var sidName: String="",
                            var sid1Name: String="",
                            var aid: String=""
) : Serializable {
}
