/*
 * Checks, removes and adds trappedId rows through TrappedDao, matched by type, source and
 * trappedId.
 */
package com.c114.common.data.room.repository

import com.c114.common.data.room.dao.TrappedDao
import com.c114.common.data.room.entiy.TrappedEntity

class TrappedRepository (private val trappedDao: TrappedDao){

    suspend fun have(type: String, source: String, trappedId: String):Int?{
        // When the lookup yields null, callers get 0 instead; otherwise a second lookup's value is
        // returned.
        if (trappedDao.isHaveId(type, source, trappedId)==null){
            return 0
        }
        return trappedDao.isHaveId(type, source, trappedId)
    }

    suspend fun delete(type: String, source: String, trappedId: String) =  trappedDao.deleteId(type, source, trappedId)

    suspend fun insertTrapped(trappedEntity: TrappedEntity) = trappedDao.insert(trappedEntity)
}
