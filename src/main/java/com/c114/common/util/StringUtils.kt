/*
 * Helpers that turn date strings into short display forms, compact counts with a 万 suffix, expand
 * smiley tokens into image tags, pull values out of HTML, URLs and "k=v" lists, and test or
 * generate strings. Date strings are parsed with the patterns "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd
 * HH:mm" and then compared with the current time in the device's default time zone. The two
 * SimpleDateFormat fields are ThreadLocal, so each thread builds and reuses its own formatter
 * instead of sharing one.
 */
package com.c114.common.util

import android.text.format.Time
import com.blankj.utilcode.util.TimeUtils
import com.c114.common.weight.media.bean.Image
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtils {

    private val dateFormater2 =
        object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyy-MM-dd")
            }
        }
    /**
     * Per-thread "yyyy-MM-dd HH:mm" formatter used only by toDate1.
     */
    private val dateFormater3 =
        object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyy-MM-dd HH:mm")
            }
        }

    fun getDate(): String = DatetimeUtil.nows_str

    val date1: String
        /**
         * The JvmName keeps this getter's JVM name from clashing with getDate1(), which would
         * otherwise get the same signature.
         */
        @JvmName("date1") get() = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))

    /** date1, in the call form most of its callers use. */
    fun getDate1(): String = date1

    /**
     * Returns "" for an empty string and the input unchanged when it can't be parsed as
     * "yyyy-MM-dd HH:mm". A null input throws from toDate1, because only ParseException is caught.
     * Parsing reads only a leading match, so a value with trailing seconds still parses. Today's
     * times become " HH:mm" with a leading space. Yesterday's times and times from this year share
     * "MM-dd  HH:mm", with two spaces. Older times get the full year.
     */
    fun friendly_time4(sdate: String?): String? {
        val time: String
        if (sdate != null && sdate.length == 0) {
            return ""
        }
        val sdate1 = (try { toDate1(sdate) } catch (e: ParseException) { null }) ?: return sdate
        // A copy of the per-thread formatter gets its pattern changed below, so dateFormater2
        // keeps its own pattern.
        val format = dateFormater2.get().clone() as SimpleDateFormat
        if (isToday(sdate1!!.time)) {
            format.applyPattern(" HH:mm")
            time = format.format(sdate1)
        } else if (isYesterday(sdate1.time)) {
            format.applyPattern("MM-dd  HH:mm")
            time = format.format(sdate1)
        } else if (isCurrentYear(sdate1.time)) {
            format.applyPattern("MM-dd  HH:mm")
            time = format.format(sdate1)
        } else {
            format.applyPattern("yyyy-MM-dd  HH:mm")
            time = format.format(sdate1)
        }
        return time

    }

    /**
     * A null argument throws NullPointerException, and an unparsable one throws ParseException.
     */
    fun toDate1(sdate: String?): Date? {
        return toDate(sdate!!, dateFormater3.get())
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss", treating it as UTC+8 time and shifting it into the default
     * zone when the device is elsewhere. A ParseException is not caught here. On the same calendar
     * day it returns minutes or hours ago. For example, 30 seconds gives hour 0 and max(0,1), so
     * "1分钟前", and 90 minutes gives "1小时前". Otherwise it returns a count of days.
     */
    fun friendly_time_day(sdate: String?): String {
        var time: Date? = if (TimeZoneUtil.isInEasternEightZones()) {
            toDate(sdate!!)
        } else {
            TimeZoneUtil.transformTime(
                toDate(sdate!!),
                TimeZone.getTimeZone("GMT+08"),
                TimeZone.getDefault()
            )
        }
        if (time == null) {
            return "Unknown"
        }
        var friendly_time = ""
        val ct = Calendar.getInstance()
        //判断是否是同一天
        val curDate = dateFormater2.get().format(ct.time)
        val paramDate = dateFormater2.get().format(time)
        if (curDate == paramDate) {
            val hour = ((ct.timeInMillis - time!!.time) / (60 * 60 * 1000)).toInt()
            if (hour == 0) {
                friendly_time =
                    Math.max((ct.timeInMillis - time!!.time) / (60 * 1000), 1).toString() + "分钟前"
            } else {
                friendly_time = hour.toString() + "小时前"
            }
            return friendly_time
        }

        // Days are counted by dividing epoch millis by 86400000, which gives UTC day numbers. If
        // the current time is day N and the parsed time is day N-3, the result is "3天", even when
        // the local calendar difference is different.
        val day = time.time / 86400000
        val days = (ct.timeInMillis / 86400000 - day).toInt()
        return "${days}天"
    }

    /**
     * Same idea as friendly_time4 but for "yyyy-MM-dd HH:mm:ss" input. Empty input gives "", and
     * unparsable input is returned as is. The output is "HH:mm" for today, "MM-dd HH:mm" within
     * this year and "yyyy-MM-dd  HH:mm" otherwise.
     */
    fun friendly_time(sDate: String): String {
        var sDate = sDate
        if (sDate.length == 0) {
            return ""
        }
        var time = (try { toDate(sDate) } catch (e: ParseException) { null }) ?: return sDate
        var sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        if (TimeUtils.isToday(time)) {
            sdf.applyPattern("HH:mm")
            sDate = sdf.format(time)
        } else if (isCurrentYear(time.time)) {
            sdf.applyPattern("MM-dd HH:mm")
            sDate = sdf.format(time)
        } else {
            sdf.applyPattern("yyyy-MM-dd  HH:mm")
            sDate = sdf.format(time)
        }
        return sDate

    }

    /**
     * Compares year, month and day of month in the default time zone.
     */
    fun isToday(millis: Long): Boolean {
        val time = Time()
        time.set(millis)
        val thenYear = time.year
        val thenMonth = time.month
        val thenMonthDay = time.monthDay
        time.set(System.currentTimeMillis())
        return thenYear == time.year && thenMonth == time.month && thenMonthDay == time.monthDay
    }

    /**
     * True only when the year and month match and the current day of month is exactly one more
     * than the given one.
     */
    fun isYesterday(millis: Long): Boolean {
        val time = Time()
        time.set(millis)
        val thenYear = time.year
        val thenMonth = time.month
        val thenMonthDay = time.monthDay
        time.set(System.currentTimeMillis())
        return thenYear == time.year && thenMonth == time.month && time.monthDay - thenMonthDay == 1
    }

    private fun isCurrentYear(timeL: Long): Boolean {
        val time = Time()
        time.set(timeL)
        val thenYear = time.year
        time.set(System.currentTimeMillis())
        return thenYear == time.year
    }

    private fun toDate(sDate: String): Date? {
        return toDate(sDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
    }

    private fun toDate(sDate: String, dateFormat: SimpleDateFormat): Date {
        return dateFormat.parse(sDate)
    }

    /**
     * Null or non-numeric input counts as 0. Values below 10000 are returned as digits. Larger
     * values are divided by 10000 and shown with one decimal, followed by the pattern's literal
     * space and "万". For example, 15000 becomes "1.5 万".
     */
    fun getNumber(numbers: String?): String {
        val number = StringUtils.toInt(numbers)
        val decimalFormat = DecimalFormat("0.0 ")
        var numbers = number.toString()
        if (number < 10000) {
            numbers = number.toString()
        } else {
            val yn = number.toDouble() / 10000.toDouble()
            val d = decimalFormat.format(yn)
            numbers = "" + d + "万"
        }
        return numbers
    }

    fun toInt(obj: Any?): Int {
        return if (obj == null) 0 else toInt(obj!!.toString(), 0)
    }


    /**
     * Any failure returns defValue, including a null string (the NullPointerException from !! is
     * caught) or one with surrounding spaces.
     */
    fun toInt(str: String?, defValue: Int): Int {
        try {
            return Integer.parseInt(str!!)
        } catch (e: Exception) {
        }

        return defValue
    }

    /**
     * Returns capture group 1 of the first match, or "" when nothing matches. The loop body
     * returns on its first pass. The pattern needs at least one group, or group(1) throws.
     */
    fun subUtilSimple(soap: String, rgex: String): String {

        val pattern = Pattern.compile(rgex)// 匹配的模式
        val m = pattern.matcher(soap)
        while (m.find()) {
            return m.group(1)

        }
        return ""
    }

    /**
     * Removes at most one trailing "</p>".
     */
    fun matchp(str: String): String {
        var str = str
        if (str.endsWith("</p>")) {
            val a = str.lastIndexOf("</p>")
            str = str.substring(0, a)
        }

        return str
    }


    /**
     * Replaces smiley tokens {:1:} to {:35:} with 20px local GIF image tags. A token like "{:1:}"
     * can't match inside "{:11:}", because the colon must follow the digit. The result is trimmed
     * of control characters and spaces.
     */
    fun replaceemail(email: String): String {
        var email = email

        if (email.length == 0) {
            return ""
        }
        for (i in 1..35) {

            email = email.replace(
                "{:$i:}",
                "<img  src=\"file:///android_res/mipmap/smiley_" + i + ".gif\" style=\"width:20px;height:20px\"" + " alt=\"local\" />"
            )
        }

        return email.trim { it <= ' ' }
    }

    /**
     * Same token range as replaceemail, but each token becomes a remote image tag with no size.
     */
    fun replaceemail1(email: String): String {
        var email = email
        for (i in 1..35) {

            email = email.replace(
                "{:$i:}",
                "<img  src=\"https://forum.example/static/image/smiley/newone/" + i + ".gif\"/>"
            )
        }
        return email.trim { it <= ' ' }
    }


    /**
     * When splitting on whitespace gives more than four tokens, every occurrence of the third
     * token is removed from the whole string. For example, "a b c d e" becomes "a b  d e".
     */
    fun addN(str: String): String {

        val l = str.split("\\s+".toRegex()).toTypedArray()
        if (l.size > 4) {
            val na = l[2]
            return str.replace(na, "")
        }

        return str
    }


    /**
     * Each video tag found contributes its last src value under the single key "src". A later tag
     * overwrites an earlier one, so the map holds at most one entry.
     */
    fun getVideosrc(htmlStr: String?): Map<String, String> {

        val UrlList = HashMap<String, String>()
        val videoPattern: Pattern
        val videoMatcher: Matcher
        val videoTagRegex = "<video.*src\\s*=\\s*(.*?)[^>]*?>" //视频链接地址
        videoPattern = Pattern.compile(videoTagRegex, Pattern.CASE_INSENSITIVE)
        videoMatcher = videoPattern.matcher(htmlStr)
        val videoSrc = HashMap<String, String>()
        while (videoMatcher.find()) { // 匹配Html中的所有video标签
            // 取出标签中的src属性
            var group = videoMatcher.group()
            // The value runs from after an optional opening quote up to a quote, ">" or
            // whitespace, so src="a.mp4" yields a.mp4.
            val s2 = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)"
            val pa = Pattern.compile(s2)
            val matcher = pa.matcher(group)
            var src = ""
            while (matcher.find()) {
                src = matcher.group(1)
            }
            videoSrc.put("src", src)

        }

        return videoSrc
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns each image's path in list order.
     */
    fun toArray(images: List<Image>?): Array<String?>? {
        if (null == images) return null

        val size = images!!.size
        if (size == 0) return null

        val paths = arrayOfNulls<String>(size)
        var index = 0
        for (image in images) {
            paths[index++] = image.getPath()
        }
        return paths
    }

    /**
     * Escapes every slash, so "a/b" becomes "a\/b".
     */
    fun paramUrl(str: String): String {

        return str.replace("/", "\\/")
    }

    /**
     * Returns the second "-" segment, so "thread-123-1-1.html" gives "123". Input without a "-"
     * throws.
     */
    fun url_tid(url: String): String {
        val l = url.split("\\-".toRegex()).toTypedArray()

        return l[1]
    }

    /**
     * Returns the second "&" segment with "tid=" removed, so "x?mod=view&tid=42" gives "42".
     */
    fun url_php_tid(url: String): String {
        val l = url.split("\\&".toRegex()).toTypedArray()
        val tid = l[1].replace("tid=", "")

        return tid
    }


    /**
     * Turns "[1]" to "[32]" into the {:i:} tokens that replaceemail and replaceemail1 expand.
     */
    fun replace_eamail(str: String): String {
        var str = str

        for (i in 1..32) {
            str = str.replace("[$i]", "{:" + i + ":}")
        }

        return str
    }

    /**
     * Parses "a=1,b=2" into {a=1, b=2}. Null or "" gives null, and a later duplicate key wins. A
     * pair without "=" throws, and any text after a second "=" is dropped.
     */
    fun getStringToMap(str: String?): Map<String, String>? {
        var map: Map<String, String>? = null
        if (null != str && "" != str) {
            val l = str.split(",".toRegex()).toTypedArray()
            var n = l.size
            n = if (l.size % 2 != 0) n + 1 else n
            map = HashMap(n)
            var i = 0
            while (i <= l.size - 1) {
                val l1 = l[i].split("=".toRegex()).toTypedArray()
                map.put(l1[0], l1[1])
                i++
            }

        }
        return map
    }


    /**
     * True for null, "", or a string made only of spaces, tabs, CR and LF.
     */
    fun isEmpty(input: String?): Boolean {
        if (null == input || "" == input) return true

        val len = input!!.length
        if (len > 0) {
            var i = 0
            do {
                val chr = input[i]
                if (chr != ' ' && chr != '\t' && chr != '\r' && chr != '\n') return false
                i++
            } while (i < len)
            return true
        }
        return true
    }

    /**
     * Treats the string as seconds since the epoch, so "60" becomes 60000 ms. It formats that in
     * the local zone and passes it to friendly_time. Non-numeric or out-of-Int-range input throws
     * NumberFormatException.
     */
    fun timedate(time: String): String {
        var sdr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (time.length == 0) {
            return ""
        }
        val lcc = time.toLong()
        val i = Integer.parseInt(time)
        var times = sdr.format(Date(i * 1000L))
        return friendly_time(times)
    }


    /**
     * Builds a string of the given length from random lowercase letters and digits. A length of 0
     * or less returns "".
     */
    fun getRandomString(length: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
        val sb = StringBuffer()
        var i = 0
        while (length > 0) {
            val number = random.nextInt(36)
            sb.append(str[number])
            i++
            if (i >= length) {
                break
            }
        }
        return sb.toString()
    }
}
