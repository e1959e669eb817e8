package com.c114.common.data.model.bean.c114

import java.util.ArrayList

//新闻详情
data class DetailsBean(
    val news_content:ArrayList<NewsContent>,
    val replies_list: ArrayList<Replies> = ArrayList(),
    var list:ArrayList<ChildListBean>,
)
