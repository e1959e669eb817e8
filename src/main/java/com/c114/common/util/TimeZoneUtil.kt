package com.c114.common.util

import java.util.Date
import java.util.TimeZone

object TimeZoneUtil {

    fun isInEasternEightZones(): Boolean {
        val defaultVar = TimeZone.getDefault()
        // Compares offsets, so it is true for any zone at UTC+8, such as Asia/Shanghai.
        return defaultVar.rawOffset == TimeZone.getTimeZone("GMT+08").rawOffset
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
