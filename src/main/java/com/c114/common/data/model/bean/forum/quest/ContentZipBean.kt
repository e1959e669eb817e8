package com.c114.common.data.model.bean.forum.quest

/**
 * 详情 和 回答数据组合
 */
data class ContentZipBean(
    var contentBean: QuestContentBean = QuestContentBean(),
    var ansBean: ArrayList<AnsBean> = ArrayList()
)
