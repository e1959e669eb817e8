/*
 * Holds four lists of ChildListBean items, each empty by default, grouping recommended content
 * into top, new, live and interview sections.
 */
package com.c114.common.data.model.bean.video

import com.c114.common.data.model.bean.c114.ChildListBean

data class RecommendBean(var arrTop: ArrayList<ChildListBean> = ArrayList(),
                         var arrNew: ArrayList<ChildListBean> = ArrayList(),
                         var arrLive: ArrayList<ChildListBean> = ArrayList(),
                         var arrInterview: ArrayList<ChildListBean> = ArrayList()
)
