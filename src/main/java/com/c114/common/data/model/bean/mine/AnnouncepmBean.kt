/*
 * Plain class with a count and a list of PublicMessageListBean; count is stored apart from the
 * list size.
 */
package com.c114.common.data.model.bean.mine

class AnnouncepmBean(
		var count :Int=0,
		var result:ArrayList<PublicMessageListBean> =  ArrayList<PublicMessageListBean>()
)
