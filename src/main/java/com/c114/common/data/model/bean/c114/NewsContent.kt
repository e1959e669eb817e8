package com.c114.common.data.model.bean.c114

/**
 * c114新闻数据模型
 * */
data class NewsContent(val author: String,
                       val content: String,
                       val date: String,
                       val defult_url: String,
                       val description: String,
                       val id: String,
                       val linkurl: String,
                       val audio_url: String,
                       val replies: String,
                       val source: String,
                       val thumb_down_count: String,
                       val thumb_up_count: String,
                       val title: String)
