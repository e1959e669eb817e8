/*
 * Pairs an id with author_avatar; neither has a default, so both must be passed.
 */
package com.c114.common.data.model.bean.mine

data class MemberstrBean(

		var  id :   String,
		   var author_avatar :   String

)
