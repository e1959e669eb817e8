/*
 * Stores one fan entry as ten string fields, including ids, counts, dates and an avatar, all empty
 * by default.
 */
package com.c114.common.data.model.bean.mine

data class FanBean(
		var attendid:String="",
		var userid:String="",
		var addtime:String="",
		var mutual:String="",
		var mindcount:String="",
		var mindedcount:String="",
		var username:String="",
		var regdate:String="",
		var groupid:String="",
		var avatar:String=""
)
