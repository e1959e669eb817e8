/*
 * Pairs a count with a list of private messages, defaulting to zero and empty.
 */
package com.c114.common.data.model.bean.mine

import java.util.ArrayList

data class PrivatepmBean(
    var count:Int = 0,
    var result:ArrayList<PrivateMessageListBean> = arrayListOf()
)
