/*
 * Pairs a title with a url string, and both default to empty.
 */
package com.c114.common.data.model.bean.mine

data class AboutC114Bean(
		var title:String="",
		var url:String=""
)
