/** Reads a JSON array into a list of the given class. */
package com.c114.common.util

import com.google.gson.Gson
import com.google.gson.JsonParser

object MyGsonUtils {

    /** Each element of the JSON array json as a cls; an empty list for an empty array. */
    fun <T> getDataList(json: String, cls: Class<T>): ArrayList<T> {
        val gson = Gson()
        val list = ArrayList<T>()
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, cls)) }
        return list
    }
}
