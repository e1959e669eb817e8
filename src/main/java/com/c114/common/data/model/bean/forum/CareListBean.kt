/*
 * Holds one list entry as strings: tid, subject, author, replies and views, plus a status and
 * message.
 */
package com.c114.common.data.model.bean.forum

/**
 * Counts such as replies and views stay text, defaulting to empty, so parse before numeric use.
 */
data class CareListBean(
        var tid         :String ="",
        var dateline    :String ="",
        var subject     :String ="",
        var fid         :String ="",
        var authorid    :String ="",
        var author      :String ="",
        var avatar      :String ="",
        var replies     :String ="",
        var views       :String ="",
        var status      :String ="",
        var message     :String =""
)
