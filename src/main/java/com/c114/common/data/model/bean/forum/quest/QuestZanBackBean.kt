/*
 * Holds a result, msg and loginKey string, each defaulting to empty.
 */
package com.c114.common.data.model.bean.forum.quest

data class QuestZanBackBean(
        var result :String="",
        var msg :String="",
        var loginKey :String=""

)
