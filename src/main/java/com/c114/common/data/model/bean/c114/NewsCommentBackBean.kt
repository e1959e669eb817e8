/*
 * Wraps a news_content list of BackBean entries; it has no default, so callers must pass it.
 */
package com.c114.common.data.model.bean.c114

import java.util.ArrayList

data class NewsCommentBackBean(
    val news_content:ArrayList<BackBean>

)
