/*
 * Parses a forum-list XML string into ForumListBean objects with a pull parser in one pass over
 * its events. Each child start tag begins a fresh bean, known field tags inside it fill that
 * bean's string properties, and the child end tag appends the bean to the returned list.
 */
package com.c114.common.util

import android.util.Log
import android.util.Xml
import com.c114.common.data.model.bean.forum.ForumListBean
import org.xmlpull.v1.XmlPullParser
import java.io.ByteArrayInputStream

object XmlUntils {

    private const val TAG = "XmlUtil"

    fun xmlParseStringToList(xmlString: String?): ArrayList<ForumListBean> {
        // xmlString must be non-null: this !! runs outside the try, so a null throws instead of
        // returning an empty list.
        Log.i("xmlString", xmlString!!)
        val parser = Xml.newPullParser()
        var resultList: ArrayList<ForumListBean> = arrayListOf()
        var event: Int
        var forumdata: ForumListBean? = ForumListBean()
        try {
            // Blank input, after stripping characters at or below space, skips parsing and returns
            // the empty list.
            if (xmlString.trim { it <= ' ' } != "") {
                val data = xmlString.toByteArray(Charsets.UTF_8)
                parser.setInput(ByteArrayInputStream(data), "utf-8")
                event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_DOCUMENT -> resultList = arrayListOf()
                        XmlPullParser.START_TAG -> {
                            val tag = parser.name
                            // Field tags met before the first child go into the initial bean,
                            // which is dropped here. Tags after a child's end go into a bean that
                            // the next child start also drops.
                            if ("child" == tag) {
                                forumdata = ForumListBean()
                            }
                            if (forumdata != null) {
                                // nextText consumes the element's text and leaves the parser on
                                // its end tag, so the END_TAG branch sees field ends but acts only
                                // on child. For example,
                                // <child><id>1</id></child><child><id>2</id></child> yields two
                                // beans with ids 1 and 2.
                                when (tag) {
                                    "id" -> forumdata.id = parser.nextText().toString()
                                    "title" -> forumdata.title = parser.nextText().toString()
                                    "img" -> forumdata.img = parser.nextText().toString()
                                    "date" -> forumdata.date = parser.nextText().toString()
                                    "author" -> forumdata.autohr = parser.nextText().toString()
                                    "description" -> forumdata.description = parser.nextText().toString()
                                    "replies" -> forumdata.replies = parser.nextText().toString()
                                    "views" -> forumdata.views = parser.nextText().toString()
                                    "author_avatar" -> forumdata.author_avatar = parser.nextText().toString()
                                    "top" -> forumdata.top = parser.nextText().toString()
                                    "icon" -> forumdata.icon = parser.nextText().toString()
                                    "groupid" -> forumdata.groupid = parser.nextText().toString()
                                    "grouptitle" -> forumdata.grouptitle = parser.nextText().toString()
                                    "info" -> forumdata.info = parser.nextText().toString()
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> if ("child" == parser.name) {
                            resultList.add(forumdata!!)
                            forumdata = ForumListBean()
                        }
                    }
                    event = parser.next()
                }
            }
        } catch (e: Exception) {
            // Any parse error discards the items already collected and returns an empty list.
            return ArrayList()
        }
        return resultList
    }



}
