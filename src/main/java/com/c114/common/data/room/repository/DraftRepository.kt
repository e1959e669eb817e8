/*
 * Passes draft reads and writes through to DraftDao; the s_date string selects drafts for delete
 * and queryData.
 */
package com.c114.common.data.room.repository

import com.c114.common.data.room.dao.DraftDao
import com.c114.common.data.room.entiy.Draft
import kotlinx.coroutines.flow.Flow

class DraftRepository (private val draftDao: DraftDao){
    /**
     * Obtained once at construction, so every collector gets this same Flow object.
     */
    val draft: Flow<List<Draft>> = draftDao.draftAll()

    suspend fun insert(draft: Draft) = draftDao.insert(draft)

    suspend fun update(draft: Draft) = draftDao.update(draft)

    suspend fun delete(s_date:String) = draftDao.deleteDraftDate(s_date)

    suspend fun queryData(s_date: String)= draftDao.queryData(s_date)
}
