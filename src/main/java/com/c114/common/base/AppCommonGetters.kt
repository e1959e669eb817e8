/*
 * Each function only reads or writes one package-level property, with no checks or caching of its
 * own.
 */
package com.c114.common.base

/** The getter and setter forms in which some callers read AppCommonKt's properties. */
fun getAppViewModel() = appViewModel

fun getEventViewModel() = eventViewModel

fun getTabRepository() = tabRepository

fun setSearch_result_index(index: Int) {
    search_result_index = index
}
