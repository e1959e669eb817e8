/*
 * Holds the data for one article view, including its text, metadata, display settings and a list
 * of DetailsMulBean items. Every property has a default, so an empty instance can be built and
 * then filled in. It is Serializable, so it can go through Java serialization.
 */
package com.c114.common.data.model.bean.content

import com.c114.common.data.model.bean.c114.DetailsMulBean
import java.io.Serializable

data class ContentDataBean(
    var detailList: ArrayList<DetailsMulBean> = ArrayList(),
    var title: String = "",
    var author: String = "",
    var date: String = "",
    var content: String = "",
    var description: String = "",
    var defult_url: String = "",
    var linkurl: String = "",
    var isNight: Boolean = false,
    var source: String = "",
    var font: Int = 14,
    var artId: String = "",
    var thumb_up_count: String = "0",
    var replies: String = "0",
    var img: String = "",
    var audio_url: String = "",
) : Serializable {
    // detailList is left out of the text form
    override fun toString(): String {
        // The generated equals and hashCode still compare detailList, so two instances that print
        // the same text can still be unequal.
        return "ContentDataBean(title='$title', author='$author', date='$date', content='$content', description='$description', defult_url='$defult_url', linkurl='$linkurl', isNight=$isNight, source='$source', font=$font, artId='$artId', thumb_up_count='$thumb_up_count', replies='$replies', img='$img', audio_url='$audio_url')"
    }
}
