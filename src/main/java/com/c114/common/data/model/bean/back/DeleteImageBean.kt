package com.c114.common.data.model.bean.back

/**
 * 删除主图 bean
 */
data  class DeleteImageBean(
    var status:Int = 0,
    var message:String = ""
)
