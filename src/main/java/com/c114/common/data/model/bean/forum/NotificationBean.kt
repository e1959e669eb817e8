/*
 * Holds notification counters and a message with its type, all in mutable properties with
 * defaults.
 */
package com.c114.common.data.model.bean.forum

/**
 * newpm is an Int, while the other counters are Strings that default to "0".
 */
data class NotificationBean(
        var newpm: Int = 0,
        var newprivatepm: String = "0",
        var newchatpm: String = "0",
        var announcepm: String = "0",
        var newprompt: String = "0",
        var type: String = "",
        var message: String = ""
)
