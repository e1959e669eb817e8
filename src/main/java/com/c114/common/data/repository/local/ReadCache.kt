/*
 * Wraps a ReadStateHelper in a ReadState, naming the helper with a fixed prefix plus the caller's
 * mark.
 */
package com.c114.common.data.repository.local

import com.c114.common.util.ReadState
import com.c114.common.util.ReadStateHelper
import me.hgj.jetpackmvvm.base.appContext

object ReadCache {

    private const val CONFIG_READ_STATE_PRE = "CONFIG_READ_STATE_PRE_"

    fun readState(mark:String):ReadState?{
        val read = ReadStateHelper.create(appContext, CONFIG_READ_STATE_PRE+mark, 100)
        // Returns null when the helper cannot be created.
        read?:return null
        return ReadState(read)
    }


}
