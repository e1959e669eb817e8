/*
 * Passes browsing-history inserts, the full-list stream and clear-all straight through to
 * BrowHistDao.
 */
package com.c114.common.data.room.repository

import com.c114.common.data.room.dao.BrowHistDao
import com.c114.common.data.room.entiy.BrowHist
import kotlinx.coroutines.flow.Flow

class BrowHistRepository (private val browHistDao: BrowHistDao){
    suspend fun insert(browHist: BrowHist) = browHistDao.insert(browHist)

    /**
     * Obtained once from the DAO when the repository is built.
     */
    val brow: Flow<List<BrowHist>> = browHistDao.browHistAll()

    suspend fun delete() = browHistDao.deleteAll()
}
