package com.c114.common.data.repository.local

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.c114.common.ui.edit.bean.EditCacheBean
import com.google.gson.reflect.TypeToken

object CacheManager {

    /**
     * Reified T lets the element class reach Gson, which would otherwise lose the generic type.
     */
    inline fun <reified T> readJson(name: String): ArrayList<T>? {
        var arrays = ArrayList<T>()
        CacheDiskStaticUtils.getString(name)?.let {
            arrays = GsonUtils.fromJson(it, GsonUtils.getListType(T::class.java))
        }
        // An empty cached list and a missing key both come back as null, so callers cannot tell
        // them apart.
        return if (arrays.size > 0) arrays else null
    }

    inline fun <reified T> readBean(name: String): T? {
        // A missing cache entry returns null before any parsing is attempted.
        val str = CacheDiskStaticUtils.getString(name) ?: return null
        return GsonUtils.fromJson(str, GsonUtils.getType(T::class.java))
    }

    fun redStr(name: String): String? {
        return CacheDiskStaticUtils.getString(name)
    }

    /**
     * The cached list under name, or an empty list when there is none.
     */
    inline fun <reified T> getCacheList(name: String): ArrayList<T> = readJson<T>(name) ?: ArrayList()

    /**
     * The cached value under name, read with its full generic type, or default when nothing (or
     * nothing readable) is cached.
     */
    inline fun <reified T> get(name: String, default: T): T {
        val str = CacheDiskStaticUtils.getString(name)
        if (str.isNullOrEmpty()) return default
        return GsonUtils.fromJson<T>(str, object : TypeToken<T>() {}.type) ?: default
    }

    /**
     * The post editor's saved draft ("edit_post_bean", written by EditPostFragment), or null.
     */
    fun getCacheData(): EditCacheBean? = readBean<EditCacheBean>("edit_post_bean")
}
