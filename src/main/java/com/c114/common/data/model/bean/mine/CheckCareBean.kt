/*
 * Keeps attend and attended as Ints but mutual and count as strings.
 */
package com.c114.common.data.model.bean.mine

data class CheckCareBean(
		var attend:Int=0,
		var attended:Int=0,
		var mutual:String="",
		var count:String=""
)
