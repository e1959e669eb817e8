/*
 * Room access to browHist rows: insert or replace, observe all rows in id order, and clear the
 * table.
 */
package com.c114.common.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.c114.common.data.room.entiy.BrowHist
import kotlinx.coroutines.flow.Flow

@Dao
interface BrowHistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(browHist: BrowHist)


    /**
     * Room re-emits this Flow on every change to browHist, so after deleteAll observers receive an
     * empty list.
     */
    @Query("SELECT * from browHist ORDER BY id ASC")
    fun browHistAll(): Flow<List<BrowHist>>

    @Query("DELETE  FROM browHist")
    suspend fun deleteAll()

}
