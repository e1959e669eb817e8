package com.c114.common.data.model.bean.forum.quest

//这个是提交 post 回答 或者 追问 之后的返回

data class QABackBean(
    var aid: String = "",
    var msg: String = "",
    var loginKey: String = ""
)
