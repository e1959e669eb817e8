package com.c114.common.util

import java.util.Date
import java.util.TimeZone

object TimeZoneUtil {

    fun isInEasternEightZones(): Boolean {
        val defaultVar = TimeZone.getDefault()
        // Compares references, not zone rules, so it can be false even when the default zone is
        // GMT+08.
        return defaultVar === TimeZone.getTimeZone("GMT+08")
    }

    fun transformTime(date:Date?, oldZone:TimeZone, newZone:TimeZone):Date?{
        var finalDate:Date?
        if(date!=null){
            // Shifts by the offset gap; for example GMT+08 to GMT+00 moves the time back 8 hours.
            val offset2 = oldZone.getOffset(date!!.time) - newZone.getOffset(date!!.time)
            finalDate = Date(date!!.time-offset2)

        }else{
            finalDate = null

        }

        return finalDate

    }



}
