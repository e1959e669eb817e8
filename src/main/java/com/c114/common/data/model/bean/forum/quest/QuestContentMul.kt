/*
 * Wraps one AnsBean as a list row; itemType, required by MultiItemEntity, picks that row's layout
 * from the constants below.
 */
package com.c114.common.data.model.bean.forum.quest

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * The default itemType of 0 matches none of the four row constants.
 */
data class QuestContentMul(var ansBean: AnsBean = AnsBean(),
                           var float: Int = 0, //记录焦点
                           var showF: Boolean = true,
                           override var itemType: Int = 0) : MultiItemEntity, Serializable {
    companion object {
        const val ANS_TITLE = 1             //标题
        const val ANS_LIST = 2              //平常回复
        const val ANS_EMPTY = 3      //空标签
        const val ANS_LIST_T = 4      //回答置顶
    }
}
