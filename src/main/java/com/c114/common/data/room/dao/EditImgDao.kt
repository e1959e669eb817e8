/*
 * Room access to editImg rows grouped by s_date, the same key DraftDao uses for drafts: observe,
 * insert, and delete the images for one s_date or for one aid within it.
 */
package com.c114.common.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.c114.common.data.room.entiy.EditImg
import kotlinx.coroutines.flow.Flow

@Dao
interface EditImgDao {
    // returns a Flow with all the EditImg data in the database.
    @Query("SELECT * FROM editImg WHERE s_date= :s_date ORDER BY id ASC")
    fun editImg(s_date: String): Flow<List<EditImg>>

    @Query("DELETE  FROM editImg WHERE s_date= :s_date")
    suspend fun deleteImgDateList(s_date: String)

    /**
     * Both conditions must match, so a row with the same aid under another s_date is kept.
     */
    @Query("DELETE  FROM editImg WHERE s_date= :s_date and aid= :aid ")
    suspend fun deleteImgDate(s_date: String, aid: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(editImg: EditImg)
}
