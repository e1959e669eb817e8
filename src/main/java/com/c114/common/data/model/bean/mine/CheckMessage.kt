/*
 * Wraps a message and a status code around a CheckCareBean that defaults to an empty one.
 */
package com.c114.common.data.model.bean.mine

data class CheckMessage(
		var message:String="",
		var status:Int=0,
		var data:CheckCareBean=CheckCareBean()
)
