/*
 * Room access to trappedId rows matched on type, source and trappedId together: check for a row,
 * insert one, and delete by those same three values.
 */
package com.c114.common.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.c114.common.data.room.entiy.TrappedEntity

@Dao
interface TrappedDao {
    /**
     * Returns the number of matching rows, so zero means that exact triple is absent.
     */
    @Query("SELECT count(*) from trappedId where type =:type and source =:source and trappedId =:trappedId")
    suspend fun isHaveId(type: String, source: String, trappedId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trappedEntity: TrappedEntity)

    @Query("DELETE FROM trappedId where type =:type and source =:source and trappedId =:trappedId")
    suspend fun deleteId(type: String, source: String, trappedId: String)
}
