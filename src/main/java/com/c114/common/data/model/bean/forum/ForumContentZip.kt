/*
 * Pairs one post's content with its reply entries, both defaulting to empty.
 */
package com.c114.common.data.model.bean.forum

data class ForumContentZip(
    var content: ContentPostBean = ContentPostBean(),
    var listForum: ArrayList<ForumRepliesListBean> = arrayListOf()
)
