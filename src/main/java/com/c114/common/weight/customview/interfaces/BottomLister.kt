package com.c114.common.weight.customview.interfaces

/**
 * Callbacks for the actions of a bottom bar, one per button or state.
 */
interface BottomLister {


     fun login()//未登陆。
     fun clickShare()//分享
     fun clickComm() //评论
     fun clickLineReply()//线上回复
     fun clickReport()//热点报名
     fun bindIphone()//点击绑定手机号。
     fun clickCollect()//点击收藏
     fun clickZan()//点赞。


}
