package com.c114.common.util

import java.text.SimpleDateFormat
import java.util.Date

/** The current time in the forms the requests and file names use. */
object DatetimeUtil {

    /** Seconds since 1970, as the requests' timestamp parameter. */
    @JvmStatic
    fun getTimesSeconds(): String = (System.currentTimeMillis() / 1000).toString()

    /** Today as "yyyy-MM-dd" (StringUtils.getDate(), which the rolling list's date header parses). */
    val nows_str: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Now to the millisecond, for unique file names. */
    val nows_str_m: String
        get() = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())

    /** Today as [year, month, day]. */
    fun timeSplit(): List<String> = SimpleDateFormat("yyyy-MM-dd").format(Date()).split("-")
}
