/*
 * Room access to tab_table: news and forum rows read as live lists ordered by index2, plus insert,
 * update, clearing the table and a blocking full read.
 */
package com.c114.common.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.c114.common.data.room.entiy.TabEntity
import kotlinx.coroutines.flow.Flow

// Annotates class to be a Room Data Access Object.
@Dao
interface TabDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tabBean: TabEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(tabBean: TabEntity): Unit

    /**
     * The literals here must stay equal to TabType.TAB_NEWS and TAB_FORUM, or seeded rows stop
     * matching.
     */
    @Query("SELECT * from tab_table where type = 'news_tab' ORDER BY index2 ASC")
    fun newsTab(): Flow<List<TabEntity>>

    @Query("SELECT * from tab_table where type = 'forum_tab' ORDER BY index2 ASC")
    fun forumTab(): Flow<List<TabEntity>>

    @Query("DELETE  FROM tab_table")
    suspend fun deleteAll()

    /**
     * This is not a suspend function, so it blocks the calling thread; populateDatabase uses it to
     * test whether the table is empty.
     */
    @Query("SELECT * from tab_table")
     fun selectAll(): List<TabEntity>
}
