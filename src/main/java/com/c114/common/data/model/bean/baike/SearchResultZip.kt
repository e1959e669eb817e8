package com.c114.common.data.model.bean.baike

import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.data.model.bean.forum.ForumSearchListBean

import java.util.ArrayList

/**
 * 功能 ： 百科页面同时请求
 * baike
百科旗下的资讯
百科旗下的论坛
 */
data class SearchResultZip(
        var baikeMessage: BaseMessageDataApiArrList<BaikeBean> = BaseMessageDataApiArrList(),
        var listNews: ArrayList<ChildListBean> = arrayListOf(),
        var listForum: BaseMessageDataApiArrList<ForumSearchListBean> = BaseMessageDataApiArrList()
)
