package com.c114.common.data.model.bean.c114

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every field defaults to an empty string so an instance can be built with no data, for example as
 * the placeholder row of type TYPE_EMPTY.
 */
data class CommMulBean(
        val title: String = "",
        val replies_id: String = "",  //评论id
        val verified: String = "",  //1为认证用户 添加用户标识  2为普通用户
        val hidden: String = "",  //隐藏楼层 0关闭隐藏  1开启隐藏  1情况下评论内容应该显示  【本楼已被隐藏】
        val user_id: String = "",
        val user_name: String = "",  //昵称
        val ip: String = "",  //评论IP
        val thumb_count: String = "",  //点赞数
        val date: String = "",  //评论时间
        val quote_content: String = "",  //@部分被@的昵称
        val replies_content: String = "",  //评论内容

        val anonymous: String = "",  //是否显示身份 0：显示IP地址和用户名  1：只显示IP地址  2：只显示用户名  3：不显示任何信息
        override var itemType: Int = 0

) : MultiItemEntity, Serializable {

        /**
         * These constants are the itemType values that the multi-item adapter switches on; the
         * default itemType of 0 means TYPE_EMPTY.
         */
        companion object {
                const val TYPE_EMPTY = 0
                const val TYPE_COMM = 1
        }
}
