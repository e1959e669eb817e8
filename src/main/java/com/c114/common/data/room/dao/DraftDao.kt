package com.c114.common.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.c114.common.data.room.entiy.Draft
import kotlinx.coroutines.flow.Flow

// Annotates class to be a Room Data Access Object.
@Dao
interface DraftDao {

    // returns a Flow with all the Draft data in the database.
    @Query("SELECT * FROM draft ORDER BY id ASC")
    fun draftAll(): Flow<List<Draft>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(draft: Draft)


    /**
     * Non-null return type means a missing s_date row cannot be returned as null; callers must
     * know a draft exists.
     */
    @Query("SELECT * FROM draft WHERE s_date = :s_date ")
    suspend fun queryData(s_date: String): Draft

    /**
     * Update matches rows by primary key; a draft never inserted updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(draft: Draft)

    /**
     * Removes every draft sharing this s_date, which serves as the draft's lookup key.
     */
    @Query("delete FROM draft WHERE s_date = :s_date ")
    suspend fun deleteDraftDate(s_date: String)

}
